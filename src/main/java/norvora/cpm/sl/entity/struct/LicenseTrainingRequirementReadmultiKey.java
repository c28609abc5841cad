/*
 * Carries only licenseType, matching the field in LicenseTrainingRequirementDtls, as a
 * single-field lookup value over requirement rows.
 */
package norvora.cpm.sl.entity.struct;

public final class LicenseTrainingRequirementReadmultiKey extends
  norvora.util.type.struct.Struct<LicenseTrainingRequirementReadmultiKey> {

  public String licenseType;

  public LicenseTrainingRequirementReadmultiKey() {

    super();

    this.licenseType = "";

  }

  private static final long serialVersionUID = -1726826593L;

}
