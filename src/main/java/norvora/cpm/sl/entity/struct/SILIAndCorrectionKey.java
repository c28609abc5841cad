package norvora.cpm.sl.entity.struct;

/**
 * The key structure of SILITransactionForCorrection to
 * match the rome function
 *
 */
public final class SILIAndCorrectionKey extends norvora.util.type.struct.Struct<SILIAndCorrectionKey> {

  /**
   * Line item ID paired with a correction ID.
   */
  public long serviceInvoiceLineItemID = 0L;

  public long siliCorrectionID = 0L;

  private static final long serialVersionUID = -1666718318L;
}
