// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.message.PERSISTENCE;
import norvora.util.type.CodeTableEntry;

/**
 * A state of an entity's lifecycle: whether the entity may be changed in it, and the
 * {@link Transition}s to the states it may move to. A state registers itself in the entity's
 * map of states by its value.
 *
 * @param <S> the state value type (a code table entry)
 */
public abstract class State<S> {

  private final S value;

  private final boolean modifyAllowed;

  private final List<Transition<S>> transitions = new ArrayList<Transition<S>>();

  /**
   * A state.
   *
   * @param states the entity's states by value; this state is added
   * @param value the state's value
   * @param modifyAllowed whether the entity may be modified in this state
   * @param removeAllowed whether the entity may be removed in this state (not used by the
   * stand-in)
   */
  protected State(final Map<S, State<S>> states, final S value, final boolean modifyAllowed,
    final boolean removeAllowed) {

    this.value = value;
    this.modifyAllowed = modifyAllowed;
    if (states != null) {
      states.put(value, this);
    }
  }

  /**
   * The state's value.
   *
   * @return the value
   */
  public S getValue() {

    return value;
  }

  /**
   * Whether the entity may be modified in this state.
   *
   * @return true when allowed
   */
  public boolean isModifyAllowed() {

    return modifyAllowed;
  }

  /**
   * Checks a move from this state to another: for one with a transition, the transition's
   * {@link Transition#onTransition} and then the new state's {@link #onEnter} run; for one
   * without, the new state's {@link #onUnsupportedTransitionFrom} adds its errors. The errors
   * collected fail the move.
   *
   * @param target the new state
   * @throws InformationalException when the move is not allowed
   */
  public void transitionTo(final State<S> target) throws InformationalException {

    for (final Transition<S> transition : transitions) {
      if (transition.getTo() == target) {
        transition.onTransition();
        target.onEnter();
        ValidationHelper.failIfErrorsExist();
        return;
      }
    }
    target.onUnsupportedTransitionFrom(this);
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Runs when a move into this state is made; states override it to add the errors of entering
   * them.
   */
  protected void onEnter() {
  }

  /**
   * Adds the error for a move into this state from one that has no transition to it; states
   * override it for their own messages.
   *
   * @param oldState the state moved from
   */
  protected void onUnsupportedTransitionFrom(final State<S> oldState) {

    ValidationHelper.addValidationError(new AppException(
      PERSISTENCE.ERR_STATE_TRANSITION_NOT_ALLOWED).arg(text(oldState.getValue())).arg(
        text(value)));
  }

  /** Records a transition from this state. */
  void addTransition(final Transition<S> transition) {

    transitions.add(transition);
  }

  @Override
  public String toString() {

    return String.valueOf(value);
  }

  private static String text(final Object stateValue) {

    if (stateValue instanceof CodeTableEntry) {
      try {
        return ((CodeTableEntry) stateValue).toUserLocaleString();
      } catch (final RuntimeException e) {
        return ((CodeTableEntry) stateValue).getCode();
      }
    }
    return String.valueOf(stateValue);
  }
}
