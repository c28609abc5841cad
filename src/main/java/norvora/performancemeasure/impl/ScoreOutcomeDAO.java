package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkKey;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Class to handle score outcome entity database operations.
 */
@ImplementedBy(ScoreOutcomeDAOImpl.class)
public interface ScoreOutcomeDAO extends StandardDAO<ScoreOutcome> {

  /**
   * Returns a list of score outcomes associated with the service offering
   * performance measure provided.
   *
   * @param soPerformanceMeasureLinkKey
   * Key containing a service offering performance measure with scores
   * associated with it.
   * @return list of score outcomes for their associated performance measure.
   */
  public Set<ScoreOutcome> listScoreOutcomeBySOPerformanceMeasure(
    SOPerformanceMeasureLinkKey soPerformanceMeasureLinkKey);
}
