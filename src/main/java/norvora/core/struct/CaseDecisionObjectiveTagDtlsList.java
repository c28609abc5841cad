package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case decision objective tag details records.
 */
public final class CaseDecisionObjectiveTagDtlsList extends Struct<CaseDecisionObjectiveTagDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<CaseDecisionObjectiveTagDtls> dtls;

  private static final long serialVersionUID = -773076479L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseDecisionObjectiveTagDtlsList() {

    // This final field is built once here; tags are added to this list, which is never replaced.
    dtls = new ValueList<CaseDecisionObjectiveTagDtls>(CaseDecisionObjectiveTagDtls.class);
  }

}
