// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

/**
 * Holds the row (details struct) of an entity.
 *
 * @param <K> the ID type
 * @param <D> the details struct
 */
public interface RowManager<K, D> {

  /**
   * The row.
   *
   * @return the details struct
   */
  D getDtls();

  /**
   * The row's ID.
   *
   * @return the ID
   */
  K getID();
}
