package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the details of the entity ProviderDeductionProductLink,
 */
public final class ProviderDeductionProductLinkDtls extends
  norvora.util.type.struct.Struct<ProviderDeductionProductLinkDtls> {

  /**
   * The unique identifier.
   */
  public long providerDeductionProductLinkID;

  /**
   * The type code of product or service.
   */
  public String productType;

  /**
   * The identifier of the linked provider deduction.
   */
  public long providerDeductionID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * Default constructor
   */
  public ProviderDeductionProductLinkDtls() {
    super();
    providerDeductionProductLinkID = 0L;
    productType = "";
    providerDeductionID = 0L;
    // Both link IDs default to zero until set.
    caseID = 0L;
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = 634685134L;
}
