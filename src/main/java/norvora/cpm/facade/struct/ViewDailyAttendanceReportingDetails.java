package norvora.cpm.facade.struct;

/**
 * View the details of Daily attendance reporting.
 *
 */
public final class
  ViewDailyAttendanceReportingDetails extends norvora.util.type.struct.Struct<ViewDailyAttendanceReportingDetails> {

  /** The name of the client. */
  public String clientName;

  /** The starting date of the given week. */
  public norvora.util.type.Date fromDate;

  /** The ending date of the given week. */
  public norvora.util.type.Date toDate;

  /** Indicates if the daily attendance details are empty. */
  public boolean dailyAttendanceLinkInd;

  /** The details list when it is not empty. */
  public String dailyAttendanceDetails;

  /** The daily hour details */
  public String dailyAttendanceHoursDetails;

  /** Indicates whether the field is editable based on the associated
  assessment element. */
  public boolean hoursEnabled;

  /** The version number for the roster line item. */
  public int rliVersionNo;

  /** List of daily attendance details. */
  public DailyAttendanceDetailsList viewDetailsList;

  /**
   * Both flags start false, the roster line item version starts at zero, and the nested list is
   * created here.
   */
  public ViewDailyAttendanceReportingDetails () {
    super ();
    this.clientName = "";
    this.fromDate = norvora.util.type.Date.kZeroDate;
    this.toDate = norvora.util.type.Date.kZeroDate;
    this.dailyAttendanceLinkInd = false;
    this.dailyAttendanceDetails = "";
    this.dailyAttendanceHoursDetails = "";
    this.hoursEnabled = false;
    this.rliVersionNo = 0;
    this.viewDetailsList = new DailyAttendanceDetailsList();
  }

  private static final long serialVersionUID = -513299708L;

} // class ViewDailyAttendanceReportingDetails
