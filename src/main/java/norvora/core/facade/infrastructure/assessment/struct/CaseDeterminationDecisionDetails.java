package norvora.core.facade.infrastructure.assessment.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details: case determination decision.
 */
public final class CaseDeterminationDecisionDetails extends Struct<CaseDeterminationDecisionDetails> {

  /**
   * The decision from date.
   */
  public Date decisionFromDate;

  /**
   * The decision to date.
   */
  public Date decisionToDate;

  /**
   * The result code.
   */
  public String resultCode;

  /**
   * This is fixed so serialized forms stay compatible. Change it only when the fields change
   * incompatibly.
   */
  private static final long serialVersionUID = 482952881L;

  /**
   * No field is left unset: strings empty and dates at the zero date.
   */
  public CaseDeterminationDecisionDetails() {

    // Dates start at the zero date, not null, so an unfilled record still holds a value.
    decisionFromDate = Date.kZeroDate;
    decisionToDate = Date.kZeroDate;
    resultCode = "";
  }

}
