package norvora.waitlist.entity.impl;

import norvora.core.struct.WaitListEntryDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.Date;
import norvora.waitlist.entity.fact.WaitListEntryFactory;
import norvora.waitlist.entity.struct.SearchByReviewDateRangeAndStatusKey;

/**
 * The WaitListEntry table as the DAOs use it: rows inserted, read, modified and removed by their
 * waitListEntryID, and the named reads of the DAOs, answered by the operation of the same name of
 * the generated WaitListEntry entity or by matching the columns.
 */
public class WaitListEntryAdapter extends EntityAdapter<WaitListEntryDtls> {

  /**
   * The adapter of the WaitListEntry table.
   */
  public WaitListEntryAdapter() {

    super("WaitListEntry", WaitListEntryDtls.class, "waitListEntryID");
  }

  /**
   * The rows of the entity's searchByReviewDateRangeAndStatus search.
   *
   * @param startDate the first review date
   * @param endDate the last review date
   * @param status the status code
   * @return the rows found, the latest review date first
   */
  public WaitListEntryDtls[] searchByReviewDateRangeAndStatus(final Date startDate,
    final Date endDate, final String status) {

    final SearchByReviewDateRangeAndStatusKey key = new SearchByReviewDateRangeAndStatusKey();
    key.startDate = startDate;
    key.endDate = endDate;
    key.status = status;
    try {
      // Goes through the entity's search, so at most Configuration.getReadMultiMax() rows come
      // back and both dates are included.
      return entity().searchByReviewDateRangeAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      // The entity search throws the checked InformationalException, which is wrapped in the
      // unchecked AppRuntimeException because this method declares no checked exceptions.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the searchByWaitListID search: the entries of a wait list.
   *
   * @param waitListID the wait list
   * @return the rows, by position (0 for the entries no longer open) and then by ID
   */
  public WaitListEntryDtls[] searchByWaitListID(final long waitListID) {

    // Ties on position are broken by ID, e.g. two entries at position 0 with IDs 4 and 9 come 4
    // then 9.
    return searchOrdered("searchByWaitListID", "position, waitListEntryID", "waitListID",
      waitListID);
  }

  /**
   * The rows of the searchByClientID search: the entries of a client.
   *
   * @param clientID the client's case participant role ID
   * @return the rows, in the order of their IDs
   */
  public WaitListEntryDtls[] searchByClientID(final long clientID) {

    return searchOrdered("searchByClientID", "waitListEntryID", "clientID", clientID);
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.waitlist.entity.intf.WaitListEntry entity() {

    // Fetched on every call, so the implementation registered with ProcessFactory at that moment
    // answers.
    return WaitListEntryFactory.newInstance();
  }
}
