package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Reads and makes {@link ProviderBackgroundCheck} entities.
 */
@ImplementedBy(ProviderBackgroundCheckDAOImpl.class)
public interface ProviderBackgroundCheckDAO extends StandardDAO<ProviderBackgroundCheck> {

  /**
   * Returns the background checks of the members of a provider.
   *
   * @param provider the provider.
   * @return the background checks, in every state.
   */
  Set<ProviderBackgroundCheck> searchBy(Provider provider);
}
