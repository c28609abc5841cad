package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.financial.impl.FinancialNotificationEventEntry;
import norvora.util.persistence.Insertable;
import norvora.util.type.Money;

/**
 * The link of a communication sent to a provider with the roster line item, and the roster or
 * financial event, that it was sent about.
 */
@ImplementedBy(CommunicationPRLILinkImpl.class)
public interface CommunicationPRLILink extends CommunicationPRLILinkAccessor, Insertable {

  /**
   * Returns the roster line item the communication is about.
   *
   * @return the provider roster line item.
   */
  @Override
  ProviderRosterLineItem getProviderRosterLineItem();

  /**
   * Returns the ID of the communication.
   *
   * @return the communication ID.
   */
  long getCommunicationID();

  /**
   * Sets the ID of the communication.
   *
   * @param communicationID the communication ID.
   */
  void setCommunicationID(long communicationID);

  /**
   * Sets the roster line item the communication is about.
   *
   * @param providerRosterLineItem the provider roster line item.
   */
  void setProviderRosterLineItem(ProviderRosterLineItem providerRosterLineItem);

  /**
   * Sets the roster event the communication is about.
   *
   * @param rosterEvent the roster event.
   */
  void setRosterEvent(RosterNotificationEventEntry rosterEvent);

  /**
   * Sets the financial event the communication is about.
   *
   * @param financialEvent the financial event.
   */
  void setFinancialEvent(FinancialNotificationEventEntry financialEvent);

  /**
   * Sets the amount the communication is about.
   *
   * @param amount the amount.
   */
  void setAmount(Money amount);
}
