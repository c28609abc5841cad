package norvora.cpm.facade.struct;

/**
 * Provider place limit notification details.
 */
public final class
  UtilizationServicePLNotificationList extends norvora.util.type.struct.Struct<UtilizationServicePLNotificationList> {

  /** The service offering name */
  public String serviceOfferingName;

  /** The available place limit */
  public int placeLimit;

  /** descriptive information for start and end dates */
  public String poDateRange;

  /**
   * The place limit starts at zero and both strings start empty; the date range is a display
   * string, not a pair of dates.
   */
  public UtilizationServicePLNotificationList () {
    super ();
    this.serviceOfferingName = "";
    this.placeLimit = 0;
    this.poDateRange = "";
  }

  private static final long serialVersionUID = -529994783L;

} // class UtilizationServicePLNotificationList
