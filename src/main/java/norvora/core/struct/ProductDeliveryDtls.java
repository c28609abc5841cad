package norvora.core.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details of a product delivery record.
 */
public final class ProductDeliveryDtls extends Struct<ProductDeliveryDtls> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The category code.
   */
  public String categoryCode;

  /**
   * The estimated delivery cost.
   */
  public Money estDeliveryCost;

  /**
   * The product ID.
   */
  public long productID;

  /**
   * The product provider ID.
   */
  public long productProviderID;

  /**
   * The product type.
   */
  public String productType;

  /**
   * The provider location ID.
   */
  public long providerLocationID;

  /**
   * The recipient concern role ID.
   */
  public long recipConcernRoleID;

  /**
   * Fixed serialization version; changing it makes Java reject instances serialized under the old
   * value.
   */
  private static final long serialVersionUID = -1093761605L;

  /**
   * No field is left unset: numbers at zero, strings empty and amounts at zero money.
   */
  public ProductDeliveryDtls() {

    caseID = 0L;
    categoryCode = "";
    // Every new instance points at the same Money.kZeroMoney object rather than holding null.
    estDeliveryCost = Money.kZeroMoney;
    productID = 0L;
    productProviderID = 0L;
    productType = "";
    providerLocationID = 0L;
    // recipConcernRoleID starts at zero independently of the product and provider IDs above.
    recipConcernRoleID = 0L;
  }

}
