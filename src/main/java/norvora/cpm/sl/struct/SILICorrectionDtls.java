package norvora.cpm.sl.struct;

/**
 * A struct to hold SILI correction details
 */
public final class SILICorrectionDtls
  extends norvora.util.type.struct.Struct<SILICorrectionDtls> {
  /** Reason */
  public String reason = "";

  /** Recordstatus */
  public String recordStatus = "";

  /** externalRefNo */
  public String externalRefNo = "";

  /** saRefNo */
  public String saRefNo = "";

  /** ServiceFrom */
  public norvora.util.type.Date serviceFromDate = norvora.util.type.Date.kZeroDate;

  /** ServiceTo */
  public norvora.util.type.Date serviceToDate = norvora.util.type.Date.kZeroDate;

  /** noOfUnits */
  public int numberOfUnits = 0;

  /** unitAmount */
  public norvora.util.type.Money unitAmount = norvora.util.type.Money.kZeroMoney;

  /** amountInvoiced */
  public norvora.util.type.Money amountInvoiced =
    norvora.util.type.Money.kZeroMoney;

  /** caseRefNo */
  public String caseRefNo = "";

  /** providerRefNo */
  public String providerRefNo = "";

  /** providerName */
  public String providerName = "";

  /** payeeRefNo */
  public String payeeRefNo = "";

  /** payeeName */
  public String payeeName = "";

  /** clientRefNo */
  public String clientRefNo = "";

  /** clientFirstName */
  public String clientFirstName = "";

  /** clientLastName */
  public String clientLastName = "";

  /** clientDOB */
  public norvora.util.type.Date clientDOB=norvora.util.type.Date.kZeroDate;

  /** SILICorrection ID*/
  public long siliCorrectionID = 0;

  /** Service Invoice Line Item ID*/
  public long serviceInvoiceLineItemID = 0;

  /** Service ID*/
  public long serviceID = 0;

  /** Case ID*/
  public long caseID = 0;

  /** Client ID*/
  public long clientID = 0;

  /** Provider ID*/
  public long providerID = 0;

  /** Payee ID*/
  public long payeeID = 0;

  /**  ServiceAuthorizationLIID */
  public long serviceAuthorizationLIID = 0;

  /** referenceNo */
  public String referenceNo = "";

  /** creationDateTime */
  public norvora.util.type.DateTime creationDateTime = norvora.util.type.DateTime.kZeroDateTime;

  /** versionNo */
    public int versionNo = 0;

  // Serialization id
  private static final long serialVersionUID = -1836386533L;
}
