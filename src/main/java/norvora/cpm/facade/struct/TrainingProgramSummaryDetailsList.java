package norvora.cpm.facade.struct;

/**
 * This structure holds the list of trainingProgramSummary details.
 */
public final class TrainingProgramSummaryDetailsList extends
  norvora.util.type.struct.Struct <TrainingProgramSummaryDetailsList>{

  /**
   * Create Training Program indicator. If indicator value is true
   * then "Add" action should be disabled and this should be
   * indicated to the user via a informational message.
   */
  public boolean createTrainingProgramInd = false;

  /**
   * Concern role ID
   */
  public long memberConcernRoleID = 0L;

  /**
   * Informational message list
   */
  public InformationalMessageList informationalMessageList = new InformationalMessageList();

  /**
   * trainingProgram summary details list.
   */
  public final norvora.util.type.ValueList <TrainingProgramSummaryDetails> trainingProgramSummaryDetails =
    new norvora.util.type.ValueList <TrainingProgramSummaryDetails>(
      TrainingProgramSummaryDetails.class);

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = 1850180973L;
}
