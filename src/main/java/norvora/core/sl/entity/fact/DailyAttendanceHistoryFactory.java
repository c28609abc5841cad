package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the DailyAttendanceHistory entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.DailyAttendanceHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.DailyAttendanceHistory}.
 */
public final class DailyAttendanceHistoryFactory extends norvora.core.sl.entity.base.DailyAttendanceHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private DailyAttendanceHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the DailyAttendanceHistory entity,
     registering this default when
   * none is registered yet.
   *
   * @return the DailyAttendanceHistory entity implementation
   */
  public static norvora.core.sl.entity.intf.DailyAttendanceHistory newInstance() {

    // Looked up by the interface class, so a registered DailyAttendanceHistory implementation is
    // returned as is over this default.
    norvora.core.sl.entity.intf.DailyAttendanceHistory result = (norvora.core.sl.entity.intf.DailyAttendanceHistory) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.DailyAttendanceHistory.class);
    if (result == null) {
      // What useInstance hands back is returned, not the new object; the cast throws
      // ClassCastException if it is no DailyAttendanceHistory.
      result = (norvora.core.sl.entity.intf.DailyAttendanceHistory) ProcessFactory.useInstance(new DailyAttendanceHistoryFactory());
    }
    return result;
  }
}
