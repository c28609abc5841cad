/*
 * Person flavour of a training program member, adding an approval operation.
 */
package norvora.training.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Guice supplies PersonTrainingProgramImpl by default.
 */
@ImplementedBy(PersonTrainingProgramImpl.class)
public interface PersonTrainingProgram extends TrainingProgramMember {

  /**
   * The member to approve is passed explicitly and may differ from this object.
   */
  void approvePersonTrainingProgram(KeyVersionDetails keyVersionDetails,
    TrainingProgramMember trainingProgramMember)
    throws InformationalException, AppException;

}
