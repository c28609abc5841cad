package norvora.cpm.sl.impl;

import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.fact.LicenseRenewalFactory;
import norvora.cpm.sl.struct.LicenseRenewalDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The LicenseRenewal table as the DAOs use it: rows inserted, read, modified and removed by their
 * licenseRenewalID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated LicenseRenewal entity, with the values given as its key.
 */
public class LicenseRenewalAdapter extends EntityAdapter<LicenseRenewalDtls> {

  /**
   * The adapter of the LicenseRenewal table.
   */
  public LicenseRenewalAdapter() {

    // Table name, row class and key column. The key column must be a field of LicenseRenewalDtls.
    super("LicenseRenewal", LicenseRenewalDtls.class, "licenseRenewalID");
  }

  /**
   * The rows of the entity's searchByLicenseID search.
   *
   * @param licenseID the licenseID value of the search key
   * @return the rows found, in the order of the search
   */
  public LicenseRenewalDtls[] searchByLicenseID(final long licenseID) {

    final LicenseKey key = new LicenseKey();
    key.licenseID = licenseID;
    try {
      // The checked InformationalException is wrapped in an unchecked AppRuntimeException, so the
      // method declares no exceptions to its DAO callers.
      return entity().searchByLicenseID(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.LicenseRenewal entity() {

    // A new entity instance on each call; the adapter holds none.
    return LicenseRenewalFactory.newInstance();
  }
}
