package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.ProviderFinancial;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.ProviderFinancial} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class ProviderFinancialFactory extends ProviderFinancial {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private ProviderFinancialFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.ProviderFinancial},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade instance.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.ProviderFinancial newInstance() {
    // An implementation registered for the interface is returned in place of a new factory.
    norvora.cpm.facade.intf.ProviderFinancial returnVal = (norvora.cpm.facade.intf.ProviderFinancial) ProcessFactory.getInstance(
      norvora.cpm.facade.intf.ProviderFinancial.class);

    // The private constructor runs only on this branch, when the lookup found nothing.
    if (returnVal == null) {
      // What useInstance returns, not the new object, is cast and handed back.
      returnVal = (norvora.cpm.facade.intf.ProviderFinancial) ProcessFactory.useInstance(
        new ProviderFinancialFactory());
    }

    // Callers get the interface type, which may be implemented by a class other than
    // ProviderFinancialFactory.
    return returnVal;
  }
}
