/*
 * Loads client history records through a single static adapter shared by all DAO instances, and
 * wraps the returned rows as entities.
 */
package norvora.financial.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.SILIClientHistoryAdapter;
import norvora.cpm.sl.entity.struct.SILIClientHistoryDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class SILIClientHistoryDAOImpl
  extends
    StandardDAOImpl<SILIClientHistory, SILIClientHistoryDtls>
  implements
    SILIClientHistoryDAO {

  /**
   * Static, so every instance of the singleton DAO, and the super constructor, use the same
   * adapter.
   */
  protected static final SILIClientHistoryAdapter adapter =
    new SILIClientHistoryAdapter();

  protected SILIClientHistoryDAOImpl() {

    super(adapter, SILIClientHistory.class);
  }

  @Override
  public Set<SILIClientHistory> searchByServiceInvoiceLineItemHistory(
    final ServiceInvoiceLineItemHistory serviceInvoiceLineItemHistory) {
    // The history's ID is unboxed to the Long the adapter expects, and the resulting rows are
    // turned into a set of entities.
    return this.newSet(adapter.searchByServiceInvoiceLineItemHistory((Long) serviceInvoiceLineItemHistory.getID()));
  }

}
