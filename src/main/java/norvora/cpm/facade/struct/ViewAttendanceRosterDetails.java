package norvora.cpm.facade.struct;

/**
 * View details of an attendance roster.
 *
 */
public final class
  ViewAttendanceRosterDetails extends norvora.util.type.struct.Struct<ViewAttendanceRosterDetails> {

  /** An indication as to whether the daily attendance recording link is real. */
  public boolean dailyAttendanceLinkInd;

  /** Whether or not the update roster details is shown. */
  public boolean updateRosterInd;

  /** The daily attendance recording link text when the edit daily attendance link is not enabled. */
  public String attendanceRosterDetails;

  /** The details of the line items in the roster. */
  public ProviderRosterLineItemDetailsList lineItemsList;

  /** the details of view roster */
  public RosterDetails viewRosterDetails;

  /**
   * Both flags start false and the two nested structs are created here, so the line items and
   * roster details are never null.
   */
  public ViewAttendanceRosterDetails () {
    super ();
    this.dailyAttendanceLinkInd = false;
    this.updateRosterInd = false;
    this.attendanceRosterDetails = "";
    this.lineItemsList = new ProviderRosterLineItemDetailsList();
    this.viewRosterDetails = new RosterDetails();
  }

  private static final long serialVersionUID = 1743131514L;

} // class ViewAttendanceRosterDetails
