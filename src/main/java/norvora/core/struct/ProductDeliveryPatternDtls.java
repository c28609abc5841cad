package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a product delivery pattern record.
 */
public final class ProductDeliveryPatternDtls extends Struct<ProductDeliveryPatternDtls> {

  /**
   * The product delivery pattern ID.
   */
  public long productDeliveryPatternID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The product ID.
   */
  public long productID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized instances.
   */
  private static final long serialVersionUID = 101965219L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ProductDeliveryPatternDtls() {

    // The record ID and both references start at zero.
    productDeliveryPatternID = 0L;
    caseID = 0L;
    productID = 0L;
  }

}
