package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;

/**
 * Event raiser for invoice payment.
 *
 */
@ImplementedBy(InvoicePaymentEventRaiserImpl.class)
public interface InvoicePaymentEventRaiser {

  /**
   * Raises the
   * {@link norvora.events.PAYMENT#INVOICEPAYMENT_WITHHELD} event.
   *
   * @param serviceInvoiceLineItem
   * {@link ServiceInvoiceLineItem} payment withheld for
   *
   */
  public void raiseEventOnInvoicePaymentWithheld(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException;

}
