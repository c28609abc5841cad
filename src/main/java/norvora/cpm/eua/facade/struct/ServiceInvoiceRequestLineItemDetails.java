package norvora.cpm.eua.facade.struct;

import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemDtls;
import norvora.util.type.struct.Struct;

/**
 * Used to capture details of service invoice request Line Item.
 */
public final class ServiceInvoiceRequestLineItemDetails extends  Struct<ServiceInvoiceRequestLineItemDetails>{
  /**
   * This is the smallest line item view: concern role, service and the entity details, with no
   * client or reference fields.
   */
  private static final long serialVersionUID = -885898653L;
 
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
   * The details of the service invoice request line item,
   * The details of the service invoice request line item include ID,
   * amount, decision details etc.,
   */
  public ServiceInvoiceRequestLineItemDtls details = new
    ServiceInvoiceRequestLineItemDtls();
 
 
}
