/*
 * Declares the operations that record invoiced, payment, denial and cancellation transactions
 * against a service invoice line item, plus a lookup of a line item's transactions, with the
 * default implementation bound through Guice's ImplementedBy. Each create operation has a matching
 * nested listener interface with pre and post hooks that receive the helper itself and the same
 * arguments as the operation, so extensions can act around each transaction creation. Only the
 * denial and cancellation operations and their hooks may throw AppException in addition to
 * InformationalException.
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceoffering.impl.RateReader;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Money;

import java.util.Set;

/**
 * Guice injects ServiceInvoiceLineItemTransactionHelperImpl wherever this interface is requested
 * and no explicit binding overrides it.
 */
@ImplementedBy(ServiceInvoiceLineItemTransactionHelperImpl.class)
public interface ServiceInvoiceLineItemTransactionHelper {

  /**
   * Create a invoiced transaction for the specified service invoice line item
   *
   * @param serviceInvoiceLineItem
   *
   * @throws InformationalException
   */
  public void createInvoicedTransaction(
    ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException;

  /**
   * Creates a payment transaction for the specified service invoice line item
   *
   * @param serviceInvoiceLineItem
   * @param numberOfInitialPendingTransactions
   * @param initialTotalPendingAmount
   * @param rateReader
   *
   * @throws InformationalException
   */
  public void createPaymentTransaction(
    ServiceInvoiceLineItem serviceInvoiceLineItem,
    int numberOfInitialPendingTransactions, Money initialTotalPendingAmount,
    RateReader rateReader) throws InformationalException;

  /**
   * Creates a denial transaction for the specified service invoice line item
   *
   * @param serviceInvoiceLineItem
   *
   * @throws AppException
   * @throws InformationalException
   */
  public void createDenialTransaction(
    ServiceInvoiceLineItem serviceInvoiceLineItem) throws AppException,
    InformationalException;

  /**
   * Creates a cancellation transaction for the specified service invoice line
   * item
   *
   * @param serviceInvoiceLineItem
   *
   * @throws AppException
   * @throws InformationalException
   */
  public void createCancellationTransaction(
    ServiceInvoiceLineItem serviceInvoiceLineItem) throws AppException,
    InformationalException;

  /**
   * Returns the line item's transactions as a Set, so this signature promises no ordering among
   * them.
   */
  public Set<ServiceInvoiceLineItemTransaction> getTransactions(
    ServiceInvoiceLineItem serviceInvoiceLineItem);

  /**
   * Hooks around createCancellationTransaction; both receive the helper so a listener can reach
   * the other helper operations as well as the line item.
   */
  public interface ServiceInvoiceLineItemTransactionHelperCreateCancellationTransactionEvents {

    public void preCreateCancellationTransaction(
      ServiceInvoiceLineItemTransactionHelper serviceInvoiceLineItemTransactionHelper,
      ServiceInvoiceLineItem serviceInvoiceLineItem) throws AppException,
      InformationalException;

    public void postCreateCancellationTransaction(
      ServiceInvoiceLineItemTransactionHelper serviceInvoiceLineItemTransactionHelper,
      ServiceInvoiceLineItem serviceInvoiceLineItem) throws AppException,
      InformationalException;
  }

  /**
   * Hooks around createDenialTransaction, with the same arguments and exceptions as the
   * cancellation hooks.
   */
  public interface ServiceInvoiceLineItemTransactionHelperCreateDenialTransactionEvents {

    public void preCreateDenialTransaction(
      ServiceInvoiceLineItemTransactionHelper serviceInvoiceLineItemTransactionHelper,
      ServiceInvoiceLineItem serviceInvoiceLineItem) throws AppException,
      InformationalException;

    public void postCreateDenialTransaction(
      ServiceInvoiceLineItemTransactionHelper serviceInvoiceLineItemTransactionHelper,
      ServiceInvoiceLineItem serviceInvoiceLineItem) throws AppException,
      InformationalException;
  }

  /**
   * Hooks around createPaymentTransaction; unlike the denial and cancellation hooks, these may
   * throw only InformationalException.
   */
  public interface ServiceInvoiceLineItemTransactionHelperCreatePaymentTransactionEvents {

    /**
     * Receives the pending transaction count, the pending total and the rate reader exactly as
     * createPaymentTransaction was given them.
     */
    public void preCreatePaymentTransaction(
      ServiceInvoiceLineItemTransactionHelper serviceInvoiceLineItemTransactionHelper,
      ServiceInvoiceLineItem serviceInvoiceLineItem,
      int numberOfInitialPendingTransactions, Money initialTotalPendingAmount,
      RateReader rateReader) throws InformationalException;

    public void postCreatePaymentTransaction(
      ServiceInvoiceLineItemTransactionHelper serviceInvoiceLineItemTransactionHelper,
      ServiceInvoiceLineItem serviceInvoiceLineItem,
      int numberOfInitialPendingTransactions, Money initialTotalPendingAmount,
      RateReader rateReader) throws InformationalException;
  }

  /**
   * Hooks around createInvoicedTransaction, which take only the helper and the line item.
   */
  public interface ServiceInvoiceLineItemTransactionHelperCreateInvoicedTransactionEvents {

    public void preCreateInvoicedTransaction(
      ServiceInvoiceLineItemTransactionHelper serviceInvoiceLineItemTransactionHelper,
      ServiceInvoiceLineItem serviceInvoiceLineItem)
      throws InformationalException;

    public void postCreateInvoicedTransaction(
      ServiceInvoiceLineItemTransactionHelper serviceInvoiceLineItemTransactionHelper,
      ServiceInvoiceLineItem serviceInvoiceLineItem)
      throws InformationalException;
  }

}
