// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

import norvora.util.exception.InformationalException;

/**
 * An entity that can be inserted.
 */
public interface Insertable {

  /**
   * Validates the entity and writes it as a new row.
   *
   * @throws InformationalException when the validation fails
   */
  void insert() throws InformationalException;
}
