package norvora.serviceplans.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Outcome entity. It hands out the implementation of {@link
 * norvora.serviceplans.sl.entity.intf.Outcome} registered with ProcessFactory; when none is
 * registered it registers itself, the default built on {@link
 * norvora.serviceplans.sl.entity.base.Outcome}.
 */
public final class OutcomeFactory extends norvora.serviceplans.sl.entity.base.Outcome {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private OutcomeFactory() {
  }

  /**
   * Returns the registered implementation of the Outcome entity, registering this default when none
   * is registered yet.
   *
   * @return the Outcome entity implementation
   */
  public static norvora.serviceplans.sl.entity.intf.Outcome newInstance() {

    // getInstance yields null when no implementation of the Outcome interface is registered.
    norvora.serviceplans.sl.entity.intf.Outcome result
      = (norvora.serviceplans.sl.entity.intf.Outcome) ProcessFactory.getInstance(
      norvora.serviceplans.sl.entity.intf.Outcome.class);

    if (result == null) {
      // The result is what useInstance returns, not the new object itself, so the cast relies on
      // it being an Outcome implementation.
      result = (norvora.serviceplans.sl.entity.intf.Outcome) ProcessFactory.useInstance(
        new OutcomeFactory());
    }
    return result;
  }
}
