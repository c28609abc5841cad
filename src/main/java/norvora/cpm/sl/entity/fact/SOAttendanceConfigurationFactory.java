package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SOAttendanceConfiguration entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.SOAttendanceConfiguration}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.SOAttendanceConfiguration}.
 */
public final class SOAttendanceConfigurationFactory extends norvora.cpm.sl.entity.base.SOAttendanceConfiguration {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SOAttendanceConfigurationFactory() {
  }

  /**
   * Returns the registered implementation of the SOAttendanceConfiguration entity, registering this
   * default when none is registered yet.
   *
   * @return the SOAttendanceConfiguration entity implementation
   */
  public static norvora.cpm.sl.entity.intf.SOAttendanceConfiguration newInstance() {

    // The lookup is by interface class rather than this factory class. If the registered object
    // does not implement the interface, the cast throws ClassCastException.
    norvora.cpm.sl.entity.intf.SOAttendanceConfiguration result =
      (norvora.cpm.sl.entity.intf.SOAttendanceConfiguration) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.SOAttendanceConfiguration.class);

    // Only a null lookup leads to the default. Otherwise the registered implementation always
    // takes precedence.
    if (result == null) {
      // Callers get whatever useInstance returns, not necessarily the instance built here.
      result = (norvora.cpm.sl.entity.intf.SOAttendanceConfiguration) ProcessFactory.useInstance(
        new SOAttendanceConfigurationFactory());
    }
    return result;
  }
}
