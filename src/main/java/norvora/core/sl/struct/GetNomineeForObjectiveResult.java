package norvora.core.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Data struct: get nominee for objective result.
 */
public final class GetNomineeForObjectiveResult extends Struct<GetNomineeForObjectiveResult> {

  /**
   * The get objective details list.
   */
  public final ValueList<GetObjectiveDetails> getObjectiveDetailsList;

  private static final long serialVersionUID = 1325878630L;

  /**
   * No field is left unset: lists empty.
   */
  public GetNomineeForObjectiveResult() {

    // The element class is passed in because generic types are erased at run time; the list starts
    // empty, never null.
    getObjectiveDetailsList = new ValueList<GetObjectiveDetails>(GetObjectiveDetails.class);
  }

}
