package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.CreatorDAO;

/**
 * A DAO that manages the persistence of {@link ServiceInvoiceLineItem} entities
 * at various stages of the object creation lifecycle.
 */
@ImplementedBy(ServiceInvoiceLineItemCreatorDAOImpl.class)
public interface ServiceInvoiceLineItemCreatorDAO
  extends
  CreatorDAO<Long, ServiceInvoiceLineItemCreator> {
}
