/*
 * Groups a ServiceInvoiceDtls entity record with a derived status string and a
 * ServiceInvoiceContextDescription; both nested structs are created eagerly, and the status starts
 * empty.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceDetails extends
  norvora.util.type.struct.Struct<ServiceInvoiceDetails> {

  public String serviceInvoiceDerivedStatus = "";


  public norvora.cpm.facade.struct.ServiceInvoiceContextDescription desc = new norvora.cpm.facade.struct.ServiceInvoiceContextDescription();


  public norvora.cpm.sl.entity.struct.ServiceInvoiceDtls serviceInvoiceDtls = new norvora.cpm.sl.entity.struct.ServiceInvoiceDtls();


  private static final long serialVersionUID = -1931003667L;

}
