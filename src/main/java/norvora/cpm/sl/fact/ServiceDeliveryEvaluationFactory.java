package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceDeliveryEvaluation entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.ServiceDeliveryEvaluation}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.ServiceDeliveryEvaluation}.
 */
public final class ServiceDeliveryEvaluationFactory extends norvora.cpm.sl.base.ServiceDeliveryEvaluation {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceDeliveryEvaluationFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceDeliveryEvaluation entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceDeliveryEvaluation entity implementation
   */
  public static norvora.cpm.sl.intf.ServiceDeliveryEvaluation newInstance() {

    // Keyed by the interface class, so any registered implementation is returned instead of this
    // default. A null result survives the cast and signals that nothing is registered yet.
    norvora.cpm.sl.intf.ServiceDeliveryEvaluation result =
      (norvora.cpm.sl.intf.ServiceDeliveryEvaluation) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.ServiceDeliveryEvaluation.class);

    if (result == null) {
      // Reached only on null. The value useInstance returns is kept, not necessarily the instance
      // constructed here.
      result = (norvora.cpm.sl.intf.ServiceDeliveryEvaluation) ProcessFactory.useInstance(
        new ServiceDeliveryEvaluationFactory());
    }
    return result;
  }
}
