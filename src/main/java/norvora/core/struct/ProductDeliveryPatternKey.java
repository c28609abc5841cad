package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: product delivery pattern.
 */
public final class ProductDeliveryPatternKey extends Struct<ProductDeliveryPatternKey> {

  /**
   * The product delivery pattern ID.
   */
  public long productDeliveryPatternID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = -2044753015L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ProductDeliveryPatternKey() {

    productDeliveryPatternID = 0L;
  }

}
