package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.SOEvaluationCriterionDtls;

/**
 * Facade struct holding one evaluation criterion: display values beside the underlying entity
 * details.
 */
public final class ServiceOfferingEvaluationCriterionDetails extends
  norvora.util.type.struct.Struct<ServiceOfferingEvaluationCriterionDetails> {
  
  /**
   * The Service Offering Evaluation Criterion's criterion
   * value.
   */
  public String criterion = "";

  /**
   * The Service Offering Evaluation Criterion's response
   * type.
   */
  public String responseType = "";

  /**
   * The Service Offering Evaluation Criterion's canceled
   * flag.
   */
  public boolean canceledInd = false;

  /**
   * The Service Offering Evaluation Criterion's core data.
   */
  public SOEvaluationCriterionDtls dtls
    = new SOEvaluationCriterionDtls();

  /**
   * Keep this value fixed while the serialized form stays compatible; changing it rejects
   * previously serialized instances.
   */
  private static final long serialVersionUID = -1923445481L;

}
