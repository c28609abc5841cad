package norvora.cpm.facade.struct;

/**
 * List of Service Offering Summary Details
 */
public final class SOSummaryDetailsList extends
  norvora.util.type.struct.Struct<SOSummaryDetailsList> {

  /**
   * The list starts empty and holds ServiceOfferingSummaryDetails rows.
   */
  public SOSummaryDetailsList() {
    super();
    this.detailsList = new norvora.util.type.ValueList(
      ServiceOfferingSummaryDetails.class);
  }

  /**
   * Service Offering Summary Details.
   */
  public final norvora.util.type.ValueList<ServiceOfferingSummaryDetails> detailsList;

  private static final long serialVersionUID = 1812394816L;
}
