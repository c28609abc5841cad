/*
 * Pairs the entity ServiceInvoiceKey of the same simple name with a version number that starts at
 * zero.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceKey extends
  norvora.util.type.struct.Struct<ServiceInvoiceKey> {

  public int versionNo = 0;


  public norvora.cpm.sl.entity.struct.ServiceInvoiceKey key = new norvora.cpm.sl.entity.struct.ServiceInvoiceKey();


  private static final long serialVersionUID = -1149054924L;

}
