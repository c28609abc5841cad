package norvora.waitlist.entity.impl;

import norvora.core.struct.WaitListEntryStatusHistoryDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The WaitListEntryStatusHistory table, the status history records of wait list entries, as
 * the DAOs use it: rows inserted and read by their waitListEntryStatusHistoryID, and the records
 * of an entry.
 */
public class WaitListEntryStatusHistoryAdapter
  extends EntityAdapter<WaitListEntryStatusHistoryDtls> {

  /**
   * The adapter of the WaitListEntryStatusHistory table.
   */
  public WaitListEntryStatusHistoryAdapter() {

    super("WaitListEntryStatusHistory", WaitListEntryStatusHistoryDtls.class,
      "waitListEntryStatusHistoryID");
  }

  /**
   * The rows of the searchByWaitListEntryID search: the records of a wait list entry.
   *
   * @param waitListEntryID the wait list entry
   * @return the rows, the oldest first
   */
  public WaitListEntryStatusHistoryDtls[] searchByWaitListEntryID(
    final long waitListEntryID) {

    // Equal effectiveDateTime values are ordered by ascending waitListEntryStatusHistoryID, e.g.
    // 20 before 21, so the last row is the same on every read.
    return searchOrdered("searchByWaitListEntryID",
      "effectiveDateTime, waitListEntryStatusHistoryID", "waitListEntryID", waitListEntryID);
  }
}
