/*
 * Raises the withheld-invoice-payment event for one service invoice line item, with the line
 * item's ID as the event's primary data. If raising the event throws an AppException, the method
 * records it as a validation error instead of throwing it.
 */
package norvora.financial.impl;

import norvora.events.PAYMENT;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;

/**
 * Event raiser implementation class.
 *
 */
public class InvoicePaymentEventRaiserImpl implements InvoicePaymentEventRaiser {

  /**
   * Default constructor.
   *
   */
  protected InvoicePaymentEventRaiserImpl() {

    // Fills any @Inject members this class or a subclass declares.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void raiseEventOnInvoicePaymentWithheld(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException {

    // A new Event is built on each call, so no state is shared between raises.
    final Event event = new Event();

    event.eventKey = PAYMENT.INVOICEPAYMENT_WITHHELD;
    // Event listeners receive only the line item ID, not the line item itself.
    event.primaryEventData = serviceInvoiceLineItem.getID();

    // Record a failure to raise the event as a validation error.
    try {
      EventService.raiseEvent(event);
    } catch (final AppException e) {
      // Only AppException is caught and turned into a validation error, so the failure surfaces
      // through the validation mechanism rather than as this exception.
      ValidationHelper.addValidationError(e);
    }
  }
}
