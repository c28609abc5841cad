package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a payment correction financial component link record: the financial component that settles a payment correction.
 */
public final class PaymentCorrectionFCLinkDtls extends Struct<PaymentCorrectionFCLinkDtls> {

  /**
   * The link ID.
   */
  public long paymentCorrectionFCLinkID;

  /**
   * The financial component that settles the correction.
   */
  public long financialComponentID;

  /**
   * The payment correction.
   */
  public long paymentCorrectionEvidenceID;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Changing this value breaks reading links serialized under the old one.
   */
  private static final long serialVersionUID = -1362766623L;

  /**
   * No field is left unset: numbers at zero, strings empty, zero dates and amounts.
   */
  public PaymentCorrectionFCLinkDtls() {

    paymentCorrectionFCLinkID = 0L;
    // financialComponentID and paymentCorrectionEvidenceID start at zero, so set both, as the
    // record exists to join them.
    financialComponentID = 0L;
    paymentCorrectionEvidenceID = 0L;
    versionNo = 0;
  }

}
