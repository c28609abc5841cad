// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

import norvora.util.exception.InformationalException;

/**
 * An entity modified only when its row still has the version number the caller read.
 */
public interface OptimisticLockModifiable extends OptimisticLockable {

  /**
   * Validates the entity and writes its values to its row, when the row has this version
   * number.
   *
   * @param versionNo the version number the caller read
   * @throws InformationalException when the validation fails or the row has changed
   */
  void modify(Integer versionNo) throws InformationalException;
}
