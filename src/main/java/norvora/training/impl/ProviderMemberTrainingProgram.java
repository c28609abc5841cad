/*
 * Provider flavour of a training program member, adding a provider-scoped approval operation.
 */
package norvora.training.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Guice supplies ProviderMemberTrainingProgramImpl by default.
 */
@ImplementedBy(ProviderMemberTrainingProgramImpl.class)
public interface ProviderMemberTrainingProgram extends TrainingProgramMember {

  /**
   * keyVersionDetails.id must name the provider to check.
   */
  void approveProviderMemberTrainingProgram(KeyVersionDetails keyVersionDetails,
    TrainingProgramMember trainingProgramMember)
    throws InformationalException, AppException;

}
