package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of the link of a concern role to an email address.
 */
public final class ConcernRoleEmailAddressDtls extends Struct<ConcernRoleEmailAddressDtls> {

  /**
   * The concern role email address ID.
   */
  public long concernRoleEmailAddressID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The email address ID.
   */
  public long emailAddressID;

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
   * Fixed for Java serialization. Changing it rejects instances serialized earlier.
   */
  private static final long serialVersionUID = -323719246L;

  /**
   * No field is left unset: dates zero, numbers at zero, strings empty.
   */
  public ConcernRoleEmailAddressDtls() {

    concernRoleEmailAddressID = 0L;
    concernRoleID = 0L;
    emailAddressID = 0L;
    typeCode = "";
    // Start and end both begin at the zero date. Setting only one leaves the other at the zero
    // date.
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
    statusCode = "";
    versionNo = 0;
  }

}
