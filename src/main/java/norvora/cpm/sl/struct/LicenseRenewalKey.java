package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Service license renewal key
 */
public final class LicenseRenewalKey
  extends Struct<LicenseRenewalKey> {

  // ___________________________________________________________________________
  /**
   * Unique identifier column
   */
  public long licenseRenewalID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
