package norvora.cpm.eua.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of clients associated with the service invoice line item.
 */
public final class ServiceInvoiceRequestLineItemClientDetailsList extends  Struct<ServiceInvoiceRequestLineItemClientDetailsList>{
  /**
   * The list field is final and starts empty, so callers append client rows to it rather than
   * assign a new list.
   */
  private static final long serialVersionUID = -2137623722L;
 
  /**
   * The details of the client associated with a service invoice
   * request line item.
   */
  public final
    ValueList<ServiceInvoiceRequestLineItemClientDetails>
    clientDetails = new
    ValueList<ServiceInvoiceRequestLineItemClientDetails>(
    ServiceInvoiceRequestLineItemClientDetails.class);
 
 
}
