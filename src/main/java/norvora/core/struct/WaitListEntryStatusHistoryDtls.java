package norvora.core.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Details of a wait list entry status history record: a status the entry took.
 */
public final class WaitListEntryStatusHistoryDtls extends Struct<WaitListEntryStatusHistoryDtls> {

  /**
   * The wait list entry status history ID.
   */
  public long waitListEntryStatusHistoryID;

  /**
   * The wait list entry the record is of.
   */
  public long waitListEntryID;

  /**
   * The history record of the entry written with the same change.
   */
  public long waitListEntryHistoryID;

  /**
   * The status taken (WAITLISTENTRYSTATUS code).
   */
  public String status;

  /**
   * The removal reason when the entry was removed (WAITLISTREMOVALREASON code).
   */
  public String removalReason;

  /**
   * When the status was taken.
   */
  public DateTime effectiveDateTime;

  /**
   * The user who changed the status.
   */
  public String createdBy;

  private static final long serialVersionUID = -1394081511L;

  /**
   * Fields start empty: zero numbers, empty strings, zero date times.
   */
  public WaitListEntryStatusHistoryDtls() {

    waitListEntryStatusHistoryID = 0L;
    waitListEntryID = 0L;
    // This links to the history row written with the same change, and it starts at 0 until that
    // row's id is known.
    waitListEntryHistoryID = 0L;
    status = "";
    // The removal reason is empty unless the status taken is a removal.
    removalReason = "";
    // The time starts at the DateTime zero value, not null.
    effectiveDateTime = DateTime.kZeroDateTime;
    createdBy = "";
  }

}
