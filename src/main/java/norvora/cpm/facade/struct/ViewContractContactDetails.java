package norvora.cpm.facade.struct;

/**
 * View Contract Contact Details.
 */
public final class
  ViewContractContactDetails extends norvora.util.type.struct.Struct<ViewContractContactDetails> {

  /** Contract Contact Id */
  public long contractContactID;

  /** contact concern role ID */
  public long contactConcernRoleID;

  /** concern role type */
  public String concernRoleType;

  /** Contract Version Id */
  public long contractVersionID;

  /** Contact Name */
  public String contactName;

  /** start date */
  public norvora.util.type.Date startDate;

  /** end date */
  public norvora.util.type.Date endDate;

  /** Status description */
  public String status;

  /** version number */
  public int versionNo;

  /**
   * Both IDs and the version number start at zero, the strings start empty and both dates start at
   * the zero date.
   */
  public ViewContractContactDetails () {
    super ();
    this.contractContactID = 0L;
    this.contactConcernRoleID = 0L;
    this.concernRoleType = "";
    this.contractVersionID = 0L;
    this.contactName = "";
    this.startDate = norvora.util.type.Date.kZeroDate;
    this.endDate = norvora.util.type.Date.kZeroDate;
    this.status = "";
    this.versionNo = 0;
  }

  private static final long serialVersionUID = -1505352340L;

} // class ViewContractContactDetails
