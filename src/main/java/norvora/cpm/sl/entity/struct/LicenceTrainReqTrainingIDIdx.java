/*
 * Carries only a trainingID, matching the field of LicenseTrainingRequirementDtls, and starts it
 * at zero.
 */
package norvora.cpm.sl.entity.struct;

public final class LicenceTrainReqTrainingIDIdx extends
  norvora.util.type.struct.Struct<LicenceTrainReqTrainingIDIdx> {

  public long trainingID;

  public LicenceTrainReqTrainingIDIdx() {

    super();

    this.trainingID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
