package norvora.cpm.eua.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * base key.
 */
public final class ServiceInvoiceRequestLineItemKey extends Struct<ServiceInvoiceRequestLineItemKey> {

  /**
   * Zero until a caller sets the line item ID.
   */
  public long serviceInvReqLineItemID;

  private final static long serialVersionUID = 999795048L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public ServiceInvoiceRequestLineItemKey() {
    super();

    this.serviceInvReqLineItemID = 0L;
  }
}
