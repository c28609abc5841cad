package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.cpm.sl.struct.CommunicationPRLILinkDtls;
import norvora.financial.impl.FinancialNotificationEventEntry;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Money;

/**
 * The link of a communication with the roster line item, and the roster or financial event, it
 * is about, over one row of the CommunicationPRLILink table (keyed by the communication ID).
 */
public class CommunicationPRLILinkImpl extends SingleTableEntityImpl<CommunicationPRLILinkDtls>
  implements CommunicationPRLILink {

  /** The DAO of the provider roster line items. */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Constructor for the injector.
   */
  protected CommunicationPRLILinkImpl() {
  }

  /**
   * A new link is about no amount.
   */
  @Override
  public void setNewInstanceDefaults() {

    // The amount starts at zero, so a link inserted without setAmount still holds an amount.
    getDtls().amount = Money.kZeroMoney;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderRosterLineItem getProviderRosterLineItem() {

    // An ID of 0 means no line item is linked, so null is returned and the DAO is never asked for
    // row 0.
    return getDtls().providerRosterLineItemID == 0L ? null
      : providerRosterLineItemDAO.get(getDtls().providerRosterLineItemID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getCommunicationID() {

    return getDtls().communicationID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Money getAmount() {

    return getDtls().amount;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FinancialNotificationEventEntry getFinancialEvent() {

    // The row holds only the event's code, and the entry is rebuilt from that code on each read.
    return FinancialNotificationEventEntry.get(getDtls().financialEvent);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RosterNotificationEventEntry getRosterEvent() {

    return RosterNotificationEventEntry.get(getDtls().rosterEvent);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCommunicationID(final long communicationID) {

    getDtls().communicationID = communicationID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderRosterLineItem(final ProviderRosterLineItem providerRosterLineItem) {

    // Only the ID is stored, so the line item must not be null.
    getDtls().providerRosterLineItemID = providerRosterLineItem.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRosterEvent(final RosterNotificationEventEntry rosterEvent) {

    // Only the code is stored, so the roster event must not be null.
    getDtls().rosterEvent = rosterEvent.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setFinancialEvent(final FinancialNotificationEventEntry financialEvent) {

    // Only the code is stored, so the financial event must not be null.
    getDtls().financialEvent = financialEvent.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAmount(final Money amount) {

    getDtls().amount = amount;
  }
}
