/*
 * Read-only view of a response score: its score, response code entry and owning criterion.
 */
package norvora.serviceevaluationcriterion.impl;

import norvora.util.persistence.StandardEntity;

public interface ResponseScoreAccessor extends StandardEntity {

  public int getScore();

  public SECRESPONSEVALUEEntry getResponse();

  public ServiceEvaluationCriterion getServiceEvaluationCriterion();

}
