/*
 * Wraps a typed list of DailyAttendanceHistoryDetails entries together with
 * dailyAttendanceLinkInd, which is false by default.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class DailyAttendanceHistoryDetailsList extends Struct<DailyAttendanceHistoryDetailsList> {

  private static final long serialVersionUID = 329739263L;

  public boolean dailyAttendanceLinkInd = false;

  /**
   * Final, so the list is filled in place rather than replaced.
   */
  public final ValueList<DailyAttendanceHistoryDetails> details = new ValueList<DailyAttendanceHistoryDetails>(DailyAttendanceHistoryDetails.class);

}
