package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.ProviderMemberOfferingDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderMemberOffering table as the DAOs use it: rows inserted, read, modified and removed
 * by their providerMemberOfferingID, and the named reads of the DAOs, answered by matching the
 * columns named.
 */
public class ProviderMemberOfferingAdapter extends EntityAdapter<ProviderMemberOfferingDtls> {

  /**
   * The adapter of the ProviderMemberOffering table.
   */
  public ProviderMemberOfferingAdapter() {

    super("ProviderMemberOffering", ProviderMemberOfferingDtls.class, "providerMemberOfferingID");
  }

  /**
   * The offerings assigned to a provider party.
   *
   * @param providerPartyID the provider party ID
   * @return the rows found
   */
  public ProviderMemberOfferingDtls[] searchByProviderParty(final long providerPartyID) {

    // No ordering column is named here, unlike the startDate searches, so callers should not
    // depend on the order of the rows.
    return search("searchByProviderParty", "providerPartyID", providerPartyID);
  }
}
