/*
 * Holds one search result row that combines a training requirement id, a training id and a licence
 * id with the training name, completion and licence type. Its trainingRequirementID is named
 * differently from licenseTrainingRequirementID in the details row.
 */
package norvora.cpm.sl.entity.struct;

public final class LicenseTrainingRequirementSearchDetails extends
  norvora.util.type.struct.Struct<LicenseTrainingRequirementSearchDetails> {

  public long trainingRequirementID;

  public long trainingID;

  public long licenseID;

  public String trainingName;

  public String trainingRequirementCompletion;

  public String licenseType;

  public LicenseTrainingRequirementSearchDetails() {

    super();

    this.trainingRequirementID = 0L;
    this.trainingID = 0L;
    this.licenseID = 0L;
    this.trainingName = "";
    this.trainingRequirementCompletion = "";
    this.licenseType = "";

  }

  private static final long serialVersionUID = 1339214384L;

}
