package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the key fields of the entity
 * ProviderDeductionProductLink.
 */
public final class ProviderDeductionProductLinkKey extends
  norvora.util.type.struct.Struct<ProviderDeductionProductLinkKey> {

  /**
   * The unique identifier.
   */
  public long providerDeductionProductLinkID;

  /**
   * Default constructor.
   */
  public ProviderDeductionProductLinkKey() {
    super();
    // Zero is the unset default; the key must be filled before any lookup.
    providerDeductionProductLinkID = 0L;
  }

  /**
   * Checked per class, so sharing the value with other key structs does not clash.
   */
  private static final long serialVersionUID = 999795048L;
}
