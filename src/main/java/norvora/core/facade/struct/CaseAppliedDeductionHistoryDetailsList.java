package norvora.core.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case applied deduction history details records.
 */
public final class CaseAppliedDeductionHistoryDetailsList extends Struct<CaseAppliedDeductionHistoryDetailsList> {

  private static final long serialVersionUID = -956849437L;

  /**
   * The case deductions.
   */
  public final ValueList<CaseAppliedDeductionHistoryDetails> dtls;

  /**
   * No field is left unset.
   */
  public CaseAppliedDeductionHistoryDetailsList() {
    // The list is final and created once. Records are added to it, so it is never null.
    dtls = new ValueList<CaseAppliedDeductionHistoryDetails>(CaseAppliedDeductionHistoryDetails.class);
  }

}
