package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class ServiceProvisionAndClientDetails extends
  Struct<ServiceProvisionAndClientDetails> {

  /**
   * Same five lookup fields as ServiceInvoiceLineItemIndexStruct2, plus placementServiceInd, which
   * defaults to false.
   */
  public long serviceID = 0; //default value
  public norvora.util.type.Date serviceDateFrom = Date.kZeroDate; //default value
  public long caseID = 0; //default value
  public long clientID = 0; //default value
  public long providerID = 0; //default value
  public boolean placementServiceInd = false; //default value
  private static final long serialVersionUID = -1053107432L;
}
