package norvora.cpm.eua.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Base key.
 */
public final class ServiceInvoiceRequestKey extends Struct<ServiceInvoiceRequestKey> {

  /**
   * Keyed by requestID rather than a separate invoice request ID field.
   */
  public long requestID;

  private final static long serialVersionUID = 999795048L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public ServiceInvoiceRequestKey() {
    super();

    this.requestID = 0L;
  }
}
