/*
 * Looks up the history records of one service invoice line item. The static adapter searches by
 * the item's ID, and the inherited newSet turns its result into a set of history entities.
 */
package norvora.financial.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.SILIHistoryAdapter;
import norvora.cpm.sl.entity.struct.SILIHistoryDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * This class is used to search history records that are associated with an
 * individual service invoice line item.
 *
 */
@Singleton
public class ServiceInvoiceLineItemHistoryDAOImpl
  extends StandardDAOImpl<ServiceInvoiceLineItemHistory, SILIHistoryDtls>
  implements ServiceInvoiceLineItemHistoryDAO {

  protected final static SILIHistoryAdapter adapter = new SILIHistoryAdapter();

  protected ServiceInvoiceLineItemHistoryDAOImpl() {
    super(adapter, ServiceInvoiceLineItemHistory.class);
  }

  @Override
  public Set<ServiceInvoiceLineItemHistory> searchByServiceInvoiceLineItem(
    ServiceInvoiceLineItem serviceInvoiceLineItem) {

    // A null line item fails at getID before the adapter is reached; the adapter field is static,
    // so every instance shares it.
    return newSet(
      adapter.searchByServiceInvoiceLineItem(serviceInvoiceLineItem.getID()));
  }
}
