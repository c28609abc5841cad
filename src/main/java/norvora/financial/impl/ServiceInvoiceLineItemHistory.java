package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceoffering.impl.ServiceOffering;

/**
 * Extended entity for a history record for service invoice line items.
 */
@ImplementedBy(ServiceInvoiceLineItemHistoryImpl.class)
public interface ServiceInvoiceLineItemHistory
  extends
    ServiceInvoiceLineItemHistoryAccessor {

  /**
   * Returns the service invoice line item to which the history record belongs.
   *
   * @return The history record's service invoice line item.
   */
  ServiceInvoiceLineItem getServiceInvoiceLineItem();

  /**
   * Returns the service offering associated with this service invoice line
   * item history record.
   *
   * @return The service offering.
   */
  ServiceOffering getServiceOffering();

  /**
   * Returns the service invoice line item correction associated with this
   * service invoice line item history record.
   *
   * @return The service invoice line item correction for this history record.
   */
  ServiceInvoiceLineItemCorrection getServiceInvoiceLineItemCorrection();
}
