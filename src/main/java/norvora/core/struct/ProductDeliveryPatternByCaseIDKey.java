package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: product delivery pattern by case ID.
 */
public final class ProductDeliveryPatternByCaseIDKey extends Struct<ProductDeliveryPatternByCaseIDKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = 426692209L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ProductDeliveryPatternByCaseIDKey() {

    caseID = 0L;
  }

}
