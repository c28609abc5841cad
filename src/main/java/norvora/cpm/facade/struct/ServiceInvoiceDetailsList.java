/*
 * Holds a final ValueList of ServiceInvoiceDtls entity records directly, not wrapped in a facade
 * struct; the list field cannot be reassigned, so callers fill this instance.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceDetailsList extends
  norvora.util.type.struct.Struct<ServiceInvoiceDetailsList> {

  public final norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.ServiceInvoiceDtls> dtlsList = new norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.ServiceInvoiceDtls>(
    norvora.cpm.sl.entity.struct.ServiceInvoiceDtls.class);


  private static final long serialVersionUID = 1263750205L;

}
