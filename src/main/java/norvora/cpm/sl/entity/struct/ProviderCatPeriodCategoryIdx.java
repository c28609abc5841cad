package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the ProviderCatPeriodCategoryIdx index in the entity
 * ProviderCategoryPeriod.
 * 
 */
public final class ProviderCatPeriodCategoryIdx extends
  norvora.util.type.struct.Struct<ProviderCatPeriodCategoryIdx> {

  /** This represents the category of the provider. */
  public String category;

  /**
   * Default constructor.
   */
  public ProviderCatPeriodCategoryIdx() {
    super();
    // Starts empty rather than null; assign a category code before using this for an index lookup.
    category = "";
  }

  /**
   * Checked per class, so sharing the value with other single-string structs does not clash.
   */
  private static final long serialVersionUID = -1726826593L;
}
