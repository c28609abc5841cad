// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.exception.InformationalException;

/**
 * An entity that is cancelled (its record status set to cancelled) rather than deleted; its
 * lifecycle state is its record status.
 */
public interface LogicallyDeleteable extends Lifecycle<RECORDSTATUSEntry> {

  /**
   * Cancels the entity, when its row has this version number.
   *
   * @param versionNo the version number the caller read
   * @throws InformationalException when the cancel fails
   */
  void cancel(int versionNo) throws InformationalException;
}
