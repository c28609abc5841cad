package norvora.providerservice.impl;

import norvora.contracts.impl.ContractVersionAccessor;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Money;

/**
 * Entity object corresponding to the ProviderOfferingRate table.
 */
public interface ProviderOfferingRateAccessor extends StandardEntity {

  /**
   * 
   * 
   * @return Returns the minimum amount of this rate.
   */
  Money getMinAmount();

  /**
   * 
   * @return Returns the maximum amount of this rate.
   */
  Money getMaxAmount();

  /**
   * 
   * @return Returns the fixed amount of this rate.
   */
  Money getFixedAmount();

  /**
   * Retrieves the PROVIDEROFFERINGRATETYPE for this provider offering rate.
   * 
   * @return The PROVIDEROFFERINGRATETYPE.
   */
  ProviderOfferingRateTypeEntry getProviderOfferingRateType();

  /**
   * @return True if the ProviderOfferingRate is associated with a contract
   */
  boolean isAssociatedWithContract();

  /**
   * @return The Contract version accessor linked to the ProviderOfferingRate
   */
  ContractVersionAccessor getContractVersion();

  /**
   * Gets the provider offering link to this ProviderOfferingRate.
   * 
   * @return Provider offer accessor.
   */
  ProviderOfferingAccessor getProviderOffering();
}
