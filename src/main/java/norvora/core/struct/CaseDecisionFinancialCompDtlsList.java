package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case decision financial component link details records.
 */
public final class CaseDecisionFinancialCompDtlsList extends Struct<CaseDecisionFinancialCompDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<CaseDecisionFinancialCompDtls> dtls;

  private static final long serialVersionUID = 1055712728L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseDecisionFinancialCompDtlsList() {

    // The list field is final, so links are added to this one list, never swapped for another.
    dtls = new ValueList<CaseDecisionFinancialCompDtls>(CaseDecisionFinancialCompDtls.class);
  }

}
