package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details of a payslip instruction record: the instruction to send a payee the payslip of a payment.
 */
public final class PayslipInstructionDtls extends Struct<PayslipInstructionDtls> {

  /**
   * The payslip instruction ID.
   */
  public long pslipInstructionID;

  /**
   * The participant the payslip is for.
   */
  public long concernRoleID;

  /**
   * The case nominee paid.
   */
  public long caseNomineeID;

  /**
   * The amount of the payment.
   */
  public Money amount;

  /**
   * The status (code table PAYSLIPINSTRUCTIONSTATUS).
   */
  public String statusCode;

  /**
   * The date it was made.
   */
  public Date creationDate;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Fixed serialization version; changing it makes Java reject instances serialized under the old
   * value.
   */
  private static final long serialVersionUID = -878600493L;

  /**
   * No field is left unset: numbers at zero, strings empty, zero dates and amounts.
   */
  public PayslipInstructionDtls() {

    pslipInstructionID = 0L;
    concernRoleID = 0L;
    caseNomineeID = 0L;
    // Every new instance points at the same Money.kZeroMoney object rather than holding null.
    amount = Money.kZeroMoney;
    statusCode = "";
    // Likewise the same Date.kZeroDate object for every new instance.
    creationDate = Date.kZeroDate;
    versionNo = 0;
  }

}
