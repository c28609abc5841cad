/*
 * Carries a ServiceInvoiceContextDescription with a final ValueList of
 * ServiceInvoiceLineItemDetails rows; the invoice-level description sits beside the line items,
 * and the list reference cannot be reassigned.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceLineItemsDetailsList extends
  norvora.util.type.struct.Struct<ServiceInvoiceLineItemsDetailsList> {

  public norvora.cpm.facade.struct.ServiceInvoiceContextDescription desc = new norvora.cpm.facade.struct.ServiceInvoiceContextDescription();


  public final norvora.util.type.ValueList<norvora.cpm.facade.struct.ServiceInvoiceLineItemDetails> dtlsList = new norvora.util.type.ValueList<norvora.cpm.facade.struct.ServiceInvoiceLineItemDetails>(
    norvora.cpm.facade.struct.ServiceInvoiceLineItemDetails.class);


  private static final long serialVersionUID = 1253028668L;

}
