/*
 * Pairs the entity ServiceInvoiceLineItemKey of the same simple name with a version number that
 * starts at zero.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceLineItemKey extends
  norvora.util.type.struct.Struct<ServiceInvoiceLineItemKey> {

  public int versionNo = 0;


  public norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey key = new norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey();


  private static final long serialVersionUID = 210167250L;

}
