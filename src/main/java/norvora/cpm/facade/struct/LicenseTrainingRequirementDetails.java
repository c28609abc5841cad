package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementDtls;
import norvora.util.type.struct.Struct;

/**
 * Struct to store details about a license requirement combined with the name
 * of the training.
 *
 *
 */
public final class LicenseTrainingRequirementDetails
  extends Struct<LicenseTrainingRequirementDetails> {

  /**
   * The name of the training.
   */
  public String trainingName = "";

  /** The details of the LicenseTrainingRequirement record. */
  public LicenseTrainingRequirementDtls dtls =
    new LicenseTrainingRequirementDtls();

  /**
   * The nested requirement details are created eagerly, so they are never null; the training name
   * defaults to empty.
   */
  private static final long serialVersionUID = -1700722836L;
}
