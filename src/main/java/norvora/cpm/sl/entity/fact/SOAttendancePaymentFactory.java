package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SOAttendancePayment entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.SOAttendancePayment}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.SOAttendancePayment}.
 */
public final class SOAttendancePaymentFactory extends norvora.cpm.sl.entity.base.SOAttendancePayment {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SOAttendancePaymentFactory() {
  }

  /**
   * Returns the registered implementation of the SOAttendancePayment entity, registering this
   * default when none is registered yet.
   *
   * @return the SOAttendancePayment entity implementation
   */
  public static norvora.cpm.sl.entity.intf.SOAttendancePayment newInstance() {

    // The lookup uses the interface class, not this factory. A registered object that does not
    // implement it fails this cast with ClassCastException.
    norvora.cpm.sl.entity.intf.SOAttendancePayment result =
      (norvora.cpm.sl.entity.intf.SOAttendancePayment) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.SOAttendancePayment.class);

    // The default is made only when nothing is found. A registration that is not null is returned
    // as it is.
    if (result == null) {
      // The result is the object useInstance returns, which need not be this new one.
      result = (norvora.cpm.sl.entity.intf.SOAttendancePayment) ProcessFactory.useInstance(
        new SOAttendancePaymentFactory());
    }
    return result;
  }
}
