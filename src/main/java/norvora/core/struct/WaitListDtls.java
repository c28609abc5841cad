package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a wait list record.
 */
public final class WaitListDtls extends Struct<WaitListDtls> {

  /**
   * The wait list ID.
   */
  public long waitListID;

  /**
   * The resource ID.
   */
  public long resourceID;

  /**
   * The type.
   */
  public String type;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = -1690086263L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public WaitListDtls() {

    waitListID = 0L;
    resourceID = 0L;
    type = "";
    // The version number starts at 0. Set it from the stored record before any update.
    versionNo = 0;
  }

}
