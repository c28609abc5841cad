package norvora.waitlist.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.WAITLISTENTRYSTATUSEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.Date;

/**
 * A client waiting on the wait list of a resource, reviewed from time to time.
 */
@ImplementedBy(WaitListEntryImpl.class)
public interface WaitListEntry extends StandardEntity, Insertable, OptimisticLockModifiable,
  Lifecycle<WAITLISTENTRYSTATUSEntry> {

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
}
