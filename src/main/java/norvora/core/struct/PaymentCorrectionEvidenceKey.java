package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: payment correction evidence.
 */
public final class PaymentCorrectionEvidenceKey extends Struct<PaymentCorrectionEvidenceKey> {

  /**
   * The payment correction evidence id.
   */
  public long paymentCorrectionEvidenceID;

  private static final long serialVersionUID = 12005242L;

  /**
   * No field is left unset: numbers at zero, strings empty, zero dates and amounts.
   */
  public PaymentCorrectionEvidenceKey() {

    // The key holds only the evidence ID, and zero is just the constructor default.
    paymentCorrectionEvidenceID = 0L;
  }

}
