/*
 * Holds one description string, empty by default, which the line-item details, history list and
 * transactions list structs each embed as desc.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceLineItemContextDescription extends
  norvora.util.type.struct.Struct<ServiceInvoiceLineItemContextDescription> {

  public String description = "";


  private static final long serialVersionUID = -1726826593L;

}
