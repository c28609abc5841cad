package norvora.cpm.sl.struct;

/**
 * A struct to hold unique key for a SDCriterionEvaluation.
 */
public final class SDCriterionEvaluationKey
  extends norvora.util.type.struct.Struct<SDCriterionEvaluationKey> {
  /**
   * Default constructor
   */
  public SDCriterionEvaluationKey() {
  }

  /**
   * Sole field of this key, so a lookup is by this ID alone.
   */
  public long sdCriterionEvaluationID = 0;

 // Serialization id
 private static final long serialVersionUID = 999795048L;
}
