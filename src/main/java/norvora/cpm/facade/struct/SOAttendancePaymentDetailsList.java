package norvora.cpm.facade.struct;

/**
 * A list of Service Offering Attendance Payment details.
 */
public final class SOAttendancePaymentDetailsList extends
  norvora.util.type.struct.Struct<SOAttendancePaymentDetailsList> {

  /**
   * The page context starts empty. The live entry is its own object and not a list element, so
   * whoever fills the list must also fill it.
   */
  public SOAttendancePaymentDetailsList() {
    super();
    this.pageContext = "";
    this.dtlsList = new norvora.util.type.ValueList(
      SOAttendancePaymentDetails.class);
    this.live = new SOAttendancePaymentDetails();
  }

  /**
   * Page Context
   */
  public String pageContext;

  /**
   * List of SOAttendancePaymentDetails belonging to the same service
   * offering.
   */
  public final norvora.util.type.ValueList<SOAttendancePaymentDetails> dtlsList;

  /**
   * Used to extract live attendance payment details from the detail list for
   * display.
   */
  public SOAttendancePaymentDetails live;

  private static final long serialVersionUID = 81835251L;
}
