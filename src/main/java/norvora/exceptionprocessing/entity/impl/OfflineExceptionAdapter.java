package norvora.exceptionprocessing.entity.impl;

import norvora.exceptionprocessing.entity.struct.OfflineExceptionDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The OfflineException table as the DAOs use it: rows inserted, read, modified and removed by their
 * offlineExceptionID, and the named reads of the DAOs.
 */
public class OfflineExceptionAdapter extends EntityAdapter<OfflineExceptionDtls> {

  /**
   * The adapter of the OfflineException table.
   */
  public OfflineExceptionAdapter() {

    // Table name, row struct and key column; rows are read, modified and removed by
    // offlineExceptionID.
    super("OfflineException", OfflineExceptionDtls.class, "offlineExceptionID");
  }

  /**
   * The rows of the searchByRelatedIDTypeAndStatus search: the offline exceptions of a record with
   * a status, in the order they were made.
   *
   * @param relatedID the record
   * @param relatedType its type code
   * @param status the status code
   * @return the rows found
   */
  public OfflineExceptionDtls[] searchByRelatedIDTypeAndStatus(final long relatedID,
    final String relatedType, final String status) {

    // Rows come back sorted by offlineExceptionID, which stands for the order they were made. The
    // remaining arguments pair each column with its value.
    return searchOrdered("searchByRelatedIDTypeAndStatus", "offlineExceptionID", "relatedID",
      relatedID, "relatedType", relatedType, "status", status);
  }
}
