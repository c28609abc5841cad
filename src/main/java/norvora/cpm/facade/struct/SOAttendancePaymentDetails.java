package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.SOAttendancePaymentDtls;

/**
 * Used to store Service Offering Attendance Payment details.
 */
public final class SOAttendancePaymentDetails extends
  norvora.util.type.struct.Struct<SOAttendancePaymentDetails> {

  /**
   * The derived status and the payment details are created up front, so neither is null on a new
   * instance.
   */
  public SOAttendancePaymentDetails() {
    super();
    this.derivedStatus = new DerivedStatus();
    this.dtls = new SOAttendancePaymentDtls();
  }

  /**
   * Attendnace payment details derived status
   */
  public DerivedStatus derivedStatus;

  /**
   * Attendance payment details
   */
  public SOAttendancePaymentDtls dtls;

  private static final long serialVersionUID = 2040955499L;
}
