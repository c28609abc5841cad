// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Picks the entities in a state.
 */
public final class LifecycleHelper {

  private LifecycleHelper() {
  }

  /**
   * Adds to a collection the entities that are in a state.
   *
   * @param <E> the entity
   * @param entities the entities to look at
   * @param state the state wanted
   * @param into receives the entities in that state, in order
   */
  public static <E extends Lifecycle<?>> void filter(final Collection<? extends E> entities,
    final Object state, final Collection<? super E> into) {

    for (final E entity : entities) {
      if (state == null ? entity.getLifecycleState() == null
        : state.equals(entity.getLifecycleState())) {
        into.add(entity);
      }
    }
  }

  /**
   * The entities that are in a state.
   *
   * @param <E> the entity
   * @param entities the entities to look at
   * @param state the state wanted
   * @return those in that state, in their order
   */
  public static <E extends Lifecycle<?>> Set<E> filter(final Collection<? extends E> entities,
    final Object state) {

    final Set<E> found = new LinkedHashSet<E>();
    filter(entities, state, found);
    return found;
  }
}
