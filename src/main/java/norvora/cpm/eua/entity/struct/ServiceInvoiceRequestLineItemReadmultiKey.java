package norvora.cpm.eua.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Service Invoice Request Line Item Read Multi key.
 */
public final class ServiceInvoiceRequestLineItemReadmultiKey extends Struct<ServiceInvoiceRequestLineItemReadmultiKey> {

  /**
   * Zero until set to the service invoice request whose line items are read.
   */
  public long serviceInvoiceRequestID;

  private final static long serialVersionUID = 999795048L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public ServiceInvoiceRequestLineItemReadmultiKey() {
    super();

    this.serviceInvoiceRequestID = 0L;
  }
}
