// Stand-in for the platform, written for this project: an event raised through EventService.
package norvora.util.events.struct;

import norvora.util.type.struct.Struct;

/**
 * An event: its key and the data it carries (the ID of the record it is about, and a second ID
 * where the event needs one).
 */
public final class Event extends Struct<Event> {

  private static final long serialVersionUID = 1L;

  /** Which event this is. */
  public EventKey eventKey;

  /** The main data of the event, usually the ID of the record it is about. */
  public long primaryEventData;

  /** Further data of the event, 0 when not used. */
  public long secondaryEventData;

  /**
   * Makes an event with an empty key.
   */
  public Event() {

    eventKey = new EventKey();
    primaryEventData = 0L;
    secondaryEventData = 0L;
  }
}
