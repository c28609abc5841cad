package norvora.cpm.sl.entity.struct;

/**
 * Stores the primary key of a SO Training Requirement.
 * 
 */
public final class SOTrainingRequirementKey extends
  norvora.util.type.struct.Struct<SOTrainingRequirementKey> {

  /**
   * The Id of a SO Training Requirement.
   * 
   */
  public long soTrainingRequirementID = 0L;

  /**
   * Key for one training requirement; zero is the unset default.
   */
  private static final long serialVersionUID = 999795048L;
}
