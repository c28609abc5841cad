// Stand-in for the platform, written for this project: the key of an event, its class and type.
package norvora.util.events.struct;

import norvora.util.type.struct.Struct;

/**
 * Names an event: the event class (a group of events, such as ROSTER) and the event type within
 * it (such as PRLI_APPROVED). The project's event classes in {@code norvora.events} hold one
 * constant of this type per event.
 */
public final class EventKey extends Struct<EventKey> {

  private static final long serialVersionUID = 1L;

  /** The event class. */
  public String eventClass;

  /** The event type within the class. */
  public String eventType;

  /**
   * Makes an empty key.
   */
  public EventKey() {

    eventClass = "";
    eventType = "";
  }

  /**
   * Makes a key for an event class and type.
   *
   * @param eventClass the event class
   * @param eventType the event type
   */
  public EventKey(final String eventClass, final String eventType) {

    this.eventClass = eventClass;
    this.eventType = eventType;
  }
}
