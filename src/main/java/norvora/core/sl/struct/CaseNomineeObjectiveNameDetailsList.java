package norvora.core.sl.struct;

import norvora.core.sl.entity.struct.CaseNomineeObjectiveNameDetails;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case nominee objective name details records.
 */
public final class CaseNomineeObjectiveNameDetailsList extends Struct<CaseNomineeObjectiveNameDetailsList> {

  /**
   * The case nominee objective name details list.
   */
  public final ValueList<CaseNomineeObjectiveNameDetails> caseNomineeObjectiveNameDetailsList;

  private static final long serialVersionUID = -1747000033L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseNomineeObjectiveNameDetailsList() {

    // Final and created only here, so callers never see null. Entries are added in place, since
    // the field cannot be replaced.
    caseNomineeObjectiveNameDetailsList = new ValueList<CaseNomineeObjectiveNameDetails>(CaseNomineeObjectiveNameDetails.class);
  }

}
