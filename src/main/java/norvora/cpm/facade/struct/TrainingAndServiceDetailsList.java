package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Training and service details
 */
public final class TrainingAndServiceDetailsList extends
  Struct<TrainingAndServiceDetailsList> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingAndServiceDetailsList() {
    // Final list bound to its element class.
    this.trainingAndServiceDetailsList = new ValueList<TrainingAndServiceDetails>(
        TrainingAndServiceDetails.class);

  }

  // ___________________________________________________________________________
  /**
   * Training and service details list
   */
  public final ValueList<TrainingAndServiceDetails> trainingAndServiceDetailsList;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 176205540L;

}
