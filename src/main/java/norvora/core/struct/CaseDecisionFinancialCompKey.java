package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case decision financial component.
 */
public final class CaseDecisionFinancialCompKey extends Struct<CaseDecisionFinancialCompKey> {

  /**
   * The case decision financial comp id.
   */
  public long caseDecisionFinancialCompID;

  private static final long serialVersionUID = 565184695L;

  /**
   * No field is left unset: numbers at zero, strings empty, zero dates and amounts.
   */
  public CaseDecisionFinancialCompKey() {

    // This is the only field of the key; zero means unset, since a long cannot be null.
    caseDecisionFinancialCompID = 0L;
  }

}
