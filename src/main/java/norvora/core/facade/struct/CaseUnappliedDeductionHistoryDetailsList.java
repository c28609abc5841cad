package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of case unapplied deduction history details records.
 */
public final class CaseUnappliedDeductionHistoryDetailsList extends Struct<CaseUnappliedDeductionHistoryDetailsList> {

  private static final long serialVersionUID = -1016781956L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public CaseUnappliedDeductionHistoryDetailsList() {
  }

}
