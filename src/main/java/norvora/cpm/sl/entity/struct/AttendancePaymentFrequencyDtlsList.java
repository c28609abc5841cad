/*
 * Single-field struct carrying AttendancePaymentFrequencyDtls records as one value.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Collection representing a list of AttendancePaymentFrequency objects.
 *
 */
public final class AttendancePaymentFrequencyDtlsList extends Struct<AttendancePaymentFrequencyDtlsList> {

  /**
   * Final, so every reader of this struct sees the same list object for the struct's whole
   * lifetime.
   */
  public final ValueList<AttendancePaymentFrequencyDtls> dtls;

  private static final long serialVersionUID = -1989394284L;

  public AttendancePaymentFrequencyDtlsList() {

    dtls = new ValueList<AttendancePaymentFrequencyDtls>(AttendancePaymentFrequencyDtls.class);
  }

}
