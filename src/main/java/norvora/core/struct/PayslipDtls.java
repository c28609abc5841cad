package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a payslip.
 */
public final class PayslipDtls extends Struct<PayslipDtls> {

  /**
   * The payslip ID.
   */
  public long payslipID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The issue date.
   */
  public Date issueDate;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The payslip instruction the payslip was made from.
   */
  public long paySlipInstructionID;

  /**
   * The name of the recipient.
   */
  public String recipientName;

  /**
   * The address the payslip is sent to.
   */
  public long addressID;

  /**
   * The version no.
   */
  public int versionNo;

  /**
   * Fixed serialization version; changing it makes Java reject instances serialized under the old
   * value.
   */
  private static final long serialVersionUID = -73513317L;

  /**
   * No field is left unset: dates zero, numbers at zero, strings empty.
   */
  public PayslipDtls() {

    payslipID = 0L;
    concernRoleID = 0L;
    // Every new instance points at the same Date.kZeroDate object, not a fresh date.
    issueDate = Date.kZeroDate;
    statusCode = "";
    paySlipInstructionID = 0L;
    recipientName = "";
    addressID = 0L;
    versionNo = 0;
  }

}
