package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the WMPaymentProcessing entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.WMPaymentProcessing}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.WMPaymentProcessing}.
 */
public final class WMPaymentProcessingFactory extends norvora.cpm.sl.base.WMPaymentProcessing {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private WMPaymentProcessingFactory() {
  }

  /**
   * Returns the registered implementation of the WMPaymentProcessing entity, registering this
   * default when none is registered yet.
   *
   * @return the WMPaymentProcessing entity implementation
   */
  public static norvora.cpm.sl.intf.WMPaymentProcessing newInstance() {

    // A registered WMPaymentProcessing implementation takes precedence; only a null from
    // getInstance causes the default below to be built and registered.
    norvora.cpm.sl.intf.WMPaymentProcessing result =
      (norvora.cpm.sl.intf.WMPaymentProcessing) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.WMPaymentProcessing.class);

    if (result == null) {
      // The caller receives useInstance's result rather than the new object. Nothing guards the
      // window between the null check and the registration against a second caller.
      result = (norvora.cpm.sl.intf.WMPaymentProcessing) ProcessFactory.useInstance(
        new WMPaymentProcessingFactory());
    }
    return result;
  }
}
