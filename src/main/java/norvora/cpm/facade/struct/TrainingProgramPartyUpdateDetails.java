package norvora.cpm.facade.struct;

/**
 * Training program party details update. This structure holds details
 * for modifying a training program party record.
 */
public final class TrainingProgramPartyUpdateDetails extends
  norvora.util.type.struct.Struct <TrainingProgramPartyUpdateDetails>{

  /**
   * Training Program Member ID
   */
  public long trainingProgramMemberID = 0L;

  /**
   * Units Required
   */
  public int unitsRequired = 0;

  /**
   * Completion
   */
  public String completion = "";

  /**
   * Version No
   */
  public int versionNo = 0;

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = 1148789746L;
}
