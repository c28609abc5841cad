/*
 * Groups LicenseTrainingRequirementDtls rows in the final dtls list. The element class is passed
 * in because Java erases the type argument at run time.
 */
package norvora.cpm.sl.entity.struct;

public final class LicenseTrainingRequirementDtlsList extends
  norvora.util.type.struct.Struct<LicenseTrainingRequirementDtlsList> {

  public final norvora.util.type.ValueList<LicenseTrainingRequirementDtls> dtls = new norvora.util.type.ValueList<LicenseTrainingRequirementDtls>(
    LicenseTrainingRequirementDtls.class);

  public LicenseTrainingRequirementDtlsList() {

    super();

  }

  private static final long serialVersionUID = 1577907845L;

}
