/*
 * Carries only a licenseType string, the same field as in LicenseTrainingRequirementDtls. It
 * starts empty, not null.
 */
package norvora.cpm.sl.entity.struct;

public final class LicenceTrainReqLicenseTypeIdx extends
  norvora.util.type.struct.Struct<LicenceTrainReqLicenseTypeIdx> {

  public String licenseType;

  public LicenceTrainReqLicenseTypeIdx() {

    super();

    this.licenseType = "";

  }

  private static final long serialVersionUID = -1726826593L;

}
