package norvora.cpm.facade.struct;

/**
 * This structure holds the training details for ConcernRole
 * entity.
 */
public final class TrainingSummaryDetails extends
  norvora.util.type.struct.Struct <TrainingSummaryDetails>{

  /**
   * Reference Number
   */
  public String referenceNumber = "";

  /**
   * Training Name
   */
  public String trainingName = "";

  /**
   * Training Program ID
   */
  public long trainingProgramID = 0L;

  /**
   * Training Program version number
   */
  public int trainingProgramVersionNo = 0;

  /**
   * Training ID - Training Entity ID
   */
  public long trainingID = 0L;

  /**
   * Training Program Member version number
   */
  public int trainingProgramMemberVersionNo = 0;

  /**
   * Training program member ID
   */
  public long trainingProgramMemberID = 0L;

  /**
   * Training Program owner type - I.e Member, Provider or Provider
   * Group
   */
  public String trainingProgramOwnerType = "";

  /**
   * Training Program Owner is Provider
   */
  public boolean trainingProgramOwnerIsProvider = false;

  /**
   * Training Program Owner is Provider Group
   */
  public boolean trainingProgramOwnerIsProviderGroup = false;

  /**
   * Training Program Owner is Member
   */
  public boolean trainingProgramOwnerIsMember = false;

  /**
   * Training Registered indicator
   */
  public boolean trainingRegisteredInd = false;

  /**
   * Training Program Owner ID
   */
  public long trainingProgramOwnerID = 0L;

  /**
   * Training Program Completed Date
   */
  public norvora.util.type.Date trainingProgramDateCompleted =
    norvora.util.type.Date.kZeroDate;

  /**
   * Training Program Status e.g. active, terminated, etc.
   */
  public String trainingProgramStatus = "";
  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -1902770503L;
}
