/*
 * Matches DailyAttendanceReportingWidgetDetails without the hours string and the hoursEnabled
 * flag. It carries the attendance details text, the roster line item and provider IDs, and
 * rliVersionNo.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class DailyAttendanceWidgetDetails extends Struct<DailyAttendanceWidgetDetails> {

  private static final long serialVersionUID = 356636590L;

  public String dailyAttendanceDetails = "";

  public long providerRosterLineItemID = 0L ;

  public long providerID = 0L ;

  public int rliVersionNo = 0;

}
