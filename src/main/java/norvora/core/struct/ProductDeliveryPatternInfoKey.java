package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: product delivery pattern info.
 */
public final class ProductDeliveryPatternInfoKey extends Struct<ProductDeliveryPatternInfoKey> {

  /**
   * The product delivery pattern info ID.
   */
  public long productDeliveryPatternInfoID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = -914535472L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ProductDeliveryPatternInfoKey() {

    productDeliveryPatternInfoID = 0L;
  }

}
