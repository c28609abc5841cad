package norvora.cpm.sl.entity.struct;

/**
 * Search training requirements by the unique identifier of a service offering.
 * 
 */
public final class SOTrainingRequirementSOIDIdx extends
  norvora.util.type.struct.Struct<SOTrainingRequirementSOIDIdx> {

  /**
   * The Id of a service offering.
   * 
   */
  public long serviceOfferingID = 0L;

  /**
   * Index for finding training requirements by service offering; zero means unset.
   */
  private static final long serialVersionUID = 999795048L;
}
