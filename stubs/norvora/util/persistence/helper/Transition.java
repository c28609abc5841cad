// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

/**
 * An allowed move from one lifecycle state to another; making it registers it with the state
 * it leaves.
 *
 * @param <S> the state value type
 */
public abstract class Transition<S> {

  private final State<S> to;

  /**
   * A transition.
   *
   * @param from the state left
   * @param to the state entered
   */
  protected Transition(final State<S> from, final State<S> to) {

    this.to = to;
    from.addTransition(this);
  }

  /**
   * The state entered.
   *
   * @return the state
   */
  public State<S> getTo() {

    return to;
  }

  /**
   * Runs when an entity makes this transition; a validation error added here refuses it.
   */
  protected void onTransition() {
  }
}
