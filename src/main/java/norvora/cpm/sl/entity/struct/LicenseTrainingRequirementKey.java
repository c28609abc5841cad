/*
 * Carries one licenseTrainingRequirementID, the identifier field of
 * LicenseTrainingRequirementDtls, which stays zero until a caller fills it in.
 */
package norvora.cpm.sl.entity.struct;

public final class LicenseTrainingRequirementKey extends
  norvora.util.type.struct.Struct<LicenseTrainingRequirementKey> {

  public long licenseTrainingRequirementID;

  public LicenseTrainingRequirementKey() {

    super();

    this.licenseTrainingRequirementID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
