package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.SearchByPerformanceMeasureSOAndStatusDetailsList;
import norvora.performancemeasure.impl.ServiceOfferingPerformanceMeasureLink;
import norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterion;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Interface outlining manifested custom finder methods for the SOEvaluationCriterion
 * Entity.
 * 
 */
@ImplementedBy(SOEvaluationCriterionDAOImpl.class)
public interface SOEvaluationCriterionDAO
  extends StandardDAO<SOEvaluationCriterion> {

  /**
   * Retrieves all the Service Offering Evaluation Criterion entities which are
   * associated with the given Service Evaluation Criterion.
   * 
   * @param serviceEvaluationCriterion
   * @return The set of all the Service Offering Evaluation Criterion which are
   * associated with constainer.
   */
  public Set<SOEvaluationCriterion> searchByServiceEvaluationCriterion(
    final ServiceEvaluationCriterion serviceEvaluationCriterion);

  /**
   * Searches for all SOEvaluationCriterion entities which are associated with
   * the given ServiceOffering.
   * 
   * @param serviceOffering
   * @return The set of all SOEvaluationCriterion which are associated with
   * container.
   */
  public Set<SOEvaluationCriterion> searchByServiceOffering(
    final ServiceOffering serviceOffering);

  /**
   * Don't displays already added criteria under performance measure.
   */
  public SearchByPerformanceMeasureSOAndStatusDetailsList searchUnaddedSOEvaluationCriteria(
    ServiceOffering serviceOffering, RECORDSTATUSEntry status,
    ServiceOfferingPerformanceMeasureLink serviceOfferingPerformanceMeasureLink)
    throws AppException, InformationalException;

}
