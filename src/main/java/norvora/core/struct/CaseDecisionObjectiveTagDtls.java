package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a case decision objective tag record.
 */
public final class CaseDecisionObjectiveTagDtls extends Struct<CaseDecisionObjectiveTagDtls> {

  /**
   * The pattern.
   */
  public String pattern;

  /**
   * The value.
   */
  public String value;

  private static final long serialVersionUID = 781893315L;

  /**
   * No field is left unset: strings empty.
   */
  public CaseDecisionObjectiveTagDtls() {

    // Pattern and value start empty, not null, so both compare without a null check.
    pattern = "";
    value = "";
  }

}
