package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: product.
 */
public final class ProductKey extends Struct<ProductKey> {

  /**
   * The product ID.
   */
  public long productID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = 2065416911L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ProductKey() {

    productID = 0L;
  }

}
