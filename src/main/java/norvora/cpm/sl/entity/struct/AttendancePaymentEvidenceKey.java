package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * A class representing the key for an Attendance Payment Evidence
 *
 */
public final class AttendancePaymentEvidenceKey extends Struct<AttendancePaymentEvidenceKey> {

  /**
   * The primary key of the attendance payment evidence.
   */
  public long attendancePaymentEvidenceID;

  /**
   * Shares its serialVersionUID with the other single-long keys.
   */
  private static final long serialVersionUID = 999795048L;

  public AttendancePaymentEvidenceKey() {

    // Zero until the primary key is assigned.
    attendancePaymentEvidenceID = 0L;
  }

}
