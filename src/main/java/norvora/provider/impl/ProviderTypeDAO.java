package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Reads and makes {@link ProviderType} entities.
 */
@ImplementedBy(ProviderTypeDAOImpl.class)
public interface ProviderTypeDAO extends StandardDAO<ProviderType> {

  /**
   * Returns the active provider types of a category period.
   *
   * @param providerCategoryPeriod the category period.
   * @return the provider types that are not cancelled.
   */
  Set<ProviderType> searchBy(ProviderCategoryPeriod providerCategoryPeriod);

  /**
   * Returns the active provider types with a type code, of every provider.
   *
   * @param type the provider type.
   * @return the provider types with that code that are not cancelled.
   */
  Set<ProviderType> searchByType(ProviderTypeNameEntry type);
}
