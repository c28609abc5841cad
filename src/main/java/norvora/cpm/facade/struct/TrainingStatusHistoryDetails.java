package norvora.cpm.facade.struct;

/**
 * Training history details.
 */
public final class TrainingStatusHistoryDetails extends
  norvora.util.type.struct.Struct <TrainingStatusHistoryDetails>{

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
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = 369017635L;
}
