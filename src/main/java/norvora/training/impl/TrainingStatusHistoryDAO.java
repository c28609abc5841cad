package norvora.training.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * DAO class for <code>TrainingStatusHistory</code>.
 */
@ImplementedBy(TrainingStatusHistoryDAOImpl.class)
public interface TrainingStatusHistoryDAO
extends StandardDAO<TrainingStatusHistory> {

  /**
   * This method retrieves the previous states of a TrainingProgramMember
   *
   * @param trainingProgramMemberID
   * @return Set of TrainingStatusHistory
   */
  Set<TrainingStatusHistory>
  getTrainingStatusHistory(Long trainingProgramMemberID);
}
