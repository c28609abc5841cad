package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the DailyAttendance entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.DailyAttendance}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.DailyAttendance}.
 */
public final class DailyAttendanceFactory extends norvora.core.sl.entity.base.DailyAttendance {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private DailyAttendanceFactory() {
  }

  /**
   * Returns the registered implementation of the DailyAttendance entity,
     registering this default when
   * none is registered yet.
   *
   * @return the DailyAttendance entity implementation
   */
  public static norvora.core.sl.entity.intf.DailyAttendance newInstance() {

    // Looked up by the interface class, so a registered DailyAttendance implementation is returned
    // as is over this default.
    norvora.core.sl.entity.intf.DailyAttendance result = (norvora.core.sl.entity.intf.DailyAttendance) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.DailyAttendance.class);
    if (result == null) {
      // What useInstance hands back is returned, not the new object; the cast throws
      // ClassCastException if it is no DailyAttendance.
      result = (norvora.core.sl.entity.intf.DailyAttendance) ProcessFactory.useInstance(new DailyAttendanceFactory());
    }
    return result;
  }
}
