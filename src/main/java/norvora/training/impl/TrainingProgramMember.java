package norvora.training.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.TRAININGPROGRAMPARTYSTATUSEntry;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.participant.impl.ConcernRole;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.TrainingCompletionEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;

/**
 * Aggregate interface for a Training Program Member.
 * <p/>
 * The default implementation is {@link TrainingProgramMemberImpl}.
 */
@ImplementedBy(TrainingProgramMemberImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface TrainingProgramMember extends TrainingProgramMemberAccessor,
    Insertable, OptimisticLockModifiable,
    Lifecycle<TRAININGPROGRAMPARTYSTATUSEntry> {

  /**
   * {@inheritDoc}
   */
  public TrainingProgram getTrainingProgram();

  /**
   * {@inheritDoc}
   */
  public ConcernRole getPartyConcernRole();

  /**
   * Sets the value of the 'trainingProgram' field.
   *
   * @param trainingProgram
   * The value to set the field to.
   */
  public void setTrainingProgram(TrainingProgram trainingProgram);

  /**
   * Sets the value of the 'partyConcernRole' field.
   *
   * @param partyConcernRole
   * The value to set the field to.
   */
  public void setPartyConcernRole(ConcernRole partyConcernRole);

  /**
   * Sets the value of the 'completion' field.
   *
   * @param completion
   * The new value for the field.
   */
  public void setCompletion(TrainingCompletionEntry completion);

  /**
   * Sets the value of the 'unitsCompleted' field.
   *
   * @param unitsCompleted
   * The new value for the field.
   */
  public void setUnitsCompleted(int unitsCompleted);

  /**
   * Sets the value of the 'unitsRequired' field.
   *
   * @param unitsRequired
   * The new value for the field.
   */
  public void setUnitsRequired(int unitsRequired);

  /**
   * Sets the value of the 'creditsAchieved' field.
   *
   * @param creditsAchieved
   * The new value for the field.
   */
  public void setCreditsAchieved(int creditsAchieved);

  /**
   * Sets the value of the 'dateCompleted' field.
   *
   * @param dateCompleted
   * The new value for the field.
   */
  public void setDateCompleted(Date dateCompleted);

  /**
   * Sets the value of the 'waiverExpiryDate' field.
   *
   * @param waiverExpiryDate
   * The new value for the field.
   */
  public void setWaiverExpiryDate(Date waiverExpiryDate);

  /**
   * Cancels the Training Program Member.
   */
  public void cancel(int originalVersionNumber) throws
    InformationalException, AppException;

  /**
   * Waives this member's training program. originalVersionNumber is the version the caller read,
   * and the waive listeners run before and after.
   */
  void waiveTrainingMemberProgram(int originalVersionNumber)
    throws InformationalException, AppException;

  /**
   * Records this member's training program as completed. Listeners in
   * TrainingProgramMemberRecordCompletedTrainingMemberProgramEvents are raised around it.
   */
  void recordCompletedTrainingMemberProgram() throws AppException,
    InformationalException;

  /**
   * Marks this member's training program complete and returns informational messages. The same
   * list is passed to postMarkTrainingMemberProgramComplete, so listeners see what the caller
   * receives.
   */
  InformationalMessageList markTrainingMemberProgramComplete(
    int originalVersionNumber) throws AppException, InformationalException;

  /**
   * Validates the provider organization that completed the training. Problems are reported as
   * InformationalException, and listeners run before and after.
   */
  void validateProviderOrganization(
    ProviderOrganization trainingCompletionProvider)
    throws InformationalException;

  /**
   * Approves this member. originalVersionNumber is the version the caller read, and listeners in
   * TrainingProgramMemberApproveEvents are raised before and after.
   */
  void approve(int originalVersionNumber) throws InformationalException,
    AppException;
  
  /**
   * Sets the member type.
   */
  public void setMemberType(String memberType);

  /**
   * Events raised around insert on the Training Program Member aggregate.
   */
  public interface TrainingProgramMemberInsertEvents {

    /**
     * Raised before insert on the Training Program Member aggregate.
     */
    public void preInsert(TrainingProgramMemberAccessor trainingProgramMember)
      throws InformationalException;

    /**
     * Raised after insert on the Training Program Member aggregate.
     */
    public void postInsert(TrainingProgramMemberAccessor trainingProgramMember)
      throws InformationalException;

  }

  /**
   * Events raised around modify on the Training Program Member aggregate.
   */
  public interface TrainingProgramMemberModifyEvents {

    /**
     * Raised before modify on the Training Program Member aggregate.
     */
    public void preModify(TrainingProgramMemberAccessor trainingProgramMember)
      throws InformationalException;

    /**
     * Raised after modify on the Training Program Member aggregate.
     */
    public void postModify(TrainingProgramMemberAccessor trainingProgramMember)
      throws InformationalException;

  }

  /**
   * Events raised around cancel on the Training Program Member aggregate.
   */
  public interface TrainingProgramMemberCancelEvents {
   
    /**
     * Raised before cancel on the Training Program Member aggregate.
     */
    public void preCancel(TrainingProgramMemberAccessor trainingProgramMember)
      throws InformationalException, AppException;

    /**
     * Raised after cancel on the Training Program Member aggregate.
     */
    public void postCancel(TrainingProgramMemberAccessor trainingProgramMember)
      throws InformationalException, AppException;

  }

  /**
   * Events raised around waiveTrainingMemberProgram on the Training Program
   * Member aggregate.
   */
  public interface TrainingProgramMemberWaiveTrainingMemberProgramEvents {

    /**
     * Raised before waiveTrainingMemberProgram on the Training Program Member
     * aggregate.
     */
    public void preWaiveTrainingMemberProgram(
      TrainingProgramMemberAccessor trainingProgramMember)
      throws InformationalException, AppException;

    /**
     * Raised after waiveTrainingMemberProgram on the Training Program Member
     * aggregate.
     */
    public void postWaiveTrainingMemberProgram(
      TrainingProgramMemberAccessor trainingProgramMember)
      throws InformationalException, AppException;

  }

  /**
   * Events raised around recordCompletedTrainingMemberProgram on the Training
   * Program Member aggregate.
   */
  public interface TrainingProgramMemberRecordCompletedTrainingMemberProgramEvents {

    /**
     * Raised before recordCompletedTrainingMemberProgram on the Training
     * Program Member aggregate.
     */
    public void preRecordCompletedTrainingMemberProgram(
      TrainingProgramMemberAccessor trainingProgramMember) throws AppException,
      InformationalException;

    /**
     * Raised after recordCompletedTrainingMemberProgram on the Training
     * Program Member aggregate.
     */
    public void postRecordCompletedTrainingMemberProgram(
      TrainingProgramMemberAccessor trainingProgramMember) throws AppException,
      InformationalException;

  }

  /**
   * Events raised around markTrainingMemberProgramComplete on the Training
   * Program Member aggregate.
   */
  public interface TrainingProgramMemberMarkTrainingMemberProgramCompleteEvents {

    /**
     * Raised before markTrainingMemberProgramComplete on the Training Program
     * Member aggregate.
     */
    public void preMarkTrainingMemberProgramComplete(
      TrainingProgramMemberAccessor trainingProgramMember) throws AppException,
      InformationalException;

    /**
     * Raised after markTrainingMemberProgramComplete on the Training Program
     * Member aggregate.
     */
    public void postMarkTrainingMemberProgramComplete(
      TrainingProgramMemberAccessor trainingProgramMember,
      InformationalMessageList informationalMessageList) throws AppException,
      InformationalException;

  }

  /**
   * Events raised around validateProviderOrganization on the Training Program
   * Member aggregate.
   */
  public interface TrainingProgramMemberValidateProviderOrganizationEvents {

    /**
     * Raised before validateProviderOrganization on the Training Program
     * Member aggregate.
     */
    public void preValidateProviderOrganization(
      TrainingProgramMemberAccessor trainingProgramMember)
      throws InformationalException;

    /**
     * Raised after validateProviderOrganization on the Training Program Member
     * aggregate.
     */
    public void postValidateProviderOrganization(
      TrainingProgramMemberAccessor trainingProgramMember)
      throws InformationalException;

  }

  /**
   * Events raised around approve on the Training Program Member aggregate.
   */
  public interface TrainingProgramMemberApproveEvents {

    /**
     * Raised before approve on the Training Program Member aggregate.
     */
    public void preApprove(
      TrainingProgramMemberAccessor trainingProgramMember)
      throws InformationalException, AppException;

    /**
     * Raised after approve on the Training Program Member aggregate.
     */
    public void postApprove(
      TrainingProgramMemberAccessor trainingProgramMember)
      throws InformationalException, AppException;

  }

}
