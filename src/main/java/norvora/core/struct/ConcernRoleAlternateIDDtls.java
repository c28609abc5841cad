package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of an alternate ID (reference number) of a concern role.
 */
public final class ConcernRoleAlternateIDDtls extends Struct<ConcernRoleAlternateIDDtls> {

  /**
   * The concern role alternate ID.
   */
  public long concernRoleAlternateID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The alternate ID.
   */
  public String alternateID;

  /**
   * The type code.
   */
  public String typeCode;

  /**
   * The start date.
   */
  public Date startDate;

  /**
   * The end date.
   */
  public Date endDate;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The version no.
   */
  public int versionNo;

  /**
   * Fixed serial version. Changing it breaks older serialized instances.
   */
  private static final long serialVersionUID = 1974043415L;

  /**
   * No field is left unset: dates zero, numbers at zero, strings empty.
   */
  public ConcernRoleAlternateIDDtls() {

    concernRoleAlternateID = 0L;
    concernRoleID = 0L;
    // alternateID, typeCode and statusCode start empty rather than null.
    alternateID = "";
    typeCode = "";
    // Both dates start at the zero date until the alternate ID's period is set.
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
    statusCode = "";
    versionNo = 0;
  }

}
