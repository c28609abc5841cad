package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.providerservice.impl.ProviderOffering;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.Removable;
import norvora.util.persistence.StandardEntity;

/**
 * The link of a contract version with a provider offering it covers.
 */
@ImplementedBy(ContractVersionProviderOfferingImpl.class)
public interface ContractVersionProviderOffering extends StandardEntity, Insertable, Removable,
  OptimisticLockRemovable {

  /**
   * Returns the contract version.
   *
   * @return the contract version.
   */
  ContractVersion getContractVersion();

  /**
   * Returns the provider offering.
   *
   * @return the provider offering.
   */
  ProviderOffering getProviderOffering();

  /**
   * Sets the contract version.
   *
   * @param contractVersion the contract version.
   */
  void setContractVersion(ContractVersion contractVersion);

  /**
   * Sets the provider offering.
   *
   * @param providerOffering the provider offering.
   */
  void setProviderOffering(ProviderOffering providerOffering);
}
