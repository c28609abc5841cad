package norvora.cpm.facade.struct;

/**
 * List of trainingProgramStatusHistoryDetails
 */
public final class TrainingProgramStatusHistoryDetailsList extends
  norvora.util.type.struct.Struct <TrainingProgramStatusHistoryDetailsList>{

  /**
   * List of trainingProgramStatusHistoryDetails
   */
  public final norvora.util.type.ValueList <TrainingProgramStatusHistoryDetails> trainingProgramStatusHistoryDetails =
    new norvora.util.type.ValueList <TrainingProgramStatusHistoryDetails>(
      TrainingProgramStatusHistoryDetails.class);

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = 2062697532L;
}
