package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * An index to use for identifying multiple invoice line item details.
 */
public final class ServiceInvoiceLineItemIndexStruct3 extends
  Struct<ServiceInvoiceLineItemIndexStruct3> {

  /**
   * Lookup combining service and provider; both zero until set.
   */
  public long serviceID = 0; //default value
  public long providerID = 0; //default value
  private static final long serialVersionUID = -1666718318L;
}
