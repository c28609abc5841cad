/*
 * Single-field struct carrying AttendancePaymentEvidenceDtls records as one value.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Collection representing a list of AttendancePaymentEvidences
 *
 */
public final class AttendancePaymentEvidenceDtlsList extends Struct<AttendancePaymentEvidenceDtlsList> {

  public final ValueList<AttendancePaymentEvidenceDtls> dtls;

  /**
   * Fixed serialization ID; changing it stops instances serialized earlier from being read back.
   */
  private static final long serialVersionUID = 1163666684L;

  public AttendancePaymentEvidenceDtlsList() {

    dtls = new ValueList<AttendancePaymentEvidenceDtls>(AttendancePaymentEvidenceDtls.class);
  }

}
