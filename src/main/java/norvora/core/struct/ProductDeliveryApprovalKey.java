package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: product delivery approval.
 */
public final class ProductDeliveryApprovalKey extends Struct<ProductDeliveryApprovalKey> {

  /**
   * The case approval ID.
   */
  public long caseApprovalID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = -1823275784L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ProductDeliveryApprovalKey() {

    // Both parts of the key start at zero.
    caseApprovalID = 0L;
    caseID = 0L;
  }

}
