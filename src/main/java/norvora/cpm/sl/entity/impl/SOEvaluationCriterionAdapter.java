package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.SOEvaluationCriterionFactory;
import norvora.cpm.sl.entity.struct.SOEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The SOEvaluationCriterion table as the DAOs use it: rows inserted, read, modified and removed
 * by their soEvaluationCriterionID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated SOEvaluationCriterion entity, with the values given
 * as its key.
 */
public class SOEvaluationCriterionAdapter extends EntityAdapter<SOEvaluationCriterionDtls> {

  /**
   * The adapter of the SOEvaluationCriterion table.
   */
  public SOEvaluationCriterionAdapter() {

    // soEvaluationCriterionID is given as a string, so renaming the field in
    // SOEvaluationCriterionDtls will not change it here.
    super("SOEvaluationCriterion", SOEvaluationCriterionDtls.class, "soEvaluationCriterionID");
  }

  /**
   * The rows of the entity's searchByServiceEvaluationCriterion search.
   *
   * @param serviceEvaluationCriterionID the serviceEvaluationCriterionID value of the search key
   * @return the rows found, in the order of the search
   */
  public SOEvaluationCriterionDtls[] searchByServiceEvaluationCriterion(
    final long serviceEvaluationCriterionID) {

    // This key type is also used by ResponseScoreAdapter. Only serviceEvaluationCriterionID is set
    // on it.
    final ServiceEvaluationCriterionKey key = new ServiceEvaluationCriterionKey();
    key.serviceEvaluationCriterionID = serviceEvaluationCriterionID;
    try {
      return entity().searchByServiceEvaluationCriterion(key).dtls.items();
    } catch (final InformationalException e) {
      // Unchecked rethrow: neither method declares a throws clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceOffering search.
   *
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public SOEvaluationCriterionDtls[] searchByServiceOffering(final long serviceOfferingID) {

    // A new ServiceOfferingKey is built per call, so no value from the other search carries over.
    final ServiceOfferingKey key = new ServiceOfferingKey();
    key.serviceOfferingID = serviceOfferingID;
    try {
      return entity().searchByServiceOffering(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.SOEvaluationCriterion entity() {

    // The factory is called on every named read, and the adapter holds no entity between calls.
    return SOEvaluationCriterionFactory.newInstance();
  }
}
