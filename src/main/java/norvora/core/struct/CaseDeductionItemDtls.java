package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details of a case deduction item record.
 */
public final class CaseDeductionItemDtls extends Struct<CaseDeductionItemDtls> {

  /**
   * The case deduction item ID.
   */
  public long caseDeductionItemID;

  /**
   * The action type.
   */
  public String actionType;

  /**
   * The amount.
   */
  public Money amount;

  /**
   * The business status.
   */
  public String businessStatus;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The case nominee ID.
   */
  public long caseNomineeID;

  /**
   * The category.
   */
  public String category;

  /**
   * The comments.
   */
  public String comments;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The created date.
   */
  public Date createdDate;

  /**
   * The customer account name.
   */
  public String customerAccName;

  /**
   * The customer account number.
   */
  public String customerAccNumber;

  /**
   * The deduction ID.
   */
  public long deductionID;

  /**
   * The deduction name.
   */
  public String deductionName;

  /**
   * The deduction type.
   */
  public String deductionType;

  /**
   * The end date.
   */
  public Date endDate;

  /**
   * The priority.
   */
  public int priority;

  /**
   * The rate.
   */
  public double rate;

  /**
   * The related case ID.
   */
  public long relatedCaseID;

  /**
   * The related objective ID.
   */
  public long relatedObjectiveID;

  /**
   * The rules objective ID.
   */
  public String rulesObjectiveID;

  /**
   * The start date.
   */
  public Date startDate;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The third party concern role ID.
   */
  public long thirdPartyConcernRoleID;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = -1601066816L;

  /**
   * No field is left unset: numbers at zero, strings empty, dates at the zero date and amounts at
   * zero money.
   */
  public CaseDeductionItemDtls() {

    caseDeductionItemID = 0L;
    actionType = "";
    // The amount starts at the shared zero-money constant, not null.
    amount = Money.kZeroMoney;
    businessStatus = "";
    caseID = 0L;
    // All related, nominee and third-party IDs start at zero; a long cannot be null.
    caseNomineeID = 0L;
    category = "";
    comments = "";
    concernRoleID = 0L;
    createdDate = Date.kZeroDate;
    customerAccName = "";
    customerAccNumber = "";
    deductionID = 0L;
    deductionName = "";
    deductionType = "";
    // Start and end dates both begin at the zero date; nothing here orders them.
    endDate = Date.kZeroDate;
    // Priority and rate start at zero; a zero rate cannot be told apart from one never set.
    priority = 0;
    // rate is a double, so it holds binary fractions: 0.1 is stored only approximately.
    rate = 0.0;
    relatedCaseID = 0L;
    relatedObjectiveID = 0L;
    rulesObjectiveID = "";
    startDate = Date.kZeroDate;
    statusCode = "";
    thirdPartyConcernRoleID = 0L;
    versionNo = 0;
  }

}
