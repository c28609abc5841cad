package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Carries a date range and status with service, client and case; both dates default to
 * Date.kZeroDate.
 */
public final class ServiceProvisionCaseAndClientDetails extends
  Struct<ServiceProvisionCaseAndClientDetails> {

  public long serviceID = 0; //default value
  public norvora.util.type.Date serviceDateFrom = Date.kZeroDate; //default value
  public norvora.util.type.Date serviceDateTo = Date.kZeroDate; //default value
  public long clientID = 0; //default value
  public long caseID = 0; //default value
  public String recordStatus = ""; //default value
  private static final long serialVersionUID = 83079248L;
}
