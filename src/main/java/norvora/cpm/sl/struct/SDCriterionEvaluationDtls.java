package norvora.cpm.sl.struct;

/**
 * Structure used to store details of a SerivceDeliveryCritEvaluation
 */
public final class SDCriterionEvaluationDtls extends
  norvora.util.type.struct.Struct<SDCriterionEvaluationDtls> {
  /**
   * Constructor
   */
  public SDCriterionEvaluationDtls() {
  }

  /**
   * Identifies this evaluation; the key type for it holds only this ID.
   */
  public long sdCriterionEvaluationID = 0;
  public long soEvaluationCriterionID = 0;
  /**
   * Rating and record status start empty, not null.
   */
  public String rating = "";
  public long serviceDeliveryEvaluationID = 0;
  public String recordStatus = "";

  // Serialization id
 private static final long serialVersionUID = -150366788L;
}
