package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: product delivery type client ID in.
 */
public final class ProductDeliveryTypeClientIDIn extends Struct<ProductDeliveryTypeClientIDIn> {

  /**
   * The product type.
   */
  public String productType;

  /**
   * The recipient concern role ID.
   */
  public long recipConcernRoleID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized instances.
   */
  private static final long serialVersionUID = 577604457L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public ProductDeliveryTypeClientIDIn() {

    // Both inputs start unset: productType empty, the role ID zero.
    productType = "";
    recipConcernRoleID = 0L;
  }

}
