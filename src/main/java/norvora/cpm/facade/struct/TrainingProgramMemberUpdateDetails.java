package norvora.cpm.facade.struct;

/**
 * Training program member details. This structure holds details for
 * modifying a training program member record.
 */
public final class TrainingProgramMemberUpdateDetails extends
  norvora.util.type.struct.Struct <TrainingProgramMemberUpdateDetails>{

  /**
   * Training Program Unique Key
   */
  public long trainingProgramID = 0L;

  /**
   * Training Program version number
   */
  public int trainingProgramVersionNo = 0;

  /**
   * Training Program Name
   */
  public String trainingProgramName = "";

  /**
   * Authorized from date
   */
  public norvora.util.type.Date authorizedFrom =
    norvora.util.type.Date.kZeroDate;

  /**
   * To be completed by date
   */
  public norvora.util.type.Date toBeCompletedBy =
    norvora.util.type.Date.kZeroDate;

  /**
   * Unit amount
   */
  public norvora.util.type.Money unitAmount =
    norvora.util.type.Money.kZeroMoney;

  /**
   * Training Program Member ID
   */
  public long trainingProgramMemberID = 0L;

  /**
   * Completion
   */
  public String completion = "";

  /**
   * Units Required
   */
  public int unitsRequired = 0;

  /**
   * Training Program Member version number
   */
  public int trainingProgramMemberVersionNo = 0;

  /**
   * Date completed property
   */
  public norvora.util.type.Date dateCompleted =
    norvora.util.type.Date.kZeroDate;

  /**
   * unitsCompleted
   */
  public String unitsCompletedString = "";

  /**
   * creditsAchieved
   */
  public String creditsAchievedString = "";

  /**
   * unitsCompleted
   */
  public int unitsCompleted = 0;
  /**
   * creditsAchieved
   */
  public int creditsAchieved = 0;
  /**
   * Provider Organization's ID
   */
  public long providerOrganizationID = 0L;

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -2039414226L;
}
