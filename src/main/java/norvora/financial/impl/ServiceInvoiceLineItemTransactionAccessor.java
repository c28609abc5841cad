package norvora.financial.impl;

import norvora.codetable.impl.PAYMENTOPTIONTYPEEntry;
import norvora.codetable.impl.RATETYPEEntry;
import norvora.providerservice.impl.ProviderOfferingRateAccessor;
import norvora.serviceoffering.impl.FixedAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MaximumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MinimumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.ServiceRateAccessor;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

/**
 * The entity domain models the linking of service authorization, service
 * invoice line items and payments.
 *
 */
public interface ServiceInvoiceLineItemTransactionAccessor
  extends StandardEntity {

  /**
   * Returns the service invoice line item of the SILI transaction object.
   *
   * @return - returns the service invoice line item of the SILI transaction
   * object
   */
  public ServiceInvoiceLineItemAccessor getServiceInvoiceLineItem();

  /**
   * Returns the {@link ServiceRate} that created this
   * {@link ServiceInvoiceLineItemTransaction}, if any.
   *
   * @return The {@link ServiceRate} that created this
   * {@link ServiceInvoiceLineItemTransaction}, if any.
   */
  public ServiceRateAccessor getServiceRate();

  /**
   * Returns the {@link ProviderOfferingRate} that created this
   * {@link ServiceInvoiceLineItemTransaction}, if any.
   *
   * @return The {@link ProviderOfferingRate} that created this
   * {@link ServiceInvoiceLineItemTransaction}, if any.
   */
  public ProviderOfferingRateAccessor getProviderOfferingRate();

  /**
   * @return - returns the date and time of creation
   */
  public DateTime getCreationDateTime();

  /**
   * @return - returns the type of the transaction
   */
  public ServiceInvoiceLineItemTransactionTypeEntry getTransactionType();

  /**
   * @return - returns the invoice line item adjustment justification
   */
  public String getAdjustmentReason();

  /**
   *
   * @return - returns the monetary amount to be adjusted
   */
  public Money getAdjustmentAmount();

  /**
   * Returns the monetary amount of service invoice line item transaction
   *
   * @return - returns the monetary amount of service invoice line item
   * transaction
   */
  public Money getAmount();

  /**
   * @return - returns the status of the transaction
   */
  public ServiceInvoiceLineItemTransactionStatusEntry getStatus();

  /**
   * @return the providerFixedPaymentOption
   */
  public String getProviderFixedPaymentOption();

  /**
   * @return the providerFixedPayment
   */
  public Money getProviderFixedPayment();

  /**
   * @return the providerMinimumPaymentOption
   */
  public String getProviderMinimumPaymentOption();

  /**
   * @return the providerMinimumPayment
   */
  public Money getProviderMinimumPayment();

  /**
   * @return the providerMaximumPaymentOption
   */
  public String getProviderMaximumPaymentOption();

  /**
   * @return the providerMaximumPayment
   */
  public Money getProviderMaximumPayment();

  /**
   * @return the serviceFixedPaymentOption
   */
  public String getServiceFixedPaymentOption();

  /**
   * @return the serviceFixedPayment
   */
  public Money getServiceFixedPayment();

  /**
   * @return the serviceMinimumPaymentOption
   */
  public String getServiceMinimumPaymentOption();

  /**
   * @return the serviceMinimumPayment
   */
  public Money getServiceMinimumPayment();

  /**
   * @return the serviceMaximumPaymentOption
   */
  public String getServiceMaximumPaymentOption();

  /**
   * @return the serviceMaximumPayment
   */
  public Money getServiceMaximumPayment();

  /**
   * @return - returns the fixed unit amount that is set at PA level for the
   * service offering associated with the SALI.
   */
  public Money getServiceAuthorizationLineItemUnitAmount();

  /**
   * @return - returns the Payment options ID for single or multiple pay
   * options.
   */
  public long getPaymentOptionsID();

  /**
   * @return - returns the payment option type flag indicating if payment
   * options are based on single or multiple pay values.
   */
  public PAYMENTOPTIONTYPEEntry getPaymentOptionType();

  /**
   * @return - returns the rate type of fixed, minimum or maximum.
   */
  public RATETYPEEntry getRateType();

  /**
   * @return - returns the ID of the rate tied to SILI transaction
   */
  public long getRateID();

  /**
   * @return - returns the fixed rate amount for SILI transaction
   */
  public Money getFixedRateAmount();

  /**
   * @return - returns the minimum rate amount for SILI transaction
   */
  public Money getMinimumRateAmount();

  /**
   * @return - returns the maximum rate amount for SILI transaction
   */
  public Money getMaximumRateAmount();

  /**
   * @return - returns the fixed amount payment option for SILI transaction
   */
  public FixedAmountPaymentOptionEntry getFixedAmountPaymentOption();

  /**
   * @return - returns the minimum amount payment option for SILI transaction
   */
  public MinimumAmountPaymentOptionEntry getMinimumAmountPaymentOption();

  /**
   * @return - returns the maximum amount payment option for SILI transaction
   */
  public MaximumAmountPaymentOptionEntry getMaximumAmountPaymentOption();
}
