package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.providerservice.impl.ProviderOffering;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Reads and makes {@link ContractVersionProviderOffering} entities.
 */
@ImplementedBy(ContractVersionProviderOfferingDAOImpl.class)
public interface ContractVersionProviderOfferingDAO
  extends StandardDAO<ContractVersionProviderOffering> {

  /**
   * Returns the provider offering links of a contract version.
   *
   * @param contractVersion the contract version.
   * @return its links.
   */
  Set<ContractVersionProviderOffering> searchBy(ContractVersion contractVersion);

  /**
   * Returns the contract version links of a provider offering.
   *
   * @param providerOffering the provider offering.
   * @return its links.
   */
  Set<ContractVersionProviderOffering> searchBy(ProviderOffering providerOffering);
}
