package norvora.providerservice.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.struct.OfferingKey;
import norvora.provider.impl.PaymentOptions;
import norvora.provider.impl.PaymentOptionsDAO;
import norvora.provider.impl.Provider;
import norvora.serviceoffering.impl.FixedAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MaximumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MinimumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.RateReader;
import norvora.serviceoffering.impl.RateReaderImpl;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceRate;
import norvora.serviceoffering.impl.ServiceRateDAO;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/*
 *
 * Implementation of the Provider Offering API.
 *
 */
public class ProviderOfferingAPIImpl implements ProviderOfferingAPI {

  @Inject
  protected EventDispatcherFactory<ProviderOfferingAPIGetRatesForPeriodForProviderOfferingEvents> getRatesForPeriodForProviderOfferingEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderOfferingAPIGetRatesForPeriodForServiceOfferingEvents> getRatesForPeriodForServiceOfferingEventDispatcherFactory;

  /**
   * Object an instance of
   * {@link norvora.providerservice.impl.ProviderOfferingDAO}
   *
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Object an instance of
   * {@link norvora.providerservice.impl.ProviderOfferingRateDAO}
   *
   */
  @Inject
  protected ProviderOfferingRateDAO providerOfferingRateDAO;

  /**
   * Object an instance of {@link norvora.serviceoffering.impl.ServiceRateDAO}
   *
   */
  @Inject
  protected ServiceRateDAO serviceRateDAO;

  /**
   * Object an instance of {@link norvora.provider.impl.PaymentOptionsDAO}
   *
   */
  @Inject
  protected PaymentOptionsDAO paymentOptionsDAO;

