// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

import com.google.inject.Binding;
import com.google.inject.Key;
import com.google.inject.util.Types;

import norvora.util.persistence.EventDispatcher;
import norvora.util.persistence.GuiceWrapper;

/**
 * Gives the dispatcher of an events interface, injected where an entity raises its events:
 * the {@code EventDispatcher<T>} that the project's modules bind, or else a
 * {@link StandardEventDispatcher} of the interface.
 *
 * @param <T> the events interface
 */
public class EventDispatcherFactory<T> {

  /**
   * Made by the injector.
   */
  public EventDispatcherFactory() {
  }

  /**
   * The object whose calls reach the listeners of an events interface.
   *
   * @param eventsInterface the interface
   * @return the dispatching object
   */
  @SuppressWarnings("unchecked")
  public T get(final Class<T> eventsInterface) {

    final Binding<?> binding = GuiceWrapper.getInjector().getExistingBinding(
      Key.get(Types.newParameterizedType(EventDispatcher.class, eventsInterface)));
    if (binding != null) {
      return ((EventDispatcher<T>) binding.getProvider().get()).get();
    }
    return new StandardEventDispatcher<T>(eventsInterface).get();
  }
}
