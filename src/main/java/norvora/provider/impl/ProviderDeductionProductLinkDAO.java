package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Guice uses ProviderDeductionProductLinkDAOImpl unless another binding is given. Links are found
 * through their owning deduction.
 */
@ImplementedBy(ProviderDeductionProductLinkDAOImpl.class)
public interface ProviderDeductionProductLinkDAO extends
  StandardDAO<ProviderDeductionProductLink> {

  /**
   * Searches for all entities associated with the specified provider
   * deduction.
   *
   * @param providerDeduction
   * @return set of entities
   */
  public Set<ProviderDeductionProductLink> searchByProviderDeduction(
    ProviderDeduction providerDeduction);

}
