package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.TrainingCreditFactory;
import norvora.cpm.sl.entity.struct.TrainingCreditDtls;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The TrainingCredit table as the DAOs use it: rows inserted, read, modified and removed by their
 * trainingCreditID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated TrainingCredit entity, with the values given as its key.
 */
public class TrainingCreditAdapter extends EntityAdapter<TrainingCreditDtls> {

  /**
   * The adapter of the TrainingCredit table.
   */
  public TrainingCreditAdapter() {

    // Rows are keyed by trainingCreditID, the third argument.
    super("TrainingCredit", TrainingCreditDtls.class, "trainingCreditID");
  }

  /**
   * The rows of the entity's searchByTraining search.
   *
   * @param trainingID the trainingID value of the search key
   * @return the rows found, in the order of the search
   */
  public TrainingCreditDtls[] searchByTraining(final long trainingID) {

    // Uses the same TrainingKey as the searchByTraining reads of the TrainingProgram and
    // TrainingServiceOffering adapters.
    final TrainingKey key = new TrainingKey();
    key.trainingID = trainingID;
    try {
      // The checked InformationalException is rethrown as the unchecked AppRuntimeException.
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
  protected norvora.cpm.sl.entity.intf.TrainingCredit entity() {

    // Fetched from the factory on each call; a subclass can override it.
    return TrainingCreditFactory.newInstance();
  }
}
