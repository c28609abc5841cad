package norvora.cpm.facade.struct;

/**
 * Training Removal details. This structure holds the details for
 * termination of a training record.
 */
public final class TrainingRemovalDetails extends
  norvora.util.type.struct.Struct <TrainingRemovalDetails>{

  /**
   * Field to store the reason for removal
   */
  public String removalReason = "";

  /**
   * Key and version details
   */
  public KeyVersionDetails keyVesrion = new KeyVersionDetails();

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -1221747432L;
}
