package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Used for casual access to one row of the PRLIHistory table.
 */
public final class PRLIHistoryDtls extends Struct<PRLIHistoryDtls> {

  /** Primary Key */
  public long prliHistoryID;

  /** The ID of the PRLI */
  public long providerRosterLineItemID;

  /** The ID of the roster line item history entry */
  public long rosterLineItemHistoryID;

  /**
   * The ID of the address that this client has been linked to.
   */
  public long addressID;

  /** Reference number for the client */
  public String clientReferenceNo;

  /** First name for the client */
  public String clientFirstName;

  /** Last name for the client */
  public String clientLastName;

  /** Date of birth for the client */
  public Date clientDOB;

  /** Reference number for the client's case */
  public String caseReferenceNo;

  /** Unique service authorization reference number */
  public String saReferenceNo;

  /** Voucher number for the service authorization */
  public String voucherNumber;

  /** Denial Reason for the PRLI */
  public String denialReason;

  /** Cancelation Reason for the PRLI */
  public String cancelationReason;

  /** Status of the PRLI record */
  public String status;

  /**
   * The ID of the PRLICorrection table.
   */
  public long prliCorrectionID;

  /** Reason for correction */
  public String correctionReason;

  /**
   * Each of the sixteen fields is defaulted here, including prliCorrectionID at 0 for entries not
   * tied to a correction.
   */
  public PRLIHistoryDtls() {

    addressID = 0L;
    clientReferenceNo = "";
    clientFirstName = "";
    clientLastName = "";
    clientDOB = Date.kZeroDate;
    caseReferenceNo = "";
    saReferenceNo = "";
    voucherNumber = "";
    denialReason = "";
    cancelationReason = "";
    status = "";
    providerRosterLineItemID = 0L;
    prliHistoryID = 0L;
    rosterLineItemHistoryID = 0L;
    prliCorrectionID = 0L;
    correctionReason = "";
  }
  
  private static final long serialVersionUID = -250333378L;

}
