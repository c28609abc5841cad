package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a maintain admin concern role RM record.
 */
public final class MaintainAdminConcernRoleRMDtls extends Struct<MaintainAdminConcernRoleRMDtls> {

  /**
   * The administration concern role ID.
   */
  public long administrationConcernRoleID;

  /**
   * The end date.
   */
  public Date endDate;

  /**
   * The start date.
   */
  public Date startDate;

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = -1039771677L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public MaintainAdminConcernRoleRMDtls() {

    administrationConcernRoleID = 0L;
    // Both dates start at the zero date, and nothing here checks that startDate falls on or before
    // endDate.
    endDate = Date.kZeroDate;
    startDate = Date.kZeroDate;
    userName = "";
  }

}
