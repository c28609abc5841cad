/*
 * Holds a list of service invoice line item client detail records in a final field, so the list
 * instance itself can never be reassigned.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of ServiceInvoiceLineItemClientDtls struct.
 */
public final class ServiceInvoiceLineItemClientDtlsList extends
  Struct<ServiceInvoiceLineItemClientDtlsList> {

  public final ValueList<ServiceInvoiceLineItemClientDtls> dtls = new ValueList(
    ServiceInvoiceLineItemClientDtls.class);// default value
  private static final long serialVersionUID = -87269013L;
}
