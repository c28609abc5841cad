// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

/**
 * Gives an object of an events interface whose calls go to all the listeners of that
 * interface. The project's modules bind one per events interface (a
 * {@link norvora.util.persistence.helper.StandardEventDispatcher}).
 *
 * @param <T> the events interface
 */
public interface EventDispatcher<T> {

  /**
   * The object whose calls reach the listeners.
   *
   * @return the dispatching object
   */
  T get();
}
