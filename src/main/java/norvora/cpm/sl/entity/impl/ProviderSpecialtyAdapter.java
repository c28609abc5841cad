package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.ProviderSpecialtyDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderSpecialty table as the DAOs use it: rows inserted, read, modified and removed by
 * their providerSpecialtyID, and the named reads of the DAOs, answered by matching the columns
 * named.
 */
public class ProviderSpecialtyAdapter extends EntityAdapter<ProviderSpecialtyDtls> {

  /**
   * The adapter of the ProviderSpecialty table.
   */
  public ProviderSpecialtyAdapter() {

    // Table, row class and the key column every by-ID operation uses.
    super("ProviderSpecialty", ProviderSpecialtyDtls.class, "providerSpecialtyID");
  }

  /**
   * The rows of a provider.
   *
   * @param providerConcernRoleID the provider's concern role ID
   * @return the rows found
   */
  public ProviderSpecialtyDtls[] searchByProvider(final long providerConcernRoleID) {

    // Read name, then the matched column and the ID a row must hold in it.
    return search("searchByProvider", "providerConcernRoleID", providerConcernRoleID);
  }
}
