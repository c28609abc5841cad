package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the List for the entity ProviderDeductionProductLink.
 */
public final class ProviderDeductionProductLinkDtlsList extends
  norvora.util.type.struct.Struct<ProviderDeductionProductLinkDtlsList> {

  /**
   * List of ProviderDeductionProductLinkDtls
   */
  public final norvora.util.type.ValueList<ProviderDeductionProductLinkDtls> dtls = new norvora.util.type.ValueList<ProviderDeductionProductLinkDtls>(
    ProviderDeductionProductLinkDtls.class);

  /**
   * Default constructor
   */
  public ProviderDeductionProductLinkDtlsList() {
    // The dtls list is final and created at declaration, so it is never null and starts empty.
    super();
  }

  /**
   * Changing this breaks deserialization of previously serialized lists.
   */
  private static final long serialVersionUID = -1290225167L;
}
