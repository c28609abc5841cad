package norvora.waitlist.impl;

import com.google.inject.Singleton;

import java.util.List;

import norvora.core.struct.WaitListEntryStatusHistoryDtls;
import norvora.util.persistence.StandardDAOImpl;
import norvora.waitlist.entity.impl.WaitListEntryStatusHistoryAdapter;

/**
 * This DAO class is responsible for managing WaitListEntryStatusHistory objects persisted in the
 * database with the entity manager.
 */
@Singleton
public class WaitListEntryStatusHistoryDAOImpl
  extends StandardDAOImpl<WaitListEntryStatusHistory, WaitListEntryStatusHistoryDtls>
  implements WaitListEntryStatusHistoryDAO {

  /**
   * Shared stateless adapter of the WaitListEntryStatusHistory table.
   */
  protected static final WaitListEntryStatusHistoryAdapter adapter =
    new WaitListEntryStatusHistoryAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected WaitListEntryStatusHistoryDAOImpl() {

    // The adapter is static so it can be passed to super() here; an instance field could not be
    // read before the superclass constructor has run.
    super(adapter, WaitListEntryStatusHistory.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<WaitListEntryStatusHistory> searchByWaitListEntry(final WaitListEntry waitListEntry) {

    // The entry is matched by its ID alone.
    return newList(adapter.searchByWaitListEntryID(waitListEntry.getID()));
  }
}
