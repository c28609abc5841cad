package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ScoreOutcomeFactory;
import norvora.cpm.sl.entity.struct.ScoreOutcomeDtls;
import norvora.cpm.sl.entity.struct.ScoreOutcomeReadmultiKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ScoreOutcome table as the DAOs use it: rows inserted, read, modified and removed by their
 * scoreOutcomeID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated ScoreOutcome entity, with the values given as its key.
 */
public class ScoreOutcomeAdapter extends EntityAdapter<ScoreOutcomeDtls> {

  /**
   * The adapter of the ScoreOutcome table.
   */
  public ScoreOutcomeAdapter() {

    // scoreOutcomeID is the column by which the base class inserts, reads, modifies and removes
    // single rows.
    super("ScoreOutcome", ScoreOutcomeDtls.class, "scoreOutcomeID");
  }

  /**
   * The rows of the entity's searchScoreOutcomeBySOPerformanceMeasure search.
   *
   * @param soPerformanceMeasureLinkID the soPerformanceMeasureLinkID value of the search key
   * @return the rows found, in the order of the search
   */
  public ScoreOutcomeDtls[] searchScoreOutcomeBySOPerformanceMeasure(
    final long soPerformanceMeasureLinkID) {

    final ScoreOutcomeReadmultiKey key = new ScoreOutcomeReadmultiKey();
    // The method name speaks of the SO performance measure, but the key field is
    // soPerformanceMeasureLinkID, so callers pass that ID.
    key.soPerformanceMeasureLinkID = soPerformanceMeasureLinkID;
    try {
      return entity().searchScoreOutcomeBySOPerformanceMeasure(key).dtls.items();
    } catch (final InformationalException e) {
      // Without a throws clause, the entity's failure must leave as the unchecked
      // AppRuntimeException.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ScoreOutcome entity() {

    return ScoreOutcomeFactory.newInstance();
  }
}
