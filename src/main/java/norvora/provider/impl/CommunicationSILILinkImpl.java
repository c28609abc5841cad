/*
 * Wraps a CommunicationSILILinkDtls record that ties a communication ID to a service invoice line
 * item, a money amount and a financial notification event code. Setters write straight into the
 * record returned by getDtls(). Getters turn stored IDs and codes back into objects: the line item
 * through the injected DAO, the event through its code-table entry.
 */
package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.struct.CommunicationSILILinkDtls;
import norvora.financial.impl.FinancialNotificationEventEntry;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Money;

public class CommunicationSILILinkImpl extends
  SingleTableEntityImpl<CommunicationSILILinkDtls>
  implements CommunicationSILILink {

  /** Guice Injection */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  protected CommunicationSILILinkImpl() {

    // Fills the @Inject DAO field, which getServiceInvoiceLineItem relies on.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Return the ServiceInvoiceLineItem
   */
  @Override
  public ServiceInvoiceLineItem getServiceInvoiceLineItem() {

    // A zero ID means no line item is linked, so null is returned without calling the DAO.
    if (0L != getDtls().serviceInvoiceLineItemID) {

      return serviceInvoiceLineItemDAO.get(getDtls().serviceInvoiceLineItemID);
    } else {
      return null;
    }
  }

  /**
   * Return amount
   */
  @Override
  public Money getAmount() {

    return getDtls().amount;
  }

  /**
   * Return event
   */
  @Override
  public FinancialNotificationEventEntry getEvent() {

    return FinancialNotificationEventEntry.get(getDtls().event);
  }

  /**
   * Set the ServiceInvoiceLineItem
   */
  @Override
  public void setServiceInvoiceLineItem(
    ServiceInvoiceLineItem serviceInvoiceLineItem) {

    // Only the ID is stored, and a null argument throws NullPointerException here.
    getDtls().serviceInvoiceLineItemID = serviceInvoiceLineItem.getID();
  }

  /**
   * set Amount
   */
  @Override
  public void setAmount(Money amount) {

    getDtls().amount = amount;
  }

  /**
   * Set the CommunicationID
   */
  @Override
  public void setCommunicationID(long communictionID) {

    getDtls().communicationID = communictionID;

  }

  /**
   * Set the event
   */
  @Override
  public void setEvent(FinancialNotificationEventEntry event) {

    // Stores the entry's code, which getEvent maps back through
    // FinancialNotificationEventEntry.get.
    getDtls().event = event.getCode();

  }

  /**
   * This hook and the three below it are empty, so this entity adds no validation or defaults of
   * its own.
   */
  @Override
  public void crossEntityValidation() {

  }

  @Override
  public void crossFieldValidation() {

  }

  @Override
  public void mandatoryFieldValidation() {

  }

  @Override
  public void setNewInstanceDefaults() {

  }

}
