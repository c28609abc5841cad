package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Reads and makes {@link ProviderParty} entities.
 */
@ImplementedBy(ProviderPartyDAOImpl.class)
public interface ProviderPartyDAO extends StandardDAO<ProviderParty> {

  /**
   * Returns the parties of a provider.
   *
   * @param provider the provider.
   * @return the provider's parties, in every state.
   */
  Set<ProviderParty> searchBy(Provider provider);
}
