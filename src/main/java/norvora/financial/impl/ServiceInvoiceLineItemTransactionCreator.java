package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PAYMENTOPTIONTYPEEntry;
import norvora.codetable.impl.RATETYPEEntry;
import norvora.serviceoffering.impl.FixedAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MaximumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MinimumAmountPaymentOptionEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

/**
 * Write-side view of a SILI transaction, bound to the same implementation class as the read
 * interface. It combines insert, modify and the standard entity contract.
 */
@ImplementedBy(ServiceInvoiceLineItemTransactionImpl.class)
public interface ServiceInvoiceLineItemTransactionCreator
  extends Insertable, StandardEntity, Modifiable {

  /**
   * Sets the service invoice line item for the SILI transaction object.
   *
   * @param serviceInvoiceLineItem - the service invoice line item to be set
   */
  public void setServiceInvoiceLineItem(
    ServiceInvoiceLineItem serviceInvoiceLineItem);

  /**
   * Sets the date and time of creation
   *
   * @param creationDateTime - date and time of creation
   */
  public void setCreationDateTime(DateTime creationDateTime);

  /**
   * Used to store the SILI transaction adjustment reason
   *
   * @param adjustmentReason - reason of adjustment
   */
  public void setAdjustmentReason(String adjustmentReason);

  /**
   *
   *
   * @param adjustmentAmount - adjustment amount of SILI transaction
   */
  public void setAdjustmentAmount(Money adjustmentAmount);

  /**
   *
   *
   * @param amount - amount of SILI transaction
   */
  public void setAmount(Money amount);

  /**
   * Sets the transaction type for SILI transaction
   *
   * @param transactionType - type of transaction
   */
  public void setTransactionType(
    ServiceInvoiceLineItemTransactionTypeEntry transactionType);

  /**
   * Sets the status for SILI transaction
   *
   * @param status - status of SILI transaction
   */
  public void
    setStatus(ServiceInvoiceLineItemTransactionStatusEntry status);

  /**
   * Sets the unit amount that is set at PA level for the service offering
   * associated with the SALI.
   *
   * @param saliUnitAmount - SALI unit amount
   */
  public void setSALIUintAmount(Money saliUnitAmount);

  /**
   * @param providerFixedPaymentOption the providerFixedPaymentOption to set
   */
  public void setProviderFixedPaymentOption(
    FixedAmountPaymentOptionEntry providerFixedPaymentOption);

  /**
   * @param providerFixedPayment the providerFixedPayment to set
   */
  public void setProviderFixedPayment(Money providerFixedPayment);

  /**
   * @param providerMinimumPaymentOption the providerMinimumPaymentOption to
   * set
   */
  public void setProviderMinimumPaymentOption(
    MinimumAmountPaymentOptionEntry providerMinimumPaymentOption);

  /**
   * @param providerMinimumPayment the providerMinimumPayment to set
   */
  public void setProviderMinimumPayment(Money providerMinimumPayment);

  /**
   * @param providerMaximumPaymentOption the providerMaximumPaymentOption to
   * set
   */
  public void setProviderMaximumPaymentOption(
    MaximumAmountPaymentOptionEntry providerMaximumPaymentOption);

  /**
   * @param providerMaximumPayment the providerMaximumPayment to set
   */
  public void setProviderMaximumPayment(Money providerMaximumPayment);

  /**
   * @param serviceFixedPaymentOption the serviceFixedPaymentOption to set
   */
  public void setServiceFixedPaymentOption(
    FixedAmountPaymentOptionEntry serviceFixedPaymentOption);

  /**
   * @param serviceFixedPayment the serviceFixedPayment to set
   */
  public void setServiceFixedPayment(Money serviceFixedPayment);

  /**
   * @param serviceMinimumPaymentOption the serviceMinimumPaymentOption to set
   */
  public void setServiceMinimumPaymentOption(
    MinimumAmountPaymentOptionEntry serviceMinimumPaymentOption);

  /**
   * @param serviceMinimumPayment the serviceMinimumPayment to set
   */
  public void setServiceMinimumPayment(Money serviceMinimumPayment);

  /**
   * @param serviceMaximumPaymentOption the serviceMaximumPaymentOption to set
   */
  public void setServiceMaximumPaymentOption(
    MaximumAmountPaymentOptionEntry serviceMaximumPaymentOption);

  /**
   * @param serviceMaximumPayment the serviceMaximumPayment to set
   */
  public void setServiceMaximumPayment(Money serviceMaximumPayment);

  /**
   * @param serviceInvoiceLineItemUnitAmount the
   * serviceInvoiceLineItemUnitAmount to set
   */
  public void
    setServiceInvoiceLineItemUnitAmount(Money serviceInvoiceLineItemUnitAmount);

  /**
   * @param serviceRateID the serviceRateID to set
   */
  public void setServiceRateID(long serviceRateID);

  /**
   * @param providerRateID the providerRateID to set
   */
  public void setProviderRateID(long providerRateID);

  /**
   * @param paymentOptionsID - the Payment options ID for single or multiple
   * pay options.
   */
  public void setPaymentOptionsID(long paymentOptionsID);

  /**
   * @param paymentOptionType - the payment option type flag indicating if
   * payment options are based on single or multiple pay values.
   */
  public void setPaymentOptionType(PAYMENTOPTIONTYPEEntry paymentOptionType);

  /**
   * @param rateType - the rate type of fixed, minimum or maximum.
   */
  public void setRateType(RATETYPEEntry rateType);

  /**
   * @param rateID - the ID of the rate tied to SILI transaction
   */
  public void setRateID(long rateID);

  /**
   * @param fixedRateAmount - the fixed rate amount for SILI transaction
   */
  public void setFixedRateAmount(Money fixedRateAmount);

  /**
   * @param minimumRateAmount - the minimum rate amount for SILI transaction
   */
  public void setMinimumRateAmount(Money minimumRateAmount);

  /**
   * @param maximumRateAmount - the maximum rate amount for SILI transaction
   */
  public void setMaximumRateAmount(Money maximumRateAmount);

  /**
   * @param fixedAmountPaymentOption - the fixed amount payment option for SILI
   * transaction
   */
  public void setFixedAmountPaymentOption(
    FixedAmountPaymentOptionEntry fixedAmountPaymentOption);

  /**
   * @param minimumAmountPaymentOption - the minimum amount payment option for
   * SILI transaction
   */
  public void setMinimumAmountPaymentOption(
    MinimumAmountPaymentOptionEntry minimumAmountPaymentOption);

  /**
   * @param maximumAmountPaymentOption - the maximum amount payment option for
   * SILI transaction
   */
  public void setMaximumAmountPaymentOption(
    MaximumAmountPaymentOptionEntry maximumAmountPaymentOption);

}
