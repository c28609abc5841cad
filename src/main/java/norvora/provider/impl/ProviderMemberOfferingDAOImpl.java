package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ProviderMemberOfferingAdapter;
import norvora.cpm.sl.entity.struct.ProviderMemberOfferingDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Reads and makes {@link ProviderMemberOffering} entities from the ProviderMemberOffering
 * table.
 */
@Singleton
public class ProviderMemberOfferingDAOImpl
  extends StandardDAOImpl<ProviderMemberOffering, ProviderMemberOfferingDtls>
  implements ProviderMemberOfferingDAO {

  /** The adapter of the ProviderMemberOffering table. */
  protected static final ProviderMemberOfferingAdapter adapter =
    new ProviderMemberOfferingAdapter();

  /**
   * Constructor for the injector.
   */
  protected ProviderMemberOfferingDAOImpl() {

    // The shared static adapter is handed to the base class, so the standard reads and inserts use
    // the same ProviderMemberOffering table as the search below.
    super(adapter, ProviderMemberOffering.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderMemberOffering> searchByProviderParty(final Long providerPartyID) {

    // The adapter takes a primitive long, so a null providerPartyID throws NullPointerException
    // before any query runs.
    return newSet(adapter.searchByProviderParty(providerPartyID.longValue()));
  }
}
