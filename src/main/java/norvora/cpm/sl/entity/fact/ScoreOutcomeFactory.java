package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ScoreOutcome entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ScoreOutcome}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ScoreOutcome}.
 */
public final class ScoreOutcomeFactory extends norvora.cpm.sl.entity.base.ScoreOutcome {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ScoreOutcomeFactory() {
  }

  /**
   * Returns the registered implementation of the ScoreOutcome entity, registering this
   * default when none is registered yet.
   *
   * @return the ScoreOutcome entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ScoreOutcome newInstance() {

    // The lookup is by interface class. A registered object that does not implement it throws
    // ClassCastException at this cast.
    norvora.cpm.sl.entity.intf.ScoreOutcome result =
      (norvora.cpm.sl.entity.intf.ScoreOutcome) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ScoreOutcome.class);

    // The default is created only when the lookup gives null, so a registration always wins.
    if (result == null) {
      // Callers receive what useInstance hands back, not necessarily this new object.
      result = (norvora.cpm.sl.entity.intf.ScoreOutcome) ProcessFactory.useInstance(
        new ScoreOutcomeFactory());
    }
    return result;
  }
}
