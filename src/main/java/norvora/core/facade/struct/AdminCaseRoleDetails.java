package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: admin case role.
 */
public final class AdminCaseRoleDetails extends Struct<AdminCaseRoleDetails> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = 1254419020L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public AdminCaseRoleDetails() {

    // Both the case and the user must be set by the caller. These are only starting values.
    caseID = 0L;
    userName = "";
  }

}
