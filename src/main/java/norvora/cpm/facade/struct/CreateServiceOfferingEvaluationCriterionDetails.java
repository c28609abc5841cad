/*
 * Binds a service offering identifier to the evaluation criterion details being created for it.
 * The identifier defaults to zero and the nested details start as a new instance rather than null.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * ServiceOfferingEvaluationCriterion Details
 */
public final class CreateServiceOfferingEvaluationCriterionDetails
  extends
    Struct<CreateServiceOfferingEvaluationCriterionDetails> {

  // ___________________________________________________________________________
  /**
   * Service Offering ID
   */
  public long serviceOfferingID = 0;

  /**
   * Details
   */
  public ServiceEvaluationCriterionDetails details = new ServiceEvaluationCriterionDetails();

  private static final long serialVersionUID = 323382092L;
}
