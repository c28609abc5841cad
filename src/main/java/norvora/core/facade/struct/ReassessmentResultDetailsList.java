package norvora.core.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of reassessment result details records.
 */
public final class ReassessmentResultDetailsList extends Struct<ReassessmentResultDetailsList> {

  /**
   * The details list.
   */
  public final ValueList<ReassessmentResultDetails> dtlsList;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = 1345046991L;

  /**
   * No field is left unset: lists empty.
   */
  public ReassessmentResultDetailsList() {

    // Final, so results are added to this list in place.
    dtlsList = new ValueList<ReassessmentResultDetails>(ReassessmentResultDetails.class);
  }

}
