package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PayslipInstruction entity. It hands out the implementation of {@link norvora.core.intf.PayslipInstruction}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.PayslipInstruction}.
 */
public final class PayslipInstructionFactory extends norvora.core.base.PayslipInstruction {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PayslipInstructionFactory() {
  }

  /**
   * Returns the registered implementation of the PayslipInstruction entity,
     registering this default when
   * none is registered yet.
   *
   * @return the PayslipInstruction entity implementation
   */
  public static norvora.core.intf.PayslipInstruction newInstance() {

    // Looked up by the PayslipInstruction interface class, so whichever implementation is
    // registered there is returned ahead of this default.
    norvora.core.intf.PayslipInstruction result = (norvora.core.intf.PayslipInstruction) ProcessFactory
      .getInstance(norvora.core.intf.PayslipInstruction.class);
    if (result == null) {
      // Built only when nothing was found. Callers receive the value useInstance returns rather
      // than the new default object.
      result = (norvora.core.intf.PayslipInstruction) ProcessFactory.useInstance(new PayslipInstructionFactory());
    }
    return result;
  }
}
