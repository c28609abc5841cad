package norvora.cpm.eua.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of Service invoice request line item details.
 */
public final class ServiceInvoiceRequestLineItemDtlsList extends Struct<ServiceInvoiceRequestLineItemDtlsList> {

  /**
   * Final and created empty with each instance, so dtls is never null and line items are added to
   * this list.
   */
  public final ValueList<ServiceInvoiceRequestLineItemDtls> dtls = new ValueList<ServiceInvoiceRequestLineItemDtls>(ServiceInvoiceRequestLineItemDtls.class);

  private final static long serialVersionUID = -91960620L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public ServiceInvoiceRequestLineItemDtlsList() {
    super();

  }
}
