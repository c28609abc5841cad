// Stand-in for the platform, written for this project: the interface of an event handler.
package norvora.util.events.impl;

import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Receives the events it is registered for with {@link EventService}.
 */
public interface EventHandler {

  /**
   * Called when an event the handler is registered for is raised.
   *
   * @param event the event
   * @throws AppException when the handler fails
   * @throws InformationalException when the handler reports errors
   */
  void eventRaised(Event event) throws AppException, InformationalException;
}
