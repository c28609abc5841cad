package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Training data to be given in the Run-time UI
 * 
 */
public final class TrainingPartyCreateDetailsList extends
  Struct<TrainingPartyCreateDetailsList> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingPartyCreateDetailsList() {
    // Final list bound to its element class.
    this.detailsList = new ValueList<TrainingPartyCreateDetails>(
        TrainingPartyCreateDetails.class);

  }

  // ___________________________________________________________________________
  /**
   * Data are collected here
   */
  public final ValueList<TrainingPartyCreateDetails> detailsList;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 1617505073L;

}
