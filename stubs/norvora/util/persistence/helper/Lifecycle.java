// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

/**
 * An entity that moves through states.
 *
 * @param <S> the state type (a code table entry)
 */
public interface Lifecycle<S> {

  /**
   * The entity's current state.
   *
   * @return the state
   */
  S getLifecycleState();
}
