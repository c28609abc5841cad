package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * This struct is used to store a comments and versions number for discard and
 * reactivate operations on the LicenseStatusHistory entity.
 *
 *
 */
public final class LicenseProviderAndVersionNumberKey
  extends Struct<LicenseProviderAndVersionNumberKey> {

  /** The key of the related License */
  public long licenseID = 0;

  /** This is the primary key for the provider record */
  public long providerConcernRoleID = 0;

  /** Comments relating to the status history object. */
  public String comments = "";

  /** Version number of the status history object for concurrency control. */
  public int versionNo = 0;

  /**
   * The version number is carried with the key for concurrency control, so it must match the
   * stored record's current version when passed back.
   */
  private static final long serialVersionUID = 2111313591L;
}
