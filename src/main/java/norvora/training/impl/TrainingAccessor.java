package norvora.training.impl;

import norvora.provider.impl.TrainingTypeEntry;
import norvora.util.persistence.StandardEntity;

/**
 * Accessor interface for training
 */
public interface TrainingAccessor extends StandardEntity {

  /**
   * Get the training type
   *
   * @return The training type
   */
  public TrainingTypeEntry getTrainingType();

}
