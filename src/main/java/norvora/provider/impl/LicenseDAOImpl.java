/*
 * Turns rows of the License table, read through one shared static adapter, into License entities.
 * Each search passes the adapter's rows to the base class's newSet or newList.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.LicenseAdapter;
import norvora.cpm.sl.entity.struct.LicenseDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.List;
import java.util.Set;

/**
 * Reads and makes {@link License} entities from the License table.
 */
@Singleton
public class LicenseDAOImpl extends StandardDAOImpl<License, LicenseDtls> implements LicenseDAO {

  /** The adapter of the License table. */
  protected static final LicenseAdapter adapter = new LicenseAdapter();

  /**
   * Constructor for the injector.
   */
  protected LicenseDAOImpl() {

    super(adapter, License.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<License> readAll() {

    return newSet(adapter.readAll());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<License> searchLicensesByProvider(final Provider provider) {

    // Only the provider's ID reaches the adapter, and it is read from the argument, so a null
    // provider throws NullPointerException.
    return newSet(adapter.searchLicensesByProvider(provider.getID()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<License> searchLicensesByProviderAndType(final Provider provider,
    final LicenseTypeEntry licenseType) {

    // The type entry is reduced to its code, so the search matches the stored code string.
    return newSet(adapter.searchLicencesByProviderAndType(provider.getID(),
      licenseType.getCode()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<License> searchApprovedLicencesByProviderAndType(final Long providerID,
    final String licenseType) {

    // The status is fixed to the approved code. Unboxing the Long means a null provider ID throws
    // NullPointerException.
    return newList(adapter.searchByProviderTypeAndStatus(providerID.longValue(), licenseType,
      LicenseStatusEntry.APPROVED.getCode()));
  }
}
