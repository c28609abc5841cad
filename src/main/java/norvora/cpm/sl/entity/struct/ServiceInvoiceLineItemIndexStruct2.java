package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class ServiceInvoiceLineItemIndexStruct2 extends
  Struct<ServiceInvoiceLineItemIndexStruct2> {

  /**
   * Five fields combine into one lookup; each unset field stays zero or Date.kZeroDate.
   */
  public long caseID = 0; //default value
  public long clientID = 0; //default value
  public long providerID = 0; //default value
  public norvora.util.type.Date serviceDateFrom = Date.kZeroDate; //default value
  public long serviceID = 0; //default value
  private static final long serialVersionUID = -1679351865L;
}
