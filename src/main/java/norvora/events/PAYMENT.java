package norvora.events;

import norvora.util.events.struct.EventKey;

/**
 * Event class PAYMENT: the keys of the events of this class that the project raises or handles.
 * Each key is {@code new EventKey("PAYMENT", type)}, the event type being the name of its constant.
 */
public final class PAYMENT {

  /** The name of this event class. */
  public static final String EVENT_CLASS = "PAYMENT";

  /** Event: Contract payment withheld. */
  public static final EventKey CONTRACTPAYMENT_WITHHELD =
    new EventKey(EVENT_CLASS, "CONTRACTPAYMENT_WITHHELD");

  /** Event: Invoice payment withheld. */
  public static final EventKey INVOICEPAYMENT_WITHHELD =
    new EventKey(EVENT_CLASS, "INVOICEPAYMENT_WITHHELD");

  /**
   * Holds only the event keys of this class and is never instantiated; the keys are shared static
   * constants.
   */
  private PAYMENT() {
  }
}
