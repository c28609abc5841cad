package norvora.core.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details of a payment correction evidence record: the correction of an over- or underpayment.
 */
public final class PaymentCorrectionEvidenceDtls extends Struct<PaymentCorrectionEvidenceDtls> {

  /**
   * The payment correction evidence ID.
   */
  public long paymentCorrectionEvidenceID;

  /**
   * The case corrected.
   */
  public long caseID;

  /**
   * The over- or underpayment corrected.
   */
  public long overUnderPaymentBreakdownID;

  /**
   * The amount corrected.
   */
  public Money amount;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Java serialization compares this value, so changing it breaks reading older serialized
   * records.
   */
  private static final long serialVersionUID = 1500307203L;

  /**
   * No field is left unset: numbers at zero, strings empty, zero dates and amounts.
   */
  public PaymentCorrectionEvidenceDtls() {

    paymentCorrectionEvidenceID = 0L;
    caseID = 0L;
    // overUnderPaymentBreakdownID names the OverUnderPaymentBreakdownDtls record corrected, and
    // zero is only the unset default.
    overUnderPaymentBreakdownID = 0L;
    amount = Money.kZeroMoney;
    versionNo = 0;
  }

}
