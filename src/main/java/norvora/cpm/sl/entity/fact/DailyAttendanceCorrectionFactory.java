package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the DailyAttendanceCorrection entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.DailyAttendanceCorrection}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.DailyAttendanceCorrection}.
 */
public final class DailyAttendanceCorrectionFactory extends norvora.cpm.sl.entity.base.DailyAttendanceCorrection {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private DailyAttendanceCorrectionFactory() {
  }

  /**
   * Returns the registered implementation of the DailyAttendanceCorrection entity, registering this
   * default when none is registered yet.
   *
   * @return the DailyAttendanceCorrection entity implementation
   */
  public static norvora.cpm.sl.entity.intf.DailyAttendanceCorrection newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default; the cast fails if it is not one.
    norvora.cpm.sl.entity.intf.DailyAttendanceCorrection result =
      (norvora.cpm.sl.entity.intf.DailyAttendanceCorrection) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.DailyAttendanceCorrection.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the one built here.
      result = (norvora.cpm.sl.entity.intf.DailyAttendanceCorrection) ProcessFactory.useInstance(
        new DailyAttendanceCorrectionFactory());
    }
    return result;
  }
}
