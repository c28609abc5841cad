package norvora.cpm.facade.struct;

/**
 * This Details structure holds the details of a Training and
 * training Provider for a Training Program.
 */
public final class TrainingProviderDetails extends
  norvora.util.type.struct.Struct <TrainingProviderDetails>{

  /**
   * Training Program ID.
   */
  public long trainingProgramID = 0L;

  /**
   * Training ID.
   */
  public long trainingID = 0L;

  /**
   * Training name.
   */
  public String trainingName = "";

  /**
   * Training provider ID.
   */
  public long trainingProviderID = 0L;

  /**
   * Training provider details.
   */
  public String trainingProviderDetails = "";

  /**
   * Version NO.
   */
  public int versionNo = 0;

  /**
   * The key of ConcernRole entity.
   */
  public long concernRoleID = 0L;

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = 467822162L;
}
