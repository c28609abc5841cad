/*
 * Holds a single description string that starts empty until a caller sets it.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceContextDescription extends
  norvora.util.type.struct.Struct<ServiceInvoiceContextDescription> {

  public String description = "";


  private static final long serialVersionUID = -1726826593L;

}
