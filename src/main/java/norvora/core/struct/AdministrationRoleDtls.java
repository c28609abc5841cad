package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an administration role record.
 */
public final class AdministrationRoleDtls extends Struct<AdministrationRoleDtls> {

  /**
   * The administration role ID.
   */
  public long administrationRoleID;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = -1168239734L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public AdministrationRoleDtls() {

    administrationRoleID = 0L;
    // Strings start empty, not null, so comparing or concatenating a field needs no null check
    // first.
    statusCode = "";
    userName = "";
  }

}
