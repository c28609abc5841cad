package norvora.core.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case unapplied deduction history details records.
 */
public final class CaseUnappliedDeductionHistoryDetailsList extends Struct<CaseUnappliedDeductionHistoryDetailsList> {

  private static final long serialVersionUID = -1016781956L;

  /**
   * The case deductions.
   */
  public final ValueList<CaseUnappliedDeductionHistoryDetails> dtls;

  /**
   * No field is left unset.
   */
  public CaseUnappliedDeductionHistoryDetailsList() {
    // The list is final and created once. Records are added to it, so it is never null.
    dtls = new ValueList<CaseUnappliedDeductionHistoryDetails>(CaseUnappliedDeductionHistoryDetails.class);
  }

}
