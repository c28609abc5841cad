package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: case nominee for case.
 */
public final class CaseNomineeForCaseDetails extends Struct<CaseNomineeForCaseDetails> {

  /**
   * The case nominee ID.
   */
  public long caseNomineeID;

  /**
   * Changing this breaks reading back instances serialized under the old value.
   */
  private static final long serialVersionUID = -316831071L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseNomineeForCaseDetails() {

    caseNomineeID = 0L;
  }

}
