package norvora.cpm.sl.entity.struct;

/**
 * Search training requirements by the unique identifier of a training.
 * 
 */
public final class SOTrainingRequTrainingIDIdx extends
  norvora.util.type.struct.Struct<SOTrainingRequTrainingIDIdx> {

  /**
   * Training Id
   * 
   */
  public long trainingID = 0L;

  /**
   * Index for finding training requirements by training; zero means unset.
   */
  private static final long serialVersionUID = 999795048L;
}
