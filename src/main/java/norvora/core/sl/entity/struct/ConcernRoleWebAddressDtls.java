package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of the link of a concern role to a web address.
 */
public final class ConcernRoleWebAddressDtls extends Struct<ConcernRoleWebAddressDtls> {

  /**
   * The concern role web address ID.
   */
  public long concernRoleWebAddressID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The web address ID.
   */
  public long webAddressID;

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

  private static final long serialVersionUID = -618275466L;

  /**
   * No field is left unset: dates zero, numbers at zero, strings empty.
   */
  public ConcernRoleWebAddressDtls() {

    concernRoleWebAddressID = 0L;
    concernRoleID = 0L;
    webAddressID = 0L;
    // typeCode and statusCode start empty, not null, so they can be compared at once.
    typeCode = "";
    // startDate and endDate start at kZeroDate; no ordering between them is checked here.
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
    statusCode = "";
    versionNo = 0;
  }

}
