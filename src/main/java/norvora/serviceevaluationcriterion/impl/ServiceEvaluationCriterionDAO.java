/*
 * Data access for evaluation criteria, adding a read of all rows, a search by criterion text and a
 * wildcard search whose implementation keeps only NORMAL records.
 */
package norvora.serviceevaluationcriterion.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(ServiceEvaluationCriterionDAOImpl.class)
public interface ServiceEvaluationCriterionDAO
  extends StandardDAO<ServiceEvaluationCriterion> {

  public Set<ServiceEvaluationCriterion> readAll();

  public Set<ServiceEvaluationCriterion> searchByCriterion(String value);

  public Set<ServiceEvaluationCriterion> searchServiceEvaluationCriterion(
    String criterion);

}
