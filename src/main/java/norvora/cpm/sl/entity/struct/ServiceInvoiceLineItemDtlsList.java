/*
 * Holds a list of service invoice line item detail records in a final field, so callers change its
 * contents rather than replace it.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of ServiceInvoiceLineItemDtls struct.
 */
public final class ServiceInvoiceLineItemDtlsList extends
  Struct<ServiceInvoiceLineItemDtlsList> {

  public final ValueList<ServiceInvoiceLineItemDtls> dtls = new ValueList(
    ServiceInvoiceLineItemDtls.class);// default value
  private static final long serialVersionUID = -1465346850L;
}
