// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

/**
 * An entity whose row has a version number, counted up by each change.
 */
public interface OptimisticLockable {

  /**
   * The version number of the row as read.
   *
   * @return the version number
   */
  int getVersionNo();
}
