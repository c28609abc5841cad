package norvora.cpm.facade.struct;

/**
 * This structure holds the details of a training program.
 */
public final class TrainingProgramDetails extends norvora.util.type.struct.Struct <TrainingProgramDetails>{
  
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
  public String trainingProvider = "";
  
  /**
   * Managed through the agency
   */
  public boolean managedThroughAgency = false;
  
  /**
   * Unit Amount
   */
  public norvora.util.type.Money unitAmount =
    norvora.util.type.Money.kZeroMoney;
  
  /**
   * To be completed by date
   */
  public norvora.util.type.Date toBeCompletedBy =
    norvora.util.type.Date.kZeroDate;
  
  /**
   * Authorized from date
   */
  public norvora.util.type.Date authorizedFrom =
    norvora.util.type.Date.kZeroDate;
  
  /**
   * Training Provider Details
   */
  public String trainingProviderDetails = "";
  
  /**
   * Training Program ID
   */
  public long trainingProgramID = 0L;
  
  /**
   * Training Program version number
   */
  public int versionNo = 0;
  
  /**
   * Training ID
   */
  public long trainingID = 0L;
  
  /**
   * The key of ConcernRole entity
   */
  public long trainingProviderID = 0L;
  
  /**
   * Training registered name
   */
  public String registeredTrainingName = "";
  
  /**
   * Training Provider registered name
   */
  public String registeredTrainingProviderName = "";
  
  /**
   * Training Program registration indicator
   */
  public boolean trainingRegisteredInd = false;
  
  /**
   * Training Program name
   */
  public String trainingNameDisplayString = "";
  
  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = 779541485L;
}
