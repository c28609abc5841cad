package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.Provider;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.DateRange;

/**
 * Interface which processes payment option changes for service invoice line
 * items that may not yet have been paid, and where the Service Payment Option
 * has altered for the associated Service Offering during the specified period,
 * or the Provider has a payment option change or Alternate Payee
 * (Remittance Advice) change during the specified period.
 */
@ImplementedBy(PaymentOptionProcessorImpl.class)
public interface PaymentOptionProcessor {

  /**
   * The main processing method to be invoked when the Service Payment Option
   * for a Service Offering is changed. The Service Offering is passed as
   * an input parameter along with the date range which the Payment Option
   * change will apply to.
   *
   * @param serviceOffering
   *          The Service Offering associated with the Payment Option change.
   * @param effectivePeriod
   *          The period effected by the Payment Option change.
   */
  public void processServicePaymentOptionChangeForSILI(
    ServiceOffering serviceOffering, DateRange effectivePeriod)
    throws AppException, InformationalException;


  /**
   * The main processing method to be invoked when the Provider Payment Option
   * or Alternate Payee for the Provider is changed. The Provider is
   * passed as an input parameter along with the date range which the Payment
   * Option change will apply to.
   *
   * @param provider
   *          The Provider for which the Payment Option change is being
   *          effected.
   * @param effectivePeriod
   *          The period effected by the Payment Option change.
   */
  public void processProviderPaymentOptionChangeForSILI(Provider provider,
    DateRange effectivePeriod) throws AppException, InformationalException;

  /**
   * Hooks run before and after a service payment option change is processed, receiving the
   * processor, service offering and effective period.
   */
  interface PaymentOptionProcessorProcessServicePaymentOptionChangeForSILIEvents {

    /**
     * Runs before processing with the same arguments. An AppException or InformationalException
     * thrown here passes to the caller.
     */
    void preProcessServicePaymentOptionChangeForSILI(
      PaymentOptionProcessor processor, ServiceOffering serviceOffering,
      DateRange effectivePeriod) throws AppException, InformationalException;

    /**
     * Runs after processing with the same processor, service offering and effective period.
     */
    void postProcessServicePaymentOptionChangeForSILI(
      PaymentOptionProcessor processor, ServiceOffering serviceOffering,
      DateRange effectivePeriod) throws AppException, InformationalException;
  }

  /**
   * Hooks run before and after a provider payment option or alternate payee change is processed,
   * receiving the processor, provider and effective period.
   */
  interface PaymentOptionProcessorProcessProviderPaymentOptionChangeForSILIEvents {

    /**
     * Runs before processing with the same arguments. An exception thrown here passes to the
     * caller.
     */
    void preProcessProviderPaymentOptionChangeForSILI(
      PaymentOptionProcessor processor, Provider provider,
      DateRange effectivePeriod) throws AppException, InformationalException;

    /**
     * Runs after processing with the same processor, provider and effective period.
     */
    void postProcessProviderPaymentOptionChangeForSILI(
      PaymentOptionProcessor processor, Provider provider,
      DateRange effectivePeriod) throws AppException, InformationalException;
  }
}
