package norvora.exceptionprocessing.impl;

import com.google.inject.Singleton;

import java.util.Set;

import norvora.exceptionprocessing.entity.impl.OfflineExceptionAdapter;
import norvora.exceptionprocessing.entity.struct.OfflineExceptionDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing OfflineException objects persisted in the database
 * with the entity manager.
 */
@Singleton
public class OfflineExceptionDAOImpl extends
  StandardDAOImpl<OfflineException, OfflineExceptionDtls> implements OfflineExceptionDAO {

  /**
   * Shared stateless adapter of the OfflineException table.
   */
  protected static final OfflineExceptionAdapter adapter = new OfflineExceptionAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected OfflineExceptionDAOImpl() {

    // Every instance passes the same static adapter along with the entity interface.
    super(adapter, OfflineException.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<OfflineException> searchByRelatedIDTypeAndStatus(final long relatedID,
    final String relatedType, final String status) {

    // Rows come from the adapter's ordered search and are turned into entities by newSet.
    return newSet(adapter.searchByRelatedIDTypeAndStatus(relatedID, relatedType, status));
  }
}
