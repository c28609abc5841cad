package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Payslip entity. It hands out the implementation of {@link norvora.core.intf.Payslip}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.Payslip}.
 */
public final class PayslipFactory extends norvora.core.base.Payslip {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PayslipFactory() {
  }

  /**
   * Returns the registered implementation of the Payslip entity, registering this default when
   * none is registered yet.
   *
   * @return the Payslip entity implementation
   */
  public static norvora.core.intf.Payslip newInstance() {

    // Keyed by the Payslip interface class, so a registered implementation takes precedence over
    // this default.
    norvora.core.intf.Payslip result = (norvora.core.intf.Payslip) ProcessFactory
      .getInstance(norvora.core.intf.Payslip.class);
    if (result == null) {
      // Built only on a null lookup. Callers get what useInstance returns rather than the new
      // object.
      result = (norvora.core.intf.Payslip) ProcessFactory.useInstance(new PayslipFactory());
    }
    return result;
  }
}
