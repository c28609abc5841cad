/*
 * Persistent record holding client identity details against a service invoice line item history
 * record. It can optionally point to a service invoice line item correction. Reads come from the
 * accessor interface, while this interface adds the setters and insert support.
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.type.Date;

@ImplementedBy(SILIClientHistoryImpl.class)
public interface SILIClientHistory
  extends
    SILIClientHistoryAccessor,
    Insertable {

  /**
   * Resolves the linked history record through its stored ID.
   */
  public ServiceInvoiceLineItemHistory getServiceInvoiceLineItemHistory();

  public void setClientReferenceNo(final String clientReferenceNo);

  public void setClientFirstName(final String clientFirstName);

  public void setClientLastName(final String clientLastName);

  public void setClientDOB(final Date clientDOB);

  public void setClientID(final long clientID);

  public void setServiceInvoiceLineItemHistory(
    final ServiceInvoiceLineItemHistory serviceInvoiceLineItemHistory);

  /**
   * Records which correction, if any, this client history entry belongs to.
   */
  public void setServiceInvoiceLineItemCorrection(
    final ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection);

}
