/*
 * Read-only view of an evaluation criterion: its text, response data type and its response scores.
 */
package norvora.serviceevaluationcriterion.impl;

import norvora.util.persistence.StandardEntity;

import java.util.Set;

public interface ServiceEvaluationCriterionAccessor extends StandardEntity {

  public String getCriterion();

  public SECRESPONSEDATATYPEEntry getResponseType();

  public Set<? extends ResponseScoreAccessor> getResponseScores();

}
