package norvora.events;

import norvora.util.events.struct.EventKey;

/**
 * Event class COMPARTMENT: the keys of the events of this class that the project raises or handles.
 * Each key is {@code new EventKey("COMPARTMENT", type)}, the event type being the name of its
 * constant.
 */
public final class COMPARTMENT {

  /** The name of this event class. */
  public static final String EVENT_CLASS = "COMPARTMENT";

  /** Event: Compartment canceled. */
  public static final EventKey COMPARTMENT_CANCELED =
    new EventKey(EVENT_CLASS, "COMPARTMENT_CANCELED");

  /** Event: Compartment inserted. */
  public static final EventKey COMPARTMENT_INSERTED =
    new EventKey(EVENT_CLASS, "COMPARTMENT_INSERTED");

  /** Event: Compartment modified. */
  public static final EventKey COMPARTMENT_MODIFIED =
    new EventKey(EVENT_CLASS, "COMPARTMENT_MODIFIED");

  /**
   * Holds constants only. Each event type string must equal its constant's name; a mismatch raises
   * or handles a different event.
   */
  private COMPARTMENT() {
  }
}
