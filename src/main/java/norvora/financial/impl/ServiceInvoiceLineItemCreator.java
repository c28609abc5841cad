package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;

/**
 * A creator-specific representation of {@link ServiceInvoiceLineItem}.
 */
@ImplementedBy(ServiceInvoiceLineItemImpl.class)
public interface ServiceInvoiceLineItemCreator
  extends ServiceInvoiceLineItem, Insertable, ServiceInvoiceLineItemMutator {
}
