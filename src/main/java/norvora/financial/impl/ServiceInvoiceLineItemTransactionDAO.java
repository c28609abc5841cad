package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.PaymentOptions;
import norvora.providerservice.impl.ProviderOfferingRate;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Read-side DAO for SILI transactions, bound through Guice. Every search returns a set, which is
 * empty when no rows match. The overloaded searchBy methods are chosen by their argument type:
 * line item, payment options or provider offering rate. The combined search filters on the line
 * item, the transaction type and the status together.
 */
@ImplementedBy(ServiceInvoiceLineItemTransactionDAOImpl.class)
public interface ServiceInvoiceLineItemTransactionDAO
  extends StandardDAO<ServiceInvoiceLineItemTransaction> {

  /**
   * Searches the corresponding SILI transaction entries to service invoice
   * line item
   *
   * @param serviceInvoiceLineItem - invoice line item to search for transaction
   * entries
   * @return - Corresponding set of SILI transactions
   */
  public Set<ServiceInvoiceLineItemTransaction>
    searchBy(ServiceInvoiceLineItem serviceInvoiceLineItem);

  /**
   * Searches the corresponding SILI transaction objects to service invoice
   * line item, transaction status and transaction type.
   *
   * @param serviceInvoiceLineItem - invoice line item to search for the
   * transactions
   * @param transactionType - transactionType to search for the transactions
   * @param transactionStatus - transactionStatus to search for the transactions
   * @return - Corresponding set of SILI transactions
   */
  public Set<ServiceInvoiceLineItemTransaction> searchBySILIAndTransactionTypeAndStatus(
    ServiceInvoiceLineItem serviceInvoiceLineItem,
    ServiceInvoiceLineItemTransactionTypeEntry transactionType,
    ServiceInvoiceLineItemTransactionStatusEntry transactionStatus);

  /**
   * Searches the corresponding SILI transactions entries associated to payment
   * options
   *
   * @param paymentOptions - payment options to search for the transaction
   * entries
   * @return - Corresponding set of SILI transactions
   */
  public Set<ServiceInvoiceLineItemTransaction>
    searchBy(PaymentOptions paymentOptions);

  /**
   * Searches the corresponding SILI transactions entries associated to
   * the rate.
   *
   * @param providerOfferingRate - the rate to search for the transaction
   * entries
   * @return - Corresponding set of SILI transactions
   */
  public Set<ServiceInvoiceLineItemTransaction>
    searchBy(ProviderOfferingRate providerOfferingRate);

}
