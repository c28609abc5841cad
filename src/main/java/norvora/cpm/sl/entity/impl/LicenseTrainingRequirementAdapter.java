package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The LicenseTrainingRequirement table as the DAOs use it: rows inserted, read, modified and
 * removed by their licenseTrainingRequirementID, and the named reads of the DAOs, answered by
 * matching the columns named.
 */
public class LicenseTrainingRequirementAdapter
  extends EntityAdapter<LicenseTrainingRequirementDtls> {

  /**
   * The adapter of the LicenseTrainingRequirement table.
   */
  public LicenseTrainingRequirementAdapter() {

    // The inherited row operations key on licenseTrainingRequirementID.
    super("LicenseTrainingRequirement", LicenseTrainingRequirementDtls.class,
      "licenseTrainingRequirementID");
  }

  /**
   * The requirements of a training with a status.
   *
   * @param trainingID the training ID
   * @param status the requirement status code
   * @return the rows found
   */
  public LicenseTrainingRequirementDtls[] searchByTrainingAndStatus(final long trainingID,
    final String status) {

    // The inherited search takes the read name, then column and value pairs, with no sort
    // argument. No order is asked for here.
    return search("searchByTrainingAndStatus", "trainingID", trainingID, "status", status);
  }

  /**
   * The requirements of a license type.
   *
   * @param licenseType the license type code
   * @return the rows found
   */
  public LicenseTrainingRequirementDtls[] searchByLicenceType(final String licenseType) {

    // The read name keeps the method's spelling, Licence, while the column it matches is
    // licenseType.
    return search("searchByLicenceType", "licenseType", licenseType);
  }
}
