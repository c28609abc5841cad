package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of case applied deduction history details records.
 */
public final class CaseAppliedDeductionHistoryDetailsList extends Struct<CaseAppliedDeductionHistoryDetailsList> {

  private static final long serialVersionUID = -956849437L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public CaseAppliedDeductionHistoryDetailsList() {
  }

}
