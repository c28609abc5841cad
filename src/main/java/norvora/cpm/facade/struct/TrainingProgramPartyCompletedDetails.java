package norvora.cpm.facade.struct;

/**
 * Details of a training program party details
 */
public final class TrainingProgramPartyCompletedDetails extends
  norvora.util.type.struct.Struct <TrainingProgramPartyCompletedDetails>{

  /**
   * Training Program Reference Number
   */
  public String trainingProgramRefNo = "";

  /**
   * Training Program Name
   */
  public String trainingName = "";

  /**
   * Training Program Provider Name
   */
  public String trainingProviderName = "";

  /**
   * Managed through the agency
   */
  public boolean managedThroughAgency = false;

  /**
   * Date completed
   */
  public norvora.util.type.Date dateCompleted =
    norvora.util.type.Date.kZeroDate;

  /**
   * Units completed
   */
  public int unitsCompleted = 0;

  /**
   * Waiver expiry date
   */
  public norvora.util.type.Date waiverExpiryDate =
    norvora.util.type.Date.kZeroDate;

  /**
   * Training Provider Details
   */
  public String trainingProviderDetails = "";

  /**
   * Status
   */
  public String status = "";

  /**
   * Date until which the training program is valid
   */
  public norvora.util.type.Date validTill =
    norvora.util.type.Date.kZeroDate;

  /**
   * Training program member ID
   */
  public long trainingProgramMemberID = 0L;

  /**
   * Training Program ID
   */
  public long trainingProgramID = 0L;

  /**
   * Training Program Member version number
   */
  public int trainingProgramMemberVersionNo = 0;

  /**
   * Training Program version number
   */
  public int trainingProgramVersionNo = 0;

  /**
   * Credits achieved
   */
  public int creditsAchieved = 0;

  /**
   * Training registered indicator
   */
  public boolean trainingRegisteredInd = false;

  /**
   * Training ID
   */
  public long trainingID = 0L;

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = 1996547900L;
}
