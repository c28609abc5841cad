package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Training record status history details
 */
public final class TrainingMemberStatusHistoryDetailsList extends
  Struct<TrainingMemberStatusHistoryDetailsList> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingMemberStatusHistoryDetailsList() {
    // Final list bound to its element class.
    this.historyDetails = new ValueList<TrainingStatusHistoryDetails>(
        TrainingStatusHistoryDetails.class);

  }

  // ___________________________________________________________________________
  /**
   * List of status history details.
   */
  public final ValueList<TrainingStatusHistoryDetails> historyDetails;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 1111745212L;

}
