/*
 * Holds one attendance history entry as display strings for the date, for units and hours attended
 * and unattended, and for a user's full name, alongside the underlying DailyAttendanceHistoryDtls
 * record.
 */
package norvora.cpm.facade.struct;

import norvora.core.sl.entity.struct.DailyAttendanceHistoryDtls;
import norvora.util.type.struct.Struct;

public final class DailyAttendanceHistory extends Struct<DailyAttendanceHistory> {

  private static final long serialVersionUID = -1321708994L;

  public String serviceDateString = "";

  public String unitsAttendedString = "";

  public String unitsUnAttendedString = "";

  public String hoursAttended = "";

  public String hoursUnAttended = "";

  public String userFullName = "";

  public DailyAttendanceHistoryDtls dailyAttendanceHistoryDetails = new DailyAttendanceHistoryDtls();

}
