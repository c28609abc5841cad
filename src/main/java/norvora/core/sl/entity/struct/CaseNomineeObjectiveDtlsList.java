package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case nominee objective records.
 */
public final class CaseNomineeObjectiveDtlsList extends Struct<CaseNomineeObjectiveDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<CaseNomineeObjectiveDtls> dtls;

  private static final long serialVersionUID = -141814447L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseNomineeObjectiveDtlsList() {

    // Final field, so assigned only here; callers add to this list rather than replace it.
    dtls = new ValueList<CaseNomineeObjectiveDtls>(CaseNomineeObjectiveDtls.class);
  }

}
