package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.core.sl.entity.struct.RosterLineItemHistoryDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Reads {@link RosterLineItemHistory} records from the RosterLineItemHistory table.
 */
@Singleton
public class RosterLineItemHistoryDAOImpl
  extends StandardDAOImpl<RosterLineItemHistory, RosterLineItemHistoryDtls>
  implements RosterLineItemHistoryDAO {

  /** The adapter of the RosterLineItemHistory table. */
  protected static final EntityAdapter<RosterLineItemHistoryDtls> adapter =
    new EntityAdapter<RosterLineItemHistoryDtls>("RosterLineItemHistory",
      RosterLineItemHistoryDtls.class, "rosterLineItemHistoryID") {
    };

  /**
   * Constructor for the injector.
   */
  protected RosterLineItemHistoryDAOImpl() {

    // Read only: the DAO extends ReaderDAO, and rows are keyed by the rosterLineItemHistoryID
    // column named in the adapter.
    super(adapter, RosterLineItemHistory.class);
  }
}
