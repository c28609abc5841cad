package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.entity.struct.SOEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.SOPerformMsrEvalCrtLnkDtlsList;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureKey;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureStatusDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

/**
 * Mapping Service Offering Evaluation Criteria with Performance Measure.
 */
@ImplementedBy(PerformanceMeasureServiceEvaluationCriteriaDAOImpl.class)
public interface PerformanceMeasureServiceEvaluationCriteriaDAO
  extends
    StandardDAO<PerformanceMeasureServiceEvaluationCriteria> {

  /**
   * To search evaluation criteria by performance measure and
   * performance measures status, so that performance measure status and
   * associated evaluation criteria's status can be changed.
   *
   * @param searchBySOPerformanceMeasureStatusKey
   *          Status of evaluation criteria and performance measure mapping
   *          record.
   *
   * @return SearchBySOPerformanceMeasureStatusDetailsList
   *         Returns details of all matched evaluation criteria and
   *         performance measure status mapping record.
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  SearchBySOPerformanceMeasureStatusDetailsList
    searchBySOPerformanceMeasureAndStaus(
      SearchBySOPerformanceMeasureKey searchBySOPerformanceMeasureStatusKey)
      throws AppException, InformationalException;

  /**
   * To Return a list of SOPerformMsrEvalCrtLnkTab records.
   *
   * @param soEvaluationCriteriaKey
   *          Contains the required key fields.
   *
   * @return List of SOPerformMsrEvalCrtLnkDtls records.
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  SOPerformMsrEvalCrtLnkDtlsList searchBySOEvaluationCriteria(
    SOEvaluationCriterionKey soEvaluationCriteriaKey)
    throws AppException, InformationalException;
}
