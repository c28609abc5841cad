package norvora.cpm.facade.struct;

/**
 * Details required for Client Roster List.
 */
public final class RosterViewDetails extends
  norvora.util.type.struct.Struct<RosterViewDetails> {

  /**
   * Strings start empty, IDs start at zero and every indicator starts false, so a fresh row shows
   * no actions or warnings until a caller sets them. The URL fields are plain strings, and an
   * empty value means no link is set. The nested roster details are created here, so they are
   * never null on a new instance.
   */
  public RosterViewDetails() {
    super();
    this.serviceName = "";
    this.rosterDerivedStatus = "";
    this.serviceOfferingID = 0L;
    this.actionURL = "";
    this.unitsExceededInd = false;
    this.updateRosterInd = false;
    this.futureDatedRosterLineItemInd = false;
    this.reportingMethodAttendanceInd = false;
    this.reportingMethodUtilizationInd = false;
    this.showIssuePaperRosterInd = false;
    this.editActionURL = "";
    this.submitActionURL = "";
    this.isRosterLineItemCancelledInd = false;
    this.noLineItemsInd = false;
    this.rosterDtls = new norvora.core.sl.entity.struct.RosterDtls();
  }

  /**
   * Name of the service offering
   */
  public String serviceName;

  /**
   * Derived roster status.
   */
  public String rosterDerivedStatus;

  /**
   * ID of the service offering which the roster is applicable for.
   */
  public long serviceOfferingID;

  /**
   * Returns the URL for roster line item screen.
   */
  public String actionURL;

  /**
   * Gives the status, a roster entry is been processed or not.
   */
  public boolean unitsExceededInd;

  /**
   * Indicates permission of updating the roster.
   */
  public boolean updateRosterInd;

  /**
   * Indicates that the roster has line items which are future dated.
   */
  public boolean futureDatedRosterLineItemInd;

  /**
   * Shows whether reporting method is attendance or not.
   */
  public boolean reportingMethodAttendanceInd;

  /**
   * Shows whether reporting method is utilization or not.
   */
  public boolean reportingMethodUtilizationInd;

  /**
   * Indicates for roster for whcih Issue Paper Roster button is displayed.
   */
  public boolean showIssuePaperRosterInd;

  /**
   * Returns the URL for Edit Roster page.
   */
  public String editActionURL;

  /**
   * Returns the URL for a draft State Roster to be submitted.
   */
  public String submitActionURL;

  /**
   * Indicates whether the current roster is in open state and roster line
   * item is present in this and is cancelled.
   */
  public boolean isRosterLineItemCancelledInd;

  /**
   * Indicates that roster has no line items.
   */
  public boolean noLineItemsInd;

  /**
   * Roster Details
   */
  public norvora.core.sl.entity.struct.RosterDtls rosterDtls;

  private static final long serialVersionUID = -1521038908L;
}
