package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct for passing the details of an License ID and a providers concern role
 * id
 *
 */
public final class LicenseIDProviderKey extends Struct<LicenseIDProviderKey> {

  /** The key of the related License */
  public long licenseID = 0;

  /** This is the primary key for the provider record */
  public long providerConcernRoleID = 0;

  /**
   * Both keys default to zero; this UID value also appears in another struct, which is harmless
   * since UIDs are per class.
   */
  private static final long serialVersionUID = -1666718318L;
}
