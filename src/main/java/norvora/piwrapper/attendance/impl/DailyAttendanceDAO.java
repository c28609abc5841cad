package norvora.piwrapper.attendance.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.participant.impl.ConcernRoleAccessor;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.Date;

/**
 * Data access for daily attendance records.
 */
@ImplementedBy(DailyAttendanceDAOImpl.class)
public interface DailyAttendanceDAO extends StandardDAO<DailyAttendance> {

  /**
   * The active (not cancelled) attendance records of a record attended.
   *
   * @param relatedItem the record attended
   * @return the attendance records, by service date
   */
  public List<DailyAttendance> searchActiveByRelatedItem(DailyAttendanceRelatedItem relatedItem);

  /**
   * The active attendance records of a client on a day at a record attended.
   *
   * @param relatedItem the record attended
   * @param serviceDate the day
   * @param client the client
   * @return the attendance records
   */
  public List<DailyAttendance> searchActiveByRelatedItemServiceDateAndClient(
    DailyAttendanceRelatedItem relatedItem, Date serviceDate, ConcernRoleAccessor client);
}
