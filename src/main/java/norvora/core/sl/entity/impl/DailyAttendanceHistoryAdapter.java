package norvora.core.sl.entity.impl;

import norvora.core.sl.entity.struct.DailyAttendanceHistoryDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The adapter of the DailyAttendanceHistory entity for the persistence layer: the DAO of the former states of
 * a daily attendance record reads and writes them through it, on the same table as the entity.
 */
public class DailyAttendanceHistoryAdapter extends EntityAdapter<DailyAttendanceHistoryDtls> {

  /**
   * The adapter of the DailyAttendanceHistory table, keyed by {@code dailyAttendanceHistoryID}.
   */
  public DailyAttendanceHistoryAdapter() {

    // Table and key are plain strings the compiler does not check, so renaming either needs the
    // same change here.
    super("DailyAttendanceHistory", DailyAttendanceHistoryDtls.class, "dailyAttendanceHistoryID");
  }
}
