package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: pre release for given date.
 */
public final class PreReleaseForGivenDateKey extends Struct<PreReleaseForGivenDateKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * Whether dont decode rules tree applies.
   */
  public boolean dontDecodeRulesTree;

  /**
   * Indicator: for case start date.
   */
  public boolean forCaseStartDateInd;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = 2084981434L;

  /**
   * No field is left unset: numbers at zero and indicators false.
   */
  public PreReleaseForGivenDateKey() {

    caseID = 0L;
    // Both flags start false and must be set explicitly; neither follows from caseID.
    dontDecodeRulesTree = false;
    forCaseStartDateInd = false;
  }

}
