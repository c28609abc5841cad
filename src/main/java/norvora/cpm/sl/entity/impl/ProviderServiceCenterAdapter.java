package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.ProviderServiceCenterDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderServiceCenter table as the DAOs use it: rows inserted, read, modified and removed by
 * their providerServiceCenterID, and the named reads of the DAOs, answered by matching the columns
 * named.
 */
public class ProviderServiceCenterAdapter extends EntityAdapter<ProviderServiceCenterDtls> {

  /**
   * The adapter of the ProviderServiceCenter table.
   */
  public ProviderServiceCenterAdapter() {

    // Table, row class and key column; every by-ID operation goes by that column.
    super("ProviderServiceCenter", ProviderServiceCenterDtls.class, "providerServiceCenterID");
  }

  /**
   * The rows of a provider.
   *
   * @param providerConcernRoleID the provider's concern role ID
   * @return the rows found
   */
  public ProviderServiceCenterDtls[] searchByProvider(final long providerConcernRoleID) {

    // Read name first, then the column and the value a row must hold.
    return search("searchByProvider", "providerConcernRoleID", providerConcernRoleID);
  }
}
