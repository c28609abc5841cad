package norvora.cpm.sl.entity.struct;

/**
 * This struct contains the details of a ProviderCategory.
 */
public final class ProviderCategoryDetails extends
  norvora.util.type.struct.Struct<ProviderCategoryDetails> {

  /**
   * The provider category ID.
   */
  public long providerCategoryID;

  /**
   * The category of the provider.
   */
  public String category;

  /**
   * Indicates whether this is the primary category for the provider.
   */
  public boolean primaryInd;

  /**
   * The date from which the category is applicable.
   */
  public norvora.util.type.Date startDate;

  /**
   * The date on which the category ceases to apply.
   */
  public norvora.util.type.Date endDate;

  /**
   * The status of the provider category.
   */
  public String recordStatus;

  /**
   * Default Constructor
   */
  public ProviderCategoryDetails() {
    super();
    providerCategoryID = 0L;
    category = "";
    // Boolean.FALSE auto-unboxes here, so a new record is not primary until set.
    primaryInd = Boolean.FALSE;
    startDate = norvora.util.type.Date.kZeroDate;
    // Both dates start at the zero-date constant instead of null, so date checks need no null
    // guard.
    endDate = norvora.util.type.Date.kZeroDate;
    recordStatus = "";
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = -1609952624L;
}
