package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * List of all primary key values for ServiceInvoiceLineItem entity.
 */
public final class ServiceInvoiceLineItemKey extends
  Struct<ServiceInvoiceLineItemKey> {

  /**
   * Only key field; zero until set.
   */
  public long serviceInvoiceLineItemID = 0; //default value
  private static final long serialVersionUID = 999795048L;
}
