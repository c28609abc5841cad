package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.TrainingFactory;
import norvora.cpm.sl.entity.struct.SearchTrainingKey;
import norvora.cpm.sl.entity.struct.TrainingDtls;
import norvora.cpm.sl.entity.struct.TrainingName;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The Training table as the DAOs use it: rows inserted, read, modified and removed by their
 * trainingID, and the named reads of the DAOs, each answered by the operation of the same name of
 * the generated Training entity, with the values given as its key.
 */
public class TrainingAdapter extends EntityAdapter<TrainingDtls> {

  /**
   * The adapter of the Training table.
   */
  public TrainingAdapter() {

    // Rows are keyed by trainingID, the third argument.
    super("Training", TrainingDtls.class, "trainingID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public TrainingDtls[] readAll() {

    try {
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchBy search.
   *
   * @param trainingName the trainingName value of the search key
   * @param trainingType the trainingType value of the search key
   * @param searchByName the searchByName value of the search key
   * @param searchByType the searchByType value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public TrainingDtls[] searchBy(final String trainingName, final String trainingType,
    final boolean searchByName, final boolean searchByType, final String recordStatus) {

    // All five values go into the key as given. trainingName and trainingType are both strings and
    // the two flags both booleans, so swapped arguments compile unnoticed.
    final SearchTrainingKey key = new SearchTrainingKey();
    key.trainingName = trainingName;
    key.trainingType = trainingType;
    key.searchByName = searchByName;
    key.searchByType = searchByType;
    key.recordStatus = recordStatus;
    try {
      // The checked InformationalException is rethrown as the unchecked AppRuntimeException.
      return entity().searchBy(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByName search.
   *
   * @param trainingNameUpper the trainingNameUpper value of the search key
   * @return the rows found, in the order of the search
   */
  public TrainingDtls[] searchByName(final String trainingNameUpper) {

    // The value goes into trainingNameUpper unchanged. No case conversion is done here, so the
    // caller must supply it in the form the search expects.
    final TrainingName key = new TrainingName();
    key.trainingNameUpper = trainingNameUpper;
    try {
      return entity().searchByName(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.Training entity() {

    // Fetched from the factory on each call; a subclass can override it.
    return TrainingFactory.newInstance();
  }
}
