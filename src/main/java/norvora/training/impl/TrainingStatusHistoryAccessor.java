package norvora.training.impl;

import norvora.codetable.impl.TRAININGPROGRAMPARTYSTATUSEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateTime;

/**
 * This entity represents the status history of a member of a training program.
 * It assists in the identification of previous states of the member.
 */

public interface TrainingStatusHistoryAccessor extends StandardEntity {

  /**
   * Gets the statusDateTime persistent attribute.
   *
   * @return statusDateTime
   */
  public DateTime getStatusDateTime();

  /**
   * Gets the status attribute
   *
   * @return the status
   */
  public TRAININGPROGRAMPARTYSTATUSEntry getStatus();

  /**
   * Gets the UserName attribute
   *
   * @return the userName
   */
  public String getUserName();

  /**
   * Gets the reference to the TrainingProgramMember.
   *
   * @return TrainingProgramMember
   */
  public TrainingProgramMemberAccessor getTrainingProgramMember();
}
