package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Provider's license search by license type specified
 */
public final class SearchLicenseProviderAndTypeKey extends Struct<SearchLicenseProviderAndTypeKey> {

  /** The providerConcernRoleID to refine search */
  public long providerConcernRoleID;

  /** The licenseType to refine search */
  public String licenseType;

  private static final long serialVersionUID = 137040931L;

  /**
   * The provider ID starts at zero and the license type starts empty.
   */
  public SearchLicenseProviderAndTypeKey () {

    providerConcernRoleID = 0L;
    licenseType = "";
  }
}
