package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of score outcome and its details.
 */
public final class ScoreOutcomeDetailsList extends
    Struct<ScoreOutcomeDetailsList> {

  /**
   * Default constructor.
   */
  public ScoreOutcomeDetailsList() {

  }

  // Fields
  /** Details of the score outcome. */
  public final ValueList<ScoreOutcomeDetails> details = new ValueList<ScoreOutcomeDetails>(
    ScoreOutcomeDetails.class);

  /**
   * Must change whenever the field set changes, or older serialized forms will deserialize against
   * the wrong layout.
   */
  private static final long serialVersionUID = -870549627L;

}
