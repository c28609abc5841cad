package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case deduction item.
 */
public final class CaseDeductionItemKey extends Struct<CaseDeductionItemKey> {

  /**
   * The case deduction item ID.
   */
  public long caseDeductionItemID;

  private static final long serialVersionUID = -131177281L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseDeductionItemKey() {

    // Zero means unset, since a primitive long cannot be null.
    caseDeductionItemID = 0L;
  }

}
