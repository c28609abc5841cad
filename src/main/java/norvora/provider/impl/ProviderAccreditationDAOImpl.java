package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ProviderAccreditationAdapter;
import norvora.cpm.sl.entity.struct.ProviderAccreditationDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Reads and makes {@link ProviderAccreditation} entities from the ProviderAccreditation table.
 */
@Singleton
public class ProviderAccreditationDAOImpl extends StandardDAOImpl<ProviderAccreditation,
  ProviderAccreditationDtls> implements ProviderAccreditationDAO {

  /** The adapter of the ProviderAccreditation table. */
  protected static final ProviderAccreditationAdapter adapter = new ProviderAccreditationAdapter();

  /**
   * Constructor for the injector.
   */
  protected ProviderAccreditationDAOImpl() {

    // The adapter is a static field, so it already exists when this super call runs.
    super(adapter, ProviderAccreditation.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderAccreditation> searchBy(final Provider provider) {

    // This matches on the provider's ID, the value setProvider stores. Accreditations come back in
    // every state, as the interface states. A null provider throws NullPointerException.
    return newSet(adapter.searchByProvider(provider.getID()));
  }
}
