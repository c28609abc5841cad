package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PayslipComponent entity. It hands out the implementation of {@link norvora.core.intf.PayslipComponent}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.PayslipComponent}.
 */
public final class PayslipComponentFactory extends norvora.core.base.PayslipComponent {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PayslipComponentFactory() {
  }

  /**
   * Returns the registered implementation of the PayslipComponent entity, registering this default when
   * none is registered yet.
   *
   * @return the PayslipComponent entity implementation
   */
  public static norvora.core.intf.PayslipComponent newInstance() {

    // Keyed by the PayslipComponent interface class, so any implementation registered under it is
    // returned ahead of this default.
    norvora.core.intf.PayslipComponent result = (norvora.core.intf.PayslipComponent) ProcessFactory
      .getInstance(norvora.core.intf.PayslipComponent.class);
    if (result == null) {
      // Reached only on null. Callers get what useInstance returns, not the new default object
      // itself.
      result = (norvora.core.intf.PayslipComponent) ProcessFactory.useInstance(new PayslipComponentFactory());
    }
    return result;
  }
}
