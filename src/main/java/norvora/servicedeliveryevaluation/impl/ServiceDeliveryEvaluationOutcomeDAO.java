package norvora.servicedeliveryevaluation.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.List;

/**
 * Guice binds this interface to ServiceDeliveryEvaluationOutcomeDAOImpl when no other binding is
 * given, so callers inject the interface rather than constructing the implementation.
 */
@ImplementedBy(ServiceDeliveryEvaluationOutcomeDAOImpl.class)
public interface ServiceDeliveryEvaluationOutcomeDAO
  extends StandardDAO<ServiceDeliveryEvaluationOutcome> {

  /**
   * Searches for the active outcomes of a service delivery evaluation.
   * @param serviceDeliveryEvaluation the service delivery evaluation
   * @return the active outcomes of the evaluation
   * @throws InformationalException
   * @throws AppException
   */
  public List<ServiceDeliveryEvaluationOutcome>
    searchByServiceDeliveryEvaluation(
      ServiceDeliveryEvaluation serviceDeliveryEvaluation)
      throws AppException, InformationalException;
}
