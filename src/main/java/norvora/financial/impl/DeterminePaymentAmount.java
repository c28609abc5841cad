package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * This interface allows extension of specific logic when determining payment
 * amounts.
 */
@ImplementedBy(DeterminePaymentAmountImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
@Implementable
public interface DeterminePaymentAmount {

  /**
   * This method is used to determine the payment amount for a service invoice
   * line item based on the type of rate that is defined on the service.
   *
   * @param serviceInvoiceLineItem
   *          A service invoice line item.
   * @param createPaymentTransactions
   *          Whether payment transactions are to be created.
   * @throws InformationalException
   * @throws AppException
   */
 @AccessLevel(AccessLevelType.EXTERNAL)
 @Implementable
  public void determinePaymentAmountForSILI(
    ServiceInvoiceLineItem serviceInvoiceLineItem, boolean createPaymentTransactions)
    throws InformationalException, AppException;

  /**
   * Interface for allowing extension classes to override DeterminePaymentAmount
   * methods.
   */
  public interface DeterminePaymentAmountDeterminePaymentAmountForSILIEvents {

    /**
     * This method is used to determine the payment amount for a service invoice
     * line item based on the type of rate that is defined on the service, this
     * method is called immediately before the native method
     * determinePaymentAmountForSILI method executes.
     *
     * @param thisObj
     *          This reference.
     * @param serviceInvoiceLineItem
     *          A service invoice line item.
     * @param createPaymentTransactions
     *          Whether payment transactions are to be created.
     * @throws InformationalException
     * @throws AppException
     */
    public void preDeterminePaymentAmountForSILI(
      DeterminePaymentAmount thisObj,
      ServiceInvoiceLineItem serviceInvoiceLineItem, boolean createPaymentTransactions)
      throws InformationalException, AppException;

    /**
     * This method is used to determine the payment amount for a service invoice
     * line item based on the type of rate that is defined on the service, this
     * method is called immediately after the native method
     * determinePaymentAmountForSILI method executes.
     *
     * @param thisObj
     *          This reference.
     * @param serviceInvoiceLineItem
     *          A service invoice line item.
     * @param createPaymentTransactions
     *          Whether payment transactions are to be created.
     * @throws InformationalException
     * @throws AppException
     */
    public void postDeterminePaymentAmountForSILI(
      DeterminePaymentAmount thisObj,
      ServiceInvoiceLineItem serviceInvoiceLineItem, boolean createPaymentTransactions)
      throws InformationalException, AppException;
  }

}
