package norvora.performancemeasure.impl;

import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.util.persistence.StandardEntity;

/**
 * Read access to the mapping of Service Offering Evaluation Criteria with
 * Performance Measure.
 */
public interface PerformanceMeasureServiceEvaluationCriteriaAccessor
  extends StandardEntity {

  /**
   * Returns the mapping of Service Offering Evaluation Criteria to
   * Performance measure.
   *
   * @return The Service Offering Evaluation Criteria
   */
  public SOEvaluationCriterion getServiceOfferingEvaluationCriteria();

  /**
   * Returns the mapping of Service Offering Performance Measure to
   * Performance measure.
   *
   * @return The Service Offering Performance Measure
   */
  public ServiceOfferingPerformanceMeasureLink getServiceOfferingPerformanceMeasure();

}
