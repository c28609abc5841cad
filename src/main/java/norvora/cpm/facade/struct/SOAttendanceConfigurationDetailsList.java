package norvora.cpm.facade.struct;

/**
 * A list of Service Offering Attendance Configurations.
 */
public final class SOAttendanceConfigurationDetailsList extends
  norvora.util.type.struct.Struct<SOAttendanceConfigurationDetailsList> {

  /**
   * The page context starts empty. The list and the live entry both start as fresh, separate
   * objects. The live entry is not tied to any list element, so whoever fills the list has to set
   * it.
   */
  public SOAttendanceConfigurationDetailsList() {
    super();
    this.pageContext = "";
    this.dtlsList = new norvora.util.type.ValueList(
      SOAttendanceConfigurationDetails.class);
    this.live = new SOAttendanceConfigurationDetails();
  }

  /**
   * Page Context
   */
  public String pageContext;

  /**
   * List of SOAttendanceConfigurationDetails belonging to the same service
   * offering.
   */
  public final norvora.util.type.ValueList<SOAttendanceConfigurationDetails> dtlsList;

  /**
   * Used to extract live attendance configuration from the detail list for
   * display.
   */
  public SOAttendanceConfigurationDetails live;

  private static final long serialVersionUID = -1112485689L;
}
