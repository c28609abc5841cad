package norvora.provider.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ProviderAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * Reads provider organizations: the provider with an ID when there is one, else the provider
 * group with it.
 */
@Singleton
public class ProviderOrganizationDAOImpl implements ProviderOrganizationDAO {

  /** The adapter of the Provider table. */
  protected static final ProviderAdapter providerAdapter = new ProviderAdapter();

  /** The DAO of the providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /** The DAO of the provider groups. */
  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /**
   * Constructor for the injector.
   */
  protected ProviderOrganizationDAOImpl() {
  }

  /**
   * The provider with the ID, else the provider group with it.
   *
   * @param id the concern role ID.
   * @return the provider or provider group; an unknown ID raises AppRuntimeException (record
   *   not found).
   */
  @Override
  public ProviderOrganization get(final Long id) {

    // The Provider row is read only to learn whether the ID belongs to a provider; the row is
    // discarded and providerDAO reads it again.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    providerAdapter.read(notFoundIndicator, id);
    // An ID missing from the Provider table is treated as a provider group; an ID that is neither
    // makes providerGroupDAO raise the not-found error.
    if (!notFoundIndicator.isNotFound()) {
      return providerDAO.get(id);
    }
    return providerGroupDAO.get(id);
  }

  /**
   * A provider organization is made as a provider or a provider group, by their DAOs.
   *
   * @return never.
   * @throws UnsupportedOperationException always.
   */
  @Override
  public ProviderOrganization newInstance() {

    // Callers make a provider or a provider group through its own DAO and can then use it as an
    // organization.
    throw new UnsupportedOperationException(
      "A provider organization is made by the provider or provider group DAO");
  }
}
