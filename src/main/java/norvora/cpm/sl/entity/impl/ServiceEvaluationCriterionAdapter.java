package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ServiceEvaluationCriterionFactory;
import norvora.cpm.sl.entity.struct.SearchServiceEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionUpper;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ServiceEvaluationCriterion table as the DAOs use it: rows inserted, read, modified and
 * removed by their serviceEvaluationCriterionID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated ServiceEvaluationCriterion entity, with the
 * values given as its key.
 */
public class ServiceEvaluationCriterionAdapter extends
  EntityAdapter<ServiceEvaluationCriterionDtls> {

  /**
   * The adapter of the ServiceEvaluationCriterion table.
   */
  public ServiceEvaluationCriterionAdapter() {

    // The third argument is the key column, serviceEvaluationCriterionID. Rows are inserted, read,
    // modified and removed by it.
    super("ServiceEvaluationCriterion",
      ServiceEvaluationCriterionDtls.class, "serviceEvaluationCriterionID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public ServiceEvaluationCriterionDtls[] readAll() {

    try {
      // This read takes no key and returns every row, in the order the entity's readAll gives.
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByCriterion search.
   *
   * @param criterionUpper the criterionUpper value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceEvaluationCriterionDtls[] searchByCriterion(final String criterionUpper) {

    final ServiceEvaluationCriterionUpper key = new ServiceEvaluationCriterionUpper();
    // The value goes into the key exactly as given; the adapter does not change its case. Callers
    // must pass it in the form the search compares against.
    key.criterionUpper = criterionUpper;
    try {
      return entity().searchByCriterion(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchServiceEvaluationCriterion search.
   *
   * @param criterion the criterion value of the search key
   * @param searchByCriterion the searchByCriterion value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceEvaluationCriterionDtls[] searchServiceEvaluationCriterion(final String criterion,
    final boolean searchByCriterion) {

    final SearchServiceEvaluationCriterionKey key = new SearchServiceEvaluationCriterionKey();
    key.criterion = criterion;
    // The flag and the criterion are both copied unchanged. The adapter does not itself decide
    // from the flag whether the criterion is used.
    key.searchByCriterion = searchByCriterion;
    try {
      return entity().searchServiceEvaluationCriterion(key).dtls.items();
    } catch (final InformationalException e) {
      // The checked exception is wrapped, so these reads declare no checked exception.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ServiceEvaluationCriterion entity() {

    // The factory is asked on every call. A subclass may override this protected method to give
    // another entity.
    return ServiceEvaluationCriterionFactory.newInstance();
  }
}
