package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: product delivery.
 */
public final class ProductDeliveryKey extends Struct<ProductDeliveryKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = 103270971L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ProductDeliveryKey() {

    caseID = 0L;
  }

}
