// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

/**
 * Holds the row (details struct) of an entity, and the row as it is in the table.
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

  /**
   * The row as it is in the table: as last read or written.
   *
   * @return a copy of the stored row; a row of default values when the row is not in the table
   */
  D getOriginalDtls();

  /**
   * Whether the row is in the table.
   *
   * @return true once read or inserted, false when new or removed
   */
  boolean isOnDatabase();
}
