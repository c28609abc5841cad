/*
 * Struct holding only a serviceInvoiceLineItemID, which stays 0L until a caller sets it.
 */
package norvora.cpm.sl.entity.struct;

public final class SILIHistoryReadmultiKey1 extends
  norvora.util.type.struct.Struct<SILIHistoryReadmultiKey1> {

  public long serviceInvoiceLineItemID = 0L;

  private static final long serialVersionUID = 999795048L;
}
