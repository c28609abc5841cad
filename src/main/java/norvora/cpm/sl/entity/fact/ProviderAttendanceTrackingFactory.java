package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderAttendanceTracking entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ProviderAttendanceTracking}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ProviderAttendanceTracking}.
 */
public final class ProviderAttendanceTrackingFactory extends norvora.cpm.sl.entity.base.ProviderAttendanceTracking {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderAttendanceTrackingFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderAttendanceTracking entity, registering this
   * default when none is registered yet.
   *
   * @return the ProviderAttendanceTracking entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ProviderAttendanceTracking newInstance() {

    // The lookup runs before any construction, so when a ProviderAttendanceTracking implementation
    // is registered it is returned and no default object is made.
    norvora.cpm.sl.entity.intf.ProviderAttendanceTracking result =
      (norvora.cpm.sl.entity.intf.ProviderAttendanceTracking) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ProviderAttendanceTracking.class);

    if (result == null) {
      // Null is the only signal for registering this default; the value useInstance returns is
      // cast and handed out.
      result = (norvora.cpm.sl.entity.intf.ProviderAttendanceTracking) ProcessFactory.useInstance(
        new ProviderAttendanceTrackingFactory());
    }
    return result;
  }
}
