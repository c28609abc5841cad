package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case approval check.
 */
public final class CaseApprovalCheckKey extends Struct<CaseApprovalCheckKey> {

  /**
   * The case approval check ID.
   */
  public long caseApprovalCheckID;

  /**
   * Changing this value breaks deserializing any key written under the old one.
   */
  private static final long serialVersionUID = -2093750035L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseApprovalCheckKey() {

    caseApprovalCheckID = 0L;
  }

}
