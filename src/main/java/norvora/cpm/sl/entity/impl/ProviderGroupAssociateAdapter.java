package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderGroupAssociate table as the DAOs use it: rows inserted, read, modified and removed
 * by their providerGroupAssociateID, and the named reads of the DAOs, answered by matching the
 * columns named.
 */
public class ProviderGroupAssociateAdapter extends EntityAdapter<ProviderGroupAssociateDtls> {

  /**
   * The adapter of the ProviderGroupAssociate table.
   */
  public ProviderGroupAssociateAdapter() {

    // providerGroupAssociateID is the ID column the inherited row operations use.
    super("ProviderGroupAssociate", ProviderGroupAssociateDtls.class,
      "providerGroupAssociateID");
  }

  /**
   * The associates of a provider group.
   *
   * @param providerGroupConcernRoleID the group's concern role ID
   * @return the rows found, earliest first
   */
  public ProviderGroupAssociateDtls[] searchByProviderGroup(
    final long providerGroupConcernRoleID) {

    // The arguments are the search name, the column that orders the rows, then column and value
    // pairs. startDate puts the earliest association first.
    return searchOrdered("searchByProviderGroup", "startDate",
      "providerGroupConcernRoleID", providerGroupConcernRoleID);
  }

  /**
   * The associations of a provider with a provider group.
   *
   * @param providerGroupConcernRoleID the group's concern role ID
   * @param providerConcernRoleID the provider's concern role ID
   * @return the rows found, earliest first
   */
  public ProviderGroupAssociateDtls[] searchByProviderGroupAndProvider(
    final long providerGroupConcernRoleID, final long providerConcernRoleID) {

    // Both columns must match. One provider and group can still give several rows, ordered by
    // startDate.
    return searchOrdered("searchByProviderGroupAndProvider", "startDate",
      "providerGroupConcernRoleID", providerGroupConcernRoleID,
      "providerConcernRoleID", providerConcernRoleID);
  }

  /**
   * The associations of a provider with provider groups.
   *
   * @param providerConcernRoleID the provider's concern role ID
   * @return the rows found, earliest first
   */
  public ProviderGroupAssociateDtls[] searchProviderGroupsForProvider(
    final long providerConcernRoleID) {

    // Only the provider column is matched, so rows for every group the provider is associated with
    // come back.
    return searchOrdered("searchProviderGroupsForProvider", "startDate",
      "providerConcernRoleID", providerConcernRoleID);
  }
}
