package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PaymentInstruction entity. It hands out the implementation of {@link norvora.core.intf.PaymentInstruction}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.PaymentInstruction}.
 */
public final class PaymentInstructionFactory extends norvora.core.base.PaymentInstruction {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PaymentInstructionFactory() {
  }

  /**
   * Returns the registered implementation of the PaymentInstruction entity, registering this default when
   * none is registered yet.
   *
   * @return the PaymentInstruction entity implementation
   */
  public static norvora.core.intf.PaymentInstruction newInstance() {

    // Keyed by the PaymentInstruction interface class, so any implementation registered under it
    // is returned ahead of this default.
    norvora.core.intf.PaymentInstruction result = (norvora.core.intf.PaymentInstruction) ProcessFactory
      .getInstance(norvora.core.intf.PaymentInstruction.class);
    if (result == null) {
      // Reached only on null. Callers get what useInstance returns, not the new default object
      // itself.
      result = (norvora.core.intf.PaymentInstruction) ProcessFactory.useInstance(new PaymentInstructionFactory());
    }
    return result;
  }
}
