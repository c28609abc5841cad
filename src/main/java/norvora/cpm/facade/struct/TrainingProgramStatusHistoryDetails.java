package norvora.cpm.facade.struct;

/**
 * Training program status history details.
 */
public final class TrainingProgramStatusHistoryDetails extends
  norvora.util.type.struct.Struct <TrainingProgramStatusHistoryDetails>{

  /**
   * ID of TrainingStatusHistory entity
   */
  public long trainingStatusHistoryID = 0L;

  /**
   * Field to persist the ID of TrainingProgramMember (FK)
   */
  public long trainingProgramMemberID = 0L;

  /**
   * Date and time
   */
  public norvora.util.type.DateTime dateTime =
    norvora.util.type.DateTime.kZeroDateTime;

  /**
   * Status
   */
  public String status = "";

  /**
   * User name
   */
  public String userName = "";

  /**
   * User full name
   */
  public String userFullName = "";

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -892644861L;
}
