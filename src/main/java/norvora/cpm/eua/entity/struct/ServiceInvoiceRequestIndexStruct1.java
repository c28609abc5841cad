package norvora.cpm.eua.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Service Invoice Request Index Struct 1 for Reference Number.
 */
public final class ServiceInvoiceRequestIndexStruct1 extends Struct<ServiceInvoiceRequestIndexStruct1> {

  /**
   * Empty string by default, not null.
   */
  public String referenceNumber;

  private final static long serialVersionUID = -1726826593L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public ServiceInvoiceRequestIndexStruct1() {
    super();

    this.referenceNumber = "";
  }
}
