package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a concern role address record.
 */
public final class ConcernRoleAddressDtls extends Struct<ConcernRoleAddressDtls> {

  /**
   * The concern role address ID.
   */
  public long concernRoleAddressID;

  /**
   * The address ID.
   */
  public long addressID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The type code.
   */
  public String typeCode;

  /**
   * The first day the participant has the address.
   */
  public Date startDate;

  /**
   * The last day the participant has the address (zero when open ended).
   */
  public Date endDate;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Fixed serial version. Changing it breaks the reading of older serialized instances.
   */
  private static final long serialVersionUID = -1905810316L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public ConcernRoleAddressDtls() {

    concernRoleAddressID = 0L;
    addressID = 0L;
    concernRoleID = 0L;
    typeCode = "";
    startDate = Date.kZeroDate;
    // endDate at the zero date marks an open-ended address, so a new record starts with no end.
    endDate = Date.kZeroDate;
    versionNo = 0;
  }

}
