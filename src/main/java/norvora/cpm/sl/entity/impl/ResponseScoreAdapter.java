package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ResponseScoreFactory;
import norvora.cpm.sl.entity.struct.ResponseScoreDtls;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ResponseScore table as the DAOs use it: rows inserted, read, modified and removed by their
 * responseScoreID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated ResponseScore entity, with the values given as its key.
 */
public class ResponseScoreAdapter extends EntityAdapter<ResponseScoreDtls> {

  /**
   * The adapter of the ResponseScore table.
   */
  public ResponseScoreAdapter() {

    // The ID field is named by a string, so renaming the field in ResponseScoreDtls will not
    // change it here.
    super("ResponseScore", ResponseScoreDtls.class, "responseScoreID");
  }

  /**
   * The rows of the entity's searchByServiceEvaluationCriterion search.
   *
   * @param serviceEvaluationCriterionID the serviceEvaluationCriterionID value of the search key
   * @return the rows found, in the order of the search
   */
  public ResponseScoreDtls[] searchByServiceEvaluationCriterion(
    final long serviceEvaluationCriterionID) {

    // This key type is also used by SOEvaluationCriterionAdapter. Only
    // serviceEvaluationCriterionID is set on it.
    final ServiceEvaluationCriterionKey key = new ServiceEvaluationCriterionKey();
    key.serviceEvaluationCriterionID = serviceEvaluationCriterionID;
    try {
      return entity().searchByServiceEvaluationCriterion(key).dtls.items();
    } catch (final InformationalException e) {
      // Rethrown as an AppRuntimeException, which is unchecked because this method declares no
      // throws clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ResponseScore entity() {

    // The factory is called on every read and nothing is cached in the adapter. A subclass can
    // override this to supply another entity.
    return ResponseScoreFactory.newInstance();
  }
}
