package norvora.core.facade.infrastructure.assessment.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case determination decision details records.
 */
public final class CaseDeterminationDecisionDetailsList extends Struct<CaseDeterminationDecisionDetailsList> {

  /**
   * The list of details.
   */
  public final ValueList<CaseDeterminationDecisionDetails> dtls;

  private static final long serialVersionUID = 1956162287L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseDeterminationDecisionDetailsList() {

    // The list is final and created once here. Results are added to it and never replace it, so it
    // is never null.
    dtls = new ValueList<CaseDeterminationDecisionDetails>(CaseDeterminationDecisionDetails.class);
  }

}
