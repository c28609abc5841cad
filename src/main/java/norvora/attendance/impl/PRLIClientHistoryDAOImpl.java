/*
 * Loads PRLIClientHistory entities through StandardDAOImpl and a shared PRLIClientHistoryAdapter.
 * listClientsForPRLIHistory searches by the history record's ID alone, with no status filter.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.PRLIClientHistoryAdapter;
import norvora.cpm.sl.entity.struct.PRLIClientHistoryDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Implements the PRLIClientHistory data access object.
 * 
 * 
 */
@Singleton
public class PRLIClientHistoryDAOImpl
  extends StandardDAOImpl<PRLIClientHistory, PRLIClientHistoryDtls>
  implements PRLIClientHistoryDAO {

  /**
   * Static and shared by all instances. It is passed to the superclass and also used for the
   * history search.
   */
  protected final static PRLIClientHistoryAdapter adapter = new PRLIClientHistoryAdapter();

  protected PRLIClientHistoryDAOImpl() {
    super(adapter, PRLIClientHistory.class);
  }

  /**
   * 
   * {@inheritDoc}
   * 
   */
  public Set<PRLIClientHistory> listClientsForPRLIHistory(
    final PRLIHistory prliHistory) {

    // The history ID is cast to Long for the adapter's search. Every client history row for that
    // history record is returned, whatever its status.
    return newSet(adapter.searchByPRLIHistoryID((Long) prliHistory.getID()));

  }

}
