/*
 * Implements the history DAO as a Guice singleton. Each search reads the ID from the passed
 * entity, casts it to Long and delegates to a shared DACorrectionHistoryAdapter, wrapping the rows
 * through the inherited newSet.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.DACorrectionHistoryAdapter;
import norvora.cpm.sl.entity.struct.DACorrectionHistoryDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Entity DAO implementation class
 *
 */
@Singleton
public class DailyAttendanceCorrectionHistoryDAOImpl
  extends
  StandardDAOImpl<DailyAttendanceCorrectionHistory, DACorrectionHistoryDtls>
  implements DailyAttendanceCorrectionHistoryDAO {

  protected static final DACorrectionHistoryAdapter daCorrectionHistoryAdapter = new DACorrectionHistoryAdapter();

  protected DailyAttendanceCorrectionHistoryDAOImpl() {
    // Gives the base class the same static adapter used by both searches below.
    super(daCorrectionHistoryAdapter, DailyAttendanceCorrectionHistory.class);
  }

  @Override
  public Set<DailyAttendanceCorrectionHistory> searchByPRLICorrection(
    PRLICorrection prliCorrection) {
    // A null prliCorrection throws NullPointerException when its ID is read.
    return newSet(daCorrectionHistoryAdapter
      .searchByPRLICorrection((Long) prliCorrection.getID()));
  }

  @Override
  public Set<DailyAttendanceCorrectionHistory> searchByDailyAttendanceCorrection(
    DailyAttendanceCorrection dailyAttendanceCorrection)
    throws AppException, InformationalException {
    // Unlike the PRLICorrection search, this declares the checked exceptions of the interface.
    return newSet(daCorrectionHistoryAdapter
      .searchByDailyAttendanceCorrection(
        (Long) dailyAttendanceCorrection.getID()));
  }

}
