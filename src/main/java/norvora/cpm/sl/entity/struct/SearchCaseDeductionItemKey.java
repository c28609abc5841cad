package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Search case deduction items by case, category,
 * date range and deduction name.
 */
public final class SearchCaseDeductionItemKey extends Struct<SearchCaseDeductionItemKey> {

  /** Case Id */
  public long caseID;

  /** Deduction category */
  public String category;

  /** Start date */
  public Date startDate;

  /** End date */
  public Date endDate;

  /** Name of deduction */
  public String deductionName;

  private static final long serialVersionUID = 226242778L;

  /**
   * The date range starts at the zero date on both ends, and the text filters start empty.
   */
  public SearchCaseDeductionItemKey () {

    caseID = 0L;
    category = "";
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
    deductionName = "";
  }
}
