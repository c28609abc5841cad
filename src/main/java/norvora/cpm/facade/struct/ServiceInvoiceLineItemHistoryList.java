/*
 * Holds a final ValueList of ServiceInvoiceLineItemHistory entries together with a
 * ServiceInvoiceLineItemContextDescription; the list reference cannot be reassigned, so callers
 * add entries to this instance, while desc can be replaced.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceLineItemHistoryList extends
  norvora.util.type.struct.Struct<ServiceInvoiceLineItemHistoryList> {

  public norvora.cpm.facade.struct.ServiceInvoiceLineItemContextDescription desc = new norvora.cpm.facade.struct.ServiceInvoiceLineItemContextDescription();


  public final norvora.util.type.ValueList<norvora.cpm.facade.struct.ServiceInvoiceLineItemHistory> dtlsList = new norvora.util.type.ValueList<norvora.cpm.facade.struct.ServiceInvoiceLineItemHistory>(
    norvora.cpm.facade.struct.ServiceInvoiceLineItemHistory.class);


  private static final long serialVersionUID = -2116734688L;

}
