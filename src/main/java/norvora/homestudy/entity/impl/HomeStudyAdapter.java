package norvora.homestudy.entity.impl;

import norvora.cpm.sl.entity.struct.HomeStudyDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.Date;

/**
 * The HomeStudy table as the DAOs use it: rows inserted, read, modified and removed by their
 * homeStudyID, and the named reads of the DAOs.
 */
public class HomeStudyAdapter extends EntityAdapter<HomeStudyDtls> {

  /**
   * The adapter of the HomeStudy table.
   */
  public HomeStudyAdapter() {

    // homeStudyID is the key column used by the reads, modifies and removes by ID.
    super("HomeStudy", HomeStudyDtls.class, "homeStudyID");
  }

  /**
   * The rows of the searchByProvider search: the home studies of a provider, the latest initiated
   * first.
   *
   * @param providerConcernRoleID the provider
   * @return the rows found
   */
  public HomeStudyDtls[] searchByProvider(final long providerConcernRoleID) {

    // homeStudyID DESC breaks ties between studies initiated on the same day, so their order is
    // fixed: for example, on one date ID 12 comes before ID 9.
    return searchOrdered("searchByProvider", "dateInitiated DESC, homeStudyID DESC",
      "providerConcernRoleID", providerConcernRoleID);
  }

  /**
   * The rows of the searchByDateRangeAndStatus search: the home studies with a status initiated
   * between two dates, the latest first; the resource SQL
   * sql/HomeStudy.searchByDateRangeAndStatus.sql says it.
   *
   * @param startDate the first date
   * @param endDate the last date
   * @param status the status code
   * @return the rows found
   */
  public HomeStudyDtls[] searchByDateRangeAndStatus(final Date startDate, final Date endDate,
    final String status) {

    // The order and the comparison with the dates are set in the resource SQL, not here. The
    // argument names must match its parameters.
    return search("searchByDateRangeAndStatus", "startDate", startDate, "endDate", endDate,
      "status", status);
  }
}
