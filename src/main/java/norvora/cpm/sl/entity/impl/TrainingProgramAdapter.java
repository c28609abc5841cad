package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.TrainingProgramFactory;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingProgramDtls;
import norvora.cpm.sl.entity.struct.TrainingProgramForConcernRoleKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The TrainingProgram table as the DAOs use it: rows inserted, read, modified and removed by
 * their trainingProgramID, and the named reads of the DAOs, each answered by the operation of the
 * same name of the generated TrainingProgram entity, with the values given as its key.
 */
public class TrainingProgramAdapter extends EntityAdapter<TrainingProgramDtls> {

  /**
   * The adapter of the TrainingProgram table.
   */
  public TrainingProgramAdapter() {

    // Rows are keyed by trainingProgramID, the third argument.
    super("TrainingProgram", TrainingProgramDtls.class, "trainingProgramID");
  }

  /**
   * The rows of the entity's searchByConcernRole search.
   *
   * @param concernRoleID the concernRoleID value of the search key
   * @param managedThroughAgency the managedThroughAgency value of the search key
   * @param status the status value of the search key
   * @return the rows found, in the order of the search
   */
  public TrainingProgramDtls[] searchByConcernRole(final long concernRoleID,
    final boolean managedThroughAgency, final String status) {

    // managedThroughAgency is a primitive and is always set, so false is a value of the search
    // key, not an absent one. The status goes in as given, null included.
    final TrainingProgramForConcernRoleKey key = new TrainingProgramForConcernRoleKey();
    key.concernRoleID = concernRoleID;
    key.managedThroughAgency = managedThroughAgency;
    key.status = status;
    try {
      return entity().searchByConcernRole(key).dtls.items();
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
  public TrainingProgramDtls[] searchByTraining(final long trainingID) {

    // Searches by trainingID, not by this table's own trainingProgramID.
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
  protected norvora.cpm.sl.entity.intf.TrainingProgram entity() {

    // Fetched from the factory on each call; a subclass can override it.
    return TrainingProgramFactory.newInstance();
  }
}
