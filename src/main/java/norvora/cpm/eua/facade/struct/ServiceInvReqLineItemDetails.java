package norvora.cpm.eua.facade.struct;

import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemDtls;
import norvora.util.type.struct.Struct;

/**
 * Used to capture details of ServiceInvReqLineItemDetails
 * 
 */
public final class ServiceInvReqLineItemDetails extends  Struct<ServiceInvReqLineItemDetails>{
  /**
   * Client details are one string even though the comment speaks of a list. The nested details
   * struct is created with the instance, so it is never null.
   */
  private static final long serialVersionUID = 701323107L;
 
  /**
   * The concern role id.
   *
   * Exists to display the concern role id information in
   * the external service invoice context pane.
   *
   */
  public long concernRoleID = 0;
 
  /**
   * The service defined for the service invoice request line item.
   *
   * Exists to display the service defined for the service invoice line item
   * in the external service invoice context pane.
   */
  public String service = "";
 
  /**
   * The client details defined for the invoiced service.
   *
   * Exists to hold a list of client's full names defined on
   * the service offered on the service invoice request line item.
   */
  public String clientDetails = "";
 
  /**
   * The details of the service invoice request line item,
   * The details of the service invoice request line item include ID,
   * amount, decision details etc.,
   */
  public ServiceInvoiceRequestLineItemDtls details = new
    ServiceInvoiceRequestLineItemDtls();
 
 
}
