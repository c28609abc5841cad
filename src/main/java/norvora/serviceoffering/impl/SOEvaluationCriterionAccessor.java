/*
 * Read-only view of the link between a service offering and an evaluation criterion, as a
 * StandardEntity.
 */
package norvora.serviceoffering.impl;

import norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterion;
import norvora.util.persistence.StandardEntity;

public interface SOEvaluationCriterionAccessor extends StandardEntity {

  public ServiceOffering getServiceOffering();

  public ServiceEvaluationCriterion getServiceEvaluationCriterion();

}
