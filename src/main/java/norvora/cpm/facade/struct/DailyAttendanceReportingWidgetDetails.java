/*
 * Carries attendance details and hours details as strings, with the provider roster line item ID,
 * the provider ID, an hoursEnabled flag and rliVersionNo, all zero or false by default.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class DailyAttendanceReportingWidgetDetails extends Struct<DailyAttendanceReportingWidgetDetails> {

  private static final long serialVersionUID = 585895347L;

  public String dailyAttendanceDetails = "";

  public String dailyAttendanceHoursDetails = "";

  public long providerRosterLineItemID = 0L ;

  public long providerID = 0L ;

  public boolean hoursEnabled = false;

  public int rliVersionNo = 0;

}
