package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.TrainingCompletionEntry;
import norvora.provider.impl.TrainingRemovalReasonEntry;
import norvora.provider.impl.TrainingRequirementStatusEntry;
import norvora.training.impl.Training;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Lifecycle;

/**
 * The SO Training Requirement entity associates Training with Service Offerings.
 *
 */
@ImplementedBy(SOTrainingRequirementImpl.class)
public interface SOTrainingRequirement
  extends Insertable, OptimisticLockModifiable,
  Lifecycle<TrainingRequirementStatusEntry>, SOTrainingRequirementAccessor {

  /**
   * Gets the training entity associated with the training requirement.
   *
   * @return The training entity.
   */
  public Training getTraining() ;

  /**
   * Gets the service offering entity associated with the training requirement.
   *
   * @return The service offering entity.
   */
  public ServiceOffering getServiceOffering();

  /**
   * Sets the offering entity to associate with the training requirement.
   *
   * @param serviceOffering
   *          The service offering to associate with the training requirement.
   * @throws InformationalException
   *          Generic exception object
   */
  public void setServiceOffering(final ServiceOffering serviceOffering)
    throws InformationalException;

  /**
   * Sets the training entity to associate with the training requirement.
   *
   * @param training
   *          The provider training entity to associate with the training
   *          requirement.
   * @throws InformationalException
   *           Generic exception object.
   */
  public void setTraining(final Training training)
    throws InformationalException;

  /**
   * Sets the completion date type for the training requirement.
   *
   * @param completion
   *          The completion entity to setfor the association.
   * @throws InformationalException
   *           Generic exception object.
   */
  public void setCompletion(final TrainingCompletionEntry completion)
    throws InformationalException;

  /**
   * Sets the training removal reason for the training requirement.
   *
   * @param removalReason
   *          The removal reason entity to set for the association.
   * @throws InformationalException
   *           Generic exception object.
   */
  public void setRemovalReason(
    final TrainingRemovalReasonEntry removalReason)
    throws InformationalException;

  /**
   * Sets the record status for the record.
   *
   * @param status
   *     The record status.
   */
  public void setRecordStatus(final TrainingRequirementStatusEntry status);

  /**
   * {@inheritDoc}
   */
  public void remove(final Integer versionNumber)
    throws InformationalException;

  /**
   * An interface that defines methods to notify users on the insertion of a
   * SO Training Requirement entity.
   */
  public interface SOTrainingRequirementInsertEvents {

    /**
     * Method notifying users of the subscribed event about to be inserted into
     * the SO training requirement entity.
     *
     * @param soTrainingRequirement
     *          The SO training requirement about to be inserted.
     * @throws InformationalException
     *           Generic exception object.
     */
    public void preInsert(
      final SOTrainingRequirementAccessor soTrainingRequirement)
      throws InformationalException;

    /**
     * Method notifying users of the subscribed event that the SO training
     * requirement has been inserted.
     *
     * @param soTrainingRequirement
     *          The SO training requirement that has been inserted.
     * @throws InformationalException
     *           Generic exception object.
     */
    public void postInsert(
      final SOTrainingRequirementAccessor soTrainingRequirement)
      throws InformationalException;
  }

  /**
   * An interface that defines methods to notify users on the removal of a
   * SO Training Requirement entity.
   */
  public interface SOTrainingRequirementRemoveEvents {

    /**
     * Method notifying users of the subscribed event about to be removed from
     * the SO training requirement.
     *
     * @param soTrainingRequirement
     *          The SO training requirement about to be removed.
     * @param versionNumber
     *          The version number.
     * @throws InformationalException
     *           Generic exception object.
     */
    public void preRemove(
      final SOTrainingRequirementAccessor soTrainingRequirement,
      final Integer versionNumber)
      throws InformationalException;

    /**
     * Method notifying users of the subscribed event that the SO training
     * requirement has been removed.
     *
     * @param soTrainingRequirement
     *          The SO training requirement that has been removed.
     * @param versionNumber
     *          The version number.
     * @throws InformationalException
     *           Generic exception object.
     */
    public void postRemove(
      final SOTrainingRequirementAccessor soTrainingRequirement,
      final Integer versionNumber)
      throws InformationalException;
  }

  /**
   * An interface that defines methods to notify users on the modification of a
   * SO Training Requirement entity.
   */
  public interface SOTrainingRequirementModifyEvents {

    /**
     * Method notifying users of the subscribed event about to be modified from
     * the SO training requirement.
     *
     * @param soTrainingRequirement
     *          The SO training requirement about to be modified.
     * @param versionNumber
     *          The version number.
     * @throws InformationalException
     *           Generic exception object.
     */
    public void preModify(
      final SOTrainingRequirementAccessor soTrainingRequirement,
      final Integer versionNumber)
      throws InformationalException;

    /**
     * Method notifying users of the subscribed event that the SO training
     * requirement has been modified.
     *
     * @param soTrainingRequirement
     *          The SO training requirement that has been modified.
     * @param versionNumber
     *          The version number.
     * @throws InformationalException
     *           Generic exception object.
     */
    public void postModify(
      final SOTrainingRequirementAccessor soTrainingRequirement,
      final Integer versionNumber)
      throws InformationalException;
  }

}
