package norvora.cpm.sl.entity.struct;

/**
 * Additional fields for read Multi in SILITransactionDAO
 */
public final class SILIAndTransactionTypeAndStatusKey extends
  norvora.util.type.struct.Struct<SILIAndTransactionTypeAndStatusKey> {

  /**
   * Attribute serviceInvoiceLineItemID
   */
  public long serviceInvoiceLineItemID = 0L;

  /**
   * Attribute transactionType
   */
  public String transactionType = "";

  /**
   * Attribute status
   */
  public String status = "";

  /**
   * Serialization version, shared with SILITransactionIndexStruct3, which has the same fields.
   */
  private static final long serialVersionUID = -194344766L;
}
