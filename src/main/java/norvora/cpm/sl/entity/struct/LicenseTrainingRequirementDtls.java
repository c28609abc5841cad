/*
 * Holds one licence training requirement row: its id, the trainingID and licenseType it links,
 * completion, removal reason and status strings, and a version number. Every string starts empty.
 */
package norvora.cpm.sl.entity.struct;

public final class LicenseTrainingRequirementDtls extends
  norvora.util.type.struct.Struct<LicenseTrainingRequirementDtls> {

  public long licenseTrainingRequirementID;

  public long trainingID;

  public String licenseType;

  public String completion;

  public String removalReason;

  public String status;

  public int versionNo;

  public LicenseTrainingRequirementDtls() {

    super();

    this.licenseTrainingRequirementID = 0L;
    this.trainingID = 0L;
    this.licenseType = "";
    this.completion = "";
    this.removalReason = "";
    this.status = "";
    this.versionNo = 0;

  }

  private static final long serialVersionUID = 1180186978L;

}
