// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

/**
 * An entity kept in a table: a row with a unique ID.
 */
public interface StandardEntity {

  /**
   * The entity's unique ID.
   *
   * @return the ID, 0 or null before the entity is inserted
   */
  Long getID();

  /**
   * The version number of the row, for optimistic locking.
   *
   * @return the version number, 0 when the entity has none
   */
  int getVersionNo();

  /**
   * The values that travel with this entity instance (for instance from the caller of an insert
   * to the entity's listeners), keyed by their class.
   *
   * @return the instance's container, the same one on every call
   */
  ContextContainer getContextContainer();
}
