package norvora.cpm.sl.entity.struct;

/**
 * Stores the details of a SO Training Requirement.
 * 
 */
public final class SOTrainingRequirementDtls extends
  norvora.util.type.struct.Struct<SOTrainingRequirementDtls> {

  /**
   * The Id of a SO Training Requirement.
   * 
   */
  public long soTrainingRequirementID = 0L;

  /**
   * The Id of a training.
   * 
   */
  public long trainingID = 0L;

  /**
   * The Id of a service offering.
   * 
   */
  public long serviceOfferingID = 0L;

  /**
   * Details about the completion of a training requirement.
   * 
   */
  public String completion = "";

  /**
   * Reason for removing a SO Training Requirement.
   * 
   */
  public String removalReason = "";

  /**
   * The status of the respective SO Training Requirement.
   * 
   */
  public String status = "";

  /**
   * The version number which is used to control concurrent access.
   * 
   */
  public int versionNo = 0;

  /**
   * Links a training to a service offering; removalReason stays empty unless removed, and
   * versionNo must be carried from the read record for updates.
   */
  private static final long serialVersionUID = 1777513298L;
}
