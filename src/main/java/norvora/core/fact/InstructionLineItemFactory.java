package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the InstructionLineItem entity. It hands out the implementation of {@link norvora.core.intf.InstructionLineItem}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.InstructionLineItem}.
 */
public final class InstructionLineItemFactory extends norvora.core.base.InstructionLineItem {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private InstructionLineItemFactory() {
  }

  /**
   * Returns the registered implementation of the InstructionLineItem entity,
     registering this default when
   * none is registered yet.
   *
   * @return the InstructionLineItem entity implementation
   */
  public static norvora.core.intf.InstructionLineItem newInstance() {

    // Looked up by the InstructionLineItem interface class, so whichever implementation is
    // registered there is returned ahead of this default.
    norvora.core.intf.InstructionLineItem result = (norvora.core.intf.InstructionLineItem) ProcessFactory
      .getInstance(norvora.core.intf.InstructionLineItem.class);
    if (result == null) {
      // Built only when nothing was found. Callers receive the value useInstance returns rather
      // than the new default object.
      result = (norvora.core.intf.InstructionLineItem) ProcessFactory.useInstance(new InstructionLineItemFactory());
    }
    return result;
  }
}
