package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a wait list entry record.
 */
public final class WaitListEntryDtls extends Struct<WaitListEntryDtls> {

  /**
   * The wait list entry ID.
   */
  public long waitListEntryID;

  /**
   * The client ID.
   */
  public long clientID;

  /**
   * The review date.
   */
  public Date reviewDate;

  /**
   * The status.
   */
  public String status;

  /**
   * The priority (WAITLISTENTRYPRIORITY code).
   */
  public String priority;

  /**
   * The position among the open entries of the wait list, from 1; 0 when not open.
   */
  public int position;

  /**
   * The date the entry expires; the zero date for none.
   */
  public Date expiryDate;

  /**
   * The comments.
   */
  public String comments;

  /**
   * The reason of the removal (WAITLISTREMOVALREASON code); empty unless removed.
   */
  public String removalReason;

  /**
   * The wait list ID.
   */
  public long waitListID;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = 146621047L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public WaitListEntryDtls() {

    waitListEntryID = 0L;
    clientID = 0L;
    reviewDate = Date.kZeroDate;
    status = "";
    priority = "";
    // Open entries count from 1, so 0 marks an entry not placed among them.
    position = 0;
    // The zero date, not null, is the no-expiry value per the field's comment.
    expiryDate = Date.kZeroDate;
    comments = "";
    // The removal reason stays empty unless the entry was removed.
    removalReason = "";
    waitListID = 0L;
    versionNo = 0;
  }

}
