package norvora.events;

import norvora.util.events.struct.EventKey;

/**
 * Event class PLACEMENT: the keys of the events of this class that the project raises or handles.
 * Each key is {@code new EventKey("PLACEMENT", type)}, the event type being the name of its
 * constant.
 */
public final class PLACEMENT {

  /** The name of this event class. */
  public static final String EVENT_CLASS = "PLACEMENT";

  /** Event: Language characteristic inserted. */
  public static final EventKey LANGUAGECHARACTERISTIC_INSERTED =
    new EventKey(EVENT_CLASS, "LANGUAGECHARACTERISTIC_INSERTED");

  /** Event: Language characteristic removed. */
  public static final EventKey LANGUAGECHARACTERISTIC_REMOVED =
    new EventKey(EVENT_CLASS, "LANGUAGECHARACTERISTIC_REMOVED");

  /** Event: Placement characteristic canceled. */
  public static final EventKey PLACEMENTCHARACTERISTIC_CANCELED =
    new EventKey(EVENT_CLASS, "PLACEMENTCHARACTERISTIC_CANCELED");

  /** Event: Placement characteristic inserted. */
  public static final EventKey PLACEMENTCHARACTERISTIC_INSERTED =
    new EventKey(EVENT_CLASS, "PLACEMENTCHARACTERISTIC_INSERTED");

  /** Event: Placement characteristic modified. */
  public static final EventKey PLACEMENTCHARACTERISTIC_MODIFIED =
    new EventKey(EVENT_CLASS, "PLACEMENTCHARACTERISTIC_MODIFIED");

  /** Event: Placement inserted. */
  public static final EventKey PLACEMENT_INSERTED = new EventKey(EVENT_CLASS, "PLACEMENT_INSERTED");

  /** Event: Placement modified. */
  public static final EventKey PLACEMENT_MODIFIED = new EventKey(EVENT_CLASS, "PLACEMENT_MODIFIED");

  /**
   * Never instantiated. The LANGUAGECHARACTERISTIC keys belong to the PLACEMENT class even though
   * their names do not start with it. Each type string must keep repeating its constant's name;
   * renaming one without the other changes the key the event is raised or handled under.
   */
  private PLACEMENT() {
  }
}
