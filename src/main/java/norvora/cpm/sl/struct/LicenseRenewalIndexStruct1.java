package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Service license renewal index
 */
public final class LicenseRenewalIndexStruct1
  extends Struct<LicenseRenewalIndexStruct1> {

  // ___________________________________________________________________________
  /**
   * Field representing the LicenseID
   */
  public long licenseID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
