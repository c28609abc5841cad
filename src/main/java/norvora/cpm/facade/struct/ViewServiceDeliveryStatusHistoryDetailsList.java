package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * Struct used to display a list of status history for a service delivery and
 * the person who performed each status changes.
 */
public final class ViewServiceDeliveryStatusHistoryDetailsList extends norvora.util.type.struct.Struct<ViewServiceDeliveryStatusHistoryDetailsList> {

  /**
   * Represents a collection of history details for a service delivery.
   */
  public final ValueList<ViewServiceDeliveryStatusHistoryDetails> details = new ValueList<ViewServiceDeliveryStatusHistoryDetails>(
    ViewServiceDeliveryStatusHistoryDetails.class);

  /**
   * Default constructor
   */
  public ViewServiceDeliveryStatusHistoryDetailsList() {
  }

  /**
   * Fixed serial version identifier. The details list is final and starts empty; an empty list
   * means no history rows were added.
   */
  private static final long serialVersionUID = 2115118084L;

}
