package norvora.cpm.eua.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.struct.Struct;

/**
 * This struct contains the informational message and details of Service Inv Req 
 * Line Item Details struct and details of the Service Inv Req Line Item.
 */
public final class ViewServiceInvReqLineItemDetails extends  Struct<ViewServiceInvReqLineItemDetails>{
  /**
   * Messages and details are returned together; both nested structs exist from creation, so they
   * are never null.
   */
  private static final long serialVersionUID = -998397219L;
 
  /**
   * The informational message list
   */
  public InformationalMsgDtlsList infoMessageList = new
    InformationalMsgDtlsList();
 
  /**
   *  The details of the ServiceInvReqLineItemDetails.
   */
  public ServiceInvReqLineItemDetails viewDetails = new ServiceInvReqLineItemDetails();
 
 
}
