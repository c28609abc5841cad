package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case deduction item details records.
 */
public final class CaseDeductionItemDtlsList extends Struct<CaseDeductionItemDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<CaseDeductionItemDtls> dtls;

  private static final long serialVersionUID = 976448894L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseDeductionItemDtlsList() {

    // Final and built here, so the list is empty, never null, for a case with no deductions.
    dtls = new ValueList<CaseDeductionItemDtls>(CaseDeductionItemDtls.class);
  }

}
