package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: payment correction financial component link.
 */
public final class PaymentCorrectionFCLinkKey extends Struct<PaymentCorrectionFCLinkKey> {

  /**
   * The payment correction fclink id.
   */
  public long paymentCorrectionFCLinkID;

  private static final long serialVersionUID = -873754386L;

  /**
   * No field is left unset: numbers at zero, strings empty, zero dates and amounts.
   */
  public PaymentCorrectionFCLinkKey() {

    // The key holds only the link ID, not the two IDs the link joins.
    paymentCorrectionFCLinkID = 0L;
  }

}
