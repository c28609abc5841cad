package norvora.cpm.eua.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.struct.Struct;

/**
 * This struct contains the informational message and details of Service Invoice Request Line Item
 * Details struct and details of the Service Invoice Request Line Item.
 */
public final class ViewServiceInvoiceRequestLineItem extends  Struct<ViewServiceInvoiceRequestLineItem>{
  /**
   * Same shape as ViewServiceInvReqLineItemDetails, but it wraps
   * ServiceInvoiceRequestLineItemDetails, which has no client details field.
   */
  private static final long serialVersionUID = 1165091629L;
 
  /**
   * The informational message list
   */
  public InformationalMsgDtlsList infoMessageList = new
    InformationalMsgDtlsList();
 
  /**
   *  The details of the ServiceInvoiceRequestLineItem.
   */
  public ServiceInvoiceRequestLineItemDetails viewDetails = new ServiceInvoiceRequestLineItemDetails();
 
 
}
