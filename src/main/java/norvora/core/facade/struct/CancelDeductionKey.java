package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: cancel deduction.
 */
public final class CancelDeductionKey extends Struct<CancelDeductionKey> {

  /**
   * The case deduction item ID.
   */
  public long caseDeductionItemID;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = -1468295917L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CancelDeductionKey() {

    caseDeductionItemID = 0L;
    // This must be set to the deduction's current version. A stale version makes the cancel fail
    // as changed.
    versionNo = 0;
  }

}
