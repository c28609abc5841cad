/*
 * Writable link between a communication and a service invoice line item, adding setters for the
 * amount and the triggering event to the read-only accessor.
 */
package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.financial.impl.FinancialNotificationEventEntry;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.util.persistence.Insertable;
import norvora.util.type.Money;

@ImplementedBy(CommunicationSILILinkImpl.class)
public interface CommunicationSILILink extends Insertable,
  CommunicationSILILinkAccessor {

  /**
   * Narrows the accessor's return type to the full, writable line item.
   */
  public ServiceInvoiceLineItem getServiceInvoiceLineItem();

  public void setServiceInvoiceLineItem(
    ServiceInvoiceLineItem serviceInvoiceLineItem);

  public void setCommunicationID(long communicationID);

  public void setAmount(Money amount);

  public void setEvent(FinancialNotificationEventEntry event);

}
