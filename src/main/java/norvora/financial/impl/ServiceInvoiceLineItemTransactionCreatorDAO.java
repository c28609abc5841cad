/*
 * Declares data access for transaction creators; Guice binds it to the implementation class
 * through ImplementedBy.
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

@ImplementedBy(ServiceInvoiceLineItemTransactionCreatorDAOImpl.class)
public interface ServiceInvoiceLineItemTransactionCreatorDAO
  extends StandardDAO<ServiceInvoiceLineItemTransactionCreator> {

}
