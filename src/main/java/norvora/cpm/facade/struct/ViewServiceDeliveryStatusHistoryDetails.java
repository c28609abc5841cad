package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.ServiceDeliveryStatusHistoryDtls;

/**
 * Struct used to display a list of status history for a service delivery and
 * the person who performed each status changes.
 * Linked Entities: norvora.cpm.sl.struct.ServiceDeliveryStatusHistoryDtls
 */
public final class ViewServiceDeliveryStatusHistoryDetails extends norvora.util.type.struct.Struct<ViewServiceDeliveryStatusHistoryDetails> {

  /**
   * The name of user who performed the status change.
   */
  public java.lang.String createdByFullName = "";

  /**
   * The date of when the status becomes effective.
   */
  public norvora.util.type.Date effectiveDate = norvora.util.type.Date.kZeroDate;

  /**
   * Represents a collection of history details for a service delivery.
   */
  public ServiceDeliveryStatusHistoryDtls dtls = new ServiceDeliveryStatusHistoryDtls();;

  /**
   * Default constructor
   */
  public ViewServiceDeliveryStatusHistoryDetails() {
  }

  /**
   * Fixed serial version identifier. effectiveDate defaults to the library's zero date constant,
   * never null, so readers must compare against that constant to detect an unset date.
   */
  private static final long serialVersionUID = 1970807597L;

}
