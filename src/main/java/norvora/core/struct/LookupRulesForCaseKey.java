package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: lookup rules for case.
 */
public final class LookupRulesForCaseKey extends Struct<LookupRulesForCaseKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The date.
   */
  public Date date;

  private static final long serialVersionUID = -1558604220L;

  /**
   * No field is left unset: numbers at zero and dates at the zero date.
   */
  public LookupRulesForCaseKey() {

    caseID = 0L;
    // date starts at the zero date, not the current date, so it must be set explicitly.
    date = Date.kZeroDate;
  }

}
