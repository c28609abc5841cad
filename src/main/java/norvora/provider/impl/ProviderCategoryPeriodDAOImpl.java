package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ProviderCategoryPeriodAdapter;
import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Reads and makes {@link ProviderCategoryPeriod} entities from the ProviderCategoryPeriod table.
 */
@Singleton
public class ProviderCategoryPeriodDAOImpl
  extends StandardDAOImpl<ProviderCategoryPeriod, ProviderCategoryPeriodDtls>
  implements ProviderCategoryPeriodDAO {

  /** The adapter of the ProviderCategoryPeriod table. */
  protected static final ProviderCategoryPeriodAdapter adapter =
    new ProviderCategoryPeriodAdapter();

  /**
   * Constructor for the injector.
   */
  protected ProviderCategoryPeriodDAOImpl() {

    // The adapter is static, so every instance of this DAO shares it.
    super(adapter, ProviderCategoryPeriod.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderCategoryPeriod> searchBy(final Provider provider) {

    // Periods in every record status come back. A null provider throws NullPointerException here.
    return newSet(adapter.searchByProvider(provider.getID()));
  }
}
