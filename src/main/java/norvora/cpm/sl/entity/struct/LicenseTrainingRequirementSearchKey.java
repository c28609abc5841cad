/*
 * Pairs a concernRoleID with a licenseStatus, which matches the LicenseDtls field of that name, as
 * criteria for the requirement search.
 */
package norvora.cpm.sl.entity.struct;

public final class LicenseTrainingRequirementSearchKey extends
  norvora.util.type.struct.Struct<LicenseTrainingRequirementSearchKey> {

  public long concernRoleID;

  public String licenseStatus;

  public LicenseTrainingRequirementSearchKey() {

    super();

    this.concernRoleID = 0L;
    this.licenseStatus = "";

  }

  private static final long serialVersionUID = 137040931L;

}
