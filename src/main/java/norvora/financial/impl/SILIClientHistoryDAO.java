/*
 * Data access for client history records, adding a lookup of every record under one service
 * invoice line item history.
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(SILIClientHistoryDAOImpl.class)
public interface SILIClientHistoryDAO extends StandardDAO<SILIClientHistory> {

  /**
   * Returns the client history records that belong to the given history.
   */
  public Set<SILIClientHistory> searchByServiceInvoiceLineItemHistory(
    final ServiceInvoiceLineItemHistory serviceInvoiceLineItemHistory);

}
