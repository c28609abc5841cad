package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.training.impl.Training;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;

/**
 * Links a training to a service offering.
 */
@ImplementedBy(TrainingServiceOfferingImpl.class)
public interface TrainingServiceOffering
  extends TrainingServiceOfferingAccessor, Insertable, OptimisticLockModifiable {

  // ___________________________________________________________________________
  /**
   * Determines the value of the approval required indicator.
   *
   * @return an indicator of whether approval is required or not for this
   * service offering
   */
  public boolean isApprovalRequired();

  // ___________________________________________________________________________
  /**
   * Sets the value of the approval required indicator.
   *
   * @param value
   * a flag to indicate whether approval is required or not for this
   * service offering
   */
  public void setApprovalRequired(boolean value);

  // ___________________________________________________________________________
  /**
   * Sets the number of units required.
   *
   * @param value
   * The number of units required.
   */
  public void setUnitsRequired(int value);

  // ___________________________________________________________________________
  /**
   * Retrieves the service offering for this training.
   *
   * @return The service offering for this training.
   */
  public ServiceOffering getServiceOffering();

  // ___________________________________________________________________________
  /**
   * Sets the service offering for this training.
   *
   * @param value
   * The service offering for this training.
   */
  public void setServiceOffering(long value);

  // ___________________________________________________________________________
  /**
   * Retrieves the training for this training service offering.
   *
   * @return The training for this training service offering.
   */
  public Training getTraining();

  // ___________________________________________________________________________
  /**
   * Sets the training that is the subject of this service offering.
   *
   * @param value
   * The training for this training service offering.
   */
  public void setTraining(long value);

  // ___________________________________________________________________________
  /**
   * TrainingServiceOffering events to be notified on insert.
   */
  public interface TrainingServiceOfferingInsertEvents {

    /**
     * Pre Insert event method will be invoked before the {@link TrainingServiceOffering} be inserted.
     *
     * @param trainingServiceOffering
     *          instance of {@link TrainingServiceOfferingAccessor} which is going to be inserted.
     *
     * @throws InformationalException if event call has encountered validation error.
     */
    void preInsert(TrainingServiceOfferingAccessor trainingServiceOffering) throws InformationalException;

    /**
     * Post Insert event method will be invoked after the {@link TrainingServiceOffering} be inserted.
     *
     * @param trainingServiceOffering
     *          instance of {@link TrainingServiceOfferingAccessor} which has been inserted.
     *
     * @throws InformationalException if event call has encountered validation error.
     */
    void postInsert(TrainingServiceOfferingAccessor trainingServiceOffering) throws InformationalException;
  }

  /**
   * TrainingServiceOffering events to be notified on modify.
   */
  public interface TrainingServiceOfferingModifyEvents {

    /**
     * Pre modify event method will be invoked before modification of the training service offering.
     *
     * @param trainingServiceOffering
     *          instance of {@link TrainingServiceOfferingAccessor} which is going to be modified.
     *
     * @throws InformationalException if event call has encountered validation error.
     */
    void preModify(TrainingServiceOfferingAccessor trainingServiceOffering) throws InformationalException;

    // ___________________________________________________________________________
    /**
     * Post modify event method will be invoked after modification of the training service offering.
     *
     * @param trainingServiceOffering
     *          instance of {@link TrainingServiceOfferingAccessor} which has been modified.
     *
     * @throws InformationalException if event call has encountered validation error.
     */

    void postModify(TrainingServiceOfferingAccessor trainingServiceOffering) throws InformationalException;
  }

}
