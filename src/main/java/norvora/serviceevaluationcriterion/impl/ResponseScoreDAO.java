/*
 * Data access for response scores, adding a lookup of the scores stored under a given criterion;
 * ResponseScoreDAOImpl supplies it through Guice.
 */
package norvora.serviceevaluationcriterion.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(ResponseScoreDAOImpl.class)
public interface ResponseScoreDAO
  extends StandardDAO<ResponseScore> {

  public Set<ResponseScore> searchByServiceEvaluationCriterion(
    ServiceEvaluationCriterion serviceEvaluationCriterion);

}
