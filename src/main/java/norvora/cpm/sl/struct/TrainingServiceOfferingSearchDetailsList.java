package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of training service offering search details records.
 */
public final class TrainingServiceOfferingSearchDetailsList extends Struct<TrainingServiceOfferingSearchDetailsList> {

  /**
   * The list of details.
   */
  public final ValueList<TrainingServiceOfferingSearchDetails> dtls;

  /**
   * Fixed so serialized instances stay readable; changing it breaks reading older ones.
   */
  private static final long serialVersionUID = 1788467134L;

  /**
   * No field is left unset: lists empty.
   */
  public TrainingServiceOfferingSearchDetailsList() {

    // The list starts empty, never null, so callers can iterate it without checking.
    dtls = new ValueList<TrainingServiceOfferingSearchDetails>(TrainingServiceOfferingSearchDetails.class);
  }

}
