package norvora.cpm.facade.struct;

/**
 * Facade struct for a service offering's name and its evaluation criteria list.
 */
public final class ServiceOfferingEvaluationCriterionDetailsList extends
  norvora.util.type.struct.Struct<ServiceOfferingEvaluationCriterionDetailsList> {
  
  /**
   * The Service Offering Evaluation Criterion's service
   * offering name.
   */
  public String serviceOfferingName = "";

  /**
   * The Service Offering Evaluation Criterion's details
   * list.
   */
  public final norvora.util.type.ValueList<ServiceOfferingEvaluationCriterionDetails> details
    = new norvora.util.type.ValueList<ServiceOfferingEvaluationCriterionDetails>(
    ServiceOfferingEvaluationCriterionDetails.class);

  /**
   * Keep this value stable so that serialized instances can still be read back.
   */
  private static final long serialVersionUID = -1620708820L;

}
