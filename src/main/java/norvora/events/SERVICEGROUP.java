package norvora.events;

import norvora.util.events.struct.EventKey;

/**
 * Event class SERVICEGROUP: the keys of the events of this class that the project raises or
 * handles. Each key is {@code new EventKey("SERVICEGROUP", type)}, the event type being the name of
 * its constant.
 */
public final class SERVICEGROUP {

  /** The name of this event class. */
  public static final String EVENT_CLASS = "SERVICEGROUP";

  /** Event: Service group canceled. */
  public static final EventKey SERVICEGROUP_CANCELED =
    new EventKey(EVENT_CLASS, "SERVICEGROUP_CANCELED");

  /**
   * Never instantiated. The type string repeats the constant's name, so both change together.
   */
  private SERVICEGROUP() {
  }
}
