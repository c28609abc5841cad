package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Used for casual access to one row of the PRLICorrection table.
 */
public final class PRLICorrectionDtls extends Struct<PRLICorrectionDtls> {

  /** Primary Key */
  public long prliCorrectionID;

  /** The ID of the provider roster line item being corrected */
  public long providerRosterLineItemID;

  /** Reason for correction */
  public String reason;

  /** Denotes the status of the PRLICorrection record */
  public String status;

  /** Service Authorization Reference No */
  public String saReferenceNo;

  /** Voucher Number */
  public String voucherNo;

  /** Start date of service */
  public Date serviceFromDate;

  /** End date of service */
  public Date serviceToDate;

  /** Total units for the correction request made */
  public int totalUnitsDelivered;

  /** Reference number of a client associated with the PRLI */
  public String clientReferenceNo;

  /** First name of the client associated with the PRLI */
  public String clientFirstName;

  /** Last name of the client associated with the PRLI */
  public String clientLastName;

  /** Date of birth of the client associated with the PRLI */
  public Date clientDOB;

  /**
   * The ID of the client address that this client has been
   * linked to.
   */
  public long clientAddressID;

  /** The Case Reference Number */
  public String caseReferenceNo;

  /** Version Number */
  public int versionNo;

  /**
   * Service dates both start at Date.kZeroDate, and totalUnitsDelivered starts at 0, so an
   * unfilled struct has a zero-length period and no units.
   */
  public PRLICorrectionDtls() {

    clientAddressID = 0L;
    clientReferenceNo = "";
    clientFirstName = "";
    clientLastName = "";
    clientDOB = Date.kZeroDate;
    caseReferenceNo = "";
    providerRosterLineItemID = 0L;
    prliCorrectionID = 0L;
    reason = "";
    status = "";
    saReferenceNo = "";
    voucherNo = "";
    serviceFromDate = Date.kZeroDate;
    serviceToDate = Date.kZeroDate;
    totalUnitsDelivered = 0;
    versionNo = 0;
  }
  
  private static final long serialVersionUID = 282128539L;

}
