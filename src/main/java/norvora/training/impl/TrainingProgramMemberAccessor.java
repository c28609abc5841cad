package norvora.training.impl;

import norvora.participant.impl.ConcernRoleAccessor;
import norvora.provider.impl.TrainingCompletionEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * Accessor interface for Training Program Member.
 * <p/>
 * Allows read access to the 'Training Program Member' aggregate. This interface
 * can be implemented by a class that supports read-only access to the
 * TrainingProgramMember aggregate.
 */
public interface TrainingProgramMemberAccessor extends StandardEntity {

  /**
   * Returns the value of the 'unitsCompleted' field.
   *
   * @return The value of the field.
   */
  public int getUnitsCompleted();

  /**
   * Returns the value of the 'unitsRequired' field.
   *
   * @return The value of the field.
   */
  public int getUnitsRequired();

  /**
   * Returns the value of the 'creditsAchieved' field.
   *
   * @return The value of the field.
   */
  public int getCreditsAchieved();

  /**
   * Returns the value of the 'dateCompleted' field.
   *
   * @return The value of the field.
   */
  public Date getDateCompleted();

  /**
   * Returns the value of the 'waiverExpiryDate' field.
   *
   * @return The value of the field.
   */
  public Date getWaiverExpiryDate();

  /**
   * @return The member type.
   */
  public String getMemberType();

  
  /**
   * Returns the value of the 'trainingProgramOwnerType' field.
   * 
   * @return The value of the field
   */
  public String getTrainingProgramOwnerType();
  
  /**
   * Returns the value of the 'trainingProgram' field.
   *
   * @return The value of the field.
   */
  public TrainingProgramAccessor getTrainingProgram();

  /**
   * Returns the value of the 'partyConcernRole' field.
   *
   * @return The value of the field.
   */
  public ConcernRoleAccessor getPartyConcernRole();

  /**
   * Returns the value of the 'completion' field.
   *
   * @return The value of the field.
   */
  public TrainingCompletionEntry getCompletion();

}
