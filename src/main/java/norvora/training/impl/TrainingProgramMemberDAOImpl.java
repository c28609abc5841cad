/*
 * Looks up training program member records by passing each query to one shared static adapter and
 * wrapping the rows it returns as entities with newSet from the base DAO class. The same adapter
 * instance goes to the superclass constructor, so the inherited standard operations and these
 * custom searches both run through it. Each search method holds no state of its own and returns
 * the set newSet builds from the adapter's result.
 */
package norvora.training.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.TrainingProgramMemberAdapter;
import norvora.cpm.sl.entity.struct.TrainingProgramMemberDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Concrete implementation of <code>TrainingProgramMemberDAO</code>.
 */
@Singleton
public class TrainingProgramMemberDAOImpl extends
StandardDAOImpl<TrainingProgramMember, TrainingProgramMemberDtls>
implements TrainingProgramMemberDAO {

  /**
   * Static so the adapter already exists when the constructor hands it to super; an instance field
   * could not be referenced before the superclass constructor runs.
   */
  protected final static
  TrainingProgramMemberAdapter adapter = new TrainingProgramMemberAdapter();

  protected TrainingProgramMemberDAOImpl() {
    super(adapter, TrainingProgramMember.class);
  }

  @Override
  public Set<TrainingProgramMember> retrieveMemberTrainingPrograms(
    final String status, final Long partyConcernRoleID) {

    // Matching on status and party concern role is done by the adapter search; this method only
    // converts the returned rows into entities.
    final Set<TrainingProgramMember> trainingProgramMemberDetails
    = newSet(adapter.searchMemberTrainingPrograms(status, partyConcernRoleID));

    return trainingProgramMemberDetails;

  }

  @Override
  public Set<TrainingProgramMember>
  getTrainingProgramMembersForConcernRole(final Long trainingProgramID,
    final Long concernRoleID) {

    // Both the training program and the concern role are passed through unchanged, so any
    // narrowing by either ID happens in the adapter query.
    final Set<TrainingProgramMember> trainingProgramMemberDetails = newSet(
      adapter.searchTrainingProgramMembersForConcernRole(trainingProgramID,
        concernRoleID));

    return trainingProgramMemberDetails;

  }

  @Override
  public Set<TrainingProgramMember> getTrainingProgramsForParty(
    final long trainingID, final long partyConcernRoleID) {

    // Unlike the two methods above, this takes primitive long IDs, so callers cannot pass null
    // here.
    final Set<TrainingProgramMember> trainingProgramMemberDetails = newSet(
      adapter.searchTrainingProgramsForParty(trainingID, partyConcernRoleID));

    return trainingProgramMemberDetails;

  }

  @Override
  public Set<TrainingProgramMember> retrieveTrainingProgramMembers(
    final long trainingProgramID) {

    // Lists every member row the adapter returns for one training program, wrapped as entities.
    final Set<TrainingProgramMember> trainingProgramMembers = newSet(
      adapter.searchTrainingProgramMembers(trainingProgramID));

    return trainingProgramMembers;

  }

}
