package norvora.serviceoffering.impl;

import norvora.provider.impl.TrainingCompletionEntry;
import norvora.provider.impl.TrainingRemovalReasonEntry;
import norvora.training.impl.TrainingAccessor;
import norvora.util.persistence.StandardEntity;

/**
 *  The SO Training Requirement entity associates Training with Service Offerings.
 */
public interface SOTrainingRequirementAccessor extends StandardEntity {

  /**
   * Gets Completion date type for the training requirement.
   *
   * @return The completion date type for the training requirement.
   */
  public TrainingCompletionEntry getCompletion();

  /**
   * Gets the training removal reason for the training requirement.
   *
   * @return The training removal reason for the training requirement.
   */
  public TrainingRemovalReasonEntry getRemovalReason();

  /**
   * Gets the training entity associated with the training requirement.
   *
   * @return The training entity.
   */
  public TrainingAccessor getTraining();

  /**
   * Gets the service offering entity associated with the training requirement.
   *
   * @return The service offering entity.
   */
  public ServiceOfferingAccessor getServiceOffering();
}
