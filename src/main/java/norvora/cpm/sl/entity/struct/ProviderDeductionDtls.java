package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the details of the entity ProviderDeduction,
 */
public final class ProviderDeductionDtls extends
  norvora.util.type.struct.Struct<ProviderDeductionDtls> {

  /** Represents the primary key for provider deduction record. */
  public long providerDeductionID;

  /**
   * Represents the provider for whom the deduction is being taken
   * from.
   */
  public long providerConcernRoleID;

  /**
   * The date the deduction was created.
   */
  public norvora.util.type.Date createdDate;

  /**
   * The date the deduction record starts.
   */
  public norvora.util.type.Date startDate;

  /**
   * The date the deduction record ends.
   */
  public norvora.util.type.Date endDate;

  /**
   * A code indicating the status of a deduction record.
   * 
   */
  public String recordStatus;

  /**
   * Free format text for any additional information.
   */
  public String comments;

  /** Links to a related case. */
  public long relatedCaseID;

  /**
   * The rate of the deduction amount.
   */
  public double rate;

  /**
   * A code indicating the type of deduction.
   * 
   */
  public String deductionType;

  /**
   * A code representing the name of the deduction.
   */
  public String deductionName;

  /**
   * The concern role ID of the third party.
   */
  public long thirdPartyConcernRoleID;

  /**
   * The name of a customer who owes money.
   */
  public String customerAccName;

  /**
   * The customer account number.
   */
  public String customerAccNumber;

  /**
   * The priority of the deduction.
   * 
   */
  public int priority;

  /**
   * The category of the deduction.
   */
  public String category;

  /**
   * The business status for the provider deduction.
   * 
   */
  public String businessStatus;

  /**
   * The type of automatic action to take on making inactive.
   */
  public String actionType;

  /** Version Number. */
  public int versionNo;

  /** Default constructor. */
  public ProviderDeductionDtls() {
    super();
    providerDeductionID = 0L;
    providerConcernRoleID = 0L;
    createdDate = norvora.util.type.Date.kZeroDate;
    startDate = norvora.util.type.Date.kZeroDate;
    // All three dates start at the zero-date constant instead of null, so date comparisons need no
    // null guard.
    endDate = norvora.util.type.Date.kZeroDate;
    recordStatus = "";
    comments = "";
    relatedCaseID = 0L;
    // The rate is a double, so stored values are binary floating point; an amount such as 0.1 is
    // held only approximately.
    rate = 0.0;
    deductionType = "";
    deductionName = "";
    // Zero is the unset default for the third-party role, as for the related case ID.
    thirdPartyConcernRoleID = 0L;
    customerAccName = "";
    customerAccNumber = "";
    // Priority starts at zero, so a new deduction's priority is zero until set.
    priority = 0;
    category = "";
    businessStatus = "";
    actionType = "";
    // Starts at zero; the stored version number is carried in this field.
    versionNo = 0;
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = 212258606L;
}
