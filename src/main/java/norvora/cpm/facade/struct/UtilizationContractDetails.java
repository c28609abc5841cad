package norvora.cpm.facade.struct;

/**
 * Structure to hold details for Utilization contracts.
 */
public final class
  UtilizationContractDetails extends norvora.util.type.struct.Struct<UtilizationContractDetails> {

  /** Contract ID */
  public long contractVersionID;

  /** Provider Organization ID. */
  public long providerOrganizationConcernRoleID;

  /** Contract name. */
  public String name;

  /** Services type. */
  public String contractServicesType;

  /** Required license type. */
  public String requiredLicenseType;

  /** The start date of the contract. */
  public norvora.util.type.Date startDate;

  /** The end date of the contract. */
  public norvora.util.type.Date endDate;

  /** The provider contact role ID. */
  public long contactConcernRoleID;

  /** comments */
  public String comments;

  /** Current version number of the struct */
  public int versionNo;

  /**
   * IDs, strings and the version number start at zero or empty, and both dates start at the zero
   * date rather than null.
   */
  public UtilizationContractDetails () {
    super ();
    this.contractVersionID = 0L;
    this.providerOrganizationConcernRoleID = 0L;
    this.name = "";
    this.contractServicesType = "";
    this.requiredLicenseType = "";
    // A zero date stands for no date set; code that reads these dates should test for kZeroDate,
    // not for null.
    this.startDate = norvora.util.type.Date.kZeroDate;
    this.endDate = norvora.util.type.Date.kZeroDate;
    this.contactConcernRoleID = 0L;
    this.comments = "";
    this.versionNo = 0;
  }

  private static final long serialVersionUID = 764284771L;

} // class UtilizationContractDetails
