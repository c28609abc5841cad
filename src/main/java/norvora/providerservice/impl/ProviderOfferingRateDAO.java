package norvora.providerservice.impl;

import com.google.inject.ImplementedBy;

import norvora.contracts.impl.ContractVersion;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Data Access Object for accessing provider offering rate information.
 */
@ImplementedBy(ProviderOfferingRateDAOImpl.class)
public interface ProviderOfferingRateDAO
  extends StandardDAO<ProviderOfferingRate> {

  /**
   * Search for provider offering rates associated with the specified provider
   * offering
   *
   * @param offering provider offering for which to search
   * @return set (possibly empty) of matching provider offering rate objects
   */
  Set<ProviderOfferingRate> searchBy(ProviderOffering offering);

  /**
   * Search for provider offering rates associated with the specified provider
   * offering and contract
   *
   * @param offering provider offering for which to search
   * @param contract - contract version for which to search
   * @return set (possibly empty) of matching provider offering rate objects
   */
  Set<ProviderOfferingRate> searchBy(ProviderOffering offering,
    ContractVersion contract);

  /**
   * Search for provider offering rates associated with the specified contract
   *
   * @param contract - contract version for which to search
   * @return set (possibly empty) of matching provider offering rate objects
   */
  Set<ProviderOfferingRate> searchBy(ContractVersion contract);

}
