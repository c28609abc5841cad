package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the LocationBasedSecurity process. It hands out the implementation of {@link norvora.core.intf.LocationBasedSecurity}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.LocationBasedSecurity}.
 */
public final class LocationBasedSecurityFactory extends norvora.core.impl.LocationBasedSecurity {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private LocationBasedSecurityFactory() {
  }

  /**
   * Returns the registered implementation of the LocationBasedSecurity process, registering this default when
   * none is registered yet.
   *
   * @return the LocationBasedSecurity implementation
   */
  public static norvora.core.intf.LocationBasedSecurity newInstance() {

    // The key is the LocationBasedSecurity interface class, so any registered implementation of it
    // is handed out before this default.
    norvora.core.intf.LocationBasedSecurity result = (norvora.core.intf.LocationBasedSecurity) ProcessFactory
      .getInstance(norvora.core.intf.LocationBasedSecurity.class);
    if (result == null) {
      // Only reached when the lookup gave null. The caller receives the value useInstance returns,
      // not the new default object.
      result = (norvora.core.intf.LocationBasedSecurity) ProcessFactory.useInstance(new LocationBasedSecurityFactory());
    }
    return result;
  }
}
