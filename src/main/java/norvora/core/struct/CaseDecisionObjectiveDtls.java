package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a case decision objective record.
 */
public final class CaseDecisionObjectiveDtls extends Struct<CaseDecisionObjectiveDtls> {

  /**
   * The case decision objective ID.
   */
  public long caseDecisionObjectiveID;

  /**
   * The case decision ID.
   */
  public long caseDecisionID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The objective ID.
   */
  public long objectiveID;

  /**
   * Indicator: overflow.
   */
  public boolean overflowInd;

  /**
   * The related reference.
   */
  public String relatedReference;

  private static final long serialVersionUID = 1338906981L;

  /**
   * No field is left unset: numbers at zero, indicators false and strings empty.
   */
  public CaseDecisionObjectiveDtls() {

    caseDecisionObjectiveID = 0L;
    caseDecisionID = 0L;
    concernRoleID = 0L;
    objectiveID = 0L;
    // Overflow starts false; a boolean primitive has no unset state, so false and not given look
    // the same.
    overflowInd = false;
    // The related reference starts empty, not null.
    relatedReference = "";
  }

}
