package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * The details of from which a record can be inserted or modified.
 */
public final class LicenseServiceOfferingLinkDtls
  extends Struct<LicenseServiceOfferingLinkDtls> {

  // ___________________________________________________________________________
  /**
   * Primary key.
   */
  public long licenseServiceOfferingLinkID = 0;

  // ___________________________________________________________________________
  /**
   * ID of license.
   */
  public long licenseID = 0;

  // ___________________________________________________________________________
  /**
   * ID of service offering.
   */
  public long serviceOfferingID = 0;

  // ___________________________________________________________________________
  /**
   * Version number.
   */
  public int versionNo = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 1215607275L;

}
