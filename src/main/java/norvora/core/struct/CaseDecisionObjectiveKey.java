package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case decision objective.
 */
public final class CaseDecisionObjectiveKey extends Struct<CaseDecisionObjectiveKey> {

  /**
   * The case decision objective ID.
   */
  public long caseDecisionObjectiveID;

  private static final long serialVersionUID = 2121406801L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseDecisionObjectiveKey() {

    // Zero means no objective chosen; a long field cannot hold null.
    caseDecisionObjectiveID = 0L;
  }

}
