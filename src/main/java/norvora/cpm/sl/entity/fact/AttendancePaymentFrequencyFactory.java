package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AttendancePaymentFrequency entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.AttendancePaymentFrequency}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.AttendancePaymentFrequency}.
 */
public final class AttendancePaymentFrequencyFactory extends norvora.cpm.sl.entity.base.AttendancePaymentFrequency {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AttendancePaymentFrequencyFactory() {
  }

  /**
   * Returns the registered implementation of the AttendancePaymentFrequency entity, registering this
   * default when none is registered yet.
   *
   * @return the AttendancePaymentFrequency entity implementation
   */
  public static norvora.cpm.sl.entity.intf.AttendancePaymentFrequency newInstance() {

    // A replacement registered with ProcessFactory before this call is returned in place of the
    // default built on the base class.
    norvora.cpm.sl.entity.intf.AttendancePaymentFrequency result =
      (norvora.cpm.sl.entity.intf.AttendancePaymentFrequency) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.AttendancePaymentFrequency.class);

    if (result == null) {
      // Registering only on a null lookup keeps an existing registration. The result of
      // useInstance is what the caller receives.
      result = (norvora.cpm.sl.entity.intf.AttendancePaymentFrequency) ProcessFactory.useInstance(
        new AttendancePaymentFrequencyFactory());
    }
    return result;
  }
}
