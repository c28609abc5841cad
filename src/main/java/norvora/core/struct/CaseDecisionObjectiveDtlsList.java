package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case decision objective details records.
 */
public final class CaseDecisionObjectiveDtlsList extends Struct<CaseDecisionObjectiveDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<CaseDecisionObjectiveDtls> dtls;

  private static final long serialVersionUID = 516752291L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseDecisionObjectiveDtlsList() {

    // Final and created here, so an objective list is empty, not null, when nothing is added.
    dtls = new ValueList<CaseDecisionObjectiveDtls>(CaseDecisionObjectiveDtls.class);
  }

}
