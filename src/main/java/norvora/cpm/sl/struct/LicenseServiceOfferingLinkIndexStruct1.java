package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Index on serviceOfferingID, licenseID.
 */
public final class LicenseServiceOfferingLinkIndexStruct1
  extends Struct<LicenseServiceOfferingLinkIndexStruct1> {

  // ___________________________________________________________________________
  /**
   * ID of service offering.
   */
  public long serviceOfferingID = 0;

  // ___________________________________________________________________________
  /**
   * ID of license.
   */
  public long licenseID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = -1666718318L;

}
