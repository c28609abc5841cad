package norvora.financial.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.provider.impl.Provider;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.type.DateRange;

import java.util.Set;

/**
 * Processor class for handling updates to payment options for
 * SILIs.
 */
@Singleton
public class PaymentOptionProcessorImpl implements PaymentOptionProcessor {
  
  
  /**
   * Looks up the line items to reassess; filled by the injector from the constructor rather than
   * by the container that builds this singleton.
   */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  /**
   * Supplies the listeners told before and after a service offering payment option change is
   * processed.
   */
  @Inject
  protected EventDispatcherFactory<PaymentOptionProcessor.PaymentOptionProcessorProcessServicePaymentOptionChangeForSILIEvents> processServicePaymentOptionChangeForSILIEventDispatcherFactory;

  /**
   * Supplies the listeners told before and after a provider payment option change is processed.
   */
  @Inject
  protected EventDispatcherFactory<PaymentOptionProcessor.PaymentOptionProcessorProcessProviderPaymentOptionChangeForSILIEvents> processProviderPaymentOptionChangeForSILIEventDispatcherFactory;

  /**
   * Protected constructor to prevent instantiation.
   */
  protected PaymentOptionProcessorImpl() {
    // Members are injected here, so an instance built with this constructor has its fields set
    // even outside Guice construction.
    GuiceWrapper.getInjector().injectMembers(this);
  }
  
  
  /**
   * This method processes service payment option change for SILI by determining 
   * payment amounts from established rates and generating payments.
   * 
   * @param serviceOffering
   *          The service offering whose payment option has changed
   * @param reassessPeriod
   *          The period for which SILIs are to be reassessed
   * @throws InformationalException
   *         
   * @throws AppException
   *         
   */
  @Override
  public void processServicePaymentOptionChangeForSILI(
      ServiceOffering serviceOffering, DateRange reassessPeriod)
      throws AppException, InformationalException {

    // SILI Event processor
    ((PaymentOptionProcessor.PaymentOptionProcessorProcessServicePaymentOptionChangeForSILIEvents)
        processServicePaymentOptionChangeForSILIEventDispatcherFactory.get(
            PaymentOptionProcessor.PaymentOptionProcessorProcessServicePaymentOptionChangeForSILIEvents.class))
            .preProcessServicePaymentOptionChangeForSILI(this, serviceOffering,
                reassessPeriod);

    // Get all the SILIs for the given service id
    Set<ServiceInvoiceLineItem> SILISet = serviceInvoiceLineItemDAO.searchByServiceOffering(serviceOffering);

    // Each line item is handled on its own; one that throws stops the loop, and the post event is
    // then never raised.
    for (ServiceInvoiceLineItem serviceInvoiceLineItem : SILISet) {
      // The line item's own service period, used to test it against the reassessment period.
      DateRange serviceDates = new DateRange(
          serviceInvoiceLineItem.getServiceDateFrom(),
          serviceInvoiceLineItem.getServiceDateTo());

      // All three tests must pass: the service dates overlap the period, the line item is
      // COMPLETE, and its authorization line item allows reassessment. The checks run in that
      // order and stop at the first that fails.
      if (serviceDates.overlapsWith(reassessPeriod)
          && serviceInvoiceLineItem.getStatus().equals(
              ServiceInvoiceLineItemStatusEntry.COMPLETE)
          && isSILIEligibleForReassessment(serviceInvoiceLineItem)) {

        // The amount is recalculated first so that the payment generated next uses the reassessed
        // rate.
        serviceInvoiceLineItem
            .determinePaymentAmountFromEstablishedRatesForReassessment(true);
        // Payment is generated in reassessment mode, matching the flag passed when the amount was
        // determined.
        serviceInvoiceLineItem.generatePayment(true);
      }

    }

    // Invoke post event processor
    ((PaymentOptionProcessor.PaymentOptionProcessorProcessServicePaymentOptionChangeForSILIEvents)
        processServicePaymentOptionChangeForSILIEventDispatcherFactory.get(
            PaymentOptionProcessor.PaymentOptionProcessorProcessServicePaymentOptionChangeForSILIEvents.class))
            .postProcessServicePaymentOptionChangeForSILI(this,
                serviceOffering, reassessPeriod);

  }

