package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Details of a wait list entry history record: the entry as it stood after a change.
 */
public final class WaitListEntryHistoryDtls extends Struct<WaitListEntryHistoryDtls> {

  /**
   * The wait list entry history ID.
   */
  public long waitListEntryHistoryID;

  /**
   * The wait list entry the record is of.
   */
  public long waitListEntryID;

  /**
   * The wait list of the entry.
   */
  public long waitListID;

  /**
   * The client (case participant role ID).
   */
  public long clientID;

  /**
   * The status (WAITLISTENTRYSTATUS code).
   */
  public String status;

  /**
   * The priority (WAITLISTENTRYPRIORITY code).
   */
  public String priority;

  /**
   * The position among the open entries of the wait list; 0 when not open.
   */
  public int position;

  /**
   * The review date.
   */
  public Date reviewDate;

  /**
   * The expiry date.
   */
  public Date expiryDate;

  /**
   * The comments.
   */
  public String comments;

  /**
   * The removal reason (WAITLISTREMOVALREASON code).
   */
  public String removalReason;

  /**
   * When the change was made.
   */
  public DateTime effectiveDateTime;

  /**
   * The user who made the change.
   */
  public String createdBy;

  private static final long serialVersionUID = 1932618859L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates.
   */
  public WaitListEntryHistoryDtls() {

    // All ids start at 0 until the history row is filled from the entry.
    waitListEntryHistoryID = 0L;
    waitListEntryID = 0L;
    waitListID = 0L;
    clientID = 0L;
    status = "";
    priority = "";
    // 0 marks the entry as not open, as in the entry record itself.
    position = 0;
    reviewDate = Date.kZeroDate;
    expiryDate = Date.kZeroDate;
    comments = "";
    removalReason = "";
    // DateTime has its own zero value, kZeroDateTime, distinct from Date.kZeroDate used for the
    // date fields.
    effectiveDateTime = DateTime.kZeroDateTime;
    // The user who made the change starts empty rather than null.
    createdBy = "";
  }

}
