/*
 * Declares the data access contract for daily attendance corrections, adding a lookup by
 * PRLICorrection ID to the standard DAO operations.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Entity interface class
 *
 */
@ImplementedBy(DailyAttendanceCorrectionDAOImpl.class)
public interface DailyAttendanceCorrectionDAO
  extends StandardDAO<DailyAttendanceCorrection> {

  public Set<DailyAttendanceCorrection> searchByPRLICorrection(
    long prliCorrectionID);

}
