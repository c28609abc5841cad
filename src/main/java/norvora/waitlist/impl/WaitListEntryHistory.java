package norvora.waitlist.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.WAITLISTENTRYPRIORITYEntry;
import norvora.codetable.impl.WAITLISTENTRYSTATUSEntry;
import norvora.codetable.impl.WAITLISTREMOVALREASONEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 * A history record of a wait list entry: the entry as it stood after one of its changes (its
 * creation, an update of its details, a move in its wait list, a change of status), with when the
 * change was made and by whom.
 */
@ImplementedBy(WaitListEntryHistoryImpl.class)
public interface WaitListEntryHistory extends StandardEntity, Insertable {

  /**
   * The ID of the wait list entry the record is of.
   *
   * @return the wait list entry ID
   */
  public long getWaitListEntryID();

  /**
   * The client of the entry (case participant role ID).
   *
   * @return the client
   */
  public long getClient();

  /**
   * The status of the entry after the change.
   *
   * @return the status
   */
  public WAITLISTENTRYSTATUSEntry getStatus();

  /**
   * The priority of the entry after the change.
   *
   * @return the priority
   */
  public WAITLISTENTRYPRIORITYEntry getPriority();

  /**
   * The position of the entry among the open entries of its wait list after the change; 0 when
   * the entry was not open.
   *
   * @return the position
   */
  public int getPosition();

  /**
   * The review date after the change.
   *
   * @return the review date
   */
  public Date getReviewDate();

  /**
   * The expiry date after the change.
   *
   * @return the expiry date
   */
  public Date getExpiryDate();

  /**
   * The comments of the entry after the change.
   *
   * @return the comments
   */
  public String getComments();

  /**
   * The removal reason, when the change removed the entry.
   *
   * @return the removal reason
   */
  public WAITLISTREMOVALREASONEntry getRemovalReason();

  /**
   * When the change was made.
   *
   * @return the date and time
   */
  public DateTime getEffectiveDateTime();

  /**
   * The user who made the change.
   *
   * @return the user name
   */
  public String getUser();

  /**
   * Takes the values of the entry as it stands now.
   *
   * @param waitListEntry the wait list entry
   */
  public void setWaitListEntry(WaitListEntry waitListEntry);
}
