package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: product provider key ref.
 */
public final class ProductProviderKeyRef extends Struct<ProductProviderKeyRef> {

  /**
   * The product provider ID.
   */
  public long productProviderID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = -177422187L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ProductProviderKeyRef() {

    productProviderID = 0L;
  }

}
