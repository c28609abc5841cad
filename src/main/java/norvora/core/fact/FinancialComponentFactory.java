package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the FinancialComponent entity. It hands out the implementation of {@link norvora.core.intf.FinancialComponent}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.FinancialComponent}.
 */
public final class FinancialComponentFactory extends norvora.core.base.FinancialComponent {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private FinancialComponentFactory() {
  }

  /**
   * Returns the registered implementation of the FinancialComponent entity, registering this default when
   * none is registered yet.
   *
   * @return the FinancialComponent entity implementation
   */
  public static norvora.core.intf.FinancialComponent newInstance() {

    // The lookup is keyed by the interface class, so any implementation registered under
    // FinancialComponent wins over this default.
    norvora.core.intf.FinancialComponent result = (norvora.core.intf.FinancialComponent) ProcessFactory
      .getInstance(norvora.core.intf.FinancialComponent.class);
    if (result == null) {
      // Reached only on null. Callers get what useInstance returns, not the new default object
      // itself.
      result = (norvora.core.intf.FinancialComponent) ProcessFactory.useInstance(new FinancialComponentFactory());
    }
    return result;
  }
}
