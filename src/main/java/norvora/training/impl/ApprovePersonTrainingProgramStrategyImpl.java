/*
 * Default person approval strategy: it approves the member at the client-supplied version with no
 * entity lookup or security check.
 */
package norvora.training.impl;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

public class ApprovePersonTrainingProgramStrategyImpl implements
  ApprovePersonTrainingProgramStrategy {

  public ApprovePersonTrainingProgramStrategyImpl() {
    // The instance may be created with new rather than by Guice, so it asks the global injector to
    // populate its members itself.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Default implementation
   */
  @Override
  public void approvePersonTrainingProgram(KeyVersionDetails keyVersionDetails,
    TrainingProgramMember trainingProgramMember)
    throws InformationalException, AppException {
    // Only the version from keyVersionDetails is used; its id is ignored on this path.
    trainingProgramMember.approve(keyVersionDetails.version);
  }
}
