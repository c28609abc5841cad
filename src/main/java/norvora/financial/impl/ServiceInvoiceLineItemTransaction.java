package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.providerservice.impl.ProviderOfferingRate;
import norvora.serviceoffering.impl.ServiceRate;

/**
 * The entity domain models the linking of service authorization, service
 * invoice line items and payments.
 *
 */
@ImplementedBy(ServiceInvoiceLineItemTransactionImpl.class)
public interface ServiceInvoiceLineItemTransaction
  extends ServiceInvoiceLineItemTransactionAccessor {

  /**
   * Returns the service invoice line item of the SILI transaction object.
   *
   * @return - returns the service invoice line item of the SILI transaction
   * object
   */
  @Override
  public ServiceInvoiceLineItem getServiceInvoiceLineItem();

  /**
   * Returns the {@link ServiceRate} that created this
   * {@link ServiceInvoiceLineItemTransaction}, if any.
   *
   * @return The {@link ServiceRate} that created this
   * {@link ServiceInvoiceLineItemTransaction}, if any.
   */
  @Override
  public ServiceRate getServiceRate();

  /**
   * Returns the {@link ProviderOfferingRate} that created this
   * {@link ServiceInvoiceLineItemTransaction}, if any.
   *
   * @return The {@link ProviderOfferingRate} that created this
   * {@link ServiceInvoiceLineItemTransaction}, if any.
   */
  @Override
  public ProviderOfferingRate getProviderOfferingRate();

  /**
   * Interface defines methods that may be invoked before or after the invoice
   * line item transaction object is inserted into the database.
   *
   */
  public interface ServiceInvoiceLineItemTransactionInsertEvents {

    /**
     * Performs operations after service invoice line item transaction is
     * inserted on to the database.
     *
     * @param siliTransaction - The inserted invoice line item transaction
     * object
     */
    public void postInsert(
      ServiceInvoiceLineItemTransactionAccessor siliTransaction);

    /**
     * Performs operations before service invoice line item transaction is
     * inserted on to the database.
     *
     * @param siliTransaction - The invoice line item transaction object to be
     * inserted
     */
    public void preInsert(
      ServiceInvoiceLineItemTransactionAccessor siliTransaction);
  }
}
