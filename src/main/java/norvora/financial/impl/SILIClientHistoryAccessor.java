/*
 * Read-only view of a client history record: client reference, name, date of birth, client ID and
 * the linked correction.
 */
package norvora.financial.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

public interface SILIClientHistoryAccessor extends StandardEntity {

  public String getClientReferenceNo();

  public String getClientFirstName();

  public String getClientLastName();

  public Date getClientDOB();

  public long getClientID();

  public ServiceInvoiceLineItemCorrection getServiceInvoiceLineItemCorrection();

}
