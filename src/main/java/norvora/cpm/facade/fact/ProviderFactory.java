package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.Provider;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.Provider} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class ProviderFactory extends Provider {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private ProviderFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.Provider},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade instance.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.Provider newInstance() {
    // An implementation registered for the interface is returned in place of a new factory.
    norvora.cpm.facade.intf.Provider returnVal = (norvora.cpm.facade.intf.Provider) ProcessFactory.getInstance(
      norvora.cpm.facade.intf.Provider.class);

    // Only a null lookup leads to constructing a ProviderFactory; otherwise the registered object
    // is returned unchanged.
    if (returnVal == null) {
      // The value useInstance returns is cast and returned in place of the new object.
      returnVal = (norvora.cpm.facade.intf.Provider) ProcessFactory.useInstance(
        new ProviderFactory());
    }

    return returnVal;
  }
}
