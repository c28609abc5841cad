package norvora.servicedeliveryevaluation.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.SERVICEDELEVALOUTCOMEEntry;
import norvora.performancemeasure.impl.ServiceOfferingPerformanceMeasureLink;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.Removable;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * Stores the results of individual service delivery evaluations.
 */
@ImplementedBy(ServiceDeliveryEvaluationOutcomeImpl.class)
public interface ServiceDeliveryEvaluationOutcome
  extends
    ServiceDeliveryEvaluationOutcomeAccessor,
    Insertable,
    Modifiable,
    LogicallyDeleteable,
    Removable {

  /**
   * Sets the entity status record to CANCELLED
   *
   * @throws InformationalException
   *           Informational exceptions
   */
  public void cancel() throws InformationalException;

  /**
   * @param outcome
   * The SDEvalOutcome to set.
   */
  public void setOutcome(SERVICEDELEVALOUTCOMEEntry outcome);

  /**
   * @param score
   * The performance measure score to set.
   */
  public void setScore(Integer score);

  /**
   * @param serviceDeliveryEvaluation
   * The Service Delivery Evaluation to set.
   */
  public void setServiceDeliveryEvaluation(
    ServiceDeliveryEvaluation serviceDeliveryEvaluation);

  /**
   * @param soPerformanceMeasure
   * The Service Delivery Performance Measure to set.
   */
  public void setSOPerformanceMeasure(
    ServiceOfferingPerformanceMeasureLink soPerformanceMeasure);

}
