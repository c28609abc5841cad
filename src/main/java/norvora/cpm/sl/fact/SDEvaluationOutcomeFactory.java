package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SDEvaluationOutcome entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.SDEvaluationOutcome}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.SDEvaluationOutcome}.
 */
public final class SDEvaluationOutcomeFactory extends norvora.cpm.sl.base.SDEvaluationOutcome {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SDEvaluationOutcomeFactory() {
  }

  /**
   * Returns the registered implementation of the SDEvaluationOutcome entity, registering this
   * default when none is registered yet.
   *
   * @return the SDEvaluationOutcome entity implementation
   */
  public static norvora.cpm.sl.intf.SDEvaluationOutcome newInstance() {

    // Keyed by the interface, so any registered implementation is returned instead of this
    // default. Casting a null result never throws, so the check below stays valid.
    norvora.cpm.sl.intf.SDEvaluationOutcome result =
      (norvora.cpm.sl.intf.SDEvaluationOutcome) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.SDEvaluationOutcome.class);

    if (result == null) {
      // Only when nothing is registered. The value useInstance hands back is kept, not the new
      // object.
      result = (norvora.cpm.sl.intf.SDEvaluationOutcome) ProcessFactory.useInstance(
        new SDEvaluationOutcomeFactory());
    }
    return result;
  }
}
