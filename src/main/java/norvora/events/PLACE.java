package norvora.events;

import norvora.util.events.struct.EventKey;

/**
 * Event class PLACE: the keys of the events of this class that the project raises or handles. Each
 * key is {@code new EventKey("PLACE", type)}, the event type being the name of its constant.
 */
public final class PLACE {

  /** The name of this event class. */
  public static final String EVENT_CLASS = "PLACE";

  /** Event: Place canceled. */
  public static final EventKey PLACE_CANCELED = new EventKey(EVENT_CLASS, "PLACE_CANCELED");

  /** Event: Place closed. */
  public static final EventKey PLACE_CLOSED = new EventKey(EVENT_CLASS, "PLACE_CLOSED");

  /** Event: Place inserted. */
  public static final EventKey PLACE_INSERTED = new EventKey(EVENT_CLASS, "PLACE_INSERTED");

  /** Event: Place marked for use. */
  public static final EventKey PLACE_MARKED_FOR_USE =
    new EventKey(EVENT_CLASS, "PLACE_MARKED_FOR_USE");

  /** Event: Place marked out of use. */
  public static final EventKey PLACE_MARKED_OUT_OF_USE =
    new EventKey(EVENT_CLASS, "PLACE_MARKED_OUT_OF_USE");

  /** Event: Place modified. */
  public static final EventKey PLACE_MODIFIED = new EventKey(EVENT_CLASS, "PLACE_MODIFIED");

  /**
   * Holds only constants and is never instantiated. Each type string repeats its constant's name,
   * so renaming a constant also means changing its string, or the key no longer names the event it
   * did.
   */
  private PLACE() {
  }
}
