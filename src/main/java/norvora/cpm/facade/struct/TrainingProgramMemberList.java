package norvora.cpm.facade.struct;

/**
 * TrainingProgramMember Structure holds the details of a list
 * training program members.
 */
public final class TrainingProgramMemberList extends
  norvora.util.type.struct.Struct <TrainingProgramMemberList>{

  /**
   * Creates Training Program indicator. If indicator value is
   * true then "Add" action should be disabled and this
   * should be indicated to the user via a message.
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
   * Member training summary details list
   */
  public final norvora.util.type.ValueList <MemberTrainingSummaryDetails> memberTrainingSummaryList =
    new norvora.util.type.ValueList <MemberTrainingSummaryDetails>(
      MemberTrainingSummaryDetails.class);

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -1543108590L;
}
