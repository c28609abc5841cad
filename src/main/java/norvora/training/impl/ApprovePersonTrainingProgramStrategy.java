/*
 * Declares the pluggable step that approves a person's training program membership, given the key
 * and version details and the member to approve.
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
 * Guice binds this interface to ApprovePersonTrainingProgramStrategyImpl unless an explicit
 * binding replaces it.
 */
@ImplementedBy(ApprovePersonTrainingProgramStrategyImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ApprovePersonTrainingProgramStrategy {

  /**
   * Implementers decide which checks run before approval.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  void approvePersonTrainingProgram(KeyVersionDetails keyVersionDetails,
    TrainingProgramMember trainingProgramMember)
    throws InformationalException, AppException;
}
