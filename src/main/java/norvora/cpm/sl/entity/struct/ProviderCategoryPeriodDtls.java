package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the details of the entity ProviderCategoryPeriod,
 */
public final class ProviderCategoryPeriodDtls extends
  norvora.util.type.struct.Struct<ProviderCategoryPeriodDtls> {

  /**
   * An instance of the category has an identifier that uniquely  identifies
   * it.
   */
  public long providerCategoryID;

  /**
   * This attribute is the provider ConcernRoleID.
   */
  public long providerConcernRoleID;

  /**
   * This represents the category of the provider.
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
   * A free format text field which provides additional information.
   */
  public String comments;

  /**
   * This represents the reason when the provider category period becomes
   * inactive.
   */
  public String endReason;

  /**
   * A code representing the status of the provider category period.
   */
  public String recordStatus;

  /**
   * Version number.
   */
  public int versionNo;

  /**
   * Default constructor
   */
  public ProviderCategoryPeriodDtls() {
    super();
    providerCategoryID = 0L;
    providerConcernRoleID = 0L;
    category = "";
    // Auto-unboxes to false, so a new period is not primary until explicitly set.
    primaryInd = Boolean.FALSE;
    startDate = norvora.util.type.Date.kZeroDate;
    // Start and end dates begin at the zero date, never null.
    endDate = norvora.util.type.Date.kZeroDate;
    comments = "";
    // The end reason starts empty, like the other code and text fields.
    endReason = "";
    recordStatus = "";
    // Starts at zero; the stored version number is carried in this field.
    versionNo = 0;
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = 865594689L;
}
