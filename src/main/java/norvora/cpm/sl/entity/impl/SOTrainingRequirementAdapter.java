package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.SOTrainingRequirementFactory;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The SOTrainingRequirement table as the DAOs use it: rows inserted, read, modified and removed
 * by their soTrainingRequirementID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated SOTrainingRequirement entity, with the values given
 * as its key.
 */
public class SOTrainingRequirementAdapter extends EntityAdapter<SOTrainingRequirementDtls> {

  /**
   * The adapter of the SOTrainingRequirement table.
   */
  public SOTrainingRequirementAdapter() {

    // soTrainingRequirementID is the column by which the base class inserts, reads, modifies and
    // removes single rows.
    super("SOTrainingRequirement", SOTrainingRequirementDtls.class, "soTrainingRequirementID");
  }

  /**
   * The rows of the entity's searchBy search.
   *
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public SOTrainingRequirementDtls[] searchBy(final long serviceOfferingID) {

    final ServiceOfferingKey key = new ServiceOfferingKey();
    key.serviceOfferingID = serviceOfferingID;
    try {
      // Only serviceOfferingID is set in the key, so any further filtering or ordering lies in the
      // entity's searchBy.
      return entity().searchBy(key).dtls.items();
    } catch (final InformationalException e) {
      // The method declares no throws clause, so the entity's failure leaves wrapped in the
      // unchecked AppRuntimeException.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByTraining search.
   *
   * @param trainingID the trainingID value of the search key
   * @return the rows found, in the order of the search
   */
  public SOTrainingRequirementDtls[] searchByTraining(final long trainingID) {

    final TrainingKey key = new TrainingKey();
    key.trainingID = trainingID;
    try {
      // The key carries only trainingID, so rows of every service offering that share the training
      // come back together.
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
  protected norvora.cpm.sl.entity.intf.SOTrainingRequirement entity() {

    // No entity is kept in a field. Each operation asks the factory, and a subclass may override
    // this.
    return SOTrainingRequirementFactory.newInstance();
  }
}
