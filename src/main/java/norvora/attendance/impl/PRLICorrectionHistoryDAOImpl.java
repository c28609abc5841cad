/*
 * Provides data access for correction history records through the standard DAO with one shared
 * adapter. It lists the history rows of one correction by its ID.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.PRLICorrectionHistoryAdapter;
import norvora.cpm.sl.entity.struct.PRLICorrectionHistoryDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * The DAOImpl implementation for the {@link PRLICorrectionHistory}.
 */
@Singleton
public class PRLICorrectionHistoryDAOImpl extends
    StandardDAOImpl<PRLICorrectionHistory, PRLICorrectionHistoryDtls> implements
    PRLICorrectionHistoryDAO {

  protected static final PRLICorrectionHistoryAdapter adapter =
    new PRLICorrectionHistoryAdapter();

  protected PRLICorrectionHistoryDAOImpl() {
    super(adapter, PRLICorrectionHistory.class);
  }

  @Override
  public Set<PRLICorrectionHistory> getHistoryForPRLICorrection(
    final long prliCorrectionID) {
    // The result is a set, so no ordering of history entries is kept. Callers needing
    // chronological order have to sort by getDateTime.
    return newSet(adapter.searchByPRLICorrection(prliCorrectionID));
  }

}
