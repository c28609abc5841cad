/*
 * Declares the lookup of history records by their line item; Guice binds it to the implementation
 * class through ImplementedBy.
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(ServiceInvoiceLineItemHistoryDAOImpl.class)
public interface ServiceInvoiceLineItemHistoryDAO
  extends StandardDAO<ServiceInvoiceLineItemHistory> {

  public Set<ServiceInvoiceLineItemHistory> searchByServiceInvoiceLineItem(ServiceInvoiceLineItem serviceInvoiceLineItem);

}
