package norvora.piwrapper.entity.impl;

import norvora.core.sl.entity.struct.DailyAttendanceDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.Date;

/**
 * The DailyAttendance table as the DAOs use it: rows inserted, read, modified and removed by their
 * dailyAttendanceID, and the named reads of the DAOs.
 */
public class DailyAttendanceAdapter extends EntityAdapter<DailyAttendanceDtls> {

  /**
   * The adapter of the DailyAttendance table.
   */
  public DailyAttendanceAdapter() {

    // Rows are keyed by dailyAttendanceID, which the searches below also use for ordering.
    super("DailyAttendance", DailyAttendanceDtls.class, "dailyAttendanceID");
  }

  /**
   * The rows of the searchByRelatedItemAndStatus search: the attendance at a record with a record
   * status, by service date.
   *
   * @param relatedID the record attended
   * @param relatedType its attendance related type code
   * @param recordStatus the record status code
   * @return the rows found
   */
  public DailyAttendanceDtls[] searchByRelatedItemAndStatus(final long relatedID,
    final String relatedType, final String recordStatus) {

    // The sort column string is a comma-separated list. The key column breaks ties, so rows on one
    // service date keep the order they were added.
    return searchOrdered("searchByRelatedItemAndStatus", "serviceDate, dailyAttendanceID",
      "relatedID", relatedID, "relatedType", relatedType, "recordStatus", recordStatus);
  }

  /**
   * The rows of the searchByRelatedItemServiceDateClientAndStatus search: the attendance of a
   * client on a day at a record with a record status.
   *
   * @param relatedID the record attended
   * @param relatedType its attendance related type code
   * @param serviceDate the day
   * @param concernRoleID the client
   * @param recordStatus the record status code
   * @return the rows found
   */
  public DailyAttendanceDtls[] searchByRelatedItemServiceDateClientAndStatus(
    final long relatedID, final String relatedType, final Date serviceDate,
    final long concernRoleID, final String recordStatus) {

    // The day and client are both fixed by the filters, so only the key column sorts. The result
    // is an array because one client can have several rows for a day.
    return searchOrdered("searchByRelatedItemServiceDateClientAndStatus", "dailyAttendanceID",
      "relatedID", relatedID, "relatedType", relatedType, "serviceDate", serviceDate,
      "concernRoleID", concernRoleID, "recordStatus", recordStatus);
  }
}
