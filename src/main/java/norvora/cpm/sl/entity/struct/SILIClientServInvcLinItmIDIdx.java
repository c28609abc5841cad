/*
 * Struct holding only a serviceInvoiceLineItemID, which stays 0L until a caller sets it.
 */
package norvora.cpm.sl.entity.struct;

public final class SILIClientServInvcLinItmIDIdx extends
  norvora.util.type.struct.Struct<SILIClientServInvcLinItmIDIdx> {

  public long serviceInvoiceLineItemID = 0L;

  private static final long serialVersionUID = 999795048L;
}
