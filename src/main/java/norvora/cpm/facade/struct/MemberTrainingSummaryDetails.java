package norvora.cpm.facade.struct;

/**
 * This struct holds the details related to the training for the member
 * 
 */
public final class MemberTrainingSummaryDetails extends norvora.util.type.struct.Struct<MemberTrainingSummaryDetails> {

  /**
   * This struct holds the details related to the Reference Number.
   */
  public String referenceNumber = "";

  /**
   * This struct holds the Training Name.
   */
  public String trainingName = "";

  /**
   * This struct indicates the Training Program ID.
   */
  public long trainingProgramID = 0L;

  /**
   * This struct indicates the Training program Version Number.
   */
  public int trainingProgramVersionNo = 0;

  /**
   * This struct indicates the training ID.
   */
  public long trainingID = 0L;

  /**
   * This struct indicates the training Program Member Version Number.
   */
  public int trainingProgramMemberVersionNo = 0;

  /**
   * This struct indicates the TrainingProgramMemberID.
   */
  public long trainingProgramMemberID = 0L;

  /**
   * This struct indicates the Type of Owner of the TrainingProgram.
   */
  public String trainingProgramOwnerType = "";

  /**
   * This is if the Training Program Owner is a Provider or not.
   */
  public boolean trainingProgramOwnerIsProvider = false;

  /**
   * This is if the Training Program Owner is a Provider Group or not.
   */
  public boolean trainingProgramOwnerIsProviderGroup = false;

  /**
   * This is if the Training Program Owner is a Member or not.
   */
  public boolean trainingProgramOwnerIsMember = false;

  /**
   * Indicator to hold if the Training is registered or not.
   */
  public boolean trainingRegisteredInd = false;

  /**
   * This indicates the ID of the Training Program Owner.
   */
  public long trainingProgramOwnerID = 0L;

  /**
   * This indicates the Training Program Completion date.
   */
  public norvora.util.type.Date trainingProgramDateCompleted = norvora.util.type.Date.kZeroDate;

  /**
   * This struct indicates the Training Program status.
   */
  public String trainingProgramMemberStatus = "";

  /**
   * This struct indicates the version number of the training program.
   */
  public int versionNo = 0;

  /**
   * Fixed serialization ID. The three owner-kind flags are independent booleans, all false by
   * default, and nothing here keeps more than one from being true. The completion date defaults to
   * the zero date constant.
   */
  private static final long serialVersionUID = -1847030185L;
}
