/*
 * Holds ServiceInvoiceLineItemIDList as a single string, empty by default.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceLineItemList extends
  norvora.util.type.struct.Struct<ServiceInvoiceLineItemList> {

  public String ServiceInvoiceLineItemIDList = "";


  private static final long serialVersionUID = -1726826593L;

}
