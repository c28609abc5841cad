package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case nominee objective.
 */
public final class CaseNomineeObjectiveKey extends Struct<CaseNomineeObjectiveKey> {

  /**
   * The case nominee objective ID.
   */
  public long caseNomineeObjectiveID;

  /**
   * Changing this breaks reading keys serialized under the old value.
   */
  private static final long serialVersionUID = 828676925L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseNomineeObjectiveKey() {

    caseNomineeObjectiveID = 0L;
  }

}
