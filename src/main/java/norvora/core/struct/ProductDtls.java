package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a product record.
 */
public final class ProductDtls extends Struct<ProductDtls> {

  /**
   * The product ID.
   */
  public long productID;

  /**
   * The admin category.
   */
  public String adminCategory;

  /**
   * Indicator: benefit.
   */
  public boolean benefitInd;

  /**
   * The default product delivery pattern ID.
   */
  public long defaultProductDelPatternID;

  /**
   * The name.
   */
  public String name;

  /**
   * The ownership strategy name.
   */
  public String ownershipStrategyName;

  /**
   * The product type.
   */
  public String productType;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The type code.
   */
  public String typeCode;

  /**
   * Fixed serialization version; changing it makes Java reject instances serialized under the old
   * value.
   */
  private static final long serialVersionUID = -396779609L;

  /**
   * No field is left unset: numbers at zero, indicators false and strings empty.
   */
  public ProductDtls() {

    productID = 0L;
    adminCategory = "";
    // benefitInd starts false and is set independently of productType and typeCode.
    benefitInd = false;
    // The default delivery pattern reference starts at zero like the other IDs.
    defaultProductDelPatternID = 0L;
    name = "";
    ownershipStrategyName = "";
    productType = "";
    statusCode = "";
    typeCode = "";
  }

}
