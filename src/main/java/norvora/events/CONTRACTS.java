package norvora.events;

import norvora.util.events.struct.EventKey;

/**
 * Event class CONTRACTS: the keys of the events of this class that the project raises or handles.
 * Each key is {@code new EventKey("CONTRACTS", type)}, the event type being the name of its
 * constant.
 */
public final class CONTRACTS {

  /** The name of this event class. */
  public static final String EVENT_CLASS = "CONTRACTS";

  /** Event: Flat rate contract activated. */
  public static final EventKey FLATRATECONTRACT_ACTIVATED =
    new EventKey(EVENT_CLASS, "FLATRATECONTRACT_ACTIVATED");

  /** Event: Flat rate contract inserted. */
  public static final EventKey FLATRATECONTRACT_INSERTED =
    new EventKey(EVENT_CLASS, "FLATRATECONTRACT_INSERTED");

  /** Event: Flat rate contract renewed. */
  public static final EventKey FLATRATECONTRACT_RENEWED =
    new EventKey(EVENT_CLASS, "FLATRATECONTRACT_RENEWED");

  /** Event: Flat rate contract terminated. */
  public static final EventKey FLATRATECONTRACT_TERMINATED =
    new EventKey(EVENT_CLASS, "FLATRATECONTRACT_TERMINATED");

  /**
   * Holds constants only. Each event type string must equal its constant's name, because handlers
   * match on the class and type strings, so a mismatch raises or handles a different event.
   */
  private CONTRACTS() {
  }
}
