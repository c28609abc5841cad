package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Data access object for licenseRenewal entity.
 */
@ImplementedBy(LicenseRenewalDAOImpl.class)
public interface LicenseRenewalDAO extends StandardDAO<LicenseRenewal> {

  /**
   * Searches for the renewal history of a given license.
   *
   * @param license The license for which to find the renewal history.
   *
   * @return The renewal history.
   */
  public Set<LicenseRenewal> searchByLicense(License license);
}
