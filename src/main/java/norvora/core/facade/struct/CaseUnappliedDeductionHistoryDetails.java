package norvora.core.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * A deduction made on a case from a provider deduction, as its history lists it.
 */
public final class CaseUnappliedDeductionHistoryDetails extends Struct<CaseUnappliedDeductionHistoryDetails> {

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

  private static final long serialVersionUID = 189399025L;

  /**
   * No field is left unset.
   */
  public CaseUnappliedDeductionHistoryDetails() {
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
  }
}
