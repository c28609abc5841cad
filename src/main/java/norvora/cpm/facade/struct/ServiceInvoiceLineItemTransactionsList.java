/*
 * Carries a ServiceInvoiceLineItemContextDescription with a final ValueList of
 * ServiceInvoiceLineItemTransactionDetails; the description field can be replaced, while the list
 * reference is final, so callers add transactions to the existing instance.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceLineItemTransactionsList extends
  norvora.util.type.struct.Struct<ServiceInvoiceLineItemTransactionsList> {

  public norvora.cpm.facade.struct.ServiceInvoiceLineItemContextDescription desc = new norvora.cpm.facade.struct.ServiceInvoiceLineItemContextDescription();


  public final norvora.util.type.ValueList<norvora.cpm.facade.struct.ServiceInvoiceLineItemTransactionDetails> details = new norvora.util.type.ValueList<norvora.cpm.facade.struct.ServiceInvoiceLineItemTransactionDetails>(
    norvora.cpm.facade.struct.ServiceInvoiceLineItemTransactionDetails.class);


  private static final long serialVersionUID = 253035044L;

}
