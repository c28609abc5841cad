package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.TrainingProgramMemberFactory;
import norvora.cpm.sl.entity.struct.TrainingPartyConcernRoleIDKey;
import norvora.cpm.sl.entity.struct.TrainingProgramConcernRoleIDKey;
import norvora.cpm.sl.entity.struct.TrainingProgramKey;
import norvora.cpm.sl.entity.struct.TrainingProgramMemberDtls;
import norvora.cpm.sl.entity.struct.TrainingProgramStatusAndConcernRoleIDKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The TrainingProgramMember table as the DAOs use it: rows inserted, read, modified and removed
 * by their trainingProgramMemberID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated TrainingProgramMember entity, with the values given
 * as its key.
 */
public class TrainingProgramMemberAdapter extends EntityAdapter<TrainingProgramMemberDtls> {

  /**
   * The adapter of the TrainingProgramMember table.
   */
  public TrainingProgramMemberAdapter() {

    // Rows are keyed by trainingProgramMemberID, the third argument.
    super("TrainingProgramMember", TrainingProgramMemberDtls.class, "trainingProgramMemberID");
  }

  /**
   * The rows of the entity's searchMemberTrainingPrograms search.
   *
   * @param status the status value of the search key
   * @param partyConcernRoleID the partyConcernRoleID value of the search key
   * @return the rows found, in the order of the search
   */
  public TrainingProgramMemberDtls[] searchMemberTrainingPrograms(final String status,
    final long partyConcernRoleID) {

    // The status comes before partyConcernRoleID, unlike the ID-first order of the other searches
    // here. The status goes into the key as given, null included.
    final TrainingProgramStatusAndConcernRoleIDKey key =
      new TrainingProgramStatusAndConcernRoleIDKey();
    key.status = status;
    key.partyConcernRoleID = partyConcernRoleID;
    try {
      return entity().searchMemberTrainingPrograms(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchTrainingProgramMembers search.
   *
   * @param trainingProgramID the trainingProgramID value of the search key
   * @return the rows found, in the order of the search
   */
  public TrainingProgramMemberDtls[] searchTrainingProgramMembers(final long trainingProgramID) {

    // Searches by trainingProgramID, not by this table's own trainingProgramMemberID.
    final TrainingProgramKey key = new TrainingProgramKey();
    key.trainingProgramID = trainingProgramID;
    try {
      return entity().searchTrainingProgramMembers(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchTrainingProgramMembersForConcernRole search.
   *
   * @param trainingProgramID the trainingProgramID value of the search key
   * @param concernRoleID the concernRoleID value of the search key
   * @return the rows found, in the order of the search
   */
  public TrainingProgramMemberDtls[] searchTrainingProgramMembersForConcernRole(
    final long trainingProgramID, final long concernRoleID) {

    // Both IDs are long and trainingProgramID comes first, as in the search name; swapped
    // arguments compile and search for the other pair.
    final TrainingProgramConcernRoleIDKey key = new TrainingProgramConcernRoleIDKey();
    key.trainingProgramID = trainingProgramID;
    key.concernRoleID = concernRoleID;
    try {
      return entity().searchTrainingProgramMembersForConcernRole(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchTrainingProgramsForParty search.
   *
   * @param trainingID the trainingID value of the search key
   * @param partyConcernRoleID the partyConcernRoleID value of the search key
   * @return the rows found, in the order of the search
   */
  public TrainingProgramMemberDtls[] searchTrainingProgramsForParty(final long trainingID,
    final long partyConcernRoleID) {

    // The key holds trainingID, not trainingProgramID, together with partyConcernRoleID. Both are
    // long, so mixing them up compiles unnoticed.
    final TrainingPartyConcernRoleIDKey key = new TrainingPartyConcernRoleIDKey();
    key.trainingID = trainingID;
    key.partyConcernRoleID = partyConcernRoleID;
    try {
      // The checked InformationalException is rethrown as the unchecked AppRuntimeException.
      return entity().searchTrainingProgramsForParty(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.TrainingProgramMember entity() {

    // Fetched from the factory on each call; a subclass can override it.
    return TrainingProgramMemberFactory.newInstance();
  }
}
