package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ProviderSpecialtyAdapter;
import norvora.cpm.sl.entity.struct.ProviderSpecialtyDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Reads and makes {@link ProviderSpecialty} entities from the ProviderSpecialty table.
 */
@Singleton
public class ProviderSpecialtyDAOImpl extends StandardDAOImpl<ProviderSpecialty,
  ProviderSpecialtyDtls> implements ProviderSpecialtyDAO {

  /** The adapter of the ProviderSpecialty table. */
  protected static final ProviderSpecialtyAdapter adapter = new ProviderSpecialtyAdapter();

  /**
   * Constructor for the injector.
   */
  protected ProviderSpecialtyDAOImpl() {

    // The adapter is static, so every instance shares the one table adapter.
    super(adapter, ProviderSpecialty.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderSpecialty> searchBy(final Provider provider) {

    // The provider must not be null, as its ID is read here.
    return newSet(adapter.searchByProvider(provider.getID()));
  }
}
