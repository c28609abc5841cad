/*
 * Singleton DAO for evaluation criteria that delegates each query to one shared static adapter and
 * wraps the rows as entities; of its queries, only the wildcard search filters by record status.
 */
package norvora.serviceevaluationcriterion.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.ServiceEvaluationCriterionAdapter;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtls;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.type.StringHelper;

import java.util.Set;

@Singleton
public class ServiceEvaluationCriterionDAOImpl
  extends StandardDAOImpl<ServiceEvaluationCriterion, ServiceEvaluationCriterionDtls>
  implements ServiceEvaluationCriterionDAO {

  protected final static ServiceEvaluationCriterionAdapter adapter =
    new ServiceEvaluationCriterionAdapter();

  protected ServiceEvaluationCriterionDAOImpl() {

    super(adapter, ServiceEvaluationCriterion.class);
  }

  @Override
  public Set<ServiceEvaluationCriterion> readAll() {

    // Returns rows of every record status, unlike searchServiceEvaluationCriterion.
    return newSet(adapter.readAll());
  }

  @Override
  public Set<ServiceEvaluationCriterion> searchByCriterion(final String value) {

    return newSet(adapter.searchByCriterion(value));
  }

  @Override
  public Set<ServiceEvaluationCriterion> searchServiceEvaluationCriterion(
    final String criterion) {

    // Trims the input and builds an upper-cased contains pattern: " pump " gives "%PUMP%" with
    // searchByCriterion true, while a blank input gives "%%" with the flag false; both go to the
    // adapter.
    final String criterionTrim = StringHelper.trim(criterion);
    final boolean searchByCriterion = !StringHelper.isEmpty(criterionTrim);
    final String criterionSearchTerm =
      "%" + criterionTrim.toUpperCase() + "%";
    // Cancelled criteria are dropped after the query, so only NORMAL ones are returned.
    return LifecycleHelper.filter(
      newSet(
        adapter.searchServiceEvaluationCriterion(criterionSearchTerm,
          searchByCriterion)),
      RECORDSTATUSEntry.NORMAL);
  }

}
