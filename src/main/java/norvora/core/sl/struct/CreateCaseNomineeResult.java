package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: create case nominee result.
 */
public final class CreateCaseNomineeResult extends Struct<CreateCaseNomineeResult> {

  /**
   * The case nominee ID.
   */
  public long caseNomineeID;

  private static final long serialVersionUID = 1468197092L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CreateCaseNomineeResult() {

    // Zero until the new case nominee's ID is set into it.
    caseNomineeID = 0L;
  }

}
