/*
 * Looks up license renewal records through one static adapter shared by every instance of this
 * Guice singleton; the base DAO gets that adapter at construction, and searches wrap the adapter's
 * rows in a set with newSet.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.LicenseRenewalAdapter;
import norvora.cpm.sl.struct.LicenseRenewalDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Data access object for the {@link LicenseRenewalImpl} entity.
 *
 */
@Singleton
public class LicenseRenewalDAOImpl extends
  StandardDAOImpl<LicenseRenewal, LicenseRenewalDtls>
  implements LicenseRenewalDAO {

  /** The adapter used to access the persistence layer */
  final protected static LicenseRenewalAdapter adapter = new LicenseRenewalAdapter();

  // ___________________________________________________________________________
  /**
   * Default constructor.
   */
  protected LicenseRenewalDAOImpl() {

    super(adapter, LicenseRenewal.class);
  }

  // ___________________________________________________________________________
  @Override
  public Set<LicenseRenewal> searchByLicense(License license) {
    // The license must not be null, and its ID must be a Long, or this cast throws.
    return newSet(adapter.searchByLicenseID((Long) license.getID()));
  }
}
