package norvora.waitlist.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for the history records of wait list entries.
 */
@ImplementedBy(WaitListEntryHistoryDAOImpl.class)
public interface WaitListEntryHistoryDAO extends StandardDAO<WaitListEntryHistory> {

  /**
   * The history records of a wait list entry.
   *
   * @param waitListEntry the wait list entry
   * @return the records, the oldest first
   */
  public List<WaitListEntryHistory> searchByWaitListEntry(WaitListEntry waitListEntry);
}
