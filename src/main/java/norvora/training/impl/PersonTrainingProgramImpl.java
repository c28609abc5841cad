/*
 * Person training program member that is also its own approval strategy, approving without lookup
 * or security checks.
 */
package norvora.training.impl;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * It shares member behaviour through TrainingProgramMemberImpl.
 */
public class PersonTrainingProgramImpl extends TrainingProgramMemberImpl
implements PersonTrainingProgram, ApprovePersonTrainingProgramStrategy {

  protected PersonTrainingProgramImpl() {

  }

  @Override
  public void approvePersonTrainingProgram(KeyVersionDetails keyVersionDetails,
    TrainingProgramMember trainingProgramMember)
    throws InformationalException, AppException {
    // The member passed in is approved, not necessarily this instance; keyVersionDetails.id is
    // unused.
    trainingProgramMember.approve(keyVersionDetails.version);
  }

}
