// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

import norvora.util.exception.InformationalException;

/**
 * An entity that can be removed without giving a version number.
 */
public interface Removable {

  /**
   * Deletes the entity's row.
   *
   * @throws InformationalException when the removal fails
   */
  void remove() throws InformationalException;
}
