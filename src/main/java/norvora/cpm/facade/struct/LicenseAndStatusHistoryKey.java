package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct for passing the details of a providers licensing and license status
 * history
 */
public final class LicenseAndStatusHistoryKey
  extends Struct<LicenseAndStatusHistoryKey> {

  /** The key of the related License */
  public long licenseID = 0;

  /** The Key of the LicenseStatusHistory entity */
  public long licenseStatusHistoryID = 0;

  /**
   * Both keys default to zero; the UID value is shared with another struct, which is harmless
   * since UIDs are per class.
   */
  private static final long serialVersionUID = -1666718318L;
}
