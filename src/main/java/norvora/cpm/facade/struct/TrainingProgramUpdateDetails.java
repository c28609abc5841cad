package norvora.cpm.facade.struct;

/**
 * TrainingProgram details update. This structure holds details
 * for modifying a trainingProgram record.
 */
public final class TrainingProgramUpdateDetails extends
  norvora.util.type.struct.Struct <TrainingProgramUpdateDetails>{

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
   * Version No
   */
  public int versionNo = 0;

  /**
   * Training name
   */
  public String trainingName = "";

  /**
   * Training Program ID
   */
  public long trainingProgramID = 0L;

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -431476491L;
}
