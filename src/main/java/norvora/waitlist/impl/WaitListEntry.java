package norvora.waitlist.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.codetable.impl.WAITLISTENTRYPRIORITYEntry;
import norvora.codetable.impl.WAITLISTENTRYSTATUSEntry;
import norvora.codetable.impl.WAITLISTREMOVALREASONEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.Commented;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.Date;

/**
 * A client waiting on the wait list of a resource, reviewed from time to time.
 * <p>
 * An entry joins its wait list Open, at the end of the open entries (position 1 is the first in
 * line). It leaves the line when it is removed, allocated a place, or made unavailable because
 * its client was allocated a place from another wait list; the open entries behind it then move
 * up. Only an open entry can be changed, moved to another position, allocated or removed (an
 * unavailable one can still be removed). Every change writes a history record of the entry, and
 * every change of status a status history record too.
 */
@ImplementedBy(WaitListEntryImpl.class)
public interface WaitListEntry extends StandardEntity, Insertable, OptimisticLockModifiable,
  Lifecycle<WAITLISTENTRYSTATUSEntry>, Commented {

  /**
   * The client: the case participant role of the person who waits.
   *
   * @return the case participant role ID
   */
  public long getClient();

  /**
   * Sets the client.
   *
   * @param caseParticipantRoleID the case participant role ID of the person who waits
   */
  public void setClient(long caseParticipantRoleID);

  /**
   * The wait list of the entry.
   *
   * @return the wait list
   */
  public WaitList getWaitList();

  /**
   * Sets the wait list of the entry.
   *
   * @param waitList the wait list
   */
  public void setWaitList(WaitList waitList);

  /**
   * The date the entry is due for review.
   *
   * @return the review date
   */
  public Date getReviewDate();

  /**
   * Sets the date the entry is due for review.
   *
   * @param reviewDate the review date
   */
  public void setReviewDate(Date reviewDate);

  /**
   * The priority of the entry.
   *
   * @return the priority
   */
  public WAITLISTENTRYPRIORITYEntry getPriority();

  /**
   * Sets the priority of the entry.
   *
   * @param priority the priority
   */
  public void setPriority(WAITLISTENTRYPRIORITYEntry priority);

  /**
   * The position of the entry among the open entries of its wait list, from 1; 0 when the entry
   * is not open.
   *
   * @return the position
   */
  public int getPosition();

  /**
   * Moves an open entry to another position in its wait list, when it is next modified: the open
   * entries in between move one place to make room. A new entry always joins at the end.
   *
   * @param position the new position, from 1 to the number of open entries
   */
  public void setPosition(int position);

  /**
   * The date the entry expires.
   *
   * @return the expiry date; the zero date for none
   */
  public Date getExpiryDate();

  /**
   * Sets the date the entry expires.
   *
   * @param expiryDate the expiry date; the zero date for none
   */
  public void setExpiryDate(Date expiryDate);

  /**
   * The reason the entry was removed.
   *
   * @return the removal reason; not specified unless removed
   */
  public WAITLISTREMOVALREASONEntry getRemovalReason();

  /**
   * Removes an open or unavailable entry from its wait list for a reason; refused while the
   * client has an active reservation with the resource of the wait list.
   *
   * @param reason the removal reason
   * @param versionNo the version number the caller read
   * @throws InformationalException when the entry cannot be removed
   */
  public void removeFromWaitList(WAITLISTREMOVALREASONEntry reason, int versionNo)
    throws InformationalException;

  /**
   * Marks an open entry Allocated (its client was given a place from this wait list) and makes
   * the other open entries of the same person, on any wait list, Unavailable.
   *
   * @param versionNo the version number the caller read
   * @throws InformationalException when the entry is not open or was changed meanwhile
   */
  public void allocate(int versionNo) throws InformationalException;

  /**
   * The other open entries, on any wait list, of the person this entry's client is (through
   * every case participant role of the person).
   *
   * @return the other open entries
   * @throws InformationalException when the client cannot be read
   */
  public List<WaitListEntry> getOtherOpenEntriesOfClient() throws InformationalException;

  /**
   * Marks an open entry Unavailable: its client was given a place from another wait list.
   *
   * @throws InformationalException when the entry cannot be written
   */
  public void markUnavailable() throws InformationalException;

  /**
   * Moves an open entry some places up or down its wait list, as other entries leave or move;
   * the move is recorded in the entry's history.
   *
   * @param places the number of places, negative to move up (towards position 1)
   * @throws InformationalException when the entry cannot be written
   */
  public void shiftPosition(int places) throws InformationalException;

  /**
   * The history records of the entry.
   *
   * @return the records, the oldest first
   */
  public List<WaitListEntryHistory> getHistory();

  /**
   * The status history records of the entry.
   *
   * @return the records, the oldest first
   */
  public List<WaitListEntryStatusHistory> getStatusHistory();
}
