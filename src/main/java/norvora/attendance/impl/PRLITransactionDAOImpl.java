package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.PRLITRANSACTIONSTATUSEntry;
import norvora.cpm.sl.entity.impl.PRLITransactionAdapter;
import norvora.cpm.sl.entity.struct.PRLITransactionDtls;
import norvora.provider.impl.PRLITransactionTypeEntry;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * DAO for Provider Roster Line Item Transactions.
 */
@Singleton
public class PRLITransactionDAOImpl extends
  StandardDAOImpl<PRLITransaction, PRLITransactionDtls> implements
  PRLITransactionDAO {

  /**
   * One adapter instance is shared by every DAO instance, since the field is static; the DAO
   * itself is a Guice singleton.
   */
  protected final static PRLITransactionAdapter adapter = new PRLITransactionAdapter();

  protected PRLITransactionDAOImpl() {
    // The raw cast lets the generated adapter be passed where the superclass expects an
    // EntityAdapter typed on PRLITransactionDtls.
    super((EntityAdapter) adapter, PRLITransaction.class);
  }

  /**
   * @return The list of Provider Roster Line Item Transactions.
   */
  @Override
  public List<PRLITransaction> listTransactionsForRosterLineItem(
    ProviderRosterLineItem prli) {

    // The adapter returns rows for the line item in its own order; newList wraps each row as a
    // PRLITransaction.
    List<PRLITransaction> prliTransactionlist = newList(adapter.searchByPRLIID(prli.getID()));

    // Reversing gives the most recent first order promised by the interface, which holds only if
    // the adapter returns oldest first.
    Collections.reverse(prliTransactionlist);

    return (prliTransactionlist);
  }

  /**
   * Get the set of Transactions for a Provider Roster Line Item that have the
   * provided type and status.
   *
   * @param prli The Provider Roster Line Item
   * @param prliType The Transaction Type.
   * @param prliStatus The Transaction Status.
   * @return The Set of Transactions for the given Provider Roster Line Item,
   * Type and Status.
   */
  @Override
  public Set<PRLITransaction> searchByPRLITransactionTypeAndStatus(
    ProviderRosterLineItem prli, PRLITransactionTypeEntry prliType,
    PRLITRANSACTIONSTATUSEntry prliStatus) {

    // Type and status are matched by code table code, so both entries must be non-null.
    return (newSet(
      adapter.searchByPRLITransactionTypeAndStatus(prli.getID(),
        prliType.getCode(), prliStatus.getCode())));
  }

}
