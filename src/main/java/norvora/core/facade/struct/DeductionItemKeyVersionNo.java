package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: deduction item key version number.
 */
public final class DeductionItemKeyVersionNo extends Struct<DeductionItemKeyVersionNo> {

  /**
   * The case deduction item ID.
   */
  public long caseDeductionItemID;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 827892659L;

  /**
   * No field is left unset: numbers at zero.
   */
  public DeductionItemKeyVersionNo() {

    caseDeductionItemID = 0L;
    // Starts at zero; carry the number read with the item for the lock check.
    versionNo = 0;
  }

}
