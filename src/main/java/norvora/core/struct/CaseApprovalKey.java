package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case approval.
 */
public final class CaseApprovalKey extends Struct<CaseApprovalKey> {

  /**
   * The case approval ID.
   */
  public long caseApprovalID;

  private static final long serialVersionUID = 799801124L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseApprovalKey() {

    // Zero stands for no approval chosen; a primitive long cannot be null.
    caseApprovalID = 0L;
  }

}
