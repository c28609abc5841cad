package norvora.servicedeliveryevaluation.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.List;

/**
 * Data access for criterion evaluations. The two ServiceDeliveryEvaluation lookups only see
 * records whose status is normal. The SOEvaluationCriterion search takes the status from the
 * caller, so cancelled records can be listed when that status is passed.
 */
@ImplementedBy(SDCriterionEvaluationDAOImpl.class)
public interface SDCriterionEvaluationDAO 
  extends 
  StandardDAO<SDCriterionEvaluation> {
  
  /**
   * Search for all criterion evaluations for a ServiceDeliveryEvaluation
   */
  public List<SDCriterionEvaluation> searchActiveByServiceDeliveryEvaluation(ServiceDeliveryEvaluation serviceDeliveryEvaluation);
  
  /**
   * Read a SDCriterionEvaluation based on a ServiceDeliveryEvaluation and a SOEvaluationCriterion
   */
  public SDCriterionEvaluation readActiveByServiceEvaluationSOEvaluationCriterion(ServiceDeliveryEvaluation serviceDeliveryEvaluation,
      SOEvaluationCriterion soEvaluationCriterion);

  /**
   * return list of SDCriterionEvaluation for a soEvaluationCriterion 
   * and specified record status
   *
   */
  List<SDCriterionEvaluation> searchBySOEvaluationCriterionAndRecordStatus(
    SOEvaluationCriterion soEvaluationCriterionKey,
    RECORDSTATUSEntry recordStatusesKey)
    throws AppException, InformationalException;
  
}
