package norvora.waitlist.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.WAITLISTENTRYSTATUSEntry;
import norvora.codetable.impl.WAITLISTREMOVALREASONEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateTime;
import norvora.util.type.HistoricalEvent;

/**
 * A status history record of a wait list entry: a status the entry took, when and by whom, with
 * the history record of the entry written with the same change.
 */
@ImplementedBy(WaitListEntryStatusHistoryImpl.class)
public interface WaitListEntryStatusHistory extends StandardEntity, Insertable, HistoricalEvent {

  /**
   * The status taken.
   *
   * @return the status
   */
  public WAITLISTENTRYSTATUSEntry getStatus();

  /**
   * The removal reason, when the status is Removed.
   *
   * @return the removal reason
   */
  public WAITLISTREMOVALREASONEntry getRemovalReason();

  /**
   * When the status was taken.
   *
   * @return the date and time
   */
  public DateTime getEffectiveDateTime();

  /**
   * The user who changed the status.
   *
   * @return the user name
   */
  public String getUser();

  /**
   * The history record of the entry written with the same change.
   *
   * @return the history record
   */
  public WaitListEntryHistory getWaitListEntryHistory();

  /**
   * Records the status the entry has now, with the history record of the same change.
   *
   * @param waitListEntry the wait list entry
   * @param history the history record written for the change
   */
  public void setWaitListEntry(WaitListEntry waitListEntry, WaitListEntryHistory history);
}
