package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.ProviderGroupAssociate;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.Removable;
import norvora.util.persistence.StandardEntity;

/**
 * The link of a provider group's contract version with an associate of the group it covers.
 */
@ImplementedBy(ContractVersionProviderGroupAssociateImpl.class)
public interface ContractVersionProviderGroupAssociate extends StandardEntity, Insertable,
  Removable, OptimisticLockRemovable {

  /**
   * Returns the contract version.
   *
   * @return the contract version.
   */
  ContractVersion getContractVersion();

  /**
   * Returns the provider group associate.
   *
   * @return the provider group associate.
   */
  ProviderGroupAssociate getProviderGroupAssociate();

  /**
   * Sets the contract version.
   *
   * @param contractVersion the contract version.
   */
  void setContractVersion(ContractVersion contractVersion);

  /**
   * Sets the provider group associate.
   *
   * @param providerGroupAssociate the provider group associate.
   */
  void setProviderGroupAssociate(ProviderGroupAssociate providerGroupAssociate);
}
