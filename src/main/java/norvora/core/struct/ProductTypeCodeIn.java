package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: product type code in.
 */
public final class ProductTypeCodeIn extends Struct<ProductTypeCodeIn> {

  /**
   * Indicator: benefit.
   */
  public boolean benefitInd;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The type code.
   */
  public String typeCode;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized instances.
   */
  private static final long serialVersionUID = 1611765084L;

  /**
   * No field is left unset: indicators false and strings empty.
   */
  public ProductTypeCodeIn() {

    // benefitInd starts false and is set independently of both codes.
    benefitInd = false;
    statusCode = "";
    typeCode = "";
  }

}
