package norvora.cpm.facade.struct;

/**
 * Used to store roster line item widget details
 */
public final class RosterLineItemWidgetDetails extends
  norvora.util.type.struct.Struct<RosterLineItemWidgetDetails> {

  /**
   * Both IDs start at zero and the path starts empty; zero here means no roster or provider has
   * been set yet.
   */
  public RosterLineItemWidgetDetails() {
    super();
    this.rosterLineItemDetails = "";
    this.rosterID = 0L;
    this.providerID = 0L;
  }

  /**
   * Path to screen
   */
  public String rosterLineItemDetails;

  /**
   * Roster ID
   */
  public long rosterID;

  /**
   * Provider ID
   */
  public long providerID;

  private static final long serialVersionUID = 501077008L;
}
