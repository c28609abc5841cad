package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.training.impl.Training;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Reads and makes {@link LicenseTrainingRequirement} entities.
 */
@ImplementedBy(LicenseTrainingRequirementDAOImpl.class)
public interface LicenseTrainingRequirementDAO extends StandardDAO<LicenseTrainingRequirement> {

  /**
   * Returns the active license training requirements of a training: those not removed.
   *
   * @param training the training.
   * @return the active requirements that name the training.
   */
  Set<LicenseTrainingRequirement> getActiveLicenseTrainingRequirementsByTraining(
    Training training);

  /**
   * Returns the license training requirements of a license type, in every state.
   *
   * @param licenseType the license type.
   * @return the requirements of the license type.
   */
  Set<LicenseTrainingRequirement> searchByLicenseType(LicenseTypeEntry licenseType);
}
