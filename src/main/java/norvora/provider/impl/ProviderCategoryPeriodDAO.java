package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Reads and makes {@link ProviderCategoryPeriod} entities.
 */
@ImplementedBy(ProviderCategoryPeriodDAOImpl.class)
public interface ProviderCategoryPeriodDAO extends StandardDAO<ProviderCategoryPeriod> {

  /**
   * Returns the category periods of a provider.
   *
   * @param provider the provider.
   * @return the provider's category periods, in every state.
   */
  Set<ProviderCategoryPeriod> searchBy(Provider provider);
}
