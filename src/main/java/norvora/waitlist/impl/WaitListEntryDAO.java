package norvora.waitlist.impl;

import com.google.inject.ImplementedBy;

import java.util.List;
import java.util.Set;

import norvora.codetable.impl.WAITLISTENTRYSTATUSEntry;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.Date;

/**
 * Data access for wait list entries.
 */
@ImplementedBy(WaitListEntryDAOImpl.class)
public interface WaitListEntryDAO extends StandardDAO<WaitListEntry> {

  /**
   * The wait list entries with a status due for review between two dates (both included).
   *
   * @param startDate the first review date
   * @param endDate the last review date
   * @param status the status
   * @return the entries, the latest review date first
   */
  public Set<WaitListEntry> searchByReviewDateRangeAndStatus(Date startDate, Date endDate,
    WAITLISTENTRYSTATUSEntry status);

  /**
   * The entries of a wait list.
   *
   * @param waitList the wait list
   * @return the open entries by position, then the others in the order they joined
   */
  public List<WaitListEntry> searchByWaitList(WaitList waitList);

  /**
   * The entries of a client, on any wait list.
   *
   * @param caseParticipantRoleID the client's case participant role ID
   * @return the entries, in the order they joined
   */
  public List<WaitListEntry> searchByClient(long caseParticipantRoleID);
}
