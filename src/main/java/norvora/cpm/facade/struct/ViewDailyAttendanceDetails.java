package norvora.cpm.facade.struct;

/**
 * View the details of a Daily Attendance Item.
 *
 */
public final class
  ViewDailyAttendanceDetails extends norvora.util.type.struct.Struct<ViewDailyAttendanceDetails> {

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

  /** The version number for the roster line item. */
  public int rliVersionNo;

  /** The daily attendance details. */
  public DailyAttendanceDetailsList detailsList;

  /**
   * The from and to dates start at the zero date, the flag starts false, and the nested list is
   * created here so it is never null.
   */
  public ViewDailyAttendanceDetails () {
    super ();
    this.clientName = "";
    this.fromDate = norvora.util.type.Date.kZeroDate;
    this.toDate = norvora.util.type.Date.kZeroDate;
    this.dailyAttendanceLinkInd = false;
    this.dailyAttendanceDetails = "";
    this.rliVersionNo = 0;
    this.detailsList = new DailyAttendanceDetailsList();
  }

  private static final long serialVersionUID = 1040821087L;

} // class ViewDailyAttendanceDetails
