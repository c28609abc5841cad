package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the OverUnderPaymentBreakdown entity. It hands out the implementation of {@link norvora.core.intf.OverUnderPaymentBreakdown}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.OverUnderPaymentBreakdown}.
 */
public final class OverUnderPaymentBreakdownFactory extends norvora.core.base.OverUnderPaymentBreakdown {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private OverUnderPaymentBreakdownFactory() {
  }

  /**
   * Returns the registered implementation of the OverUnderPaymentBreakdown entity, registering this default when
   * none is registered yet.
   *
   * @return the OverUnderPaymentBreakdown entity implementation
   */
  public static norvora.core.intf.OverUnderPaymentBreakdown newInstance() {

    // The key is the OverUnderPaymentBreakdown interface class, so any implementation registered
    // under it is returned instead of this default.
    norvora.core.intf.OverUnderPaymentBreakdown result = (norvora.core.intf.OverUnderPaymentBreakdown) ProcessFactory
      .getInstance(norvora.core.intf.OverUnderPaymentBreakdown.class);
    if (result == null) {
      // A default is built only after a null lookup. Callers receive the value useInstance returns
      // rather than the new default object.
      result = (norvora.core.intf.OverUnderPaymentBreakdown) ProcessFactory.useInstance(new OverUnderPaymentBreakdownFactory());
    }
    return result;
  }
}
