package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ProviderGroupAssociateAdapter;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Reads and makes {@link ProviderGroupAssociate} entities from the ProviderGroupAssociate
 * table.
 */
@Singleton
public class ProviderGroupAssociateDAOImpl
  extends StandardDAOImpl<ProviderGroupAssociate, ProviderGroupAssociateDtls>
  implements ProviderGroupAssociateDAO {

  /** The adapter of the ProviderGroupAssociate table. */
  protected static final ProviderGroupAssociateAdapter adapter =
    new ProviderGroupAssociateAdapter();

  /**
   * Constructor for the injector.
   */
  protected ProviderGroupAssociateDAOImpl() {

    // The one static adapter serves both the base class and the searches below.
    super(adapter, ProviderGroupAssociate.class);
  }

  /**
   * The associations of a provider group with its providers, in every state.
   *
   * @param providerGroup the provider group.
   * @return the associations, earliest first.
   */
  @Override
  public Set<ProviderGroupAssociate> searchByProviderGroup(final ProviderGroup providerGroup) {

    // Throws NullPointerException on a null group, before any search is run.
    return newSet(adapter.searchByProviderGroup(providerGroup.getID()));
  }

  /**
   * The associations of a provider with a provider group, in every state.
   *
   * @param providerGroup the provider group.
   * @param provider the provider.
   * @return the associations, earliest first.
   */
  @Override
  public Set<ProviderGroupAssociate> searchByProviderAndProviderGroup(
    final ProviderGroup providerGroup, final Provider provider) {

    // The adapter takes the group ID first and the provider ID second, the reverse of this
    // method's name.
    return newSet(adapter.searchByProviderGroupAndProvider(providerGroup.getID(),
      provider.getID()));
  }

  /**
   * The associations of a provider with provider groups, in every state.
   *
   * @param provider the provider.
   * @return the associations, earliest first.
   */
  @Override
  public Set<ProviderGroupAssociate> searchProviderGroupsForProvider(final Provider provider) {

    // Throws NullPointerException on a null provider, before any search is run.
    return newSet(adapter.searchProviderGroupsForProvider(provider.getID()));
  }
}
