package norvora.cpm.facade.struct;

/**
 * It travels through the training party program details list.
 */
public final class TrainingProgramPartyDetails extends
  norvora.util.type.struct.Struct <TrainingProgramPartyDetails>{

  /**
   * The key of ConcernRole entity.
   */
  public long partyConcernRoleID = 0L;

  /**
   * Party name.
   */
  public String partyName = "";

  /**
   * Role
   */
  public String role = "";

  /**
   * Units completed
   */
  public short unitsCompleted = 0;

  /**
   * Training party status
   */
  public String status = "";

  /**
   * Training program party version number
   */
  public int versionNo = 0;

  /**
   * Training program member ID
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
   * Date completed property
   */
  public norvora.util.type.Date dateCompleted =
    norvora.util.type.Date.kZeroDate;

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -104138122L;
}
