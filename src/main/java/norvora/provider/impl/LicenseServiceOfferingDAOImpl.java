/*
 * Finds links between licenses and service offerings through one static adapter shared by every
 * instance of this Guice singleton. Each search passes the adapter plain IDs and wraps its rows in
 * a set with newSet; the duplicate search matches on both the license ID and the offering ID.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.LicenseServiceOfferingLinkAdapter;
import norvora.cpm.sl.struct.LicenseServiceOfferingLinkDtls;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Data access object for the {@link LicenseServiceOfferingImpl} entity.
 * <p>
 *
 */
@Singleton
public class LicenseServiceOfferingDAOImpl extends
  StandardDAOImpl<LicenseServiceOffering, LicenseServiceOfferingLinkDtls>
  implements LicenseServiceOfferingDAO {

  /** The adapter used to access the persistence layer */
  final protected static LicenseServiceOfferingLinkAdapter adapter = new LicenseServiceOfferingLinkAdapter();

  // ___________________________________________________________________________
  /**
   * Default constructor.
   */
  protected LicenseServiceOfferingDAOImpl() {

    super(adapter, LicenseServiceOffering.class);
  }

  @Override
  public Set<LicenseServiceOffering> searchByLicense(License license) {
    // Unboxing with longValue means a license whose ID is null throws before the adapter is
    // called.
    return newSet(
      adapter.searchByLicenseID(((Long) license.getID()).longValue()));
  }

  @Override
  public Set<LicenseServiceOffering> searchDuplicateServiceOfferingForLicense(
    License license, ServiceOffering serviceOffering) {

    // Both IDs go to the adapter as returned by getID, without the cast used in searchByLicense.
    return newSet(adapter.searchDuplicateServiceOfferingForLicense(
      license.getID(), serviceOffering.getID()));
  }

}
