package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.ProviderPartyDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderParty table as the DAOs use it: rows inserted, read, modified and removed by their
 * providerPartyID, and the named reads of the DAOs, answered by matching the columns named.
 */
public class ProviderPartyAdapter extends EntityAdapter<ProviderPartyDtls> {

  /**
   * The adapter of the ProviderParty table.
   */
  public ProviderPartyAdapter() {

    super("ProviderParty", ProviderPartyDtls.class, "providerPartyID");
  }

  /**
   * The parties of a provider organization.
   *
   * @param providerConcernRoleID the provider's concern role ID
   * @return the rows found, earliest first
   */
  public ProviderPartyDtls[] searchByProviderOrganization(final long providerConcernRoleID) {

    // Rows of one provider organization are matched on providerConcernRoleID and ordered by
    // startDate, earliest first.
    return searchOrdered("searchByProviderOrganization", "startDate",
      "providerConcernRoleID", providerConcernRoleID);
  }
}
