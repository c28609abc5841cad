package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: lookup rules for case.
 */
public final class LookupRulesForCaseDetails extends Struct<LookupRulesForCaseDetails> {

  /**
   * The rule set ID.
   */
  public String ruleSetID;

  private static final long serialVersionUID = 1102606247L;

  /**
   * No field is left unset: strings empty.
   */
  public LookupRulesForCaseDetails() {

    // ruleSetID starts empty, never null, so it can be compared without a null check.
    ruleSetID = "";
  }

}
