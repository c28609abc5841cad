package norvora.waitlist.entity.impl;

import norvora.core.struct.WaitListDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The WaitList table as the DAOs use it: rows inserted, read, modified and removed by their
 * waitListID, and the named reads of the DAOs.
 */
public class WaitListAdapter extends EntityAdapter<WaitListDtls> {

  /**
   * The adapter of the WaitList table.
   */
  public WaitListAdapter() {

    super("WaitList", WaitListDtls.class, "waitListID");
  }

  /**
   * The row of the readByResource read: the wait list of a resource.
   *
   * @param resourceID the resource
   * @param type the wait list type code of the resource
   * @return the row, or null when the resource has no wait list
   */
  public WaitListDtls readByResource(final long resourceID, final String type) {

    // Both columns must match; the same resource under another type is not found here, whereas
    // searchByResourceID returns every type.
    return readBy("readByResource", "resourceID", resourceID, "type", type);
  }

  /**
   * The rows of the searchByResourceID search: the wait lists of a resource ID, of any type.
   *
   * @param resourceID the resource
   * @return the rows, in the order of their IDs
   */
  public WaitListDtls[] searchByResourceID(final long resourceID) {

    // Ordered by the unique waitListID, so the order is the same on every call.
    return searchOrdered("searchByResourceID", "waitListID", "resourceID", resourceID);
  }
}
