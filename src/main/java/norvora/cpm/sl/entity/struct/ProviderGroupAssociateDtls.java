package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the details of the entity ProviderGroupAssociate,
 */
public final class ProviderGroupAssociateDtls extends
  norvora.util.type.struct.Struct<ProviderGroupAssociateDtls> {

  /**
   * This attribute represents the identifier of the Group Associate record.
   */
  public long providerGroupAssociateID;

  /**
   * This attribute value represents the provider concern role ID for the
   * provider.
   */
  public long providerConcernRoleID;

  /**
   * This attribute value represents the provider group concern role ID.
   */
  public long providerGroupConcernRoleID;

  /**
   * This attribute value indicates whether the provider is a contracted
   * associate of that group.
   */
  public boolean contractedAssociateInd;

  /**
   * This attribute value indicates whether the group receives the payments.
   */
  public boolean groupToReceivePayments;

  /**
   * This attribute value represents the start date of the provider group
   * and associate relationship.
   */
  public norvora.util.type.Date startDate;

  /**
   * This attribute value represents the end date of the provider group and
   * associate relationship.
   */
  public norvora.util.type.Date endDate;

  /**
   * This attribute value represents any comments associated with the provider
   * group and associate relationship.
   */
  public String comments;

  /**
   * This attribute is a code representing the status of the group associate
   * record.
   */
  public String recordStatus;

  /** Version Number. */
  public int versionNo;

  /**
   * Default constructor
   */
  public ProviderGroupAssociateDtls() {
    super();
    providerGroupAssociateID = 0L;
    providerConcernRoleID = 0L;
    // The associate and group role IDs both default to zero until set.
    providerGroupConcernRoleID = 0L;
    contractedAssociateInd = Boolean.FALSE;
    // Both flags auto-unbox from Boolean.FALSE, so a new association is neither contracted nor
    // paid to the group until set.
    groupToReceivePayments = Boolean.FALSE;
    startDate = norvora.util.type.Date.kZeroDate;
    // Start and end dates begin at the zero date, never null.
    endDate = norvora.util.type.Date.kZeroDate;
    comments = "";
    recordStatus = "";
    // Starts at zero; the stored version number is carried in this field.
    versionNo = 0;
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = 241441974L;
}
