package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.util.persistence.ReaderDAO;

import java.util.Map;

/**
 * Tells the concern role DAO how to read the concern roles of providers and provider groups:
 * a provider's concern role is read as its {@link Provider}, a provider group's as its
 * {@link ProviderGroup}.
 */
public class ConcernRoleGetConcreteReaderDAOsEventListener
  implements ConcernRoleDAO.ConcernRoleGetConcreteReaderDAOsEvent {

  /** The DAO of the providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /** The DAO of the provider groups. */
  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /**
   * Constructor for the injector.
   */
  protected ConcernRoleGetConcreteReaderDAOsEventListener() {
  }

  /**
   * Adds the provider and provider group DAOs, by concern role type.
   *
   * @param concreteReaderDAOs the DAOs by concern role type, to add to.
   */
  @Override
  public void getConcreteReaderDAOs(
    final Map<String, ReaderDAO<Long, ? extends ConcernRole>> concreteReaderDAOs) {

    // The map is keyed by concern role type code. A provider's concern role is read through the
    // provider DAO and comes back as a Provider. A DAO already in the map under the same code is
    // replaced.
    concreteReaderDAOs.put(CONCERNROLETYPEEntry.PROVIDER.getCode(), providerDAO);
    concreteReaderDAOs.put(CONCERNROLETYPEEntry.PROVIDERGROUP.getCode(), providerGroupDAO);
  }
}
