package norvora.provider.impl;

import norvora.attendance.impl.ProviderRosterLineItemAccessor;
import norvora.financial.impl.FinancialNotificationEventEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Money;

/**
 * Interface for reading properties of a link between a communication
 * and a provider roster line item.
 *
 */
public interface CommunicationPRLILinkAccessor extends StandardEntity {

  /**
   * @return The amount relevant to the communication raised for this
   *       provider roster line item
   */
  public Money getAmount();

  /**
   * Get the event that triggered the provider notification communication
   *
   * @return FinancialNotificationEventEntry event
  */
  public FinancialNotificationEventEntry getFinancialEvent();

  /**
   * @return the ProviderRosterLineItem
   *
   */
  public ProviderRosterLineItemAccessor getProviderRosterLineItem();

  /**
   * Get the event that triggered the notification communication
   *
   * @return RosterNotificationEventEntry event
   */
  public RosterNotificationEventEntry getRosterEvent();
}
