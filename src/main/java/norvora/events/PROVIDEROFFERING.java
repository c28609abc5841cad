package norvora.events;

import norvora.util.events.struct.EventKey;

/**
 * Event class PROVIDEROFFERING: the keys of the events of this class that the project raises or
 * handles. Each key is {@code new EventKey("PROVIDEROFFERING", type)}, the event type being the
 * name of its constant.
 */
public final class PROVIDEROFFERING {

  /** The name of this event class. */
  public static final String EVENT_CLASS = "PROVIDEROFFERING";

  /** Event: Provider offering canceled. */
  public static final EventKey PROVIDEROFFERING_CANCELED =
    new EventKey(EVENT_CLASS, "PROVIDEROFFERING_CANCELED");

  /** Event: Provider offering inserted. */
  public static final EventKey PROVIDEROFFERING_INSERTED =
    new EventKey(EVENT_CLASS, "PROVIDEROFFERING_INSERTED");

  /** Event: Provider offering modified. */
  public static final EventKey PROVIDEROFFERING_MODIFIED =
    new EventKey(EVENT_CLASS, "PROVIDEROFFERING_MODIFIED");

  /**
   * Never instantiated. The type strings repeat the constant names, so renaming a constant also
   * means changing its string.
   */
  private PROVIDEROFFERING() {
  }
}
