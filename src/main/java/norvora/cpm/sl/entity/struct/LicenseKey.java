/*
 * Carries one licenseID, matching the identifier field of LicenseDtls, starting at zero.
 */
package norvora.cpm.sl.entity.struct;

public final class LicenseKey extends
  norvora.util.type.struct.Struct<LicenseKey> {

  public long licenseID;

  public LicenseKey() {

    super();

    this.licenseID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
