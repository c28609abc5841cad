package norvora.core.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * A deduction made on a case from a provider deduction, as its history lists it.
 */
public final class CaseThirdPartyDeductionHistoryDetails extends Struct<CaseThirdPartyDeductionHistoryDetails> {

  /**
   * The case deduction item.
   */
  public long caseDeductionItemID;

  /**
   * The case the deduction applies to.
   */
  public long caseID;

  /**
   * The reference of the case.
   */
  public String caseReference;

  /**
   * The deduction name.
   */
  public String deductionName;

  /**
   * The deduction category.
   */
  public String category;

  /**
   * The deduction type.
   */
  public String deductionType;

  /**
   * The rate of the deduction.
   */
  public double rate;

  /**
   * The priority of the deduction.
   */
  public int priority;

  /**
   * The start date.
   */
  public Date startDate;

  /**
   * The end date.
   */
  public Date endDate;

  /**
   * Whether the deduction is active.
   */
  public String businessStatus;

  /**
   * The record status.
   */
  public String statusCode;

  /**
   * The date the deduction was created.
   */
  public Date createdDate;

  /**
   * The version number of the case deduction item.
   */
  public int versionNo;

  /**
   * The third party paid.
   */
  public long thirdPartyConcernRoleID;

  /**
   * The name of the third party.
   */
  public String thirdPartyName;

  /**
   * The customer account name at the third party.
   */
  public String customerAccName;

  /**
   * The customer account number at the third party.
   */
  public String customerAccNumber;

  private static final long serialVersionUID = 1453308407L;

  /**
   * No field is left unset.
   */
  public CaseThirdPartyDeductionHistoryDetails() {
    // Every field is given a value so callers need no null checks. Dates start at the zero date
    // and codes are empty.
    caseDeductionItemID = 0L;
    caseID = 0L;
    caseReference = "";
    deductionName = "";
    category = "";
    deductionType = "";
    rate = 0.0;
    priority = 0;
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
    businessStatus = "";
    statusCode = "";
    createdDate = Date.kZeroDate;
    // The version is kept so that a later change of this deduction can pass it back unchanged.
    versionNo = 0;
    // Zero is only the starting value. A third party deduction is expected to name the party it
    // pays.
    thirdPartyConcernRoleID = 0L;
    thirdPartyName = "";
    // The account fields start empty, not null.
    customerAccName = "";
    customerAccNumber = "";
  }
}
