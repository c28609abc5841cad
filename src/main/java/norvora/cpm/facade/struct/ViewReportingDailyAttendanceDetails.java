/*
 * Holds a client's daily attendance view for a date range. It carries a version number, two text
 * fields, a link flag, an hours-enabled flag and a list of attendance rows.
 */
package norvora.cpm.facade.struct;

public final class ViewReportingDailyAttendanceDetails extends norvora.util.type.struct.Struct<ViewReportingDailyAttendanceDetails>{

  public String clientName = "";

  public norvora.util.type.Date fromDate = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date toDate = norvora.util.type.Date.kZeroDate;

  public int rliVersionNo = 0;

  public boolean dailyAttendanceLinkInd = false;

  public String dailyAttendanceDetails = "";

  public String dailyAttendanceHoursDetails = "";

  public boolean isHoursEnabled = false;

  /**
   * Final, so callers add rows to this list in place rather than replacing it.
   */
  public final norvora.util.type.ValueList<ReportingDailyAttendanceDetails> details = new norvora.util.type.ValueList<ReportingDailyAttendanceDetails>(ReportingDailyAttendanceDetails.class);

  private static final long serialVersionUID = 106135556l;

}
