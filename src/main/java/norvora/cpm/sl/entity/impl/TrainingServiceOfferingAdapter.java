package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.TrainingServiceOfferingFactory;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The TrainingServiceOffering table as the DAOs use it: rows inserted, read, modified and removed
 * by their trainingServiceOfferingID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated TrainingServiceOffering entity, with the values
 * given as its key.
 */
public class TrainingServiceOfferingAdapter extends EntityAdapter<TrainingServiceOfferingDtls> {

  /**
   * The adapter of the TrainingServiceOffering table.
   */
  public TrainingServiceOfferingAdapter() {

    // Table name, row class and ID field name, in that order.
    super("TrainingServiceOffering",
      TrainingServiceOfferingDtls.class, "trainingServiceOfferingID");
  }

  /**
   * The row of the entity's readByServiceOffering read.
   *
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @return the row, or null when there is none
   */
  public TrainingServiceOfferingDtls readByServiceOffering(final long serviceOfferingID) {

    // Looks up the single row for a service offering, not a search over many.
    final ServiceOfferingKey key = new ServiceOfferingKey();
    key.serviceOfferingID = serviceOfferingID;
    // A fresh indicator for each call; the read sets it when no row matches.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final TrainingServiceOfferingDtls dtls =
        entity().readByServiceOffering(notFoundIndicator, key);

      // The indicator decides: when it reports not found, null is returned whatever row object the
      // entity gave back.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByTraining search.
   *
   * @param trainingID the trainingID value of the search key
   * @return the rows found, in the order of the search
   */
  public TrainingServiceOfferingDtls[] searchByTraining(final long trainingID) {

    // Uses the same TrainingKey as the TrainingCredit and TrainingProgram searches by training.
    final TrainingKey key = new TrainingKey();
    key.trainingID = trainingID;
    try {
      return entity().searchByTraining(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.TrainingServiceOffering entity() {

    // Fetched from the factory on each call; a subclass can override it.
    return TrainingServiceOfferingFactory.newInstance();
  }
}
