package norvora.training.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.TRAININGPROGRAMPARTYSTATUSEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.type.DateTime;

/**
 * This entity represents the status history of a member of a training program.
 * It assists in the identification of previous states of the member.
 */
@ImplementedBy(TrainingStatusHistoryImpl.class)
public interface TrainingStatusHistory
  extends TrainingStatusHistoryAccessor, Insertable,
  OptimisticLockModifiable {

  /**
   * Sets the TrainingProgramMember field.
   *
   * @param trainingProgramMember
   */
  public void setTrainingProgramMember(
    TrainingProgramMember trainingProgramMember);

  /**
   * Sets the statusDateTime field.
   *
   * @param statusDateTime
   */
  public void setStatusDateTime(DateTime statusDateTime);

  /**
   * Sets the status attribute
   *
   * @param status
   */
  public void setStatus(TRAININGPROGRAMPARTYSTATUSEntry status);

  /**
   * Sets the userName attribute
   *
   * @param userName
   */
  public void setUserName(String userName);

}
