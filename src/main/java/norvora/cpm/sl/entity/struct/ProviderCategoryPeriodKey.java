package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the key fields of the entity ProviderCategoryPeriod.
 */
public final class ProviderCategoryPeriodKey extends
  norvora.util.type.struct.Struct<ProviderCategoryPeriodKey> {

  /**
   * An instance of the category has an identifier that uniquely  identifies
   * it.
   */
  public long providerCategoryID;

  /**
   * Default constructor.
   */
  public ProviderCategoryPeriodKey() {
    super();
    // Zero is the unset default; the key must be filled before any lookup.
    providerCategoryID = 0L;
  }

  /**
   * Checked per class, so sharing the value with other key structs does not clash.
   */
  private static final long serialVersionUID = 999795048L;
}
