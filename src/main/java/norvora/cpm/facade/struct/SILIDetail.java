package norvora.cpm.facade.struct;

import norvora.util.type.Money;

/**
 * Servince Invoice Line Item detail
 */
public final class SILIDetail extends
  norvora.util.type.struct.Struct<SILIDetail> {

  /**
   * Every field gets a non-null default: IDs and the version start at zero, the amount at zero
   * money, text and URLs empty, and every indicator false. An empty action URL means that action
   * is not offered. The util fields also start at neutral values, and this class gives them no
   * further meaning. Several indicators track one status each, for the line item or for its
   * correction, and no rule here keeps them consistent with the status string or with each other.
   * The description, the service details and the line item details are created here, so none of
   * them is null on a new instance. The version number belongs to the correction, not to the line
   * item itself.
   */
  public SILIDetail() {
    super();
    this.serviceAuthorizationID = 0L;
    this.clientName = "";
    this.amountPaid = Money.kZeroMoney;
    this.deleteSILIInd = false;
    this.SILIIDVersionNo = "";
    this.flag = false;
    this.excprocInd = false;
    this.derivedSA = false;
    this.exceptionTaskCreated = "";
    this.approvalExceptionTaskInd = false;
    this.siliCorrectionID = 0L;
    this.siliCompletedInd = false;
    this.hasCorrection = false;
    this.versionNo = 0;
    this.siliReferenceNo = "";
    this.status = "";
    this.siliOpenInd = false;
    this.siliInPendingApprovalInd = false;
    this.siliOpenCorrectionInd = false;
    this.siliInPendingApprovalCorrection = false;
    this.siliEditableInd = false;
    this.approveActionURL = "";
    this.restoreActionURL = "";
    this.submitActionURL = "";
    this.newClientActionURL = "";
    this.newClientInd = false;
    this.submitInd = false;
    this.approveInd = false;
    this.desc = new ServiceInvoiceLineItemContextDescription();
    this.serviceDetails = new ServiceDetails();
    this.siliDetails = new norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls();
  }

  /**
   * Service Authorization identifier
   */
  public long serviceAuthorizationID;

  /**
   * Name of the first client in the case of multiple clients
   */
  public String clientName;

  /**
   * Total amount paid for the given service invoice line item
   */
  public Money amountPaid;

  /**
   * This value indicates whether this is the delte retore button within the row
   */
  public boolean deleteSILIInd;

  /**
   * util variable
   */
  public String SILIIDVersionNo;

  /**
   * util variable
   */
  public boolean flag;

  /**
   * util variable
   */
  public boolean excprocInd;

  /**
   * util variable
   */
  public boolean derivedSA;

  /**
   * Util variable
   */
  public String exceptionTaskCreated;

  /**
   * util variable
   */
  public boolean approvalExceptionTaskInd;

  /**
   * SILI correction identifier.
   */
  public long siliCorrectionID;

  /**
   * Is the SILI Completed
   */
  public boolean siliCompletedInd;

  /**
   * SILI has corrections.
   */
  public boolean hasCorrection;

  /**
   * Version Number of the SILI Correction.
   */
  public int versionNo;

  /**
   * Reference number of a SILI.
   */
  public String siliReferenceNo;

  /**
   * Status of a SILI.
   */
  public String status;

  /**
   * Status of a SILI is Open.
   */
  public boolean siliOpenInd;

  /**
   * Status of a SILI is In Pending Approval.
   */
  public boolean siliInPendingApprovalInd;

  /**
   * Status of a SILI correction is Open.
   */
  public boolean siliOpenCorrectionInd;

  /**
   * Status of a SILI correction is In Pending Approval.
   */
  public boolean siliInPendingApprovalCorrection;

  /**
   * SILI is editable.
   */
  public boolean siliEditableInd;

  /**
   * Approve URL for the SILI correction.
   */
  public String approveActionURL;

  /**
   * Restore URL for the SILI correction.
   */
  public String restoreActionURL;

  /**
   * Submit URL for the SILI correction.
   */
  public String submitActionURL;

  /**
   * New Client URL for the SILI correction.
   */
  public String newClientActionURL;

  /**
   * New Client Indicator the SILI correction.
   */
  public boolean newClientInd;

  /**
   * Submit Indicator the SILI correction.
   */
  public boolean submitInd;

  /**
   * Approve Indicator the SILI correction.
   */
  public boolean approveInd;

  /**
   * Contain the information of the client name and service name of
   * the Service Invoice Line Item.
   */
  public ServiceInvoiceLineItemContextDescription desc;

  /**
   * Details for the case when ServiceID is set
   */
  public ServiceDetails serviceDetails;

  /**
   * Holds the details of the SILI selected by the user via the Edit
   * link
   */
  public norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls siliDetails;

  private static final long serialVersionUID = 167561905L;
}
