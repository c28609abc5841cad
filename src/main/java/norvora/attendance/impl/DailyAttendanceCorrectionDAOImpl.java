/*
 * Implements the correction DAO as a Guice singleton that delegates storage to a shared
 * DailyAttendanceCorrectionAdapter.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.DailyAttendanceCorrectionAdapter;
import norvora.cpm.sl.entity.struct.DailyAttendanceCorrectionDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Entity DAO implementation class
 *
 */
@Singleton
public class DailyAttendanceCorrectionDAOImpl extends
  StandardDAOImpl<DailyAttendanceCorrection, DailyAttendanceCorrectionDtls>
  implements DailyAttendanceCorrectionDAO {

  /**
   * Static, so every instance and the base class share one adapter.
   */
  protected static final DailyAttendanceCorrectionAdapter adapter = new DailyAttendanceCorrectionAdapter();

  protected DailyAttendanceCorrectionDAOImpl() {
    super(adapter, DailyAttendanceCorrection.class);
  }

  @Override
  public Set<DailyAttendanceCorrection> searchByPRLICorrection(
    long prliCorrectionID) {
    // Hands the adapter's matching rows to the inherited newSet and returns the resulting set.
    return newSet(adapter.searchByPRLICorrection(prliCorrectionID));
  }

}
