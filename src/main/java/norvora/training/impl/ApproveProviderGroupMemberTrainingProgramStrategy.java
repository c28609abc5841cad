/*
 * Declares the pluggable step that approves a provider group member's training program, given the
 * group's key and version details and the member to approve.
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
 * Guice uses ApproveProviderGroupMemberTrainingProgramStrategyImpl as the binding unless another
 * one is configured.
 */
@ImplementedBy(ApproveProviderGroupMemberTrainingProgramStrategyImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ApproveProviderGroupMemberTrainingProgramStrategy {

  /**
   * keyVersionDetails.id identifies the provider group, not the member.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  void approveProviderGroupMemberTrainingProgram(
    KeyVersionDetails keyVersionDetails,
    TrainingProgramMember trainingProgramMember)
    throws InformationalException, AppException;

}
