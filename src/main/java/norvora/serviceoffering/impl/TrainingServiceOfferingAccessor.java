package norvora.serviceoffering.impl;

import norvora.training.impl.TrainingAccessor;
import norvora.util.persistence.StandardEntity;

/**
 * Read access to {@link TrainingServiceOffering}.
 */
public interface TrainingServiceOfferingAccessor extends StandardEntity {

  /**
   * Returns the number of units required.
   *
   * @return The number of units required.
   */
  public int getUnitsRequired();

  /**
   * Returns service offering accessor.
   *
   * @return The service offering for this training.
   */
  public ServiceOfferingAccessor getServiceOffering();

  /**
   * Returns the training accessor.
   *
   * @return The training for this training service offering.
   */
  public TrainingAccessor getTraining();

}
