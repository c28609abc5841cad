/*
 * Reads ProviderParty rows through one shared static adapter and turns them into entities with the
 * inherited newSet. searchBy and searchByOrganization run the same organization search and pass it
 * the ID of whatever they are given. searchByParty reads the whole table, keeps the rows that name
 * the party, and orders them by start date.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ProviderPartyAdapter;
import norvora.cpm.sl.entity.struct.ProviderPartyDtls;
import norvora.participant.impl.ConcernRole;
import norvora.util.persistence.StandardDAOImpl;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Reads and makes {@link ProviderParty} entities from the ProviderParty table; each party is a
 * {@link ProviderMember}.
 */
@Singleton
public class ProviderPartyDAOImpl extends StandardDAOImpl<ProviderParty, ProviderPartyDtls>
  implements ProviderPartyDAO {

  /** The adapter of the ProviderParty table. */
  protected static final ProviderPartyAdapter adapter = new ProviderPartyAdapter();

  /**
   * Constructor for the injector.
   */
  protected ProviderPartyDAOImpl() {

    super(adapter, ProviderParty.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderParty> searchBy(final Provider provider) {

    // The provider's ID is used as the organization key, so this matches what searchByOrganization
    // returns for the same ID.
    return newSet(adapter.searchByProviderOrganization(provider.getID()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderParty> searchByOrganization(final ProviderOrganization organization) {

    return newSet(adapter.searchByProviderOrganization(organization.getID()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderParty> searchByParty(final ConcernRole party) {

    final List<ProviderPartyDtls> rows = new ArrayList<ProviderPartyDtls>();

    // Matching is done in memory, so every row in the table is loaded on each call.
    for (final ProviderPartyDtls row : adapter.readAll()) {
      if (row.partyConcernRoleID == party.getID()) {
        rows.add(row);
      }
    }
    // The sort is ascending by start date, and List.sort is stable, so rows with equal start dates
    // stay in the order readAll gave them.
    rows.sort(Comparator.comparing((ProviderPartyDtls row) -> row.startDate));
    return newSet(rows);
  }
}
