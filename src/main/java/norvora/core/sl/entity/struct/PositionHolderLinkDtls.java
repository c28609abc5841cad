package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of the holding of a position by a user.
 */
public final class PositionHolderLinkDtls extends Struct<PositionHolderLinkDtls> {

  /**
   * The position holder link ID.
   */
  public long positionHolderLinkID;

  /**
   * The position ID.
   */
  public long positionID;

  /**
   * The user name.
   */
  public String userName;

  /**
   * The from date.
   */
  public Date fromDate;

  /**
   * The to date.
   */
  public Date toDate;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The version no.
   */
  public int versionNo;

  private static final long serialVersionUID = -1470228279L;

  /**
   * No field is left unset: dates zero, numbers at zero, strings empty.
   */
  public PositionHolderLinkDtls() {

    positionHolderLinkID = 0L;
    positionID = 0L;
    // userName starts empty rather than null.
    userName = "";
    // Both dates refer to the shared Date.kZeroDate constant rather than null, so they are not
    // null right after construction.
    fromDate = Date.kZeroDate;
    toDate = Date.kZeroDate;
    recordStatus = "";
    versionNo = 0;
  }

}
