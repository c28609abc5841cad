package norvora.cpm.eua.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Service Invoice Request Line Item Index Struct 1 for service invoice request ID.
 */
public final class ServiceInvoiceRequestLineItemIndexStruct1 extends Struct<ServiceInvoiceRequestLineItemIndexStruct1> {

  /**
   * Zero until set to the owning service invoice request ID.
   */
  public long serviceInvoiceRequestID;

  private final static long serialVersionUID = 999795048L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public ServiceInvoiceRequestLineItemIndexStruct1() {
    super();

    this.serviceInvoiceRequestID = 0L;
  }
}
