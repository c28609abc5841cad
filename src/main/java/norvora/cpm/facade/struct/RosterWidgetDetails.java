package norvora.cpm.facade.struct;

/**
 * Used to store roster widget details
 */
public final class RosterWidgetDetails extends
  norvora.util.type.struct.Struct<RosterWidgetDetails> {

  /**
   * The IDs start at zero and the screen path starts empty until the widget is filled in.
   */
  public RosterWidgetDetails() {
    super();
    this.rosterID = 0L;
    this.providerID = 0L;
    this.rosterDetails = "";
  }

  /**
   * Roster ID
   */
  public long rosterID;

  /**
   * Provider ID
   */
  public long providerID;

  /**
   * Path to screen
   */
  public String rosterDetails;

  private static final long serialVersionUID = 222111824L;
}
