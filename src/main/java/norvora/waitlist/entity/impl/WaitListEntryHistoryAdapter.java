package norvora.waitlist.entity.impl;

import norvora.core.struct.WaitListEntryHistoryDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The WaitListEntryHistory table, the history records of wait list entries, as the DAOs use it:
 * rows inserted and read by their waitListEntryHistoryID, and the records of an entry.
 */
public class WaitListEntryHistoryAdapter
  extends EntityAdapter<WaitListEntryHistoryDtls> {

  /**
   * The adapter of the WaitListEntryHistory table.
   */
  public WaitListEntryHistoryAdapter() {

    super("WaitListEntryHistory", WaitListEntryHistoryDtls.class,
      "waitListEntryHistoryID");
  }

  /**
   * The rows of the searchByWaitListEntryID search: the records of a wait list entry.
   *
   * @param waitListEntryID the wait list entry
   * @return the rows, the oldest first
   */
  public WaitListEntryHistoryDtls[] searchByWaitListEntryID(
    final long waitListEntryID) {

    // Records with equal effectiveDateTime come by ascending ID, e.g. 12 before 15, so the order
    // is the same on every read.
    return searchOrdered("searchByWaitListEntryID",
      "effectiveDateTime, waitListEntryHistoryID", "waitListEntryID", waitListEntryID);
  }
}
