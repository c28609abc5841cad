package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a WM payment processing record.
 */
public final class WMPaymentProcessingDtls extends Struct<WMPaymentProcessingDtls> {

  /**
   * The payment type.
   */
  public String paymentType;

  /**
   * The related payment ID.
   */
  public long relatedPaymentID;

  /**
   * The WM payment processing ID.
   */
  public long wmPaymentProcessingID;

  /**
   * Fixed so serialized instances stay readable; changing it breaks reading older ones.
   */
  private static final long serialVersionUID = -1006343341L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public WMPaymentProcessingDtls() {

    // The string starts empty, not null.
    paymentType = "";
    relatedPaymentID = 0L;
    wmPaymentProcessingID = 0L;
  }

}
