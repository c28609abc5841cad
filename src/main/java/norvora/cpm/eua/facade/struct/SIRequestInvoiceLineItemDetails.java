package norvora.cpm.eua.facade.struct;

import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemDtls;
import norvora.util.type.struct.Struct;

/**
 * This struct contains the details of the service invoice request
 * line item, which uses service invoice request line item
 * details struct.
 */
public final class SIRequestInvoiceLineItemDetails extends  Struct<SIRequestInvoiceLineItemDetails>{
  /**
   * It adds a service offering ID and an external reference number to the fields of
   * ServiceInvReqLineItemDetails. The client names are held as one string, not as a list.
   */
  private static final long serialVersionUID = -1309789784L;
 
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
   * The service offering id.
   *
   */
  public long serviceOfferingID = 0;
 
  /**
   * The external reference number.
   *
   * Exists to display the external reference number of the service invoice
   * line item, in the external service invoice context pane.
   */
  public String externalReferenceNo = "";
 
  /**
   * The client details defined for the invoiced service.
   *
   * Exists to hold a string of client's full names defined on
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
