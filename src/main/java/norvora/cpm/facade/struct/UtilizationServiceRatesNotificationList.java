package norvora.cpm.facade.struct;

/**
 * Provider rate notification details.
 */
public final class
  UtilizationServiceRatesNotificationList extends norvora.util.type.struct.Struct<UtilizationServiceRatesNotificationList> {

  /** The service offering name */
  public String serviceOfferingName;

  /** The rate */
  public String rate;

  /** descriptive information for start and end dates */
  public String rateDateRange;

  /**
   * The rate and its date range are both held as strings and start empty, not null.
   */
  public UtilizationServiceRatesNotificationList () {
    super ();
    this.serviceOfferingName = "";
    this.rate = "";
    this.rateDateRange = "";
  }

  private static final long serialVersionUID = -226424645L;

} // class UtilizationServiceRatesNotificationList
