package norvora.provider.impl;

import norvora.financial.impl.FinancialNotificationEventEntry;
import norvora.financial.impl.ServiceInvoiceLineItemAccessor;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Money;

/**
 * Interface for reading properties of a link between a communication
 * and a service invoice line item.
 *
 */
public interface CommunicationSILILinkAccessor extends StandardEntity {

  /**
   * Read-only view of the linked service invoice line item.
   */
  public ServiceInvoiceLineItemAccessor getServiceInvoiceLineItem();

  /**
   * @return The amount relevant to the communication raised for this
   *       service invoice line item
   */
  public Money getAmount();

  /**
   * Get the event that triggered the notification communication
   *
   * @return FinancialNotificationEventEntry event
   */
  public FinancialNotificationEventEntry getEvent();

}
