package norvora.core.facade.infrastructure.assessment.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: case determination decision.
 */
public final class CaseDeterminationDecisionDetails extends Struct<CaseDeterminationDecisionDetails> {

  /**
   * The result code.
   */
  public String resultCode;

  private static final long serialVersionUID = 482952881L;

  /**
   * No field is left unset: strings empty.
   */
  public CaseDeterminationDecisionDetails() {

    resultCode = "";
  }

}
