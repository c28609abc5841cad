package norvora.cpm.facade.struct;

import norvora.util.type.Date;

/**
 * Information about service deliveries, used in service delivery list views.
 */
public final class ServiceDeliveryListDetails extends
    norvora.util.type.struct.Struct<ServiceDeliveryListDetails> {

  /** The name of the service delivery. */
  public String serviceOfferingName = "";

  /** The concatenated list of recipients. */
  public String serviceRecipientList = "";

  /** The service delivery start date. */
  public Date startDate = Date.kZeroDate;

  /** The service delivery status. */
  public String status = "";

  /** The unique identifier of the service delivery. */
  public long serviceDeliveryID = 0;

  /** The service delivery context page to be opened by the user. */
  public String tabPageID = "";

  /** The service delivery list summary page to be opened by the user. */
  public String listSummaryPageURI = "";

  /**
   * tabPageID and listSummaryPageURI name pages to open for this delivery; serviceRecipientList is
   * one concatenated string, not a list, and stays empty until set.
   */
  private static final long serialVersionUID = -683369642L;

}
