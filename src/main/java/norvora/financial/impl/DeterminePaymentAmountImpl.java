package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemAccessor;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;

/**
 * Implementation of the DeterminePaymentAmount interface.
 */
public class DeterminePaymentAmountImpl implements DeterminePaymentAmount {

  /**
   * Dispatcher factory for the events raised before and after
   * determinePaymentAmountForSILI.
   */
  @Inject
  protected EventDispatcherFactory<DeterminePaymentAmountDeterminePaymentAmountForSILIEvents> determinePaymentAmountForSILIEventsDispatcherFactory;

  /** Protected constructor */
  protected DeterminePaymentAmountImpl() {
    super();
  }

  /**
   * This method is used to determine the payment amount for a service invoice
   * line item based on the type of rate that is defined on the service.
   */

  public void determinePaymentAmountForSILI(
    ServiceInvoiceLineItem serviceInvoiceLineItem, boolean createPaymentTransactions)
    throws InformationalException, AppException {

    // Pre-event listeners run first, so they see the line item before any amount is set.
    determinePaymentAmountForSILIEventsDispatcherFactory.get(
      DeterminePaymentAmountDeterminePaymentAmountForSILIEvents.class)
      .preDeterminePaymentAmountForSILI(this, serviceInvoiceLineItem,
        createPaymentTransactions);


    // Assumes every invoice line item is linked to an authorization line item; a null here fails
    // on the next call.
    ServiceAuthorizationLineItemAccessor serviceAuthorizationLineItem =
      serviceInvoiceLineItem.getServiceAuthorizationLineItem();

    // If the type of rate defined on the service is 'Fixed' (ie. A unit amount
    // has been
    // defined on the service authorisation line item) then use this unit amount
    // as the
    // payment amount.
    if (serviceAuthorizationLineItem.isUnitAmountFixed()) {
      // Fixed rate: the authorized unit amount is used and no established rate lookup takes place.
      serviceInvoiceLineItem.determinePaymentAmountFromAuthorization(
        serviceAuthorizationLineItem.getUnitAmount(), createPaymentTransactions);

      // If the type of rate defined on the service is 'Variable' (ie. Unit
      // amount
      // field is null on service authorization line item) use the rate from the
      // established rate (linked to service authorisation line item)
    } else {
      // Variable rate: the amount comes from the established rates linked to the authorization
      // line item.
      serviceInvoiceLineItem.determinePaymentAmountFromEstablishedRates(
        createPaymentTransactions);
    }

    // Post-event listeners run only when no exception was thrown above, and see the amount already
    // determined.
    determinePaymentAmountForSILIEventsDispatcherFactory.get(
      DeterminePaymentAmountDeterminePaymentAmountForSILIEvents.class)
      .postDeterminePaymentAmountForSILI(this, serviceInvoiceLineItem,
        createPaymentTransactions);

  }

}
