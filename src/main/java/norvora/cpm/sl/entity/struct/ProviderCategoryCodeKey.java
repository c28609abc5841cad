package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the key of the entity ProviderCategoryCode.
 * 
 */
public final class ProviderCategoryCodeKey extends
  norvora.util.type.struct.Struct<ProviderCategoryCodeKey> {

  /**
   * This system code groups some types of Providers.
   */
  public String providerCategory;

  /**
   * Default constructor.
   */
  public ProviderCategoryCodeKey() {
    super();
    // Starts empty, never null; the category code must be set before use as a key.
    providerCategory = "";
  }

  /**
   * Checked per class, so repeating this value elsewhere does not clash.
   */
  private static final long serialVersionUID = -1726826593L;
}
