package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.ProviderAccreditationDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderAccreditation table as the DAOs use it: rows inserted, read, modified and removed by
 * their providerAccreditationID, and the named reads of the DAOs, answered by matching the columns
 * named.
 */
public class ProviderAccreditationAdapter extends EntityAdapter<ProviderAccreditationDtls> {

  /**
   * The adapter of the ProviderAccreditation table.
   */
  public ProviderAccreditationAdapter() {

    super("ProviderAccreditation", ProviderAccreditationDtls.class, "providerAccreditationID");
  }

  /**
   * The rows of a provider.
   *
   * @param providerConcernRoleID the provider's concern role ID
   * @return the rows found
   */
  public ProviderAccreditationDtls[] searchByProvider(final long providerConcernRoleID) {

    // No generated entity is called here. The inherited search matches the column
    // "providerConcernRoleID" against the value, so the string must name a column of the table
    // exactly.
    return search("searchByProvider", "providerConcernRoleID", providerConcernRoleID);
  }
}
