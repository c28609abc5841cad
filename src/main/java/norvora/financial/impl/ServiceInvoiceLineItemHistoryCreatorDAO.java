package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * DAO interface for entity: ServiceInvoiceLineItemHistory.
 */
@ImplementedBy(ServiceInvoiceLineItemHistoryCreatorDAOImpl.class)
public interface ServiceInvoiceLineItemHistoryCreatorDAO
  extends StandardDAO<ServiceInvoiceLineItemHistoryCreator> {
}
