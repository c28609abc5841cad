package norvora.core.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case third party deduction history details records.
 */
public final class CaseThirdPartyDeductionHistoryDetailsList extends Struct<CaseThirdPartyDeductionHistoryDetailsList> {

  private static final long serialVersionUID = -2027057437L;

  /**
   * The case deductions.
   */
  public final ValueList<CaseThirdPartyDeductionHistoryDetails> dtls;

  /**
   * No field is left unset.
   */
  public CaseThirdPartyDeductionHistoryDetailsList() {
    // The list is final and created once. Records are added to it, so it is never null.
    dtls = new ValueList<CaseThirdPartyDeductionHistoryDetails>(CaseThirdPartyDeductionHistoryDetails.class);
  }

}
