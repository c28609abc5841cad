/*
 * Domain view of one attendance history record, bound by Guice to DailyAttendanceHistoryImpl; it
 * narrows the accessor's two link getters to domain types.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

@ImplementedBy(DailyAttendanceHistoryImpl.class)
public interface DailyAttendanceHistory
  extends
    DailyAttendanceHistoryAccessor {

  public DailyAttendance getDailyAttendance()
    throws AppException, InformationalException;

  public DailyAttendanceHistory getDailyAttendanceHistory();
  
  
}
