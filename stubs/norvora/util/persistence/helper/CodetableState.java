// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

import java.util.Map;

/**
 * A lifecycle state whose value is a code table entry.
 *
 * @param <S> the code table entry type
 */
public abstract class CodetableState<S> extends State<S> {

  /**
   * A state.
   *
   * @param states the entity's states by value; this state is added
   * @param value the state's code table entry
   * @param modifyAllowed whether the entity may be modified in this state
   * @param removeAllowed whether the entity may be removed in this state
   */
  protected CodetableState(final Map<S, State<S>> states, final S value,
    final boolean modifyAllowed, final boolean removeAllowed) {

    super(states, value, modifyAllowed, removeAllowed);
  }
}
