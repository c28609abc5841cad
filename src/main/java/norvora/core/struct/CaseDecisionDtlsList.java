package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case decision details records.
 */
public final class CaseDecisionDtlsList extends Struct<CaseDecisionDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<CaseDecisionDtls> dtls;

  private static final long serialVersionUID = -920320064L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseDecisionDtlsList() {

    // Final and built here, so callers fill this list in place instead of replacing it.
    dtls = new ValueList<CaseDecisionDtls>(CaseDecisionDtls.class);
  }

}
