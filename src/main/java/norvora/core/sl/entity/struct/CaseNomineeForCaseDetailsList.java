package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case nominee for case details records.
 */
public final class CaseNomineeForCaseDetailsList extends Struct<CaseNomineeForCaseDetailsList> {

  /**
   * The list of details.
   */
  public final ValueList<CaseNomineeForCaseDetails> dtls;

  private static final long serialVersionUID = -1203144993L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseNomineeForCaseDetailsList() {

    // The class argument carries the element type at run time, which erased generics cannot.
    dtls = new ValueList<CaseNomineeForCaseDetails>(CaseNomineeForCaseDetails.class);
  }

}
