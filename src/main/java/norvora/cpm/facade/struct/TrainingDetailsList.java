package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of training details
 */
public final class TrainingDetailsList extends
  Struct<TrainingDetailsList> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingDetailsList() {
    // Final list bound to its element class.
    this.details = new ValueList<TrainingDetails>(TrainingDetails.class);

  }

  // ___________________________________________________________________________
  /**
   * List of TrainingDetails
   */
  public final ValueList<TrainingDetails> details;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 342531930L;

}
