package norvora.cpm.facade.struct;

/**
 * View approval check PK data holder
 */
public final class
  ViewApprovalCheckKey extends norvora.util.type.struct.Struct<ViewApprovalCheckKey> {

  /** approval check id */
  public long approvalCheckID;

  /** provider id */
  public long providerID;

  /** service offering id */
  public long serviceOfferingID;

  /** user name */
  public String userName;

  /** org unit id */
  public long organisationUnitID;

  /** version no */
  public int versionNo;

  /** Provider offering ID */
  public long providerOfferingID;

  /**
   * Every ID and the version number start at zero and the user name starts empty, so no field is
   * ever null.
   */
  public ViewApprovalCheckKey () {
    super ();
    this.approvalCheckID = 0L;
    this.providerID = 0L;
    this.serviceOfferingID = 0L;
    this.userName = "";
    this.organisationUnitID = 0L;
    this.versionNo = 0;
    this.providerOfferingID = 0L;
  }

  private static final long serialVersionUID = 527927570L;

} // class ViewApprovalCheckKey
