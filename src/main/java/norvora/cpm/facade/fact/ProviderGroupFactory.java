package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.ProviderGroup;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.ProviderGroup} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class ProviderGroupFactory extends ProviderGroup {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private ProviderGroupFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.ProviderGroup},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade instance.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.ProviderGroup newInstance() {
    // An implementation registered for the interface is returned in place of a new factory.
    norvora.cpm.facade.intf.ProviderGroup returnVal = (norvora.cpm.facade.intf.ProviderGroup) ProcessFactory.getInstance(
      norvora.cpm.facade.intf.ProviderGroup.class);

    // Only a null lookup leads to constructing a ProviderGroupFactory; any object found is
    // returned unchanged, whatever its class.
    if (returnVal == null) {
      // The value useInstance returns, not the new object, is cast and returned, so a wrongly
      // typed result throws ClassCastException here.
      returnVal = (norvora.cpm.facade.intf.ProviderGroup) ProcessFactory.useInstance(
        new ProviderGroupFactory());
    }

    return returnVal;
  }
}
