package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * A class representing the details of an Attendance Payment Frequency.
 *
 */
public final class AttendancePaymentFrequencyDtls extends Struct<AttendancePaymentFrequencyDtls> {

  /**
   * The primary key of the attendance payment frequency.
   */
  public long attendancePaymentFrequencyID;

  /**
   * The frequency for attendance based payments.
   */
  public String attendanceBasedPaymentFreq;

  /**
   * The date the attendance payment frequency was made effective.
   */
  public Date effectiveDate;

  /**
   * The status of the attendance payment frequency.
   */
  public String recordStatus;

  /**
   * Optimistic locking version number.
   */
  public int versionNo;

  /**
   * Tied to the current five fields.
   */
  private static final long serialVersionUID = 1386979636L;

  /**
   * The effective date starts at Date.kZeroDate and the code fields start empty.
   */
  public AttendancePaymentFrequencyDtls() {

    attendancePaymentFrequencyID = 0L;
    attendanceBasedPaymentFreq = "";
    effectiveDate = Date.kZeroDate;
    recordStatus = "";
    // versionNo starts at zero for optimistic locking.
    versionNo = 0;
  }

}
