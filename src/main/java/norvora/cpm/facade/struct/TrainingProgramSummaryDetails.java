package norvora.cpm.facade.struct;

/**
 * Training program details. This structure holds the details of a
 * training program.
 */
public final class TrainingProgramSummaryDetails extends
  norvora.util.type.struct.Struct <TrainingProgramSummaryDetails>{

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
   * Training program member id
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
   * The version number
   */
  public int versionNo = 0;
  /**
   * Managed through the agency
   */
  public boolean managedThroughAgency = false;

  /**
   * Training provider details
   */
  public String trainingProviderDetails = "";
  /**
   * URL of the edit action
   */
  public String editActionURL = "";

  /**
   * URL of the delete action
   */
  public String deleteActionURL = "";

  /**
   * URL of the view action
   */
  public String viewActionURL = "";
  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -1499681789L;
}
