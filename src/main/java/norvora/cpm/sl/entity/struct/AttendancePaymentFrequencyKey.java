package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * A class representing the key for an Attendance Payment Frequency.
 *
 */
public final class AttendancePaymentFrequencyKey extends Struct<AttendancePaymentFrequencyKey> {

  /**
   * Primary key of the attendance payment frequency.
   */
  public long attendancePaymentFrequencyID;

  /**
   * Shares its serialVersionUID with the other single-long keys.
   */
  private static final long serialVersionUID = 999795048L;

  public AttendancePaymentFrequencyKey() {

    // Zero until set.
    attendancePaymentFrequencyID = 0L;
  }

}
