package norvora.cpm.facade.struct;

/**
 * SO attendance configuration details.
 */
public final class SOAttendanceConfigurationsDetailsList extends
  norvora.util.type.struct.Struct<SOAttendanceConfigurationsDetailsList> {

  /**
   * This works like SOAttendanceConfigurationDetailsList but uses the type that carries a
   * cancelled flag. The live entry is a separate object that has to be set apart from the list.
   */
  public SOAttendanceConfigurationsDetailsList() {
    super();
    this.pageContext = "";
    this.details = new norvora.util.type.ValueList(
      SOAttendanceConfigurationsDetails.class);
    this.live = new SOAttendanceConfigurationsDetails();
  }

  /**
   * Page Context
   */
  public String pageContext;

  /**
   * SO attendance configuration details.
   */
  public final norvora.util.type.ValueList<SOAttendanceConfigurationsDetails> details;

  /**
   * Used to extract live SO attendance configuration from the details list for
   * display.
   */
  public SOAttendanceConfigurationsDetails live;

  private static final long serialVersionUID = -922865150L;
}
