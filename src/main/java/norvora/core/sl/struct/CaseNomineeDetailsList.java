package norvora.core.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case nominee details records.
 */
public final class CaseNomineeDetailsList extends Struct<CaseNomineeDetailsList> {

  /**
   * The case nominee details list.
   */
  public final ValueList<CaseNomineeDetails> caseNomineeDetailsList;

  private static final long serialVersionUID = 1126385661L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseNomineeDetailsList() {

    // Final and created only here: the list is never null and callers add nominees to it in place.
    caseNomineeDetailsList = new ValueList<CaseNomineeDetails>(CaseNomineeDetails.class);
  }

}
