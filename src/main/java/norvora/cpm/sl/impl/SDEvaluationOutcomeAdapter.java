package norvora.cpm.sl.impl;

import norvora.cpm.sl.fact.SDEvaluationOutcomeFactory;
import norvora.cpm.sl.struct.SDEvaluationOutcomeDtls;
import norvora.cpm.sl.struct.SearchByServiceDeliveryEvaluationAndStatusKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The SDEvaluationOutcome table as the DAOs use it: rows inserted, read, modified and removed by
 * their sdEvaluationOutcomeID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated SDEvaluationOutcome entity, with the values given as its key.
 */
public class SDEvaluationOutcomeAdapter extends EntityAdapter<SDEvaluationOutcomeDtls> {

  /**
   * The adapter of the SDEvaluationOutcome table.
   */
  public SDEvaluationOutcomeAdapter() {

    // The third argument names the Dtls field holding each row's ID. It is a plain string, so
    // renaming sdEvaluationOutcomeID in SDEvaluationOutcomeDtls leaves it unchanged, and the
    // compiler will not catch the mismatch.
    super("SDEvaluationOutcome", SDEvaluationOutcomeDtls.class, "sdEvaluationOutcomeID");
  }

  /**
   * The rows of the entity's searchByActiveServiceDeliveryEvaluation search.
   *
   * @param serviceDeliveryEvaluationID the serviceDeliveryEvaluationID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public SDEvaluationOutcomeDtls[] searchByActiveServiceDeliveryEvaluation(
    final long serviceDeliveryEvaluationID, final String recordStatus) {

    final SearchByServiceDeliveryEvaluationAndStatusKey key =
      new SearchByServiceDeliveryEvaluationAndStatusKey();
    key.serviceDeliveryEvaluationID = serviceDeliveryEvaluationID;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByActiveServiceDeliveryEvaluation(key).dtls.items();
    } catch (final InformationalException e) {
      // Wrapping the checked InformationalException lets the method declare none. The original is
      // handed to the AppRuntimeException rather than dropped.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.SDEvaluationOutcome entity() {

    // Each named read asks the factory here instead of keeping an entity in a field. Because the
    // method is protected, a subclass can supply another entity.
    return SDEvaluationOutcomeFactory.newInstance();
  }
}
