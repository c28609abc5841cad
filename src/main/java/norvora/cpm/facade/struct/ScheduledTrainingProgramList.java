package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of Training summary details.
 */
public final class ScheduledTrainingProgramList extends
    Struct<ScheduledTrainingProgramList> {

  /**
   * Default constructor.
   */
  public ScheduledTrainingProgramList() {

  }

  // Fields
  /** collection of Training summary details */
  public final ValueList<TrainingSummaryDetails> summaryList = new ValueList<TrainingSummaryDetails>(
    TrainingSummaryDetails.class);

  /**
   * Changing any field requires a new serialVersionUID so that serialized copies of the old layout
   * are rejected and not misread.
   */
  private static final long serialVersionUID = -728629295L;

}
