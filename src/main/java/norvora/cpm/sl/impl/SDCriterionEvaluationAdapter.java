package norvora.cpm.sl.impl;

import norvora.cpm.sl.fact.SDCriterionEvaluationFactory;
import norvora.cpm.sl.struct.ReadByServiceEvalSOEvalCriterionAndStsKey;
import norvora.cpm.sl.struct.SDCriterionEvaluationDtls;
import norvora.cpm.sl.struct.SearchByServiceDeliveryEvaluationAndStatusKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The SDCriterionEvaluation table as the DAOs use it: rows inserted, read, modified and removed
 * by their sdCriterionEvaluationID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated SDCriterionEvaluation entity, with the values given
 * as its key.
 */
public class SDCriterionEvaluationAdapter extends EntityAdapter<SDCriterionEvaluationDtls> {

  /**
   * The adapter of the SDCriterionEvaluation table.
   */
  public SDCriterionEvaluationAdapter() {

    // Table name, row type and key column; the inherited insert, read, modify and remove all go by
    // sdCriterionEvaluationID.
    super("SDCriterionEvaluation", SDCriterionEvaluationDtls.class, "sdCriterionEvaluationID");
  }

  /**
   * The row of the entity's readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus read.
   *
   * @param serviceDeliveryEvaluationID the serviceDeliveryEvaluationID value of the search key
   * @param soEvaluationCriterionID the soEvaluationCriterionID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the row, or null when there is none
   */
  public SDCriterionEvaluationDtls readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus(
    final long serviceDeliveryEvaluationID, final long soEvaluationCriterionID,
    final String recordStatus) {

    final ReadByServiceEvalSOEvalCriterionAndStsKey key =
      new ReadByServiceEvalSOEvalCriterionAndStsKey();
    key.serviceDeliveryEvaluationID = serviceDeliveryEvaluationID;
    key.soEvaluationCriterionID = soEvaluationCriterionID;
    key.recordStatus = recordStatus;
    // The read reports a missing row through this indicator, not through its return value.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final SDCriterionEvaluationDtls dtls =
        entity().readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus(notFoundIndicator, key);

      // When the indicator is set the returned dtls is dropped and null given, so callers must
      // handle null.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the searchByActiveServiceOfferingEvaluationCriterion search: the evaluations of a
   * service offering evaluation criterion in a record status, matched on those columns.
   *
   * @param soEvaluationCriterionID the soEvaluationCriterionID to match
   * @param recordStatus the recordStatus to match
   * @return the rows found
   */
  public SDCriterionEvaluationDtls[] searchByActiveServiceOfferingEvaluationCriterion(
    final long soEvaluationCriterionID, final String recordStatus) {

    // Unlike the other reads, this one bypasses the entity and uses the inherited search, naming
    // the query and its columns as strings in name/value pairs. A renamed column is not caught by
    // the compiler here. The status matched is whatever the caller passes; nothing here fixes it
    // to one value.
    return search("searchByActiveServiceOfferingEvaluationCriterion",
      "soEvaluationCriterionID", soEvaluationCriterionID, "recordStatus", recordStatus);
  }

  /**
   * The rows of the entity's searchByServiceDeliveryEvaluationAndStatus search.
   *
   * @param serviceDeliveryEvaluationID the serviceDeliveryEvaluationID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public SDCriterionEvaluationDtls[] searchByServiceDeliveryEvaluationAndStatus(
    final long serviceDeliveryEvaluationID, final String recordStatus) {

    final SearchByServiceDeliveryEvaluationAndStatusKey key =
      new SearchByServiceDeliveryEvaluationAndStatusKey();
    key.serviceDeliveryEvaluationID = serviceDeliveryEvaluationID;
    key.recordStatus = recordStatus;
    try {
      // Rows come back in the order the entity's search gives them; nothing here sorts them.
      return entity().searchByServiceDeliveryEvaluationAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.SDCriterionEvaluation entity() {

    // Taken from the factory on each call and not kept here; protected, so a subclass can supply
    // another entity.
    return SDCriterionEvaluationFactory.newInstance();
  }
}
