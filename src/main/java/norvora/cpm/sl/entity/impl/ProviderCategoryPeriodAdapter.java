package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderCategoryPeriod table as the DAOs use it: rows inserted, read, modified and removed
 * by their providerCategoryID, and the named reads of the DAOs, answered by matching the columns
 * named.
 */
public class ProviderCategoryPeriodAdapter extends EntityAdapter<ProviderCategoryPeriodDtls> {

  /**
   * The adapter of the ProviderCategoryPeriod table.
   */
  public ProviderCategoryPeriodAdapter() {

    super("ProviderCategoryPeriod", ProviderCategoryPeriodDtls.class, "providerCategoryID");
  }

  /**
   * The rows of a provider.
   *
   * @param providerConcernRoleID the provider's concern role ID
   * @return the rows found
   */
  public ProviderCategoryPeriodDtls[] searchByProvider(final long providerConcernRoleID) {

    // This is answered by the inherited search, not a generated entity. The query is named
    // "searchByProvider" and matches the providerConcernRoleID column to the value given.
    return search("searchByProvider", "providerConcernRoleID", providerConcernRoleID);
  }
}
