// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

/**
 * Reads entities by their (long) ID and makes new ones.
 *
 * @param <E> the entity
 */
public interface StandardDAO<E> extends ReaderDAO<Long, E>, CreatorDAO<Long, E> {
}
