package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * A data access class for PRLIClientHistory records
 * 
 */
@ImplementedBy(PRLIClientHistoryDAOImpl.class)
public interface PRLIClientHistoryDAO extends StandardDAO<PRLIClientHistory> {

  /**
   * Returns a Set of PRLIClientHistory records associated with a
   * given PRLIHistory.
   * 
   * @param providerRosterlineItem
   * @return Set
   */
  public Set<PRLIClientHistory> listClientsForPRLIHistory(
    PRLIHistory providerRosterlineItem);
}
