package norvora.training.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Data access interface for Training Program. Default implementation is
 * {@link TrainingProgramDAOImpl}.
 */
@ImplementedBy(TrainingProgramDAOImpl.class)
public interface TrainingProgramDAO extends StandardDAO<TrainingProgram> {

  /**
   * Searches for training program based on the supplied concern role,
   * managed-through-agency flag and record status.
   */
  public Set<TrainingProgram> searchBy(Long concernRoleID, Boolean managedThroughAgency, RECORDSTATUSEntry status);
  
  /**
   * Searches for training program based on the supplied Training.
   */
  public Set<TrainingProgram> searchBy(Training training);
  
  /**
   * Get the active training program given the Training
   */
  public Set<TrainingProgram> getActiveTrainingProgramsByTraining(Training training);
}
