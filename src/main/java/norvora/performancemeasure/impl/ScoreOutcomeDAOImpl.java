/*
 * Guice singleton DAO that maps score outcome detail rows to ScoreOutcome entities through one
 * static adapter, used by ScoreOutcomeImpl to fetch the sibling outcomes it checks for duplicates
 * and overlapping ranges.
 */
package norvora.performancemeasure.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ScoreOutcomeAdapter;
import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkKey;
import norvora.cpm.sl.entity.struct.ScoreOutcomeDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class ScoreOutcomeDAOImpl
  extends StandardDAOImpl<ScoreOutcome, ScoreOutcomeDtls>
  implements ScoreOutcomeDAO {

  /**
   * Static, so the base class (given it in the constructor) and the custom search below share the
   * same adapter instance.
   */
  protected static final ScoreOutcomeAdapter adapter =
    new ScoreOutcomeAdapter();

  protected ScoreOutcomeDAOImpl() {

    super(adapter, ScoreOutcome.class);
  }

  @Override
  public Set<ScoreOutcome> listScoreOutcomeBySOPerformanceMeasure(
    final SOPerformanceMeasureLinkKey soPerformanceMeasureLinkKey) {

    // Only soPerformanceMeasureLinkID is read from the key; the inherited newSet turns the
    // adapter's matching rows into ScoreOutcome entities.
    return newSet(adapter.searchScoreOutcomeBySOPerformanceMeasure(
      soPerformanceMeasureLinkKey.soPerformanceMeasureLinkID));
  }
}
