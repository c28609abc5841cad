package norvora.cpm.facade.struct;

/**
 * Bundles criterion details with its response score list. Both start as empty instances, never
 * null.
 */
public final class ViewServiceEvaluationCriterionDetails extends norvora.util.type.struct.Struct<ViewServiceEvaluationCriterionDetails> {

  /**
   * The service evaluation criterion details.
   */
  public ServiceEvaluationCriterionDetails details = new ServiceEvaluationCriterionDetails();;

  /**
   * The list of response scores.
   */
  public ResponseScoreDetailsList responseList = new ResponseScoreDetailsList();;

  /**
   * Default constructor
   */
  public ViewServiceEvaluationCriterionDetails() {
  }

  /**
   * Fixed serial version identifier for this struct.
   */
  private static final long serialVersionUID = 1877741234L;

}
