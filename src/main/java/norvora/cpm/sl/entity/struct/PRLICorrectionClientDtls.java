package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Used for casual access to one row of the PRLICorrectionClient table.
 */
public final class PRLICorrectionClientDtls
  extends
    Struct<PRLICorrectionClientDtls> {

  /** Primary Key */
  public long prliCorrectionClientID;

  /** The ID of the PRLICorrection table */
  public long prliCorrectionID;

  /** Reference number of a client associated with the PRLI */
  public String clientReferenceNo;

  /**First Name of the client associated with the PRLI */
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

  /**
   * The ID of the concern role that this client has been
   * linked to.
   */
  public long concernRoleID;

  /** Record status */
  public String recordStatus;

  /** Version Number */
  public int versionNo;

  /**
   * Defaults every field so the struct is complete before it is stored; recordStatus starts empty
   * and versionNo starts at 0, so callers fill both.
   */
  public PRLICorrectionClientDtls() {

    clientAddressID = 0L;
    clientReferenceNo = "";
    clientFirstName = "";
    clientLastName = "";
    prliCorrectionID = 0L;
    clientDOB = Date.kZeroDate;
    prliCorrectionClientID = 0L;
    concernRoleID = 0L;
    recordStatus = "";
    versionNo = 0;
  }
  
  private static final long serialVersionUID = 1917591733L;

}
