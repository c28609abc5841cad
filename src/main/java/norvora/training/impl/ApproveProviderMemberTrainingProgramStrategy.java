/*
 * Declares the pluggable step that approves a provider member's training program, given the
 * provider's key and version details and the member to approve.
 */
package norvora.training.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * Guice binds this interface to ApproveProviderMemberTrainingProgramStrategyImpl unless a
 * different binding is configured.
 */
@ImplementedBy(ApproveProviderMemberTrainingProgramStrategyImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ApproveProviderMemberTrainingProgramStrategy {

  /**
   * keyVersionDetails.id names the provider whose security is checked.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  void approveProviderMemberTrainingProgram(
    KeyVersionDetails keyVersionDetails,
    TrainingProgramMember trainingProgramMember)
    throws InformationalException, AppException;

}
