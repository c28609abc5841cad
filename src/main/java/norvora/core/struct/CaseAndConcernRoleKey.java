package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case and concern role.
 */
public final class CaseAndConcernRoleKey extends Struct<CaseAndConcernRoleKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The status code.
   */
  public String statusCode;

  private static final long serialVersionUID = -700618127L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public CaseAndConcernRoleKey() {

    caseID = 0L;
    concernRoleID = 0L;
    // Status starts empty, not null, so it can be compared without a null check.
    statusCode = "";
  }

}
