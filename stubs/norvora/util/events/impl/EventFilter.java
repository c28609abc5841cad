// Stand-in for the platform, written for this project: the interface of an event filter.
package norvora.util.events.impl;

import norvora.util.events.struct.Event;

/**
 * Implemented by a handler that takes only some of the events it is registered for:
 * {@link EventService} passes an event to the handler only when {@link #accept} says so.
 */
public interface EventFilter {

  /**
   * Whether the handler wants this event.
   *
   * @param event the event
   * @return true to pass the event to the handler
   */
  boolean accept(Event event);
}
