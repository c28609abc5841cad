package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of case third party deduction history details records.
 */
public final class CaseThirdPartyDeductionHistoryDetailsList extends Struct<CaseThirdPartyDeductionHistoryDetailsList> {

  private static final long serialVersionUID = -2027057437L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public CaseThirdPartyDeductionHistoryDetailsList() {
  }

}
