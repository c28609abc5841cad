package norvora.cpm.facade.struct;

/**
 * The details of Service Criterion Evaluation Summary.
 */
public final class ServiceCriterionEvaluationSummary extends
    norvora.util.type.struct.Struct<ServiceCriterionEvaluationSummary> {

  /** Rating for service center service outcome criterion. */
  public String rating = "";

  /** Name of service center service outcome criterion */
  public String soCriterionName = "";

  /** Description of Service center service outcome criterion */
  public String soCriterionDescription = "";

  /** Average score of the criterion average */
  public String averageRatingScore = "";

  /**
   * averageRatingScore and rating are text, not numbers, so any comparison or averaging needs them
   * parsed first.
   */
  private static final long serialVersionUID = 986343688L;

}
