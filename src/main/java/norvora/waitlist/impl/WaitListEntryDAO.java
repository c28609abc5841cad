package norvora.waitlist.impl;

import com.google.inject.ImplementedBy;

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
}
