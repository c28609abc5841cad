package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.List;
import java.util.Set;

/**
 * Reads and makes {@link License} entities.
 */
@ImplementedBy(LicenseDAOImpl.class)
public interface LicenseDAO extends StandardDAO<License> {

  /**
   * Returns every license.
   *
   * @return all licenses, in every state.
   */
  Set<License> readAll();

  /**
   * Returns the licenses issued to a provider.
   *
   * @param provider the provider.
   * @return the provider's licenses, in every state.
   */
  Set<License> searchLicensesByProvider(Provider provider);

  /**
   * Returns the licenses issued to a provider of a type.
   *
   * @param provider the provider.
   * @param licenseType the license type.
   * @return the provider's licenses of that type, in every state.
   */
  Set<License> searchLicensesByProviderAndType(Provider provider, LicenseTypeEntry licenseType);

  /**
   * Returns the approved licenses of a type issued to a provider, by issue date.
   *
   * @param providerID the provider's concern role ID.
   * @param licenseType the license type code.
   * @return the approved licenses of that type.
   */
  List<License> searchApprovedLicencesByProviderAndType(Long providerID, String licenseType);
}
