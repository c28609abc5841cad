package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.training.impl.Training;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;

/**
 * A training that the holders of a type of license must complete, or are recommended to.
 */
@ImplementedBy(LicenseTrainingRequirementImpl.class)
public interface LicenseTrainingRequirement extends StandardEntity, Insertable,
  OptimisticLockModifiable {

  /**
   * Returns the training required.
   *
   * @return the training.
   */
  Training getTraining();

  /**
   * Returns the license type the requirement is for.
   *
   * @return the license type.
   */
  LicenseTypeEntry getLicenseType();

  /**
   * Returns whether the training must be completed or is recommended.
   *
   * @return the completion requirement.
   */
  TrainingCompletionEntry getCompletion();

  /**
   * Returns the status of the requirement.
   *
   * @return the training requirement status.
   */
  TrainingRequirementStatusEntry getLifecycleState();

  /**
   * Returns the reason the requirement was removed.
   *
   * @return the removal reason.
   */
  TrainingRemovalReasonEntry getRemovalReason();

  /**
   * Sets the training required.
   *
   * @param training the training.
   */
  void setTraining(Training training);

  /**
   * Sets the license type the requirement is for.
   *
   * @param licenseType the license type.
   */
  void setLicenseType(LicenseTypeEntry licenseType);

  /**
   * Sets whether the training must be completed or is recommended.
   *
   * @param completion the completion requirement.
   */
  void setCompletion(TrainingCompletionEntry completion);

  /**
   * Removes the training from the requirements of the license type, for a reason: the
   * requirement's status becomes removed.
   *
   * @param removalReason the reason for the removal.
   * @param versionNo the version number read.
   * @throws norvora.util.exception.InformationalException when the requirement is removed
   * already, or the write fails.
   */
  void remove(TrainingRemovalReasonEntry removalReason, int versionNo)
    throws norvora.util.exception.InformationalException;
}
