package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.LicenseDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The License table as the DAOs use it: rows inserted, read, modified and removed by their
 * licenseID, and the named reads of the DAOs, answered by matching the columns named.
 */
public class LicenseAdapter extends EntityAdapter<LicenseDtls> {

  /**
   * The adapter of the License table.
   */
  public LicenseAdapter() {

    super("License", LicenseDtls.class, "licenseID");
  }

  /**
   * The licenses of a provider, latest expiry first.
   *
   * @param providerConcernRoleID the provider's concern role ID
   * @return the rows found
   */
  public LicenseDtls[] searchLicensesByProvider(final long providerConcernRoleID) {

    // The arguments are the read name, the sort, then column and value pairs. The sort string may
    // carry a direction, so the latest expirationDate comes first.
    return searchOrdered("searchLicensesByProvider", "expirationDate DESC",
      "providerConcernRoleID", providerConcernRoleID);
  }

  /**
   * The licenses of a provider of a type.
   *
   * @param providerConcernRoleID the provider's concern role ID
   * @param licenseType the license type code
   * @return the rows found
   */
  public LicenseDtls[] searchLicencesByProviderAndType(final long providerConcernRoleID,
    final String licenseType) {

    // The read name keeps the method's spelling, Licences, while the column stays licenseType.
    // Rows sort on dateIssued with no direction given.
    return searchOrdered("searchLicencesByProviderAndType", "dateIssued",
      "providerConcernRoleID", providerConcernRoleID, "licenseType", licenseType);
  }

  /**
   * The licenses of a provider of a type with a status.
   *
   * @param providerConcernRoleID the provider's concern role ID
   * @param licenseType the license type code
   * @param licenseStatus the license status code
   * @return the rows found
   */
  public LicenseDtls[] searchByProviderTypeAndStatus(final long providerConcernRoleID,
    final String licenseType, final String licenseStatus) {

    // There are three column and value pairs, and a row must match all of them to be returned.
    return searchOrdered("searchByProviderTypeAndStatus", "dateIssued",
      "providerConcernRoleID", providerConcernRoleID, "licenseType", licenseType,
      "licenseStatus", licenseStatus);
  }
}
