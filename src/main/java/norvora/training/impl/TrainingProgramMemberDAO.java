package norvora.training.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Set;

/**
 * Data access interface for Training Program Member. Default implementation is
 * {@link TrainingProgramMemberDAOImpl}.
 */
@ImplementedBy(TrainingProgramMemberDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface TrainingProgramMemberDAO extends
  StandardDAO<TrainingProgramMember> {

  /**
   * Search filter criteria. Search for Training Program Members of a specific
   * training program owner type for a given party.
   */
  public Set<TrainingProgramMember> retrieveMemberTrainingPrograms(
    String trainingProgramOwnerType,
    Long partyConcernRoleID);
  /**
   * Gets the training program members for a concern role and training program.
   */
  public Set<TrainingProgramMember> getTrainingProgramMembersForConcernRole(
    Long concernRoleId, Long trainingProgramID);
  
  /**
   * Search filter criteria. Search for a given concern role that has training program membership 
   * for a given training program ID.
   */
  public Set<TrainingProgramMember> getTrainingProgramsForParty(long concernRoleID, long trainingProgramID);

  /**
   * Search filter criteria. Search for Training Program Members of a specific
   * training program.
   */
  public Set<TrainingProgramMember> retrieveTrainingProgramMembers(
    long trainingProgramID);



}
