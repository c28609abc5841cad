/*
 * Pairs providerConcernRoleID with licenseType, the same two fields as in LicenseDtls, as a
 * two-part lookup value for licence rows.
 */
package norvora.cpm.sl.entity.struct;

public final class LicenseIndexStruct1 extends
  norvora.util.type.struct.Struct<LicenseIndexStruct1> {

  public long providerConcernRoleID;

  public String licenseType;

  public LicenseIndexStruct1() {

    super();

    this.providerConcernRoleID = 0L;
    this.licenseType = "";

  }

  private static final long serialVersionUID = 137040931L;

}
