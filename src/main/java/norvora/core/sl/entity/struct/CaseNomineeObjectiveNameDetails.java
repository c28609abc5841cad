package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: case nominee objective name.
 */
public final class CaseNomineeObjectiveNameDetails extends Struct<CaseNomineeObjectiveNameDetails> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The rules objective ID.
   */
  public String rulesObjectiveID;

  private static final long serialVersionUID = 533512822L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public CaseNomineeObjectiveNameDetails() {

    concernRoleID = 0L;
    // rulesObjectiveID is a string, so it starts empty rather than at zero like concernRoleID.
    rulesObjectiveID = "";
  }

}
