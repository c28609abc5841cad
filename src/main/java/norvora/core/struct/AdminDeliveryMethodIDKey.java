package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: admin delivery method ID.
 */
public final class AdminDeliveryMethodIDKey extends Struct<AdminDeliveryMethodIDKey> {

  /**
   * The delivery method ID.
   */
  public long deliveryMethodID;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = -73646017L;

  /**
   * No field is left unset: numbers at zero.
   */
  public AdminDeliveryMethodIDKey() {

    deliveryMethodID = 0L;
  }

}
