/*
 * Declares the data access contract for correction history records, adding lookups by
 * PRLICorrection and by DailyAttendanceCorrection to the standard DAO operations.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Entity interface class
 *
 */
@ImplementedBy(DailyAttendanceCorrectionHistoryDAOImpl.class)
public interface DailyAttendanceCorrectionHistoryDAO
  extends StandardDAO<DailyAttendanceCorrectionHistory> {

  /**
   * Takes the entity rather than a raw ID; the implementation reads its ID itself.
   */
  public Set<DailyAttendanceCorrectionHistory> searchByPRLICorrection(
    PRLICorrection prliCorrection) throws AppException,
      InformationalException;

  public Set<DailyAttendanceCorrectionHistory> searchByDailyAttendanceCorrection(
    DailyAttendanceCorrection dailyAttendanceCorrection)
    throws AppException, InformationalException;

}
