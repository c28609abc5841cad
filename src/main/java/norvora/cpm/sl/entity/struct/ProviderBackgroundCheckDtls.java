package norvora.cpm.sl.entity.struct;

/** Generated struct for the details of the entity ProviderBackgroundCheck, */
public final class ProviderBackgroundCheckDtls extends
  norvora.util.type.struct.Struct<ProviderBackgroundCheckDtls> {

  /**
   * The unique identifier of a
   * <code>ProviderBackgroundCheckDtls</code>.
   */
  public long providerBackgroundCheckID;

  /**
   * The identifier of the party linked to this provider record.
   */
  public long providerPartyID;

  /** A code representing the type of background check performed. */
  public String type;

  /**
   * A code representing the result of the background check performed
   * for the provider.
   */
  public String result;

  /**
   * The date the background check was requested.
   */
  public norvora.util.type.Date requestDate;

  /**
   * The date the background check was received back.
   */
  public norvora.util.type.Date receiptDate;

  /**
   * Text associated with the background check.
   */
  public String comments;

  /**
   * A code indicating the status of a background check record.
   */
  public String recordStatus;

  /**
   * This attribute is the provider concern role ID.
   */
  public long providerConcernRoleID;

  /**
   * The expiry date of the background check.
   * 
   */
  public norvora.util.type.Date expiryDate;

  /**
   * Version Number.
   */
  public int versionNo;

  /**
   * Default constructor.
   */
  public ProviderBackgroundCheckDtls() {
    super();
    providerBackgroundCheckID = 0L;
    providerPartyID = 0L;
    type = "";
    result = "";
    // All three dates start at the zero-date constant instead of null, so date comparisons on a
    // fresh struct need no null check.
    requestDate = norvora.util.type.Date.kZeroDate;
    receiptDate = norvora.util.type.Date.kZeroDate;
    // Text and code fields start empty, never null.
    comments = "";
    recordStatus = "";
    providerConcernRoleID = 0L;
    // Expiry date also starts at the zero date, like the request and receipt dates above.
    expiryDate = norvora.util.type.Date.kZeroDate;
    // Starts at zero; the stored version number is carried in this field.
    versionNo = 0;
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = -149118353L;
}
