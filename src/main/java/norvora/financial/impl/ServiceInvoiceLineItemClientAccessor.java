/*
 * Read-only view of a line item client's identity details and parent line item;
 * ServiceInvoiceLineItemClient adds setters and persistence.
 */
package norvora.financial.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

public interface ServiceInvoiceLineItemClientAccessor extends StandardEntity {

  String getClientReferenceNo();

  String getClientFirstName();

  String getClientLastName();

  Date getClientDOB();

  long getClientID();

  ServiceInvoiceLineItemAccessor getServiceInvoiceLineItem();
}
