package norvora.cpm.sl.entity.struct;

/**
 * Structure to store details for a service evaluation criterion.
 * 
 */
public final class SOEvalCritServicEvalCritIDIdx extends
  norvora.util.type.struct.Struct<SOEvalCritServicEvalCritIDIdx> {

  /**
   * Unique identifier for a service evaluation criterion entity.
   * 
   */
  public long serviceEvaluationCriterionID = 0L;

  /**
   * The class name keeps its abbreviations as written; this UID is shared with other one-long
   * structs.
   */
  private static final long serialVersionUID = 999795048L;
}
