package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: product delivery pattern by product ID.
 */
public final class ProductDeliveryPatternByProductIDKey extends Struct<ProductDeliveryPatternByProductIDKey> {

  /**
   * The product ID.
   */
  public long productID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = 241103416L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ProductDeliveryPatternByProductIDKey() {

    productID = 0L;
  }

}
