package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AttendancePaymentEvidence entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.AttendancePaymentEvidence}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.AttendancePaymentEvidence}.
 */
public final class AttendancePaymentEvidenceFactory extends norvora.cpm.sl.entity.base.AttendancePaymentEvidence {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AttendancePaymentEvidenceFactory() {
  }

  /**
   * Returns the registered implementation of the AttendancePaymentEvidence entity, registering this
   * default when none is registered yet.
   *
   * @return the AttendancePaymentEvidence entity implementation
   */
  public static norvora.cpm.sl.entity.intf.AttendancePaymentEvidence newInstance() {

    // The lookup comes first so that an implementation registered elsewhere replaces this default
    // for every caller.
    norvora.cpm.sl.entity.intf.AttendancePaymentEvidence result =
      (norvora.cpm.sl.entity.intf.AttendancePaymentEvidence) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.AttendancePaymentEvidence.class);

    if (result == null) {
      // When nothing is registered, this default is registered. The value useInstance returns, not
      // the new object, is handed to the caller.
      result = (norvora.cpm.sl.entity.intf.AttendancePaymentEvidence) ProcessFactory.useInstance(
        new AttendancePaymentEvidenceFactory());
    }
    return result;
  }
}
