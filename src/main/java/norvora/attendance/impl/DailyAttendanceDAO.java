package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;

import java.util.Set;

/**
 * Data access object (DAO) interface for DailyAttendance.
 *
 */
@ImplementedBy(DailyAttendanceDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface DailyAttendanceDAO {

  /**
   * Returns all DailyAttendance entities with the given parent
   * <code>rosterLineItemID</code>.
   * 
   * @param rosterLineItemID
   * The related roster item's ID.
   * 
   * @return DailyAttendance entities.
   */
  public Set<DailyAttendance> searchByRosterLineItemID(long rosterLineItemID)
    throws AppException, InformationalException;

  /**
   * Returns all DailyAttendance entities with the given parent
   * <code>rosterLineItemID</code> that fall within the given serviceDate
   * range.
   * 
   * @param fromDate
   * Start of service date range.
   * 
   * @param toDate
   * End of service date range.
   * 
   * @return DailyAttendance entities.
   */
  public Set<DailyAttendance> searchByRosterLineItemIDServiceDateRange(
    long rosterLineItemID, Date fromDate, Date toDate, String recordStatus)
    throws AppException, InformationalException;

  /**
   * Looks up by a boxed Long ID. DailyAttendanceCorrectionHistoryImpl.getDailyAttendance passes
   * its stored dailyAttendanceID straight here.
   */
  public DailyAttendance get(Long dailyAttendanceID)
    throws AppException, InformationalException;

  /**
   * An overload of searchByRosterLineItemID above that takes an extra programEndTransfer flag.
   */
  public Set<DailyAttendance> searchByRosterLineItemID(long rosterLineItemID,
    boolean programEndTransfer) throws AppException, InformationalException;

}
