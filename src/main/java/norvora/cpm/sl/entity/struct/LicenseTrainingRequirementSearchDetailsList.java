/*
 * Groups LicenseTrainingRequirementSearchDetails results in the final dtls list. The Class
 * argument records the element type, which generic erasure would otherwise lose at run time.
 */
package norvora.cpm.sl.entity.struct;

public final class LicenseTrainingRequirementSearchDetailsList extends
  norvora.util.type.struct.Struct<LicenseTrainingRequirementSearchDetailsList> {

  public final norvora.util.type.ValueList<LicenseTrainingRequirementSearchDetails> dtls = new norvora.util.type.ValueList<LicenseTrainingRequirementSearchDetails>(
    LicenseTrainingRequirementSearchDetails.class);

  public LicenseTrainingRequirementSearchDetailsList() {

    super();

  }

  private static final long serialVersionUID = 504878023L;

}
