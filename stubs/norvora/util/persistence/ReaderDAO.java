// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

/**
 * Reads entities by ID.
 *
 * @param <K> the ID type
 * @param <E> the entity
 */
public interface ReaderDAO<K, E> {

  /**
   * The entity with an ID.
   *
   * @param id the ID
   * @return the entity; an unknown ID raises RecordNotFoundException
   */
  E get(K id);
}
