package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * List of all primary key values for ServiceInvoiceLineItemClient entity.
 */
public final class ServiceInvoiceLineItemClientKey extends
  Struct<ServiceInvoiceLineItemClientKey> {

  /**
   * Only key field; zero until set.
   */
  public long siliClientID = 0; //default value
  private static final long serialVersionUID = 999795048L;
}
