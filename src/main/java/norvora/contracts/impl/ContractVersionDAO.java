package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.ProviderOrganization;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Reads contract versions of every kind: each one is read by the DAO of its contract type, so
 * a flat rate contract comes back as a {@link FlatRateContract}.
 */
@ImplementedBy(ContractVersionDAOImpl.class)
public interface ContractVersionDAO extends StandardDAO<ContractVersion> {

  /**
   * Returns every contract version.
   *
   * @return all contract versions, in every state.
   */
  Set<ContractVersion> readAll();

  /**
   * Returns the contract versions held with a provider organization.
   *
   * @param providerOrganization the provider or provider group.
   * @return its contract versions, in every state.
   */
  Set<ContractVersion> searchBy(ProviderOrganization providerOrganization);

  /**
   * Returns the versions of a contract.
   *
   * @param cpmContract the contract.
   * @return its versions, in every state.
   */
  Set<ContractVersion> searchBy(CPMContract cpmContract);
}
