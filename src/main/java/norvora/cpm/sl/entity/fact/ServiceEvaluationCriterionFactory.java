package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceEvaluationCriterion entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ServiceEvaluationCriterion}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ServiceEvaluationCriterion}.
 */
public final class ServiceEvaluationCriterionFactory extends norvora.cpm.sl.entity.base.ServiceEvaluationCriterion {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceEvaluationCriterionFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceEvaluationCriterion entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceEvaluationCriterion entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ServiceEvaluationCriterion newInstance() {

    // The interface class is the key, so a registered ServiceEvaluationCriterion implementation is
    // returned in preference to the default below.
    norvora.cpm.sl.entity.intf.ServiceEvaluationCriterion result =
      (norvora.cpm.sl.entity.intf.ServiceEvaluationCriterion) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ServiceEvaluationCriterion.class);

    if (result == null) {
      // A default is created only on a null lookup, and the object returned by useInstance, not
      // the new one, is what callers receive.
      result = (norvora.cpm.sl.entity.intf.ServiceEvaluationCriterion) ProcessFactory.useInstance(
        new ServiceEvaluationCriterionFactory());
    }
    return result;
  }
}
