package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: WM payment processing.
 */
public final class WMPaymentProcessingKey extends Struct<WMPaymentProcessingKey> {

  /**
   * The WM payment processing ID.
   */
  public long wmPaymentProcessingID;

  /**
   * Fixed so serialized keys stay readable; changing it breaks reading older ones.
   */
  private static final long serialVersionUID = 106090915L;

  /**
   * No field is left unset: numbers at zero.
   */
  public WMPaymentProcessingKey() {

    // Zero until the caller sets the ID to look up.
    wmPaymentProcessingID = 0L;
  }

}
