package norvora.servicedelivery.impl;

import com.google.inject.Inject;

import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingRate;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceRate;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

import java.util.HashSet;
import java.util.Set;

/**
 * Retrieve the estimated cost for new or existing service deliveries.
 *
 */
public class ServiceDeliveryEstimatedCostImpl
  implements ServiceDeliveryEstimatedCost {

  /**
   * DAO for Provider Offerings.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Event dispatcher factory for the determine rate event.
   */
  @Inject
  protected EventDispatcherFactory<ServiceDeliveryEstimatedCost.ServiceDeliveryEstimatedCostDetermineRateEvents> determineRateEventsEventsDispatcherFactory;

  /**
   * Event dispatcher factory for the determine rate with frequency event.
   */
  @Inject
  protected EventDispatcherFactory<ServiceDeliveryEstimatedCost.ServiceDeliveryEstimatedCostDetermineRateWithFrequencyEvents> determineRateWithFrequencyEventsEventsDispatcherFactory;

  /**
   * {@inheritDoc}
   */
  @Override
  public Money determineRate(final ServiceOffering serviceOffering,
    final Provider provider, final Date startDate, final Date endDate) {

    // This pre event fires on every call, before any provider lookup.
    determineRateEventsEventsDispatcherFactory
      .get(ServiceDeliveryEstimatedCostDetermineRateEvents.class)
      .preDetermineRate(this, serviceOffering, provider, startDate, endDate);

    ProviderOffering approvedProviderOffering = null;
    // With no provider, the lookup is skipped and the service offering rates are used.
    if (null != provider) {
      final Set<ProviderOffering> providerOffering =
        providerOfferingDAO.searchProviderOffering(provider.getID(),
          serviceOffering.getID());

      for (final ProviderOffering offering : providerOffering) {
        // Only the first approved provider offering found in the set is used. The set's iteration
        // order decides which one wins when there are several.
        if (offering.getLifecycleState()
          .equals(ProviderOfferingStatusEntry.APPROVED)) {
          // The provider offering has been found
          approvedProviderOffering = offering;
          break;
        }
      }

      if (null != approvedProviderOffering) {
        final Set<ProviderOfferingRate> providerOfferingRates =
          approvedProviderOffering.getProviderOfferingRates();

        if (!providerOfferingRates.isEmpty()) {

          final Money providerOfferingRate =
            getProviderOfferingRateForDateRange(
              providerOfferingRates, new DateRange(startDate, endDate));
          // A zero average means no provider rate fully covered the date range, so the service
          // offering rates are used instead.
          if (providerOfferingRate.isZero()) {
            determineRateEventsEventsDispatcherFactory
              .get(ServiceDeliveryEstimatedCostDetermineRateEvents.class)
              .postDetermineRate(this, serviceOffering, provider, startDate, endDate);
            return getServiceOfferingRateForDateRange(serviceOffering,
              new DateRange(startDate, endDate));
          }

          determineRateEventsEventsDispatcherFactory
            .get(ServiceDeliveryEstimatedCostDetermineRateEvents.class)
            .postDetermineRate(this, serviceOffering, provider, startDate, endDate);
          return providerOfferingRate;
        }
        // Provider offering has no rates - return service offerings rates.
        determineRateEventsEventsDispatcherFactory
          .get(ServiceDeliveryEstimatedCostDetermineRateEvents.class)
          .postDetermineRate(this, serviceOffering, provider, startDate, endDate);
        return getServiceOfferingRateForDateRange(serviceOffering,
          new DateRange(startDate, endDate));

      }
    }

    // Reached only when there is no provider or no approved provider offering. The earlier returns
    // above fire this post event themselves.
    determineRateEventsEventsDispatcherFactory
      .get(ServiceDeliveryEstimatedCostDetermineRateEvents.class)
      .postDetermineRate(this, serviceOffering, provider, startDate, endDate);

    // No related provider offering exists - return service offerings rates.
    return getServiceOfferingRateForDateRange(serviceOffering,
      new DateRange(startDate, endDate));

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Money determineRateWithFrequency(final ServiceOffering serviceOffering,
    final Provider provider, final Date[] occurrences) {

    // Both events always fire around the total, because this method has no early return.
    determineRateWithFrequencyEventsEventsDispatcherFactory
      .get(ServiceDeliveryEstimatedCostDetermineRateWithFrequencyEvents.class)
      .preDetermineRateWithFrequency(this, serviceOffering, provider,
        occurrences);

    ProviderOffering approvedProviderOffering = null;

    if (null != provider) {
      final Set<ProviderOffering> providerOffering =
        providerOfferingDAO.searchProviderOffering(provider.getID(),
          serviceOffering.getID());

      for (final ProviderOffering offering : providerOffering) {
        if (offering.getLifecycleState()
          .equals(ProviderOfferingStatusEntry.APPROVED)) {
          // The provider offering has been found
          approvedProviderOffering = offering;
          break;
        }
      }
    }

    // Look for the service rate total
    Double rate = new Double(0);

    // The total is the sum of one rate per date. For example, three dates at 10.0 each give 30.0.
    // An empty array gives zero.
    for (final Date occurence : occurrences) {
      rate = rate
        + getRateForOccurrence(occurence, approvedProviderOffering,
          serviceOffering).getValue();
    }

    determineRateWithFrequencyEventsEventsDispatcherFactory
      .get(ServiceDeliveryEstimatedCostDetermineRateWithFrequencyEvents.class)
      .postDetermineRateWithFrequency(this, serviceOffering, provider,
        occurrences);

    return new Money(rate.doubleValue());
  }

  /**
   * Get the rate for a given occurrence. If the provider offering is present on
   * this occurrence then use the provider offering rate, if not present use the
   * service offering rate.
   *
   * @param occurrence Valid occurrence
   * @param providerOffering Provider offering - may be null if none was found.
   * @param serviceOffering Serice offering for derriving related rates.
   * @return The rate for the occurrence.
   */
  protected Money getRateForOccurrence(final Date occurrence,
    final ProviderOffering providerOffering,
    final ServiceOffering serviceOffering) {

    boolean providerRateFound = false;
    Double occurrenceRate = new Double(0);
    if (null != providerOffering) {
      final Set<ProviderOfferingRate> providerOfferingRates =
        providerOffering.getProviderOfferingRates();
      for (final ProviderOfferingRate providerOfferingRate : providerOfferingRates) {

        // A provider rate applies only if its date range contains the occurrence date.
        if (providerOfferingRate.getDateRange().contains(occurrence)) {

          // Use the first provider rate covering the occurrence.
          if (providerOfferingRate.getFixedAmount().isZero()) {
            // A zero fixed amount means the rate is a range, so its midpoint is used. For example,
            // max 30 and min 10 give 20. Negative values are not clamped on this path.
            occurrenceRate =
              (providerOfferingRate.getMaxAmount().getValue()
                + providerOfferingRate.getMinAmount().getValue()) / 2.0;
          } else {
            occurrenceRate = providerOfferingRate.getFixedAmount().getValue();
          }
          providerRateFound = true;
          break;
        }
      }
    }
    // The provider offering may be missing or may have no rate covering this date; either way the
    // service offering rate is used.
    if (!providerRateFound) {
      occurrenceRate =
        getServiceOfferingOfferingRateForOccurence(occurrence, serviceOffering);
    }
    return new Money(occurrenceRate.doubleValue());
  }

  protected Double getServiceOfferingOfferingRateForOccurence(
    final Date occurrence, final ServiceOffering serviceOffering) {

    final Set<ServiceRate> serviceRates = serviceOffering.getServiceRates();
    Double occurrenceRate = new Double(0);

    for (final ServiceRate serviceRate : serviceRates) {
      // Only take matching occurrences of service offering rates.
      if (!serviceRate.getDateRange().contains(occurrence)) {
        continue;
      }

      // Negative amounts count as zero here. A negative fixed amount is therefore treated like a
      // zero one and falls back to the midpoint.
      if (convertNegativeToZeroValue(serviceRate.getFixedAmount()).isZero()) {
        final double maximum =
          convertNegativeToZeroValue(serviceRate.getMaxAmount()).getValue();
        final double minimum =
          convertNegativeToZeroValue(serviceRate.getMinAmount()).getValue();

        occurrenceRate = (maximum + minimum) / 2.0;
      } else {
        occurrenceRate = serviceRate.getFixedAmount().getValue();
      }
      // Only the first matching service offering rate is used.
      break;

    }

    // Zero if no service offering rate covers the occurrence.
    return occurrenceRate;
  }

  protected Money convertNegativeToZeroValue(final Money amount) {
    // Clamps the amount to zero only when it is negative; zero and positive amounts are returned
    // unchanged.
    return amount.isNegative() ? Money.kZeroMoney : amount;

  }

  /**
   * Derive the average rate to be remunerated to a provider, based on the rates
   * found within the service delivery date range.
   *
   * @param providerOfferingRates The provider offering rates of the approved
   * offering.
   * @param serviceDateRange The date range to find matching provider rates.
   * @return The rate to be paid to the provider for the given date range, based
   * on the provider rates. If no provider rates were applicable, a zero dollar
   * amount is returned.
   */
  protected Money getProviderOfferingRateForDateRange(
    final Set<ProviderOfferingRate> providerOfferingRates,
    final DateRange serviceDateRange) {

    // Create an empty set of the rates that are related to the service date
    // range.
    final Set<Money> rates = new HashSet<>(0);

    Double rate;
    for (final ProviderOfferingRate providerOfferingRate : providerOfferingRates) {
      // Only take matching provider rates which match the service date range.
      if (providerOfferingRate.getDateRange().contains(serviceDateRange)) {

        rate = new Double(0);
        // Add all matching provider rates that are related to the service
        // delivery.
        if (convertNegativeToZeroValue(providerOfferingRate.getFixedAmount())
          .isZero()) {
          rate =
            (convertNegativeToZeroValue(providerOfferingRate.getMaxAmount())
              .getValue()
              + convertNegativeToZeroValue(
                providerOfferingRate.getMinAmount()).getValue())
              / 2;
        } else {
          rate = providerOfferingRate.getFixedAmount().getValue();
        }
        // Equal amounts become one entry in the set, so repeated rates are counted once. For
        // example, 10, 10 and 20 average to 15, not 13.33.
        rates.add(new Money(rate));

      }
    }

    // Derive the average rate between the found provider rates.
    Double totalRate = new Double(0);
    for (final Money aRate : rates) {
      totalRate = totalRate + aRate.getValue();
    }
    Double averageRate = new Double(0);

    // Guards against dividing by zero when no rate matched; in that case the result stays zero,
    // which the caller reads as "no provider rate".
    if (0 != rates.size()) {
      averageRate = totalRate / rates.size();
    }
    return new Money(averageRate);
  }

  /**
   * Derive the average rate to be remunerated to a provider, based on the rates
   * found within the service delivery date range.
   *
   * @param serviceOffering The service offering.
   * @param serviceDateRange The date range to find matching service rates.
   * @return The rate to be paid to the provider for the given date range based
   * on the service rates. If no service rates were applicable, a zero dollar
   * amount is returned.
   */
  protected Money getServiceOfferingRateForDateRange(
    final ServiceOffering serviceOffering, final DateRange serviceDateRange) {

    // Create an empty set of the rates that are related to the service date
    // range.
    final Set<Money> rates = new HashSet<>(0);
    Double rate;

    final Set<ServiceRate> serviceOfferingRates =
      serviceOffering.getServiceRates();

    // With no service rates at all, the result is zero.
    if (!serviceOfferingRates.isEmpty()) {

      for (final ServiceRate serviceRate : serviceOfferingRates) {

        // Only take matching service rates which match the service date range.
        if (serviceRate.getDateRange().contains(serviceDateRange)) {
          rate = new Double(0);

          // A negative fixed amount means the midpoint of the range is used.
          if (serviceRate.getFixedAmount().isNegative()) {

            rate =
              (serviceRate.getMaxAmount().getValue()
                + serviceRate.getMinAmount().getValue()) / 2;
          } else {
            rate = serviceRate.getFixedAmount().getValue();
          }
          // Add the related service rate to the set.
          rates.add(new Money(rate));
        }
      }

      Double totalRate = new Double(0);
      // Derive the average rate between the found service rates.
      for (final Money aRate : rates) {
        totalRate = totalRate + aRate.getValue();
      }
      Double averageRate = new Double(0);

      // Guards against dividing by zero when no service rate covers the whole range; the result
      // then stays zero.
      if (0 != rates.size()) {
        averageRate = totalRate / rates.size();
      }
      return new Money(averageRate);
    }
    return new Money(0);
  }
}
