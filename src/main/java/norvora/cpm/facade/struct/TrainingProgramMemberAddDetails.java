package norvora.cpm.facade.struct;

/**
 * Training Program member AddDetails Structure
 */
public final class TrainingProgramMemberAddDetails extends
  norvora.util.type.struct.Struct <TrainingProgramMemberAddDetails>{

  /**
   * Training Program ID
   */
  public long trainingProgramID = 0L;

  /**
   * This field maps to the ID of Concern role for status history
   * (I.e To persist status history entity)
   */
  public long partyConcernRoleID = 0L;


  /**
   * Completion
   */

  public String completion = "";

  /**
   * Units Required
   */
  public int unitsRequired = 0;

  /**
   * Provider Organization's ID
   */
  public long providerOrganizationID = 0L;

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -993246689L;
}
