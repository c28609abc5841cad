package norvora.financial.impl;

import com.google.inject.Inject;
import norvora.codetable.impl.CPMEVIDENCETYPEEntry;
import norvora.codetable.impl.RATETYPEEntry;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.financial.ServiceInvoiceLineItemAdjustmentReason;
import norvora.provider.impl.Provider;
import norvora.serviceoffering.impl.RateReader;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import java.util.HashSet;
import java.util.Set;

public class ServiceInvoiceLineItemImpl extends SingleTableEntityImpl<ServiceInvoiceLineItemDtls> implements
  ServiceInvoiceLineItem, ServiceInvoiceLineItemCreator {

  @Inject
  protected ServiceInvoiceLineItemTransactionCreatorDAO siliTransactionCreatorDAO;

  @Inject
  protected ServiceInvoiceLineItemTransactionHelper siliTransactionHelper;

  @Inject
  protected RateDetermination rateDetermination;

  @Inject
  protected RateValidator rateValidator;

  @Inject
  protected RuleBasedServiceRate ruleBasedServiceRate;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemDeterminePaymentAmountFromAuthorizationEvents> determinePaymentAmountFromAuthorizationEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesEvents> determinePaymentAmountFromEstablishedRatesEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesForReassessmentEvents> determinePaymentAmountFromEstablishedRatesForReassessmentEventDispatcherFactory;

  /**
   * Determines the payment amount for this service invoice line item based on
   * established rates which cover the service delivery period. A single rate
   * is chosen if this is not a placement service. In the case of placement
   * service one or more rates may be chosen, if the service delivery period
   * covers multiple sets of payment rates.
   *
   * When the number of units of a placement service differs from the length
   * of the service period, payment transactions are only created for the
   * rates applicable at the end of the service period.
   *
   * @param createPaymentTransactions if this is true, payment rate transactions
   * are created and processed, otherwise they are not
   *
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public void determinePaymentAmountFromEstablishedRates(
    boolean createPaymentTransactions)
    throws InformationalException, AppException {

    // The pre and post events run around the whole determination, including when
    // createPaymentTransactions is false and nothing is persisted.
    determinePaymentAmountFromEstablishedRatesEventDispatcherFactory
      .get(ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesEvents.class)
      .preDeterminePaymentAmountFromEstablishedRates(this,
        createPaymentTransactions);

    final Provider provider = getProvider();
    final DateRange serviceProvisionPeriod = new DateRange(
      getServiceDateFrom(), getServiceDateTo());
    final DeliveryEvidenceInformation deliveryEvidenceInformation =
      new DeliveryEvidenceInformation(getID(), CPMEVIDENCETYPEEntry.INVOICE);

    Set<RateReader> rates =
      rateDetermination.getRatesForPeriod(serviceProvisionPeriod,
        deliveryEvidenceInformation);

    rateValidator.validateRates(rates);

    // Separate Service Offering Rates from Provider Offering Rates
    Set<RateReader> serviceOfferingRateList = new HashSet<>();
    Set<RateReader> providerOfferingRateList = new HashSet<>();

    for (RateReader rate : rates) {
      if (RATETYPEEntry.PROVIDEROFFERINGRATE.equals(rate.getRateType())) {
        providerOfferingRateList.add(rate);
      } else if (RATETYPEEntry.SERVICEOFFERINGRATE.equals(rate.getRateType())) {
        serviceOfferingRateList.add(rate);
      }
    }

    // Obtain the rule based rate(s) for Service Offering Rates
    serviceOfferingRateList =
      ruleBasedServiceRate.getRuleBasedServiceOfferingRates(
        serviceOfferingRateList, provider, serviceProvisionPeriod);

    /*
     * Add the Service Offering Rates (after checking rule based) with
     * the Provider Offering Rates to be executed
     */
    if (serviceOfferingRateList != null) {
      // The combined set replaces the full result of getRatesForPeriod, so any rate whose type is
      // neither provider offering nor service offering is dropped. If the rule based lookup
      // returns null, the unfiltered rates are kept instead.
      rates = providerOfferingRateList;
      rates.addAll(serviceOfferingRateList);
    }

    if (createPaymentTransactions) {
      // Earlier payment transactions are superseded before new ones are created, so repeated runs
      // do not pay twice. Nothing is superseded when transactions are not requested.
      supersedeOldPaymentTransactions();
    }
    // The number of units is compared with the day length of the service period. For example, 10
    // units over a 14 day period takes this branch, and only a rate that covers the service end
    // date is paid. Units are still paid at that rate's unit amount.
    if (isPlacementService()
      && (getNumberOfUnits() != (new DateRange(getServiceDateFrom(),
        getServiceDateTo())).length())) {

      /*
       * The number of units of service differs from the length of the
       * service period
       */
      for (RateReader rate : rates) {
        // For each rate in the set, determine the unit amount
        Money unitAmount = determineUnitAmount(rate);
        // only pay the rate applicable at the end of the service period
        if (rate.getApplicablePeriod().contains(getServiceDateTo())
          && createPaymentTransactions) {
          siliTransactionHelper.createPaymentTransaction(this,
            getNumberOfUnits(), unitAmount, rate);

        }
      }
    } else if (isPlacementService()) {
      // When the units match the period length, every rate in the set gets a transaction, each
      // using the full number of units.
      for (RateReader rate : rates) {
        // For each rate in the set, determine the unit amount
        Money unitAmount = determineUnitAmount(rate);

        // and create a payment transaction for each of these amounts
        if (createPaymentTransactions) {
          siliTransactionHelper.createPaymentTransaction(this,
            getNumberOfUnits(), unitAmount, rate);
        }
      }
    } else {
      // only one rate needed
      final RateReader rate = rates.toArray(new RateReader[] {})[0];
      final Money unitAmount = determineUnitAmount(rate);
      if (createPaymentTransactions) {
        siliTransactionHelper.createPaymentTransaction(this, getNumberOfUnits(),
          unitAmount, rate);
      }
    }

    determinePaymentAmountFromEstablishedRatesEventDispatcherFactory
      .get(ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesEvents.class)
      .postDeterminePaymentAmountFromEstablishedRates(this,
        createPaymentTransactions);

  }

  /**
   * Determines the payment amount for this service invoice line item based on
   * an authorization. A single transaction is necessary in cases where the
   * authorization amount is used.
   *
   * @param unitAmount The unit amount used to build a single transaction
   * @param createPaymentTransactions if this is true, payment rate transactions
   * are created and processed, otherwise they are not
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void determinePaymentAmountFromAuthorization(final Money unitAmount,
    final boolean createPaymentTransactions)
    throws AppException, InformationalException {

    // Listeners receive the caller's unit amount before the payment amount is derived from it.
    determinePaymentAmountFromAuthorizationEventDispatcherFactory
      .get(ServiceInvoiceLineItemDeterminePaymentAmountFromAuthorizationEvents.class)
      .preDeterminePaymentAmountFromAuthorization(this, unitAmount,
        createPaymentTransactions);

    // The amount paid is the unit amount times the number of units, for example 25.00 x 4 =
    // 100.00. This method never looks up established rates.
    final Money amountPaid = new Money(unitAmount.getValue()
      * getNumberOfUnits());

    ServiceInvoiceLineItemTransactionCreator siliTransactionCreator;
    siliTransactionCreator = siliTransactionCreatorDAO.newInstance();
    if (createPaymentTransactions) {
      // Earlier payment transactions are superseded before the new PAID transaction is inserted,
      // so only the latest one stays current.
      supersedeOldPaymentTransactions();
      siliTransactionCreator.setAmount(amountPaid);
      // The adjustment amount is always non-negative, and its direction is carried by the reason.
      // If 100.00 is paid against 120.00 invoiced, the adjustment is 20.00 with a reduced reason.
      siliTransactionCreator.setAdjustmentAmount(new Money(Math.abs(amountPaid.getValue()
        - getAmountInvoiced().getValue())));
      siliTransactionCreator
        .setTransactionType(ServiceInvoiceLineItemTransactionTypeEntry.PAID);
      // When the amount paid equals the amount invoiced, no adjustment reason is set and the
      // adjustment amount is zero.
      if (amountPaid.compareTo(getAmountInvoiced()) > 0) {
        siliTransactionCreator
          .setAdjustmentReason(ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_SERVICE_AUTHORIZATION_LINE_ITEM);
      } else if (amountPaid.compareTo(getAmountInvoiced()) < 0) {
        siliTransactionCreator
          .setAdjustmentReason(ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_SERVICE_AUTHORIZATION_LINE_ITEM);
      }
      siliTransactionCreator.setServiceInvoiceLineItem(this);
      siliTransactionCreator.setServiceInvoiceLineItemUnitAmount(unitAmount);
      siliTransactionCreator.insert();
    }

    determinePaymentAmountFromAuthorizationEventDispatcherFactory
      .get(ServiceInvoiceLineItemDeterminePaymentAmountFromAuthorizationEvents.class)
      .postDeterminePaymentAmountFromAuthorization(this, unitAmount,
        createPaymentTransactions);

  }

  /**
   * Determines the amount for this service invoice line item based on
   * established rates which cover the service delivery period. A single rate
   * is chosen if this is not a placement service. In the case of placement
   * service one or more rates may be chosen, if the service delivery period
   * covers multiple sets of payment rates.
   *
   * This method differs from determinePaymentAmountFromEstablishedRates()
   * in that it uses the rule based service offering rates for reassessment
   * and determines the unit amounts for reassessment, except where the number
   * of units of a placement service differs from the length of the service
   * period. In that case only the rates applicable at the end of the service
   * period are paid.
   *
   * @param createPaymentTransactions if this is true, payment rate transactions
   * are created and processed, otherwise they are not
   *
   * @throws InformationalException
   * @throws AppException
   *
   */
  @Override
  public void determinePaymentAmountFromEstablishedRatesForReassessment(
    boolean createPaymentTransactions)
    throws InformationalException, AppException {

    determinePaymentAmountFromEstablishedRatesForReassessmentEventDispatcherFactory
      .get(ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesForReassessmentEvents.class)
      .preDeterminePaymentAmountFromEstablishedRatesForReassessment(this,
        createPaymentTransactions);

    final Provider provider = getProvider();
    final DateRange serviceProvisionPeriod = new DateRange(
      getServiceDateFrom(), getServiceDateTo());
    final DeliveryEvidenceInformation deliveryEvidenceInformation =
      new DeliveryEvidenceInformation(getID(), CPMEVIDENCETYPEEntry.INVOICE);

    Set<RateReader> rates =
      rateDetermination.getRatesForPeriod(serviceProvisionPeriod,
        deliveryEvidenceInformation);

    // This validator is created locally and shadows the injected field, so any bound RateValidator
    // implementation is bypassed for reassessment.
    final RateValidator rateValidator = new RateValidatorImpl();
    rateValidator.validateRates(rates);

    // Separate Service Offering Rates from Provider Offering Rates
    Set<RateReader> serviceOfferingRateList = new HashSet<>();
    Set<RateReader> providerOfferingRateList = new HashSet<>();

    for (RateReader rate : rates) {
      if (RATETYPEEntry.PROVIDEROFFERINGRATE.equals(rate.getRateType())) {
        providerOfferingRateList.add(rate);
      } else if (RATETYPEEntry.SERVICEOFFERINGRATE.equals(rate.getRateType())) {
        serviceOfferingRateList.add(rate);
      }
    }

    // Obtain the rule based rate(s) for Service Offering Rates
    serviceOfferingRateList =
      ruleBasedServiceRate
        .getRuleBasedServiceOfferingRatesForReassessment(
          serviceOfferingRateList, provider, serviceProvisionPeriod);

    /*
     * Add the Service Offering Rates (after checking rule based) with
     * the Provider Offering Rates to be executed
     */
    if (serviceOfferingRateList != null) {
      // The combined set replaces the original rates, so rates of any other type are dropped here.
      // A null result from the reassessment lookup leaves the original, unfiltered rates in use.
      rates = providerOfferingRateList;
      rates.addAll(serviceOfferingRateList);
    }

    if (createPaymentTransactions) {
      supersedeOldPaymentTransactions();
    }
    if (isPlacementService()
      && (getNumberOfUnits() != (new DateRange(getServiceDateFrom(),
        getServiceDateTo())).length())) {

      /*
       * The number of units of service differs from the length of the
       * service period
       */
      for (RateReader rate : rates) {
        // For each rate in the set, determine the unit amount
        // and create a payment transaction for each of these amounts
        final Money unitAmount = determineUnitAmount(rate);
        // only pay the rate applicable at the end of the service period
        if (rate.getApplicablePeriod().contains(getServiceDateTo())
          && createPaymentTransactions) {
          siliTransactionHelper.createPaymentTransaction(this,
            getNumberOfUnits(), unitAmount, rate);

        }
      }
    } else if (isPlacementService()) {
      for (RateReader rate : rates) {
        // For each rate in the set, determine the unit amount
        // and create a payment transaction for each of these amounts
        final Money unitAmount = determineUnitAmountForReassessment(rate);
        if (createPaymentTransactions) {
          siliTransactionHelper.createPaymentTransaction(this,
            getNumberOfUnits(), unitAmount, rate);
        }
      }
    } else {
      // only one rate needed
      final RateReader rate = rates.toArray(new RateReader[] {})[0];
      final Money unitAmount = determineUnitAmountForReassessment(rate);
      if (createPaymentTransactions) {
        siliTransactionHelper.createPaymentTransaction(this, getNumberOfUnits(),
          unitAmount, rate);
      }
    }

    determinePaymentAmountFromEstablishedRatesForReassessmentEventDispatcherFactory
      .get(ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesForReassessmentEvents.class)
      .postDeterminePaymentAmountFromEstablishedRatesForReassessment(this,
        createPaymentTransactions);

  }

}
