package norvora.training.impl;

import com.google.inject.ImplementedBy;

import norvora.participant.impl.ConcernRole;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderOrganization;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;
import norvora.util.type.Money;

/**
 * Aggregate interface for a Training Program.
 * <p/>
 * The default implementation is {@link TrainingProgramImpl}.
 */
@ImplementedBy(TrainingProgramImpl.class)
public interface TrainingProgram extends TrainingProgramAccessor, Insertable,
    OptimisticLockModifiable, LogicallyDeleteable, DateRanged {

  /**
   * {@inheritDoc}
   */
  public Training getTraining();

  /**
   * {@inheritDoc}
   */
  public ServiceOffering getServiceOffering() throws AppException,
    InformationalException;

  /**
   * {@inheritDoc}
   */
  public Provider getTrainingProvider();

  /**
   * {@inheritDoc}
   */
  public ConcernRole getTrainingProgramOwner();

  /**
   * Returns the value of the 'isManagedThroughAgency' field, as set by setManagedThroughAgency.
   */
  public boolean isManagedThroughAgency();

  /**
   * Sets the value of the 'unitAmount' field.
   *
   * @param unitAmount
   * The new value for the field.
   */
  public void setUnitAmount(Money unitAmount);

  /**
   * Sets the value of the 'training' field.
   *
   * @param training
   * The value to set the field to.
   */
  public void setTraining(Training training);

  /**
   * Sets the value of the 'trainingProvider' field.
   *
   * @param trainingProvider
   * The value to set the field to.
   */
  public void setTrainingProvider(Provider trainingProvider);

  /**
   * Sets the value of the 'trainingProviderDetails' field.
   *
   * @param trainingProviderDetails
   * The new value for the field.
   */
  public void setTrainingProviderDetails(String trainingProviderDetails);

  /**
   * Sets the value of the 'trainingProgramOwner' field.
   *
   * @param trainingProgramOwner
   * The value to set the field to.
   */
  public void setTrainingProgramOwner(ConcernRole trainingProgramOwner);

  /**
   * Sets the value of the 'trainingName' field.
   *
   * @param trainingName
   * The new value for the field.
   */
  public void setTrainingName(String trainingName);

  /**
   * Sets the value of the 'isManagedThroughAgency' field.
   *
   * @param isManagedThroughAgency
   * The new value for the field.
   */
  public void setManagedThroughAgency(boolean isManagedThroughAgency);

  /**
   * Validates the given provider organization against this training program and reports problems
   * as InformationalException. Listeners in TrainingProgramValidateProviderOrganizationEvents
   * receive the same organization before and after.
   */
  public void validateProviderOrganization(
    ProviderOrganization trainingProviderOrganization)
    throws InformationalException;

  /**
   * Records this training program as completed for the given provider organization. Listeners in
   * TrainingProgramRecordCompletedTrainingProgramEvents are raised around it with the same
   * organization.
   */
  public void recordCompletedTrainingProgram(
    ProviderOrganization providerOrganization) throws AppException,
    InformationalException;

  /**
   * Records this training program as completed for a person. Listeners in
   * TrainingProgramRecordCompletedTrainingProgramForPersonEvents are raised around it.
   */
  public void recordCompletedTrainingProgramForPerson() throws AppException,
    InformationalException;

  /**
   * Derives the training credit for this program. The returned value is the one passed to
   * postPopulateTrainingCredit, so listeners see the same number the caller gets.
   */
  public int populateTrainingCredit() throws AppException,
    InformationalException;

  /**
   * Sets the program's start and end dates from the given range, which also back the DateRanged
   * view of this program.
   */
  public void setDateRange(DateRange dateRange);

  /**
   * Updates a completed training program. The versionNumber given here is the one both
   * TrainingProgramUpdateCompletedTrainingProgramEvents listeners receive.
   */
  public void updateCompletedTrainingProgram(int versionNumber)
    throws InformationalException;
  /**
   * Events raised around validateProviderOrganization on the Training Program
   * aggregate.
   */
  public interface TrainingProgramValidateProviderOrganizationEvents {

    /**
     * Raised before validateProviderOrganization on the Training Program
     * aggregate.
     */
    public void preValidateProviderOrganization(
      TrainingProgramAccessor trainingProgram,
      ProviderOrganization trainingProviderOrganization)
      throws InformationalException;

    /**
     * Raised after validateProviderOrganization on the Training Program
     * aggregate.
     */
    public void postValidateProviderOrganization(
      TrainingProgramAccessor trainingProgram,
      ProviderOrganization trainingProviderOrganization)
      throws InformationalException;

  }

  /**
   * Events raised around recordCompletedTrainingProgram on the Training
   * Program aggregate.
   */
  public interface TrainingProgramRecordCompletedTrainingProgramEvents {

    /**
     * Raised before recordCompletedTrainingProgram on the Training Program
     * aggregate.
     */
    public void preRecordCompletedTrainingProgram(
      TrainingProgramAccessor trainingProgram,
      ProviderOrganization providerOrganization) throws AppException,
      InformationalException;

    /**
     * Raised after recordCompletedTrainingProgram on the Training Program
     * aggregate.
     */
    public void postRecordCompletedTrainingProgram(
      TrainingProgramAccessor trainingProgram,
      ProviderOrganization providerOrganization) throws AppException,
      InformationalException;

  }

  /**
   * Events raised around recordCompletedTrainingProgramForPerson on the
   * Training Program aggregate.
   */
  public interface TrainingProgramRecordCompletedTrainingProgramForPersonEvents {

    /**
     * Raised before recordCompletedTrainingProgramForPerson on the Training
     * Program aggregate.
     */
    public void preRecordCompletedTrainingProgramForPerson(
      TrainingProgramAccessor trainingProgram) throws AppException,
      InformationalException;

    /**
     * Raised after recordCompletedTrainingProgramForPerson on the Training
     * Program aggregate.
     */
    public void postRecordCompletedTrainingProgramForPerson(
      TrainingProgramAccessor trainingProgram) throws AppException,
      InformationalException;

  }

  /**
   * Events raised around populateTrainingCredit on the Training Program
   * aggregate.
   */
  public interface TrainingProgramPopulateTrainingCreditEvents {

    /**
     * Raised before populateTrainingCredit on the Training Program aggregate.
     */
    public void prePopulateTrainingCredit(
      TrainingProgramAccessor trainingProgram) throws AppException,
      InformationalException;

    /**
     * Raised after populateTrainingCredit on the Training Program aggregate.
     */
    public void postPopulateTrainingCredit(
      TrainingProgramAccessor trainingProgram, int trainingCredit)
      throws AppException, InformationalException;

  }

  /**
   * Events raised around updateCompletedTrainingProgram on the Training
   * Program aggregate.
   */
  public interface TrainingProgramUpdateCompletedTrainingProgramEvents {

    /**
     * Raised before updateCompletedTrainingProgram on the Training Program
     * aggregate.
     */
    public void preUpdateCompletedTrainingProgram(
      TrainingProgramAccessor trainingProgram, int versionNumber)
      throws InformationalException;

    /**
     * Raised after updateCompletedTrainingProgram on the Training Program
     * aggregate.
     */
    public void postUpdateCompletedTrainingProgram(
      TrainingProgramAccessor trainingProgram, int versionNumber)
      throws InformationalException;

  }

  /**
   * Events raised around insert on the Training Program aggregate.
   */
  public interface TrainingProgramInsertEvents {

    /**
     * Raised before insert on the Training Program aggregate.
     */
    public void preInsert(TrainingProgramAccessor trainingProgram)
      throws InformationalException;

    /**
     * Raised after insert on the Training Program aggregate.
     */
    public void postInsert(TrainingProgramAccessor trainingProgram)
      throws InformationalException;

  }

  /**
   * Events raised around modify on the Training Program aggregate.
   */
  public interface TrainingProgramModifyEvents {

    /**
     * Raised before modify on the Training Program aggregate.
     */
    public void preModify(TrainingProgramAccessor trainingProgram,
      Integer newVersionNo) throws InformationalException;

    /**
     * Raised after modify on the Training Program aggregate.
     */
    public void postModify(TrainingProgramAccessor trainingProgram,
      Integer oldVersionNo) throws InformationalException;

  }

  /**
   * Events raised around cancel on the Training Program aggregate.
   */
  public interface TrainingProgramCancelEvents {

    /**
     * Raised before cancel on the Training Program aggregate.
     */
    public void preCancel(TrainingProgramAccessor trainingProgram,
      int versionNo) throws InformationalException;

    /**
     * Raised after cancel on the Training Program aggregate.
     */
    public void postCancel(TrainingProgramAccessor trainingProgram,
      int versionNo) throws InformationalException;

  }

  /**
   * Events raised around getTrainingValidDays on the Training Program
   * aggregate.
   */
  public interface TrainingProgramGetTrainingValidDaysEvents {

    /**
     * Raised before getTrainingValidDays on the Training Program aggregate.
     */
    public void preGetTrainingValidDays(
      TrainingProgramAccessor trainingProgram) throws AppException,
      InformationalException;

    /**
     * Raised after getTrainingValidDays on the Training Program aggregate.
     */
    public void postGetTrainingValidDays(
      TrainingProgramAccessor trainingProgram, int trainingValidDays)
      throws AppException, InformationalException;

  }

}
