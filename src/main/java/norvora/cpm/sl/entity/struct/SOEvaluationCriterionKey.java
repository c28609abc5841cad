package norvora.cpm.sl.entity.struct;

/**
 * An object that represents the primary key for the SO Evaluation Criterion
 * object.
 * 
 */
public final class SOEvaluationCriterionKey extends
  norvora.util.type.struct.Struct<SOEvaluationCriterionKey> {

  /**
   * Primary key value; zero is the unset default.
   */
  public long soEvaluationCriterionID = 0L;

  /**
   * Shares the common UID of one-long key structs.
   */
  private static final long serialVersionUID = 999795048L;
}
