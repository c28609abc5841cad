package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: case nominee.
 */
public final class CaseNomineeDetails extends Struct<CaseNomineeDetails> {

  /**
   * The case nominee ID.
   */
  public long caseNomineeID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  private static final long serialVersionUID = -1437033793L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseNomineeDetails() {

    // Both IDs start at zero until the nominee and its concern role are filled in.
    caseNomineeID = 0L;
    concernRoleID = 0L;
  }

}
