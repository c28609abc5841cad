package norvora.waitlist.impl;

import com.google.inject.Singleton;

import java.util.List;

import norvora.core.struct.WaitListEntryHistoryDtls;
import norvora.util.persistence.StandardDAOImpl;
import norvora.waitlist.entity.impl.WaitListEntryHistoryAdapter;

/**
 * This DAO class is responsible for managing WaitListEntryHistory objects persisted in the
 * database with the entity manager.
 */
@Singleton
public class WaitListEntryHistoryDAOImpl
  extends StandardDAOImpl<WaitListEntryHistory, WaitListEntryHistoryDtls>
  implements WaitListEntryHistoryDAO {

  /**
   * Shared stateless adapter of the WaitListEntryHistory table.
   */
  protected static final WaitListEntryHistoryAdapter adapter = new WaitListEntryHistoryAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected WaitListEntryHistoryDAOImpl() {

    // Binds the shared adapter to the history type; instances come only from Guice.
    super(adapter, WaitListEntryHistory.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<WaitListEntryHistory> searchByWaitListEntry(final WaitListEntry waitListEntry) {

    // The entry must already be stored, since its ID selects the records.
    return newList(adapter.searchByWaitListEntryID(waitListEntry.getID()));
  }
}
