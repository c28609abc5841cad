package norvora.piwrapper.entity.impl;

import norvora.piwrapper.entity.struct.ConcernRoleCommExceptionDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ConcernRoleCommException table as the DAOs use it: rows inserted, read, modified and removed
 * by their concernRoleCommExceptionID, and the named reads of the DAOs.
 */
public class ConcernRoleCommExceptionAdapter extends
  EntityAdapter<ConcernRoleCommExceptionDtls> {

  /**
   * The adapter of the ConcernRoleCommException table.
   */
  public ConcernRoleCommExceptionAdapter() {

    // The key column name is long. It must match the ConcernRoleCommExceptionDtls field exactly.
    super("ConcernRoleCommException", ConcernRoleCommExceptionDtls.class,
      "concernRoleCommExceptionID");
  }

  /**
   * The rows of the searchByConcernRoleMethodAndStatus search: the exceptions of a participant for
   * a communication method with a record status, by start date.
   *
   * @param concernRoleID the participant
   * @param communicationMethod the communication method code
   * @param recordStatus the record status code
   * @return the rows found
   */
  public ConcernRoleCommExceptionDtls[] searchByConcernRoleMethodAndStatus(
    final long concernRoleID, final String communicationMethod, final String recordStatus) {

    // Sorted by startDate alone, with no key column as a tiebreaker. Exceptions that start on the
    // same day come back in no set order.
    return searchOrdered("searchByConcernRoleMethodAndStatus", "startDate",
      "concernRoleID", concernRoleID, "communicationMethod", communicationMethod,
      "recordStatus", recordStatus);
  }
}
