/*
 * Maps rows of the LicenseTrainingRequirement table to LicenseTrainingRequirement entities. The
 * one static adapter runs the table queries, and newSet turns each row set it returns into
 * entities. Lookups go either by a training's ID together with the active status code, or by a
 * license type's code.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.LicenseTrainingRequirementAdapter;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementDtls;
import norvora.training.impl.Training;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Reads and makes {@link LicenseTrainingRequirement} entities from the
 * LicenseTrainingRequirement table.
 */
@Singleton
public class LicenseTrainingRequirementDAOImpl
  extends StandardDAOImpl<LicenseTrainingRequirement, LicenseTrainingRequirementDtls>
  implements LicenseTrainingRequirementDAO {

  /** The adapter of the LicenseTrainingRequirement table. */
  protected static final LicenseTrainingRequirementAdapter adapter =
    new LicenseTrainingRequirementAdapter();

  /**
   * Constructor for the injector.
   */
  protected LicenseTrainingRequirementDAOImpl() {

    // The adapter is static, so it already exists when it is passed to the base DAO before the
    // instance is built.
    super(adapter, LicenseTrainingRequirement.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<LicenseTrainingRequirement> getActiveLicenseTrainingRequirementsByTraining(
    final Training training) {

    // Only rows holding the ACTIVE status code are returned, so removed requirements are left out.
    return newSet(adapter.searchByTrainingAndStatus(training.getID(),
      TrainingRequirementStatusEntry.ACTIVE.getCode()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<LicenseTrainingRequirement> searchByLicenseType(
    final LicenseTypeEntry licenseType) {

    // This query has no status filter, so removed requirements come back as well.
    return newSet(adapter.searchByLicenceType(licenseType.getCode()));
  }
}
