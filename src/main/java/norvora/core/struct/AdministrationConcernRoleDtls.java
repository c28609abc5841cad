package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of an administration concern role record.
 */
public final class AdministrationConcernRoleDtls extends Struct<AdministrationConcernRoleDtls> {

  /**
   * The administration concern role ID.
   */
  public long administrationConcernRoleID;

  /**
   * The administration role ID.
   */
  public long administrationRoleID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The end date.
   */
  public Date endDate;

  /**
   * The start date.
   */
  public Date startDate;

  /**
   * The type code.
   */
  public String typeCode;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The user name.
   */
  public String userName;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 2056882160L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public AdministrationConcernRoleDtls() {

    administrationConcernRoleID = 0L;
    administrationRoleID = 0L;
    concernRoleID = 0L;
    // End and start dates both begin at the zero date, not null, so an unset period needs no null
    // check.
    endDate = Date.kZeroDate;
    startDate = Date.kZeroDate;
    typeCode = "";
    statusCode = "";
    userName = "";
  }

}