  /**
   * Protected constructor, instances are meant to be created via the
   * newInstance() method.
   * This constructor will automatically inject all the DAOs.
   * 
   */
  protected ProviderOfferingAPIImpl() {
    // Injects the annotated DAOs and dispatcher factories into this instance, so newInstance works
    // without a container-managed object.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Method to create a new instance of the ProviderOfferingAPI.
   *
   * @return API instance
   */
  public static ProviderOfferingAPI newInstance() {
    return new ProviderOfferingAPIImpl();
  }

  /**
   * Method to retrieve all the rates for a given period for service offering
   *
   * @param serviceOffering input parameter, type norvora.serviceoffering.impl.ServiceOffering
   * @param provider input parameter, type norvora.provider.impl.Provider
   * @param requirePeriod input parameter, type norvora.util.type.DateRange
   *
   * @return response, type Set<RateReader>
   */
  @Override
  public Set<RateReader> getRatesForPeriod(ServiceOffering serviceOffering,
    Provider provider, DateRange requirePeriod) {

    // Listeners are notified before any lookup and again after matching, and receive the final
    // set.
    getRatesForPeriodForServiceOfferingEventDispatcherFactory.get(
      ProviderOfferingAPIGetRatesForPeriodForServiceOfferingEvents.class)
      .preGetRatesForPeriod(this, serviceOffering, provider, requirePeriod);

    Set<RateReader> rateReaderList = new HashSet<RateReader>();

    // Retrieve all the ProviderORganizationOffering for the ServiceOffering

    retrieveRatesFromProvider(serviceOffering, provider, requirePeriod,
      rateReaderList);

    // Retrieve all the ServiceOfferingRate and add in the rateReaderList
    retrieveRatesFromServiceOffering(rateReaderList, serviceOffering,
      requirePeriod);

    // Retrieve all the Payment Options from Provider and in case time period left
    // will add from Service Offering

    Set<RateReader> paymentOptionReaderList = new HashSet<RateReader>();

    // The payment option set is replaced by the provider's options, which are then topped up from
    // the service offering.
    paymentOptionReaderList = retrievePaymentOptionsFromProvider(provider,
      requirePeriod);

    retrievePaymentOptionsFromServiceOffering(paymentOptionReaderList,
      serviceOffering, requirePeriod);

    Set<RateReader> finalRateReader = new HashSet<RateReader>();

    // if end date of the required period is DateZero, then call the modified Rate Match with Option for DateRange
    if (Date.kZeroDate.equals(requirePeriod.end())) {
      finalRateReader = matchRatesWithOptionsWithOpenPeriod(rateReaderList,
        paymentOptionReaderList);
    } else {
      finalRateReader = matchRatesWithOptions(rateReaderList,
        paymentOptionReaderList);
    }
    getRatesForPeriodForServiceOfferingEventDispatcherFactory.get(
      ProviderOfferingAPIGetRatesForPeriodForServiceOfferingEvents.class)
      .postGetRatesForPeriod(this, serviceOffering, provider, requirePeriod,
        finalRateReader);

    return finalRateReader;
  }

  /**
   * Method to found all the rates from ProviderOrganizationOffering for the time period
   * @param serviceOffering input parameter, type norvora.serviceoffering.impl.ServiceOffering
   * @param provider input parameter, type norvora.provider.impl.Provider
   * @param requirePeriod input parameter, type norvora.util.type.DateRange
   * @param rateReaderList return parameter, type Set<RateReaderImpl>
   *
   */
  protected void retrieveRatesFromProvider(ServiceOffering serviceOffering,
    Provider provider, DateRange requirePeriod, Set<RateReader> rateReaderList) {
    // Retrieve all the ProviderORganizationOffering for the ServiceOffering
    // which are approved.

    Date startDate = requirePeriod.start();
    // A zero end date here means the required period is open-ended.
    Date endDate = requirePeriod.end();

    Set<ProviderOffering> providerOfferings;
    providerOfferings = providerOfferingDAO.searchProviderOffering(
      provider.getID(), serviceOffering.getID());

    for (ProviderOffering providerOffering : providerOfferings) {
      if (providerOffering.getLifecycleState()
        .equals(ProviderOfferingStatusEntry.APPROVED)) {
        // Offerings are tried in this order: fully inside the period, ending inside, starting
        // inside, then spanning the whole period. A zero end date on the offering counts as
        // open-ended and so spans any later end. Offerings that are not approved are ignored.
        if (requirePeriod.contains(providerOffering.getDateRange())) {
          retrieveRatesFromProviderOffering(providerOffering, rateReaderList,
            requirePeriod);
        } else if (requirePeriod.contains(providerOffering.getDateRange().end())) {
          retrieveRatesFromProviderOffering(providerOffering, rateReaderList,
            requirePeriod);
        } else if (requirePeriod.contains(providerOffering.getDateRange().start())) {
          retrieveRatesFromProviderOffering(providerOffering, rateReaderList,
            requirePeriod);
        } else if (providerOffering.getDateRange().start().before(startDate)
          && (providerOffering.getDateRange().end().after(endDate)
            || providerOffering.getDateRange().end().isZero())) {
          retrieveRatesFromProviderOffering(providerOffering, rateReaderList,
            requirePeriod);
        }
      }
    }
  }

  /**
    * Method to retrieve the rates for a particular ProviderOffering
    *
    * @param providerOffering input parameter, type norvora.providerservice.ProviderOffering
    * @param rateReaderList return parameter, type Set<RateReaderImpl>
    * @param requirePeriod input parameter, type norvora.util.type.DateRange
    */

  protected void retrieveRatesFromProviderOffering(
    ProviderOffering providerOffering, Set<RateReader> rateReaderList,
    DateRange requirePeriod) {
    // payment options are not specified for rates

    MinimumAmountPaymentOptionEntry minimumPaymentOption =
      MinimumAmountPaymentOptionEntry.NOT_SPECIFIED;
    MaximumAmountPaymentOptionEntry maximumPaymentOption =
      MaximumAmountPaymentOptionEntry.NOT_SPECIFIED;
    FixedAmountPaymentOptionEntry fixedPaymentOption =
      FixedAmountPaymentOptionEntry.NOT_SPECIFIED;

    // Retrieve all the available dateRange from ProviderOfferingRate based on
    // the ProviderOffering

    Set<ProviderOfferingRate> providerOfferingRates;
    providerOfferingRates = providerOfferingRateDAO.searchBy(providerOffering);

    // Copy the ProviderOfferingRate Object to RateReader, checking if it is non contracted
    // or live contract and with in required time period
    for (ProviderOfferingRate providerOfferingRate : providerOfferingRates) {
      // Only non-contract and live-contract rates are used; all other rate types are dropped.
      if (ProviderOfferingRateTypeEntry.NONCONTRACT.equals(
        providerOfferingRate.getProviderOfferingRateType())
        || ProviderOfferingRateTypeEntry.LIVECONTRACT.equals(
          providerOfferingRate.getProviderOfferingRateType())) {
        // The four overlap cases clip each rate to the required period. A contained rate keeps its
        // own range, a rate starting inside is cut at the end, a rate ending inside is cut at the
        // start, and a spanning or open-ended rate takes the whole required period.
        if (requirePeriod.contains(providerOfferingRate.getDateRange())) {
          // The true flag marks a provider rate. The provider rate ID goes in the provider slot
          // and the service rate and payment option IDs are 0.
          RateReader reader = new RateReaderImpl(
            providerOfferingRate.getMinAmount(),
            providerOfferingRate.getMaxAmount(),
            providerOfferingRate.getFixedAmount(),
            providerOfferingRate.getDateRange(), minimumPaymentOption,
            maximumPaymentOption, fixedPaymentOption, true, 0,
            providerOfferingRate.getID(), 0);

          rateReaderList.add(reader);
        } else if (requirePeriod.contains(
          providerOfferingRate.getDateRange().start())) {
          DateRange rateDateRange = null;
          // if the provider offering ends before the required period ends,
          // cut the rate at the end of the provider offering, otherwise at the
          // end of the required period
          if (!providerOffering.getDateRange().end().isZero()
            && providerOffering.getDateRange().end().before(
              requirePeriod.end())) {
            rateDateRange =
              new DateRange(providerOfferingRate.getDateRange().start(),
                providerOffering.getDateRange().end());
          } else {
            rateDateRange =
              new DateRange(providerOfferingRate.getDateRange().start(),
                requirePeriod.end());
          }
          RateReader reader = new RateReaderImpl(
            providerOfferingRate.getMinAmount(),
            providerOfferingRate.getMaxAmount(),
            providerOfferingRate.getFixedAmount(),
            rateDateRange, minimumPaymentOption, maximumPaymentOption,
            fixedPaymentOption, true,
            0, providerOfferingRate.getID(), 0);

          rateReaderList.add(reader);
        } else if (requirePeriod.contains(
          providerOfferingRate.getDateRange().end())) {
          DateRange rateDateRange = new DateRange(requirePeriod.start(),
            providerOfferingRate.getDateRange().end());
          RateReader reader = new RateReaderImpl(
            providerOfferingRate.getMinAmount(),
            providerOfferingRate.getMaxAmount(),
            providerOfferingRate.getFixedAmount(),
            rateDateRange, minimumPaymentOption, maximumPaymentOption,
            fixedPaymentOption, true,
            0, providerOfferingRate.getID(), 0);

          rateReaderList.add(reader);
        } else if (providerOfferingRate.getDateRange().start().before(
          requirePeriod.start())
          && (providerOfferingRate.getDateRange().end().after(
            requirePeriod.end())
            || providerOfferingRate.getDateRange().end().isZero())) {
          RateReader reader = new RateReaderImpl(
            providerOfferingRate.getMinAmount(),
            providerOfferingRate.getMaxAmount(),
            providerOfferingRate.getFixedAmount(),
            requirePeriod, minimumPaymentOption, maximumPaymentOption,
            fixedPaymentOption, true,
            0, providerOfferingRate.getID(), 0);

          rateReaderList.add(reader);
        }
      }
    }
  }
  /**
   * Method to retrieve the Service Offering Rate and Adding
   * to the Rate Reader List
   *
   * @param rateReaderList return parameter, type Set<RateReaderImpl>
   * @param serviceOffering input parameter, type norvora.serviceoffering.impl.ServiceOffering
   * @param requirePeriod input parameter, type norvora.util.type.DateRange
   */

  protected void retrieveRatesFromServiceOffering(
    Set<RateReader> rateReaderList, ServiceOffering serviceOffering,
    DateRange requirePeriod) {

    // Retrieve all the ServiceOfferingRate based on the ServiceOffering
    Set<ServiceRate> serviceRates;

    serviceRates = serviceRateDAO.searchBy(serviceOffering);

    // Check if ProviderOfferingRate list is empty and add all the ServiceOfferingRate to
    // rateReaderList
    if (rateReaderList.size() == 0) {
      getRatesFromService(rateReaderList, serviceRates, requirePeriod);
    } else {

      // Sort the rateReaderList based on start date

      RateReader[] rates = new RateReader[rateReaderList.size()];
      rates = rateReaderList.toArray(rates);

      sortRatesArray(rates);

      // Compare the time period of requiredRate with provider Rate
      // if there are missing time period add them to the rateReader list
      for (int i = 0; i < rates.length; i++) {
        // Gap filling over a snapshot sorted by start date. Service rates added to rateReaderList
        // inside the loop do not change the array being walked. Example: required days 1 to 100
        // with provider rates on days 20 to 50 and 61 to 100 fills days 1 to 19 and 51 to 60 from
        // service rates.
        if (i == 0 && !rates[i].getApplicablePeriod().start().equals(requirePeriod
          .start())) {
          DateRange rateNotpresent =
            new DateRange(requirePeriod.start(),
              rates[i].getApplicablePeriod().start().addDays(
                -1));
          getRatesFromService(rateReaderList, serviceRates, rateNotpresent);
        }
        if (i != rates.length - 1) {
          RateReader prevObj = rates[i];
          RateReader nextObj = rates[i + 1];
          // Neighbours are contiguous only when the next entry starts the day after the previous
          // one ends. Any other start, including an overlap, is filled as a gap.
          if (!prevObj.getApplicablePeriod().end().addDays(1).equals(nextObj
            .getApplicablePeriod().start())) {
            DateRange rateNotpresent =
              new DateRange(prevObj.getApplicablePeriod().end().addDays(
                1), nextObj.getApplicablePeriod().start().addDays(
                  -1));
            getRatesFromService(rateReaderList, serviceRates, rateNotpresent);
          }
        } else {
          // This is the last sorted entry; any tail after its end up to the required end is
          // filled, and the loop stops here.
          if (!rates[i].getApplicablePeriod().end().equals(requirePeriod
            .end())) {
            DateRange rateNotpresent =
              new DateRange(rates[i].getApplicablePeriod().end().addDays(
                1), requirePeriod.end());
            getRatesFromService(rateReaderList, serviceRates, rateNotpresent);
          }
          break;
        }
      }
    }
  }

  /**
    * Method to retrieve the Service Offering Rate and Adding
    * to the Rate Reader List
    *
    * @param rateReaderList return parameter, type Set<RateReaderImpl>
    * @param serviceRates input parameter, type Set<ServiceRate>
    * @param rateNotpresent input parameter, type norvora.util.type.DateRange
    */
  protected void getRatesFromService(Set<RateReader> rateReaderList,
    Set<ServiceRate> serviceRates, DateRange rateNotpresent) {
    // payment options are not specified for rates
    MinimumAmountPaymentOptionEntry minimumPaymentOption =
      MinimumAmountPaymentOptionEntry.NOT_SPECIFIED;
    MaximumAmountPaymentOptionEntry maximumPaymentOption =
      MaximumAmountPaymentOptionEntry.NOT_SPECIFIED;
    FixedAmountPaymentOptionEntry fixedPaymentOption =
      FixedAmountPaymentOptionEntry.NOT_SPECIFIED;

    for (ServiceRate serviceRate : serviceRates) {
      // The same clipping rules as for provider rates, applied only inside the gap. The false flag
      // and the service rate ID in the service slot mark these as service rates.
      if (rateNotpresent.contains(serviceRate.getDateRange())) {
        RateReader reader = new RateReaderImpl(serviceRate.getMinAmount(),
          serviceRate.getMaxAmount(), serviceRate.getFixedAmount(),
          serviceRate.getDateRange(),
          minimumPaymentOption, maximumPaymentOption, fixedPaymentOption,
          false, serviceRate.getID(), 0, 0);

        rateReaderList.add(reader);
      } else if (serviceRate.getDateRange().start().before(
        rateNotpresent.start())
        && (serviceRate.getDateRange().end().after(rateNotpresent.end())
          || serviceRate.getDateRange().end().isZero())) {
        RateReader reader = new RateReaderImpl(serviceRate.getMinAmount(),
          serviceRate.getMaxAmount(),
          serviceRate.getFixedAmount(), rateNotpresent,
          minimumPaymentOption, maximumPaymentOption, fixedPaymentOption,
          false, serviceRate.getID(), 0, 0);

        rateReaderList.add(reader);
      } else if (rateNotpresent.contains(serviceRate.getDateRange().end())) {
        DateRange newDateRange = new DateRange(rateNotpresent.start(),
          serviceRate.getDateRange().end());
        RateReader reader = new RateReaderImpl(serviceRate.getMinAmount(),
          serviceRate.getMaxAmount(),
          serviceRate.getFixedAmount(), newDateRange, minimumPaymentOption,
          maximumPaymentOption, fixedPaymentOption,
          false, serviceRate.getID(), 0, 0);

        rateReaderList.add(reader);
      } else if (rateNotpresent.contains(serviceRate.getDateRange().start())) {
        DateRange newDateRange = new DateRange(
          serviceRate.getDateRange().start(), rateNotpresent.end());
        RateReader reader = new RateReaderImpl(serviceRate.getMinAmount(),
          serviceRate.getMaxAmount(),
          serviceRate.getFixedAmount(), newDateRange, minimumPaymentOption,
          maximumPaymentOption, fixedPaymentOption,
          false, serviceRate.getID(), 0, 0);

        rateReaderList.add(reader);
      }
    }
  }

  /**
   * Method to retrieve the Payment Options From Provider an add to Rate Reader
   *
   * @param provider norvora.provider.impl.Provider
   * @param requirePeriod norvora.util.type.DateRange
   *
   * @return paymentOptionReaderList, Set<RateReaderImpl>
   */
  protected Set<RateReader> retrievePaymentOptionsFromProvider(
    Provider provider, DateRange requirePeriod) {
    OfferingKey offeringKey = new OfferingKey();

    // The provider ID is placed in the providerSOID key field. The service offering lookup below
    // places the service offering ID in the same field.
    offeringKey.providerSOID = provider.getID();
    // Retrieve the payment options from the Provider
    Set<PaymentOptions> paymentOptions = paymentOptionsDAO.searchBy(
      offeringKey);
    Set<RateReader> rateReaderList = new HashSet<RateReader>();
    // Check the time period required and add the available options to
    // rateReaderList

    Money zeroAmount = Money.kZeroMoney;
    for (PaymentOptions paymentOption : paymentOptions) {
      if (requirePeriod.contains(paymentOption.getDateRange())) {

        // Payment option entries carry zero amounts; amounts are taken only from the rate side
        // when matching.
        RateReader reader = new RateReaderImpl(zeroAmount, zeroAmount,
          zeroAmount, paymentOption.getDateRange(),
          paymentOption.getMinAmountPaymentOption(),
          paymentOption.getMaxAmountPaymentOption(),
          paymentOption.getFixedAmountPaymentOption(), true, 0, 0,
          paymentOption.getID());

        rateReaderList.add(reader);
      } else if (requirePeriod.contains(
        paymentOption.getDateRange().start())) {
        DateRange rateDateRange =
          new DateRange(paymentOption.getDateRange().start(),
            requirePeriod.end());

        RateReader reader = new RateReaderImpl(zeroAmount, zeroAmount,
          zeroAmount,
          rateDateRange, paymentOption.getMinAmountPaymentOption(),
          paymentOption.getMaxAmountPaymentOption(),
          paymentOption.getFixedAmountPaymentOption(), true, 0, 0,
          paymentOption.getID());

        rateReaderList.add(reader);
      } else if (requirePeriod.contains(paymentOption.getDateRange().end())) {
        DateRange rateDateRange = new DateRange(requirePeriod.start(),
          paymentOption.getDateRange().end());

        RateReader reader = new RateReaderImpl(zeroAmount, zeroAmount,
          zeroAmount,
          rateDateRange, paymentOption.getMinAmountPaymentOption(),
          paymentOption.getMaxAmountPaymentOption(),
          paymentOption.getFixedAmountPaymentOption(), true, 0, 0,
          paymentOption.getID());

        rateReaderList.add(reader);
      } else if (paymentOption.getDateRange().start().before(
        requirePeriod.start())
        && (paymentOption.getDateRange().end().after(requirePeriod.end())
          || paymentOption.getDateRange().end().isZero())) {
        RateReader reader = new RateReaderImpl(zeroAmount, zeroAmount,
          zeroAmount, requirePeriod,
          paymentOption.getMinAmountPaymentOption(),
          paymentOption.getMaxAmountPaymentOption(),
          paymentOption.getFixedAmountPaymentOption(), true, 0, 0,
          paymentOption.getID());

        rateReaderList.add(reader);
      }
    }
    return rateReaderList;
  }

  /**
   * Method to retrieve the Payment Options from Service Rates and Adding to Reader List
   *
   * @param rateReaderList input/output parameter, type Set<RateReaderImpl>
   * @param serviceOffering input parameter, type norvora.serviceoffering.impl.ServiceOffering
   * @param requirePeriod input parameter, type norvora.util.type.DateRange
   */
  protected void retrievePaymentOptionsFromServiceOffering(
    Set<RateReader> rateReaderList, ServiceOffering serviceOffering,
    DateRange requirePeriod) {

    OfferingKey offeringKey = new OfferingKey();
    offeringKey.providerSOID = serviceOffering.getID();
    // Retrieve the payment options from the Service Offering
    Set<PaymentOptions> paymentOptions = paymentOptionsDAO.searchBy(
      offeringKey);

    // Check if the provider payment option list is empty and add all the
    // service offering payment options to rateReaderList
    if (rateReaderList.size() == 0) {
      getServiceRatesPaymentOption(rateReaderList, paymentOptions,
        requirePeriod);
    } else {

      // Sort the rateReaderList based on start date

      RateReader[] optionArray = new RateReader[rateReaderList.size()];
      optionArray = rateReaderList.toArray(optionArray);
      sortRatesArray(optionArray);

      // Compare the time period of required options with provider options
      // if there are missing time period add them to the rateReader list

      for (int i = 0; i < optionArray.length; i++) {

        // The same gap filling as for rates, applied to payment options. Provider options take
        // priority and service offering options fill only the uncovered days.
        if (i == 0 && !optionArray[i].getApplicablePeriod().start().equals(
          requirePeriod.start())) {

          DateRange rateNotpresent =
            new DateRange(requirePeriod.start(),
              optionArray[i].getApplicablePeriod().start().addDays(
                -1));

          getServiceRatesPaymentOption(rateReaderList, paymentOptions,
            rateNotpresent);

        }

        if (i != optionArray.length - 1) {
          RateReader prevObj = optionArray[i];
          RateReader nextObj = optionArray[i + 1];

          if (!prevObj.getApplicablePeriod().end().addDays(1).equals(nextObj
            .getApplicablePeriod().start())) {
            DateRange rateNotpresent =
              new DateRange(prevObj.getApplicablePeriod().end().addDays(
                1), nextObj.getApplicablePeriod().start().addDays(
                  -1));
            getServiceRatesPaymentOption(rateReaderList, paymentOptions,
              rateNotpresent);
          }
        } else {
          if (!optionArray[i].getApplicablePeriod().end().equals(
            requirePeriod.end())) {
            DateRange rateNotpresent =
              new DateRange(
                optionArray[i].getApplicablePeriod().end().addDays(
                  1), requirePeriod.end());
            getServiceRatesPaymentOption(rateReaderList, paymentOptions,
              rateNotpresent);
          }
          break;
        }

      }

    }
  }

  /**
   * Method to retrieve the Payment Options For the Service Rates
   * @param rateReaderList input/output parameter, type Set<RateReaderImpl>
   * @param paymentOptions a list of payment options
   * @param rateNotpresent time period for which the data is added
   */
  public void getServiceRatesPaymentOption(Set<RateReader> rateReaderList,
    Set<PaymentOptions> paymentOptions, DateRange rateNotpresent) {
    // Money object used for copying min max fixed rate
    Money zeroMoney = Money.kZeroMoney;

    for (PaymentOptions paymentOption : paymentOptions) {
      if (rateNotpresent.contains(paymentOption.getDateRange())) {
        // The false flag marks the option as coming from the service offering rather than the
        // provider.
        RateReader reader = new RateReaderImpl(zeroMoney, zeroMoney, zeroMoney,
          paymentOption.getDateRange(),
          paymentOption.getMinAmountPaymentOption(),
          paymentOption.getMaxAmountPaymentOption(),
          paymentOption.getFixedAmountPaymentOption(), false, 0, 0,
          paymentOption.getID());

        rateReaderList.add(reader);
      } else if (paymentOption.getDateRange().start().before(
        rateNotpresent.start())
        && (paymentOption.getDateRange().end().after(rateNotpresent.end())
          || paymentOption.getDateRange().end().isZero())) {
        RateReader reader = new RateReaderImpl(zeroMoney, zeroMoney, zeroMoney,
          rateNotpresent, paymentOption.getMinAmountPaymentOption(),
          paymentOption.getMaxAmountPaymentOption(),
          paymentOption.getFixedAmountPaymentOption(), false, 0, 0,
          paymentOption.getID());

        rateReaderList.add(reader);
      } else if (rateNotpresent.contains(paymentOption.getDateRange().end())) {
        DateRange newDateRange = new DateRange(rateNotpresent.start(),
          paymentOption.getDateRange().end());
        RateReader reader = new RateReaderImpl(zeroMoney, zeroMoney, zeroMoney,
          newDateRange,
          paymentOption.getMinAmountPaymentOption(),
          paymentOption.getMaxAmountPaymentOption(),
          paymentOption.getFixedAmountPaymentOption(), false, 0, 0,
          paymentOption.getID());

        rateReaderList.add(reader);
      } else if (rateNotpresent.contains(paymentOption.getDateRange().start())) {
        DateRange newDateRange = new DateRange(paymentOption.getDateRange()
          .start(), rateNotpresent.end());

        RateReader reader = new RateReaderImpl(zeroMoney, zeroMoney, zeroMoney,
          newDateRange,
          paymentOption.getMinAmountPaymentOption(),
          paymentOption.getMaxAmountPaymentOption(),
          paymentOption.getFixedAmountPaymentOption(), false, 0, 0,
          paymentOption.getID());

        rateReaderList.add(reader);
      }
    }
  }

  /**
   * Method to match the entries with rate and Options
   *
   * @param rateReaderList, Set<RateReaderImpl>
   * @param paymentOptionReaderList, Set<RateReaderImpl>
   *
   * @return newRateReaderList,
   */

  protected Set<RateReader> matchRatesWithOptions(Set<RateReader> rateReaderList,
    Set<RateReader> paymentOptionReaderList) {
    // Sort the Rate list and also PaymentOption list

    RateReader[] rateArray = new RateReader[rateReaderList.size()];
    rateArray = rateReaderList.toArray(rateArray);
    sortRatesArray(rateArray);

    RateReader[] paymentOptionArray = new RateReader[
    paymentOptionReaderList.size()];
    paymentOptionArray = paymentOptionReaderList.toArray(paymentOptionArray);
    sortRatesArray(paymentOptionArray);

    Set<RateReader> newRateReaderList = new HashSet<RateReader>();

    int i = -1;
    int j = -1;
    // length is to check end of rate Array
    int lengthRates = rateReaderList.size();
    // lengthPaymentOptions is to check end of payment Option Array
    int lengthPaymentOptions = paymentOptionReaderList.size();

    int rateLength = 0;
    int paymentOptionLength = 0;

    DateRange applicablePeriod;

    // With no rates or no payment options for the period there is nothing to match.
    if (0 == lengthRates || 0 == lengthPaymentOptions) {
      return newRateReaderList;
    }

    // Two-pointer walk over both sorted arrays: each pass emits one merged entry, and the counters
    // hold the days still left in the current rate (i) and current option (j). The loop ends only
    // when both indexes reach their last element.
    while (i != lengthRates - 1 || j != lengthPaymentOptions - 1) {

      if (rateLength == 0) {
        i++;
        rateLength = rateArray[i].getApplicablePeriod().length();
      }

      if (paymentOptionLength == 0) {
        j++;
        paymentOptionLength = paymentOptionArray[j].getApplicablePeriod()
          .length();
      }

      applicablePeriod = rateArray[i].getApplicablePeriod();

      // When both remaining lengths match, the two entries end together, so the emitted entry
      // takes the whole option period if the option is untouched. Otherwise it takes the rate
      // period, and both sides then move to their next entry.
      if (rateLength == paymentOptionLength) {
        if (paymentOptionLength == paymentOptionArray[j].getApplicablePeriod()
          .length()) {
          applicablePeriod = paymentOptionArray[j].getApplicablePeriod();
        } else {
          applicablePeriod = rateArray[i].getApplicablePeriod();
        }

        rateLength = paymentOptionLength = 0;

      } else if (rateLength > paymentOptionLength) {

        if (paymentOptionArray[j].getApplicablePeriod()
          .length() != paymentOptionLength) {

          // The option has already been partly used, so this piece is rebuilt back from the
          // option's end by the remaining day count. For example, an option ending on day 30 with
          // 4 days left gives days 26 to 30.
          applicablePeriod =
            new DateRange(paymentOptionArray[j].getApplicablePeriod().end()
              .addDays(
              (-1 * paymentOptionLength)), paymentOptionArray[j]
                .getApplicablePeriod().end());
        } else {
          applicablePeriod = paymentOptionArray[j].getApplicablePeriod();
        }
        rateLength -= paymentOptionLength;
        paymentOptionLength = 0;
      } else if (rateLength < paymentOptionLength) {
        if (rateArray[i].getApplicablePeriod().length() != rateLength) {
          // The rate has already been partly used, so its tail is rebuilt back from the rate's end
          // by the remaining day count.
          applicablePeriod = new DateRange(rateArray[i].getApplicablePeriod()
            .end().addDays(
              (-1 * rateLength)),
            rateArray[i].getApplicablePeriod().end());
        }
        paymentOptionLength -= rateLength;
        rateLength = 0;
      }

      // Amounts and the provider/service rate IDs come from the rate entry, and the three payment
      // options and their ID come from the option entry. This joins the two lists into one reader
      // for each overlapping slice.
      RateReader rateReader =
        new RateReaderImpl(rateArray[i].getMinimumAmount(),
          rateArray[i].getMaximumAmount(),
          rateArray[i].getFixedAmount(),
          applicablePeriod,
          paymentOptionArray[j].getMinAmountPaymentOption(),
          paymentOptionArray[j].getMaxAmountPaymentOption(),
          paymentOptionArray[j].getFixedAmountPaymentOption(),
          rateArray[i].isProviderRate(), rateArray[i].getServiceRateID(),
          rateArray[i].getProviderRateID(),
          paymentOptionArray[j].getPaymentOptionID());

      newRateReaderList.add(rateReader);
    }
    return newRateReaderList;
  }

  @Override
  public Set<RateReader> getRatesForPeriod(ProviderOffering providerOffering,
    DateRange requirePeriod) {

    getRatesForPeriodForProviderOfferingEventDispatcherFactory.get(
      ProviderOfferingAPIGetRatesForPeriodForProviderOfferingEvents.class)
      .preGetRatesForPeriod(this, providerOffering, requirePeriod);

    Provider provider;
    ServiceOffering serviceOffering;

    // Get the Service Offering ID and Provider Organization ID
    // from providerOffering
    provider = providerOffering.getProvider();
    serviceOffering = providerOffering.getServiceOffering();
    // Retrieve all the ServiceOfferingRate and add in the rateReaderList
    Set<RateReader> rateReaderList = new HashSet<RateReader>();

    // Copy all the rates available from providerOffering to rateReadetList
    retrieveRatesFromProviderOffering(providerOffering, rateReaderList,
      requirePeriod);
    // Service rates only fill days the provider offering's own rates leave uncovered.
    retrieveRatesFromServiceOffering(rateReaderList, serviceOffering,
      requirePeriod);

    // Retrieve all the Payment Options from Provider and in case time period left
    // will add from Service Offering
    Set<RateReader> paymentOptionReaderList = new HashSet<RateReader>();

    paymentOptionReaderList = retrievePaymentOptionsFromProvider(provider,
      requirePeriod);

    retrievePaymentOptionsFromServiceOffering(paymentOptionReaderList,
      serviceOffering, requirePeriod);

    Set<RateReader> finalRateReader = new HashSet<RateReader>();

    // if end date of the required period is DateZero, then call the modified Rate Match with Option for DateRange
    if (Date.kZeroDate.equals(requirePeriod.end())) {
      finalRateReader = matchRatesWithOptionsWithOpenPeriod(rateReaderList,
        paymentOptionReaderList);
    } else {
      finalRateReader = matchRatesWithOptions(rateReaderList,
        paymentOptionReaderList);
    }

    getRatesForPeriodForProviderOfferingEventDispatcherFactory.get(
      ProviderOfferingAPIGetRatesForPeriodForProviderOfferingEvents.class)
      .postGetRatesForPeriod(this, providerOffering, requirePeriod,
        finalRateReader);
    return finalRateReader;
  }

  /**
  * Method to sort the Rate on period
  * @param rates, input parameter, type RateReader[]
  *
  */
  protected void sortRatesArray(RateReader[] rates) {
    // sort the rate array based on start date
    Arrays.sort(rates, new Comparator<RateReader>() {

      @Override
      public int compare(RateReader lhs, RateReader rhs) {
        // Sorting is by start date only. Entries with equal starts keep the order they came out of
        // the set in.
        return lhs.getApplicablePeriod().start().compareTo(
          rhs.getApplicablePeriod().start());
      }
    });
  }

  /**
  * Method to match the entries with rate and Options(Provider and Service both)
  *
  * @param rateReaderList, Set<RateReaderImpl>
  * @param paymentOptionReaderList, Set<RateReaderImpl>
  *
  * @return newRateReaderList,
  */
  protected Set<RateReader> matchRatesWithOptionsWithOpenPeriod(
    Set<RateReader> rateReaderList, Set<RateReader> paymentOptionReaderList) {
    // Sort the Rate list and also PaymentOption list

    RateReader[] rateArray = new RateReader[rateReaderList.size()];
    rateArray = rateReaderList.toArray(rateArray);
    sortRatesArray(rateArray);

    RateReader[] paymentOptionArray = new RateReader[
    paymentOptionReaderList.size()];
    paymentOptionArray = paymentOptionReaderList.toArray(paymentOptionArray);
    sortRatesArray(paymentOptionArray);

    Set<RateReader> newRateReaderList = new HashSet<RateReader>();

    int i = -1;
    int j = -1;
    // length is to check end of rate Array
    int lengthRates = rateReaderList.size();
    // lengthPaymentOptions is to check end of payment Option Array
    int lengthPaymentOptions = paymentOptionReaderList.size();

    int rateLength = 0;
    int paymentOptionLength = 0;

    DateRange applicablePeriod;

    if (0 == lengthRates || 0 == lengthPaymentOptions) {
      return newRateReaderList;
    }

    // Same walk as matchRatesWithOptions. Here a remaining length of -1 marks an open-ended entry,
    // which never counts as the shorter side.
    while (i != lengthRates - 1 || j != lengthPaymentOptions - 1) {

      if (rateLength == 0) {
        i++;
        rateLength = rateArray[i].getApplicablePeriod().length();
      }

      if (paymentOptionLength == 0) {
        j++;
        paymentOptionLength = paymentOptionArray[j].getApplicablePeriod()
          .length();
      }

      applicablePeriod = rateArray[i].getApplicablePeriod();

      // length is added to tackle null DateRange (i.e. for e.g. 6/6/18 onwards, which means a date-range
      // with end date as 0) with a length as -1
      if (rateLength == paymentOptionLength) {
        if (paymentOptionLength == paymentOptionArray[j].getApplicablePeriod()
          .length()) {
          applicablePeriod = paymentOptionArray[j].getApplicablePeriod();
        } else {
          applicablePeriod = rateArray[i].getApplicablePeriod();
        }

        rateLength = paymentOptionLength = 0;

      } else if (rateLength > paymentOptionLength) {
        // The option side is finite, so it is the part actually used up and is consumed here. A -1
        // option length means the option is open-ended, so the rate is consumed instead even
        // though it compares larger.
        if (paymentOptionLength != -1) {
          // special case
          if (paymentOptionArray[j].getApplicablePeriod()
            .length() != paymentOptionLength) {

            applicablePeriod =
              new DateRange(paymentOptionArray[j].getApplicablePeriod().end()
                .addDays(
                (-1 * paymentOptionLength)), paymentOptionArray[j]
                  .getApplicablePeriod().end());
          } else {
            applicablePeriod = paymentOptionArray[j].getApplicablePeriod();
          }
          rateLength -= paymentOptionLength;
          paymentOptionLength = 0;
        } else {
          // special case
          if (rateArray[i].getApplicablePeriod().length() != rateLength) {
            applicablePeriod = new DateRange(rateArray[i].getApplicablePeriod()
              .end().addDays(
                (-1 * rateLength)),
              rateArray[i].getApplicablePeriod().end());
          }
          rateLength = 0;
          paymentOptionLength -= rateLength;
        }
      } else if (rateLength < paymentOptionLength) {
        // special case
        if (rateLength != -1) {
          if (rateArray[i].getApplicablePeriod().length() != rateLength) {
            applicablePeriod = new DateRange(rateArray[i].getApplicablePeriod()
              .end().addDays(
                (-1 * rateLength)),
              rateArray[i].getApplicablePeriod().end());
          }
          paymentOptionLength -= rateLength;
          rateLength = 0;
        } else {
          // special case
          if (paymentOptionArray[j].getApplicablePeriod()
            .length() != paymentOptionLength) {

            applicablePeriod =
              new DateRange(paymentOptionArray[j].getApplicablePeriod().end()
                .addDays(
                (-1 * paymentOptionLength)), paymentOptionArray[j]
                  .getApplicablePeriod().end());
          } else {
            applicablePeriod = paymentOptionArray[j].getApplicablePeriod();
          }
          paymentOptionLength = 0;
          rateLength -= paymentOptionLength;
        }
      }

      RateReader rateReader =
        new RateReaderImpl(rateArray[i].getMinimumAmount(),
          rateArray[i].getMaximumAmount(),
          rateArray[i].getFixedAmount(),
          applicablePeriod,
          paymentOptionArray[j].getMinAmountPaymentOption(),
          paymentOptionArray[j].getMaxAmountPaymentOption(),
          paymentOptionArray[j].getFixedAmountPaymentOption(),
          rateArray[i].isProviderRate(), rateArray[i].getServiceRateID(),
          rateArray[i].getProviderRateID(),
          paymentOptionArray[j].getPaymentOptionID());

      newRateReaderList.add(rateReader);
    }
    return newRateReaderList;
  }

}
