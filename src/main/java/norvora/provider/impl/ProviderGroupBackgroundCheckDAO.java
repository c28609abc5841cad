package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Interface for ProviderGroupBackgroundCheckDAO operations.
 *
 */
@ImplementedBy(ProviderGroupBackgroundCheckDAOImpl.class)
public interface ProviderGroupBackgroundCheckDAO
  extends StandardDAO<ProviderGroupBackgroundCheck> {

  /**
   * Search for provider group background checks by provider group
   *
   * @param providerGroup
   * @return the background checks of the provider group
   */
  public Set<ProviderGroupBackgroundCheck>
    searchBy(ProviderGroup providerGroup);

}
