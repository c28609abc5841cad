/*
 * Struct holding only a serviceInvoiceLineItemID, defaulting to 0L until a caller assigns it.
 */
package norvora.cpm.sl.entity.struct;

public final class SILIHistryServInvcLinItmIDIdx extends
  norvora.util.type.struct.Struct<SILIHistryServInvcLinItmIDIdx> {

  public long serviceInvoiceLineItemID = 0L;

  private static final long serialVersionUID = 999795048L;
}
