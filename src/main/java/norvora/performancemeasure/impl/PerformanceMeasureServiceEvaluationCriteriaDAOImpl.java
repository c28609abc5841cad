/*
 * Singleton DAO for rows that map service offering evaluation criteria to service offering
 * performance measure links, built on StandardDAOImpl with one static adapter shared by every
 * instance. The two search methods do not go through that adapter; each creates a fresh generated
 * entity object from its factory and returns that object's detail list struct unchanged.
 */
package norvora.performancemeasure.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.fact.SOPerformMsrEvalCrtLnkFactory;
import norvora.cpm.sl.entity.impl.SOPerformMsrEvalCrtLnkAdapter;
import norvora.cpm.sl.entity.intf.SOPerformMsrEvalCrtLnk;
import norvora.cpm.sl.entity.struct.SOEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.SOPerformMsrEvalCrtLnkDtls;
import norvora.cpm.sl.entity.struct.SOPerformMsrEvalCrtLnkDtlsList;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureKey;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureStatusDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * PeformanceMeasure entities. Mapping Service Offering Evaluation Criteria with
 * Performance Measure.
 */
@Singleton
public class PerformanceMeasureServiceEvaluationCriteriaDAOImpl
  extends
    StandardDAOImpl<PerformanceMeasureServiceEvaluationCriteria, SOPerformMsrEvalCrtLnkDtls>
  implements PerformanceMeasureServiceEvaluationCriteriaDAO {

  /**
   * adapter implementation created and cross referenced to
   * PerformMsrEvalCrtLnkTab entity backing table
   */
  protected static final SOPerformMsrEvalCrtLnkAdapter adapter =
    new SOPerformMsrEvalCrtLnkAdapter();

  /**
   * Hands the shared static adapter to the base class through a raw EntityAdapter cast, together
   * with the interface class the base builds entities for.
   */
  protected PerformanceMeasureServiceEvaluationCriteriaDAOImpl() {
    super((EntityAdapter) adapter, PerformanceMeasureServiceEvaluationCriteria.class);
  }

  @Override
  public SearchBySOPerformanceMeasureStatusDetailsList searchBySOPerformanceMeasureAndStaus(
    SearchBySOPerformanceMeasureKey searchBySOPerformanceMeasureStatusKey)
    throws AppException, InformationalException {

    // A new entity object is made on every call, so no state is kept between searches; the key is
    // passed through untouched.
    SOPerformMsrEvalCrtLnk performMsrEvalCrtLnkObj =
      SOPerformMsrEvalCrtLnkFactory.newInstance();
    return performMsrEvalCrtLnkObj
      .searchBySOPerformanceMeasureAndStatus(
        searchBySOPerformanceMeasureStatusKey);
  }

  @Override
  public SOPerformMsrEvalCrtLnkDtlsList searchBySOEvaluationCriteria(
    SOEvaluationCriterionKey soEvaluationCriterionKey)
    throws AppException, InformationalException {

    SOPerformMsrEvalCrtLnk performMsrEvalCrtLnkObj =
      SOPerformMsrEvalCrtLnkFactory.newInstance();
    // Same delegation as above, searching by the evaluation criterion key.
    return
      performMsrEvalCrtLnkObj.searchBySOEvaluationCriterion(soEvaluationCriterionKey);
  }
}
