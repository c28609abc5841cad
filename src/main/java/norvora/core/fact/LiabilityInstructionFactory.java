package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the LiabilityInstruction entity. It hands out the implementation of {@link norvora.core.intf.LiabilityInstruction}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.LiabilityInstruction}.
 */
public final class LiabilityInstructionFactory extends norvora.core.base.LiabilityInstruction {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private LiabilityInstructionFactory() {
  }

  /**
   * Returns the registered implementation of the LiabilityInstruction entity, registering this default when
   * none is registered yet.
   *
   * @return the LiabilityInstruction entity implementation
   */
  public static norvora.core.intf.LiabilityInstruction newInstance() {

    // The key is the LiabilityInstruction interface class, so any implementation registered under
    // it takes precedence over this default.
    norvora.core.intf.LiabilityInstruction result = (norvora.core.intf.LiabilityInstruction) ProcessFactory
      .getInstance(norvora.core.intf.LiabilityInstruction.class);
    if (result == null) {
      // A default is created only after a null lookup. Callers get what useInstance returns, not
      // the new object directly.
      result = (norvora.core.intf.LiabilityInstruction) ProcessFactory.useInstance(new LiabilityInstructionFactory());
    }
    return result;
  }
}
