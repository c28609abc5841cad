package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure used to search by training license type.
 */
public final class SearchByTrainingLicenseTypeKey extends Struct<SearchByTrainingLicenseTypeKey> {

  /** The ID of the training. */
  public long trainingID;

  /** The license type code. */
  public String licenseType;

  /** The required status of the training for the search. */
  public String status;

  private static final long serialVersionUID = -194344766L;

  /**
   * The ID starts at zero and the license type and status start empty.
   */
  public SearchByTrainingLicenseTypeKey () {

    trainingID = 0L;
    licenseType = "";
    status = "";
  }
}
