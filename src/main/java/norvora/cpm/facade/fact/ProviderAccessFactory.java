package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.ProviderAccess;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.ProviderAccess} class.
 */
public final class ProviderAccessFactory extends ProviderAccess {

  /**
   * The constructor is private so only newInstance can create this factory, and only when no
   * instance is registered yet.
   */
  private ProviderAccessFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.ProviderAccess},
   * registering a new factory instance when none is registered yet.
   */
  public static norvora.cpm.facade.intf.ProviderAccess newInstance()
  {
    // The lookup comes first so that an implementation already registered for the interface is
    // returned in place of a new factory.
    norvora.cpm.facade.intf.ProviderAccess returnVal = (norvora.cpm.facade.intf.ProviderAccess)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.ProviderAccess.class);

    // A non-null lookup result is returned unchanged and no factory is built; the cast above
    // throws ClassCastException if that object does not implement the interface.
    if (returnVal == null) {
      // The value returned by useInstance is used rather than the new object, so the instance that
      // ends up registered is the one handed back.
      returnVal = (norvora.cpm.facade.intf.ProviderAccess)ProcessFactory.useInstance(new ProviderAccessFactory()
        );
    }

    // The declared type is the interface, so callers must not assume the object is a
    // ProviderAccessFactory.
    return returnVal;
  
  }
}
