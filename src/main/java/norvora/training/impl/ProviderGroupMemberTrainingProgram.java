/*
 * Provider-group flavour of a training program member, adding a group-scoped approval operation.
 */
package norvora.training.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Guice supplies ProviderGroupMemberTrainingProgramImpl by default.
 */
@ImplementedBy(ProviderGroupMemberTrainingProgramImpl.class)
public interface ProviderGroupMemberTrainingProgram extends
  TrainingProgramMember {

  /**
   * keyVersionDetails.id must name the provider group to check.
   */
  void approveProviderGroupMemberTrainingProgram(
    KeyVersionDetails keyVersionDetails,
    TrainingProgramMember trainingProgramMember)
    throws InformationalException, AppException;
}
