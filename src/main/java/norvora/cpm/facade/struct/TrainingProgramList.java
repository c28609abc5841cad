package norvora.cpm.facade.struct;

/**
 * Training program structure containing list of training program
 * details.
 */
public final class TrainingProgramList extends
  norvora.util.type.struct.Struct <TrainingProgramList>{

  /**
   * Creates Training Program indicator. If this field value is
   * true then "Add" action should be disabled and this should be
   * indicated to the user via a message.
   */
  public boolean createTrainingProgramInd = false;

  /**
   * Field to store page context description
   */
  public String pageContextDescription = "";

  /**
   * Concern role ID.
   */
  public long memberConcernRoleID = 0L;

  /**
   * InformationalMessageList list of messages to display
   * (Messages defined in another field)
   */
  public InformationalMessageList list = new InformationalMessageList();

  /**
   * Training summary details list.
   */
  public final norvora.util.type.ValueList <TrainingSummaryDetails> trainingSummaryList =
    new norvora.util.type.ValueList <TrainingSummaryDetails>(
      TrainingSummaryDetails.class);

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -1530868884L;
}
