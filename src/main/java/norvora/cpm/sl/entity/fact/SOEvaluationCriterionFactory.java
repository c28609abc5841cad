package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SOEvaluationCriterion entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.SOEvaluationCriterion}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.SOEvaluationCriterion}.
 */
public final class SOEvaluationCriterionFactory extends norvora.cpm.sl.entity.base.SOEvaluationCriterion {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SOEvaluationCriterionFactory() {
  }

  /**
   * Returns the registered implementation of the SOEvaluationCriterion entity, registering this
   * default when none is registered yet.
   *
   * @return the SOEvaluationCriterion entity implementation
   */
  public static norvora.cpm.sl.entity.intf.SOEvaluationCriterion newInstance() {

    // The lookup is keyed on the interface class. An object that does not implement it makes the
    // cast throw ClassCastException.
    norvora.cpm.sl.entity.intf.SOEvaluationCriterion result =
      (norvora.cpm.sl.entity.intf.SOEvaluationCriterion) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.SOEvaluationCriterion.class);

    // A registered implementation always wins. The default is built only when the lookup gives
    // null.
    if (result == null) {
      // Because this factory extends the base class, it serves as the default entity. Callers
      // receive what useInstance returns.
      result = (norvora.cpm.sl.entity.intf.SOEvaluationCriterion) ProcessFactory.useInstance(
        new SOEvaluationCriterionFactory());
    }
    return result;
  }
}
