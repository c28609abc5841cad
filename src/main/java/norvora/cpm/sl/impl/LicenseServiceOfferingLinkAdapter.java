package norvora.cpm.sl.impl;

import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.fact.LicenseServiceOfferingLinkFactory;
import norvora.cpm.sl.struct.LicenseServiceOfferingLinkDtls;
import norvora.cpm.sl.struct.SearchDuplicateServiceOfferingForLicenseKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The LicenseServiceOfferingLink table as the DAOs use it: rows inserted, read, modified and
 * removed by their licenseServiceOfferingLinkID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated LicenseServiceOfferingLink entity, with the
 * values given as its key.
 */
public class LicenseServiceOfferingLinkAdapter extends
  EntityAdapter<LicenseServiceOfferingLinkDtls> {

  /**
   * The adapter of the LicenseServiceOfferingLink table.
   */
  public LicenseServiceOfferingLinkAdapter() {

    // Table name, row class and key column. The key column must be a field of
    // LicenseServiceOfferingLinkDtls.
    super("LicenseServiceOfferingLink",
      LicenseServiceOfferingLinkDtls.class, "licenseServiceOfferingLinkID");
  }

  /**
   * The rows of the entity's searchByLicenseID search.
   *
   * @param licenseID the licenseID value of the search key
   * @return the rows found, in the order of the search
   */
  public LicenseServiceOfferingLinkDtls[] searchByLicenseID(final long licenseID) {

    final LicenseKey key = new LicenseKey();
    key.licenseID = licenseID;
    try {
      // The checked InformationalException is wrapped unchecked, so DAO callers need not declare
      // it.
      return entity().searchByLicenseID(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchDuplicateServiceOfferingForLicense search.
   *
   * @param licenseID the licenseID value of the search key
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public LicenseServiceOfferingLinkDtls[] searchDuplicateServiceOfferingForLicense(
    final long licenseID, final long serviceOfferingID) {

    // Both values must be set. The search matches rows of this license with this service offering,
    // and an empty result means no such link exists yet.
    final SearchDuplicateServiceOfferingForLicenseKey key =
      new SearchDuplicateServiceOfferingForLicenseKey();
    key.licenseID = licenseID;
    key.serviceOfferingID = serviceOfferingID;
    try {
      // Wrapped unchecked like searchByLicenseID.
      return entity().searchDuplicateServiceOfferingForLicense(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.LicenseServiceOfferingLink entity() {

    // A new entity instance on each call.
    return LicenseServiceOfferingLinkFactory.newInstance();
  }
}