  /**
   * This method processes provider payment option change for SILI by determining
   * payment amounts from established rates and generating payments.
   * 
   * @param provider
   *          The provider whose payment option has changed
   * @param reassessPeriod
   *          The period for which SILIs are to be reassessed
   * @throws InformationalException
   * 
   * @throws AppException
   * 
   */
  @Override
  public void processProviderPaymentOptionChangeForSILI(Provider provider,
      DateRange reassessPeriod) throws AppException, InformationalException {

    // SILI Event processor
    ((PaymentOptionProcessor.PaymentOptionProcessorProcessProviderPaymentOptionChangeForSILIEvents)
        processProviderPaymentOptionChangeForSILIEventDispatcherFactory.get(
            PaymentOptionProcessor.PaymentOptionProcessorProcessProviderPaymentOptionChangeForSILIEvents.class))
            .preProcessProviderPaymentOptionChangeForSILI(this, provider,
                reassessPeriod);

    // Get all the SILIs for the given provider
    Set<ServiceInvoiceLineItem> SILISet = serviceInvoiceLineItemDAO.searchByProvider(provider);

    // Same loop as for a service offering change, but over every line item of the provider.
    for (ServiceInvoiceLineItem serviceInvoiceLineItem : SILISet) {
      // The line item's service period, compared with the reassessment period below.
      DateRange serviceDates = new DateRange(
          serviceInvoiceLineItem.getServiceDateFrom(),
          serviceInvoiceLineItem.getServiceDateTo());

      // The same three tests as for a service offering change. Only COMPLETE line items with an
      // eligible authorization line item are reassessed.
      if (serviceDates.overlapsWith(reassessPeriod)
          && serviceInvoiceLineItem.getStatus().equals(
              ServiceInvoiceLineItemStatusEntry.COMPLETE)
          && isSILIEligibleForReassessment(serviceInvoiceLineItem)) {

        // The recalculation must come before payment so that the new amount is the one paid.
        serviceInvoiceLineItem
            .determinePaymentAmountFromEstablishedRatesForReassessment(true);
        // Generates the reassessment payment for the amount set just above.
        serviceInvoiceLineItem.generatePayment(true);
      }

    }
    // Invoke post event processor
    ((PaymentOptionProcessor.PaymentOptionProcessorProcessProviderPaymentOptionChangeForSILIEvents)
        processProviderPaymentOptionChangeForSILIEventDispatcherFactory
            .get(
                PaymentOptionProcessor.PaymentOptionProcessorProcessProviderPaymentOptionChangeForSILIEvents.class))
            .postProcessProviderPaymentOptionChangeForSILI(this, provider,
                reassessPeriod);

  }

  /*
   * Method to determine if the SILI is eligible for reassessment
   * A SILI is considered eligible for reassessment if it actual 
   * SILI date range overlaps with the Service Authorization Line Item 
   * date range and status of the Service authorization line item is In
   * Progress or Complete.
   * 
   * @param serviceInvoiceLineItem
   *          The SILI whose eligibility is to be determined
   * @return
   *          true - If the SILI is valid for reassessment
   *          false - If the SILI is invalid for reassessment
   */
  protected boolean isSILIEligibleForReassessment(
      ServiceInvoiceLineItem serviceInvoiceLineItem) {
    // Defaults to not eligible, so any condition that fails below leaves false.
    boolean isSILIEligibleForReassessment = false;

    // Built from the line item's service dates to compare with the authorization line item's
    // range.
    DateRange siliDateRange = new DateRange(
        serviceInvoiceLineItem.getServiceDateFrom(),
        serviceInvoiceLineItem.getServiceDateTo());

    // Eligible only if the authorization line item's range overlaps the service dates and its
    // derived status is COMPLETE or INPROGRESS. A null authorization line item would throw here.
    if (serviceInvoiceLineItem
        .getServiceAuthorizationLineItem()
        .getDateRange()
        .overlapsWith(siliDateRange)
        && (ServiceAuthorizationLineItemDerivedStatus.COMPLETE.equals(serviceInvoiceLineItem
            .getServiceAuthorizationLineItem().getDerivedStatus()) || ServiceAuthorizationLineItemDerivedStatus.INPROGRESS
            .equals(serviceInvoiceLineItem.getServiceAuthorizationLineItem()
                .getDerivedStatus()))) {
      // Reached only when both the overlap and the status tests pass.
      isSILIEligibleForReassessment = true;

    }
    // A single return keeps the default false for every path that does not match.
    return isSILIEligibleForReassessment;
  }

}
