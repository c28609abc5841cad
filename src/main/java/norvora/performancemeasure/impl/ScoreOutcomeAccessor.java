package norvora.performancemeasure.impl;

import norvora.codetable.impl.SCOREOUTCOMEEntry;
import norvora.util.persistence.StandardEntity;

/**
 * The interface has to be implemented by classes which want to have a read
 * access to ScoreOutcome details.
 */
public interface ScoreOutcomeAccessor extends StandardEntity {

  /**
   * @return maximum score of the score range for the score outcome.
   */
  public Integer getMaximumScore();

  /**
   * @return minimum score of the score range for the score outcome.
   */
  public Integer getMinimumScore();

  /**
   * @return score outcome instance.
   */
  public SCOREOUTCOMEEntry getOutcome();

  /**
   * @return Link of service offering to performance measure to which score
   * outcome is linked.
   */
  public ServiceOfferingPerformanceMeasureLink getSOPerformanceMeasure();
}
