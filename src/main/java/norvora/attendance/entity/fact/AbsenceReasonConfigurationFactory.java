package norvora.attendance.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AbsenceReasonConfiguration entity. It hands out the implementation of
 * {@link norvora.attendance.entity.intf.AbsenceReasonConfiguration}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.attendance.entity.base.AbsenceReasonConfiguration}.
 */
public final class AbsenceReasonConfigurationFactory extends norvora.attendance.entity.base.AbsenceReasonConfiguration {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AbsenceReasonConfigurationFactory() {
  }

  /**
   * Returns the registered implementation of the AbsenceReasonConfiguration entity, registering this
   * default when none is registered yet.
   *
   * @return the AbsenceReasonConfiguration entity implementation
   */
  public static norvora.attendance.entity.intf.AbsenceReasonConfiguration newInstance() {

    // Whatever implementation is registered wins over this default.
    norvora.attendance.entity.intf.AbsenceReasonConfiguration result =
      (norvora.attendance.entity.intf.AbsenceReasonConfiguration) ProcessFactory.getInstance(
        norvora.attendance.entity.intf.AbsenceReasonConfiguration.class);

    // Null means none is registered yet.
    if (result == null) {
      // The value useInstance returns is what is handed back, not the new object itself.
      result = (norvora.attendance.entity.intf.AbsenceReasonConfiguration) ProcessFactory.useInstance(
        new AbsenceReasonConfigurationFactory());
    }
    return result;
  }
}
