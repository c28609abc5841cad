package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Set;

/**
 * Interface for provider group data access object.
 *
 */
@ImplementedBy(ProviderGroupDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderGroupDAO extends StandardDAO<ProviderGroup> {

  /**
   * Search for provider groups for a given resource manager.
   *
   * @param resourceManagerID The resource manager identifier.
   *
   * @return The search results.
   */
  Set<ProviderGroup> searchProviderGroupsForResourceManager(
    String resourceManagerID);

  /**
   * Performs a search for provider groups.
   *
   * @param providerGroupID The provider group identifier to search for.
   * Wildcard characters (*) will be treated as wildcard.
   * @param groupName The provider name to search for. Wildcard characters (*)
   * will be treated as wildcard.
   * @param localGroupID The local provider group identifier to search for.
   * Wildcard characters (*) will be treated as wildcard.
   * @param geographicalDescriptor The geographical descriptor to search for.
   * Wildcard characters (*) will be treated as wildcard.
   *
   * @return The search results.
   */
  Set<ProviderGroup> searchBy(String providerGroupID, String groupName,
    String localGroupID, String geographicalDescriptor);

  /**
   * Reads all provider groups.
   *
   * @return All provider groups.
   */
  Set<ProviderGroup> readAll();
}
