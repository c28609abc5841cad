package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.TrainingStatusHistoryFactory;
import norvora.cpm.sl.entity.struct.TrainingProgramMemberKey;
import norvora.cpm.sl.entity.struct.TrainingStatusHistoryDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The TrainingStatusHistory table as the DAOs use it: rows inserted, read, modified and removed
 * by their trainingStatusHistoryID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated TrainingStatusHistory entity, with the values given
 * as its key.
 */
public class TrainingStatusHistoryAdapter extends EntityAdapter<TrainingStatusHistoryDtls> {

  /**
   * The adapter of the TrainingStatusHistory table.
   */
  public TrainingStatusHistoryAdapter() {

    // Rows are keyed by trainingStatusHistoryID, the third argument.
    super("TrainingStatusHistory", TrainingStatusHistoryDtls.class, "trainingStatusHistoryID");
  }

  /**
   * The rows of the entity's searchByTrainingProgramMember search.
   *
   * @param trainingProgramMemberID the trainingProgramMemberID value of the search key
   * @return the rows found, in the order of the search
   */
  public TrainingStatusHistoryDtls[] searchByTrainingProgramMember(
    final long trainingProgramMemberID) {

    // Searches by trainingProgramMemberID, so it returns the rows of one member, not of a whole
    // program.
    final TrainingProgramMemberKey key = new TrainingProgramMemberKey();
    key.trainingProgramMemberID = trainingProgramMemberID;
    try {
      // The checked InformationalException is rethrown as the unchecked AppRuntimeException, so
      // callers need no throws clause.
      return entity().searchByTrainingProgramMember(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.TrainingStatusHistory entity() {

    // Fetched from the factory on each call; a subclass can override it.
    return TrainingStatusHistoryFactory.newInstance();
  }
}
