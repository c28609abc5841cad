package norvora.cpm.facade.struct;

/**
 * View Training program details structure contains Service
 * Offering details
 */
public final class TrainingRequirementSummaryDetails extends
  norvora.util.type.struct.Struct <TrainingRequirementSummaryDetails>{

  /**
   * Service Offering training requirement id.
   */
  public long serviceOfferingTrainingRequirementID = 0L;

  /**
   * License training requirement id.
   */
  public long licenseTrainingRequirementID = 0L;

  /**
   * Service Offering record id.
   */
  public long serviceOfferingID = 0L;

  /**
   * Training id.
   */
  public long trainingID = 0L;

  /**
   * Service Training Name.
   */
  public String trainingName = "";

  /**
   * Training Requirement Completion. Describe in what circumstance
   * the credentials are issued.
   */
  public String trainingRequirementCompletion = "";

  /**
   * Service Name.
   */
  public String serviceName = "";

  /**
   * License type
   */
  public String licenseType = "";

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -1314239391L;
}
