/*
 * Guice-bound response-score DAO that delegates row access to one shared static adapter and wraps
 * the returned rows as ResponseScore entities.
 */
package norvora.serviceevaluationcriterion.impl;

import norvora.cpm.sl.entity.impl.ResponseScoreAdapter;
import norvora.cpm.sl.entity.struct.ResponseScoreDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

public class ResponseScoreDAOImpl
  extends StandardDAOImpl<ResponseScore, ResponseScoreDtls>
  implements ResponseScoreDAO {

  protected final static ResponseScoreAdapter adapter =
    new ResponseScoreAdapter();

  protected ResponseScoreDAOImpl() {

    super(adapter, ResponseScore.class);
  }

  @Override
  public Set<ResponseScore> searchByServiceEvaluationCriterion(
    ServiceEvaluationCriterion value) {

    // Searches by the criterion's ID cast to Long; rows of every record status come back, so
    // callers such as ResponseScoreImpl filter them.
    return newSet(adapter
      .searchByServiceEvaluationCriterion(
        (Long) value.getID()));
  }

}
