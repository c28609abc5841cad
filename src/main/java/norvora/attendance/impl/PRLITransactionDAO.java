package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PRLITRANSACTIONSTATUSEntry;
import norvora.provider.impl.PRLITransactionTypeEntry;
import norvora.util.persistence.StandardDAO;

import java.util.List;
import java.util.Set;

/**
 * DAO for Provider Roster Line Item Transactions.
 *
 */
@ImplementedBy(PRLITransactionDAOImpl.class)
public interface PRLITransactionDAO extends StandardDAO<PRLITransaction> {

  /**
   * Retrieves a logically ordered (most recent first) list of Provider Roster
   * Line Item Transactions for a Provider Roster Line Item.
   *
   * @param prli The Provider Roster Line Item.
   * @return The list of Provider Roster Line Item Transactions.
   */
  public List<PRLITransaction> listTransactionsForRosterLineItem(
    ProviderRosterLineItem prli);

  /**
   * Get the set of Transactions for a Provider Roster Line Item that have the
   * provided type and status.
   *
   * @param prli The Provider Roster Line Item
   * @param type The Transaction Type.
   * @param status The Transaction Status.
   * @return The Set of Transactions for the given Provider Roster Line Item,
   * Type and Status.
   */
  public Set<PRLITransaction> searchByPRLITransactionTypeAndStatus(
    ProviderRosterLineItem prli, PRLITransactionTypeEntry type,
    PRLITRANSACTIONSTATUSEntry status);
}
