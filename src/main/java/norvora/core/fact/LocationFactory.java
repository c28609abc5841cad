package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Location entity. It hands out the implementation of {@link norvora.core.intf.Location}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.Location}.
 */
public final class LocationFactory extends norvora.core.base.Location {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private LocationFactory() {
  }

  /**
   * Returns the registered implementation of the Location entity, registering this default when
   * none is registered yet.
   *
   * @return the Location entity implementation
   */
  public static norvora.core.intf.Location newInstance() {

    // Keyed by the Location interface class, so a registered implementation takes precedence over
    // this default.
    norvora.core.intf.Location result = (norvora.core.intf.Location) ProcessFactory
      .getInstance(norvora.core.intf.Location.class);
    if (result == null) {
      // Built only on a null lookup. Callers get what useInstance returns rather than the new
      // object itself.
      result = (norvora.core.intf.Location) ProcessFactory.useInstance(new LocationFactory());
    }
    return result;
  }
}
