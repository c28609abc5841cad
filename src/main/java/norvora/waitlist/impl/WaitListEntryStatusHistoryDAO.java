package norvora.waitlist.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for the status history records of wait list entries.
 */
@ImplementedBy(WaitListEntryStatusHistoryDAOImpl.class)
public interface WaitListEntryStatusHistoryDAO extends StandardDAO<WaitListEntryStatusHistory> {

  /**
   * The status history records of a wait list entry.
   *
   * @param waitListEntry the wait list entry
   * @return the records, the oldest first
   */
  public List<WaitListEntryStatusHistory> searchByWaitListEntry(WaitListEntry waitListEntry);
}
