// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

/**
 * Makes new entities.
 *
 * @param <K> the ID type
 * @param <E> the entity
 */
public interface CreatorDAO<K, E> {

  /**
   * A new entity, not yet inserted, with its defaults set.
   *
   * @return the entity
   */
  E newInstance();
}
