package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.ProviderGroupAssociate;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Reads and makes {@link ContractVersionProviderGroupAssociate} entities.
 */
@ImplementedBy(ContractVersionProviderGroupAssociateDAOImpl.class)
public interface ContractVersionProviderGroupAssociateDAO
  extends StandardDAO<ContractVersionProviderGroupAssociate> {

  /**
   * Returns the provider group associate links of a contract version.
   *
   * @param contractVersion the contract version.
   * @return its links.
   */
  Set<ContractVersionProviderGroupAssociate> searchBy(ContractVersion contractVersion);

  /**
   * Returns the contract version links of a provider group associate.
   *
   * @param providerGroupAssociate the provider group associate.
   * @return its links.
   */
  Set<ContractVersionProviderGroupAssociate> searchBy(
    ProviderGroupAssociate providerGroupAssociate);
}
