package norvora.cpm.sl.entity.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * A class representing the details of an Attendance Payment Evidences
 *
 */
public final class AttendancePaymentEvidenceDtls extends Struct<AttendancePaymentEvidenceDtls> {

  /**
   * The payable amount for the attendance.
   */
  public Money paymentAmount;

  /**
   * The primary key of the entity.
   */
  public long attendancePaymentEvidenceID;

  /**
   * The foreign key to a provider roster line item.
   */
  public long providerRosterLineItemID;

  /**
   * Tied to the field order below.
   */
  private static final long serialVersionUID = 2135884120L;

  /**
   * The payment starts at Money.kZeroMoney and the IDs start at zero.
   */
  public AttendancePaymentEvidenceDtls() {

    paymentAmount = Money.kZeroMoney;
    attendancePaymentEvidenceID = 0L;
    providerRosterLineItemID = 0L;
  }

}
