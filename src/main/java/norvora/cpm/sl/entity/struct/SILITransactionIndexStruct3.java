/*
 * Groups a serviceInvoiceLineItemID with transactionType and status strings; the ID starts at 0L
 * and both strings start empty.
 */
package norvora.cpm.sl.entity.struct;

public final class SILITransactionIndexStruct3 extends
  norvora.util.type.struct.Struct<SILITransactionIndexStruct3> {

  public long serviceInvoiceLineItemID = 0L;

  public String transactionType = "";

  public String status = "";

  private static final long serialVersionUID = -194344766L;
}
