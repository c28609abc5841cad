package norvora.homestudy.impl;

import com.google.inject.Singleton;

import java.util.Set;

import norvora.cpm.sl.entity.struct.HomeStudyDtls;
import norvora.homestudy.entity.impl.HomeStudyAdapter;
import norvora.provider.impl.ProviderAccessor;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.type.Date;

/**
 * This DAO class is responsible for managing HomeStudy objects persisted in the database with the
 * entity manager.
 */
@Singleton
public class HomeStudyDAOImpl extends StandardDAOImpl<HomeStudy, HomeStudyDtls>
  implements HomeStudyDAO {

  /**
   * Shared stateless adapter of the HomeStudy table.
   */
  protected static final HomeStudyAdapter adapter = new HomeStudyAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected HomeStudyDAOImpl() {

    // One adapter instance serves every call, as it holds no state of its own.
    super(adapter, HomeStudy.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<HomeStudy> searchByProvider(final ProviderAccessor provider) {

    // A null provider throws NullPointerException here; the search is by the provider's ID.
    return newSet(adapter.searchByProvider(provider.getID()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<HomeStudy> searchByDateInitiatedRangeAndStatus(final Date startDate,
    final Date endDate, final HomeStudyStatusEntry status) {

    // The status is passed to the adapter as its code-table code.
    return newSet(adapter.searchByDateRangeAndStatus(startDate, endDate, status.getCode()));
  }
}
