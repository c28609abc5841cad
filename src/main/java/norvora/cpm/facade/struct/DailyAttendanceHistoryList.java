/*
 * Has the same shape as DailyAttendanceHistoryDetailsList, but its list holds
 * DailyAttendanceHistory entries, which also carry hours and a user name.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class DailyAttendanceHistoryList extends Struct<DailyAttendanceHistoryList> {

  private static final long serialVersionUID = 1823798336L;

  public boolean dailyAttendanceLinkInd = false;

  public final ValueList<DailyAttendanceHistory> details = new ValueList<DailyAttendanceHistory>(DailyAttendanceHistory.class);

}
