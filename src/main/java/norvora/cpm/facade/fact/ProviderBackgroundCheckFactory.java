package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.ProviderBackgroundCheck;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.ProviderBackgroundCheck} class.
 */
@Deprecated
public final class ProviderBackgroundCheckFactory extends ProviderBackgroundCheck {

  /**
   * The constructor is private so only newInstance can create this factory, and only when no
   * instance is registered yet.
   */
  private ProviderBackgroundCheckFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.ProviderBackgroundCheck},
   * registering a new factory instance when none is registered yet.
   */
  @Deprecated
  public static norvora.cpm.facade.intf.ProviderBackgroundCheck newInstance()
  {
    // The lookup comes first so that an implementation already registered for the interface is
    // returned in place of a new factory.
    norvora.cpm.facade.intf.ProviderBackgroundCheck returnVal = (norvora.cpm.facade.intf.ProviderBackgroundCheck)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.ProviderBackgroundCheck.class);

    // A non-null lookup result is returned as it stands and no factory is built; its class need
    // not be ProviderBackgroundCheckFactory, and the cast above throws ClassCastException if it
    // does not implement the interface.
    if (returnVal == null) {
      // The value returned by useInstance is used rather than the new object, so the instance that
      // ends up registered is the one handed back.
      returnVal = (norvora.cpm.facade.intf.ProviderBackgroundCheck)ProcessFactory.useInstance(new ProviderBackgroundCheckFactory()
        );
    }

    // Callers see only the interface type.
    return returnVal;
  
  }
}
