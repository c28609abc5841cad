/*
 * Pairs an AttendancePaymentFrequencyDtls entity record with a DerivedStatus struct. Both are
 * created at construction, so the record and the status travel together and neither starts null.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyDtls;
import norvora.util.type.struct.Struct;

public final class AttendancePaymentFrequencyDetails extends
  Struct<AttendancePaymentFrequencyDetails> {
  public DerivedStatus derivedStatus = new DerivedStatus();
  public AttendancePaymentFrequencyDtls dtls =
    new AttendancePaymentFrequencyDtls();
  private static final long serialVersionUID = 170659216L;
};
