package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case decision.
 */
public final class CaseDecisionKey extends Struct<CaseDecisionKey> {

  /**
   * The case decision ID.
   */
  public long caseDecisionID;

  private static final long serialVersionUID = 1766143764L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseDecisionKey() {

    // Zero means no decision chosen; a primitive long cannot be null.
    caseDecisionID = 0L;
  }

}
