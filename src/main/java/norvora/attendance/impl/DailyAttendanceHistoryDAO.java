/*
 * Reads attendance history records by Long ID through ReaderDAO, with Guice binding it to
 * DailyAttendanceHistoryDAOImpl.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.core.sl.entity.struct.DailyAttendanceHistoryDtlsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ReaderDAO;

@ImplementedBy(DailyAttendanceHistoryDAOImpl.class)
public interface DailyAttendanceHistoryDAO
  extends
    ReaderDAO<Long, DailyAttendanceHistory> {

      /**
       * Returns the raw detail rows for one attendance, not domain objects.
       */
      public DailyAttendanceHistoryDtlsList searchBy(DailyAttendance dailyAttendance)
      throws AppException, InformationalException;
}
