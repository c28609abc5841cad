package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a case approval record.
 */
public final class CaseApprovalDtls extends Struct<CaseApprovalDtls> {

  /**
   * The case approval ID.
   */
  public long caseApprovalID;

  /**
   * The approval date.
   */
  public Date approvalDate;

  /**
   * The approval status.
   */
  public String approvalStatus;

  /**
   * The approver type code.
   */
  public String approverTypeCode;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The decision ID.
   */
  public long decisionId;

  /**
   * The method code.
   */
  public String methodCode;

  /**
   * The outcome code.
   */
  public String outcomeCode;

  /**
   * The requested date.
   */
  public Date requestedDate;

  /**
   * The type code.
   */
  public String typeCode;

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = -1536401687L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CaseApprovalDtls() {

    caseApprovalID = 0L;
    // Both the approval and requested dates start at the zero date, not null.
    approvalDate = Date.kZeroDate;
    approvalStatus = "";
    approverTypeCode = "";
    caseID = 0L;
    // decisionId differs in case from the other ID fields; refer to it exactly as spelled.
    decisionId = 0L;
    methodCode = "";
    outcomeCode = "";
    requestedDate = Date.kZeroDate;
    typeCode = "";
    // Every code and name field starts empty, not null.
    userName = "";
  }

}
