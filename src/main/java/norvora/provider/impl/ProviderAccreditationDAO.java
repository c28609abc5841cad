package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Reads and makes {@link ProviderAccreditation} entities.
 */
@ImplementedBy(ProviderAccreditationDAOImpl.class)
public interface ProviderAccreditationDAO extends StandardDAO<ProviderAccreditation> {

  /**
   * Returns the accreditations of a provider.
   *
   * @param provider the provider.
   * @return the provider's accreditations, in every state.
   */
  Set<ProviderAccreditation> searchBy(Provider provider);
}
