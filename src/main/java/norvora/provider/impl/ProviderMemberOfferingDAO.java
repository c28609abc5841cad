package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Reads and makes {@link ProviderMemberOffering} entities.
 */
@ImplementedBy(ProviderMemberOfferingDAOImpl.class)
public interface ProviderMemberOfferingDAO extends StandardDAO<ProviderMemberOffering> {

  /**
   * Returns the offerings assigned to a provider member.
   *
   * @param providerPartyID the ID of the provider party.
   * @return the assignments, in every state.
   */
  Set<ProviderMemberOffering> searchByProviderParty(Long providerPartyID);
}
