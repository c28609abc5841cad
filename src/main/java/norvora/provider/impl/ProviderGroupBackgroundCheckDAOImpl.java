/*
 * Data access for provider group background checks, which are stored as
 * ProviderBackgroundCheckDtls rows through one shared static adapter. The constructor hands the
 * adapter and the interface type to StandardDAOImpl. searchBy queries the adapter by the provider
 * group's ID and wraps the rows into a set of entities with newSet.
 */
package norvora.provider.impl;

import norvora.cpm.sl.entity.impl.ProviderBackgroundCheckAdapter;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 *
 * Implementation class for ProviderGroupBackgroundCheckDAO.
 *
 */
public class ProviderGroupBackgroundCheckDAOImpl
  extends StandardDAOImpl<ProviderGroupBackgroundCheck, ProviderBackgroundCheckDtls>
  implements ProviderGroupBackgroundCheckDAO {

  /**
   * Static, so every instance of this DAO shares one adapter.
   */
  protected static final ProviderBackgroundCheckAdapter adapter =
    new ProviderBackgroundCheckAdapter();

  /**
   * Constructor
   */
  protected ProviderGroupBackgroundCheckDAOImpl() {
    super((EntityAdapter) adapter, ProviderGroupBackgroundCheck.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderGroupBackgroundCheck> searchBy(
    final ProviderGroup providerGroup) {
    // The group's ID is cast to Long to key the adapter's search.
    return newSet(adapter.searchBy((Long) providerGroup.getID()));
  }


}
