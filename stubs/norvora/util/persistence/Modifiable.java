// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

import norvora.util.exception.InformationalException;

/**
 * An entity that can be modified without giving a version number.
 */
public interface Modifiable {

  /**
   * Validates the entity and writes its values to its row.
   *
   * @throws InformationalException when the validation fails
   */
  void modify() throws InformationalException;
}
