package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.participant.impl.ConcernRole;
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

  /**
   * Returns the parties of a provider or a provider group.
   *
   * @param organization the provider or provider group.
   * @return its parties, in every state.
   */
  Set<ProviderParty> searchByOrganization(ProviderOrganization organization);

  /**
   * Returns the memberships of a participant in providers and provider groups.
   *
   * @param party the participant.
   * @return the participant's memberships, in every state, earliest first.
   */
  Set<ProviderParty> searchByParty(ConcernRole party);
}
