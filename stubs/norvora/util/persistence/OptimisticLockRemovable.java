// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

import norvora.util.exception.InformationalException;

/**
 * An entity removed only when its row still has the version number the caller read.
 */
public interface OptimisticLockRemovable extends OptimisticLockable {

  /**
   * Deletes the entity's row, when it has this version number.
   *
   * @param versionNo the version number the caller read
   * @throws InformationalException when the row has changed
   */
  void remove(Integer versionNo) throws InformationalException;
}
