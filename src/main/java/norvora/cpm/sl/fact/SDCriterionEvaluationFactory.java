package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SDCriterionEvaluation entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.SDCriterionEvaluation}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.SDCriterionEvaluation}.
 */
public final class SDCriterionEvaluationFactory extends norvora.cpm.sl.base.SDCriterionEvaluation {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SDCriterionEvaluationFactory() {
  }

  /**
   * Returns the registered implementation of the SDCriterionEvaluation entity, registering this
   * default when none is registered yet.
   *
   * @return the SDCriterionEvaluation entity implementation
   */
  public static norvora.cpm.sl.intf.SDCriterionEvaluation newInstance() {

    // The interface class is the lookup key, so a registered implementation takes precedence over
    // this default. A null result survives the cast and signals that none is registered.
    norvora.cpm.sl.intf.SDCriterionEvaluation result =
      (norvora.cpm.sl.intf.SDCriterionEvaluation) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.SDCriterionEvaluation.class);

    if (result == null) {
      // Only on null. Callers receive the object useInstance returns rather than the one
      // constructed here.
      result = (norvora.cpm.sl.intf.SDCriterionEvaluation) ProcessFactory.useInstance(
        new SDCriterionEvaluationFactory());
    }
    return result;
  }
}
