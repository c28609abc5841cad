package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of product delivery details records.
 */
public final class ProductDeliveryDtlsList extends Struct<ProductDeliveryDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<ProductDeliveryDtls> dtls;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized lists.
   */
  private static final long serialVersionUID = 74667257L;

  /**
   * No field is left unset: lists empty.
   */
  public ProductDeliveryDtlsList() {

    // Each instance gets its own list; the final field is never reassigned.
    dtls = new ValueList<ProductDeliveryDtls>(ProductDeliveryDtls.class);
  }

}
