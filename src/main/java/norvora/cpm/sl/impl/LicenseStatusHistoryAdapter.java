package norvora.cpm.sl.impl;

import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.fact.LicenseStatusHistoryFactory;
import norvora.cpm.sl.struct.LicenseStatusHistoryDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The LicenseStatusHistory table as the DAOs use it: rows inserted, read, modified and removed by
 * their licenseStatusHistoryID, and the named reads of the DAOs, each answered by the operation
 * of the same name of the generated LicenseStatusHistory entity, with the values given as its
 * key.
 */
public class LicenseStatusHistoryAdapter extends EntityAdapter<LicenseStatusHistoryDtls> {

  /**
   * The adapter of the LicenseStatusHistory table.
   */
  public LicenseStatusHistoryAdapter() {

    // Table name, row class and key column. The key column must be a field of
    // LicenseStatusHistoryDtls.
    super("LicenseStatusHistory", LicenseStatusHistoryDtls.class, "licenseStatusHistoryID");
  }

  /**
   * The rows of the entity's searchByLicenseID search.
   *
   * @param licenseID the licenseID value of the search key
   * @return the rows found, in the order of the search
   */
  public LicenseStatusHistoryDtls[] searchByLicenseID(final long licenseID) {

    final LicenseKey key = new LicenseKey();
    key.licenseID = licenseID;
    try {
      // The checked InformationalException is wrapped in an unchecked AppRuntimeException, so
      // callers of the DAO need not handle it.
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
  protected norvora.cpm.sl.intf.LicenseStatusHistory entity() {

    // A new entity instance on each call.
    return LicenseStatusHistoryFactory.newInstance();
  }
}
