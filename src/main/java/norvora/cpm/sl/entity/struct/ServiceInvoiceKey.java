/*
 * Wraps one service invoice ID, zero by default, as a single-field structure.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceInvoiceKey extends Struct<ServiceInvoiceKey> {
  public long serviceInvoiceID = 0; //default value
  private static final long serialVersionUID = 999795048L;
}
