/*
 * Reads ProviderType rows through one table adapter and wraps them as entities with newSet. Both
 * searches return only rows with record status NORMAL: searchBy filters after reading, and
 * searchByType asks the adapter for that status.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.ProviderTypeAdapter;
import norvora.cpm.sl.entity.struct.ProviderTypeDtls;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.persistence.helper.LifecycleHelper;

import java.util.Set;

/**
 * Reads and makes {@link ProviderType} entities from the ProviderType table.
 */
@Singleton
public class ProviderTypeDAOImpl extends StandardDAOImpl<ProviderType, ProviderTypeDtls>
  implements ProviderTypeDAO {

  /** The adapter of the ProviderType table. */
  protected static final ProviderTypeAdapter adapter = new ProviderTypeAdapter();

  /**
   * Constructor for the injector.
   */
  protected ProviderTypeDAOImpl() {

    // The same static adapter serves the superclass's standard reads and both searches here.
    super(adapter, ProviderType.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderType> searchBy(final ProviderCategoryPeriod providerCategoryPeriod) {

    // The adapter reads every row of the period; LifecycleHelper then keeps only those with status
    // NORMAL.
    return LifecycleHelper.filter(newSet(adapter.searchByCategoryPeriod(
      providerCategoryPeriod.getID())), RECORDSTATUSEntry.NORMAL);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderType> searchByType(final ProviderTypeNameEntry type) {

    // The NORMAL code goes into the adapter query, so no filter follows.
    return newSet(adapter.searchByTypeAndStatus(type.getCode(),
      RECORDSTATUSEntry.NORMAL.getCode()));
  }
}
