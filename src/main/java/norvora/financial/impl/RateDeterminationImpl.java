package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.PRLISALILink;
import norvora.attendance.impl.PRLISALILinkDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.Roster;
import norvora.codetable.impl.CPMEVIDENCETYPEEntry;
import norvora.codetable.impl.PAYMENTOPTIONTYPEEntry;
import norvora.codetable.impl.RATETYPEEntry;
import norvora.cpm.sl.struct.OfferingKey;
import norvora.place.impl.Placement;
import norvora.place.impl.PlacementDAO;
import norvora.provider.impl.PaymentOptions;
import norvora.provider.impl.PaymentOptionsDAO;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingRate;
import norvora.providerservice.impl.ProviderOfferingRateDAO;
import norvora.providerservice.impl.ProviderOfferingRateTypeEntry;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceoffering.impl.FixedAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MaximumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MinimumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.RateReader;
import norvora.serviceoffering.impl.RateReaderImpl;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceRate;
import norvora.serviceoffering.impl.ServiceRateDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Determines the rates and payment options that apply over a period for a delivery event. Each
 * result is a RateReader whose date range is clipped to the requested period.
 */
public class RateDeterminationImpl implements RateDetermination {

  /**
   * Default "not specified" value, -1. Also the length reported for an
   * open-ended period.
   */
  protected final static long kDefaultRate = -1;

  @Inject
  protected PaymentOptionsDAO paymentOptionsDAO;

  @Inject
  protected PlacementDAO placementDAO;

  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected ProviderOfferingRateDAO providerOfferingRateDAO;

  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  @Inject
  protected ServiceRateDAO serviceRateDAO;

  /**
   * Guice injects the DAO fields here, so direct construction through newInstance still gets them
   * filled.
   */
  protected RateDeterminationImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Creates a new instance of the norvora.financial.impl.RateDeterminationImpl
   * class.
   *
   * @return An instance of the norvora.financial.impl.RateDeterminationImpl class
   */
  public static RateDetermination newInstance() {

    return (new RateDeterminationImpl());

  }

  /**
   * Picks the source from the evidence type: invoice, attendance or placement. Any other type
   * gives an empty set, never null.
   */
  @Override
  public Set<RateReader> getRatesForPeriod(DateRange requiredPeriod,
    DeliveryEvidenceInformation deliveryEvidenceInformation)
    throws AppException, InformationalException {

    Set<RateReader> finalRateReaderList = null;

    if (CPMEVIDENCETYPEEntry.INVOICE.equals(deliveryEvidenceInformation.
      getServiceType())) {
      finalRateReaderList = getRatesForSILI(requiredPeriod,
        deliveryEvidenceInformation);

    } else if (CPMEVIDENCETYPEEntry.ATTENDANCE.equals(
      deliveryEvidenceInformation.getServiceType())) {
      finalRateReaderList = getRatesForPRLI(requiredPeriod,
        deliveryEvidenceInformation);

    } else if (CPMEVIDENCETYPEEntry.PLACEMENT.equals(
      deliveryEvidenceInformation.getServiceType())) {
      finalRateReaderList = getRatesForPlacement(requiredPeriod,
        deliveryEvidenceInformation);

    } else {
      finalRateReaderList = new HashSet<RateReader>();
    }

    return finalRateReaderList;

  }

  /**
   * Used to get the rates for Placements
   *
   * @param requiredPeriod
   *          The date range for which you are interested in retrieving the
   *          rates.
   * @param deliveryEvidenceInformation
   *          Provides information about the delivery event being processed.
   * @return Set of unique to interval mapping of rates.
   */
  protected Set<RateReader> getRatesForPlacement(DateRange requiredPeriod,
    DeliveryEvidenceInformation deliveryEvidenceInformation) {

    Placement placement =
      placementDAO.get(deliveryEvidenceInformation.getDeliveryTrackingID());

    Set<RateReader> finalRateReaderList;

    // Both conditions must hold. A fixed indicator with a zero amount still goes to the provider
    // offering.
    if (placement.getUnitAmountFixedIndicator()
      && placement.getUnitAmount().isPositive()) {
      finalRateReaderList =
        getRatesWithUnitAmount(requiredPeriod, placement.getUnitAmount());

    } else {
      finalRateReaderList = getRatesWithProviderOffering(requiredPeriod,
        placement.getProviderOffering());

    }

    return finalRateReaderList;

  }

  /**
   * Used to get the rates for Provider Roster Line items
   *
   * @param requiredPeriod
   *          The date range for which you are interested in retrieving the
   *          rates.
   * @param deliveryEvidenceInformation
   *          Provides information about the delivery event being processed.
   * @return Set of unique to interval mapping of rates.
   */
  protected Set<RateReader> getRatesForPRLI(DateRange requiredPeriod,
    DeliveryEvidenceInformation deliveryEvidenceInformation)
    throws AppException, InformationalException {

    Set<RateReader> finalRateReaderList = new HashSet<RateReader>();
    ProviderRosterLineItem providerRosterLineItem =
      providerRosterLineItemDAO.get(deliveryEvidenceInformation
        .getDeliveryTrackingID());

    // The links are sorted by SALI start date so that index 0 is the earliest. This code expects
    // at least one link to exist.
    List<PRLISALILink> prliSALILinkList =
      sortPRLISALILink(prliSALILinkDAO
        .searchByProviderRosterLineItem(providerRosterLineItem));

    // Retrieve the first service authorization line item associated with
    // the PRLI.
    PRLISALILink prliSALILink = prliSALILinkList.get(0);

    if (prliSALILink.getServiceAuthorizationLineItem().isUnitAmountFixed()) {
      finalRateReaderList =
        getRatesWithUnitAmount(requiredPeriod, prliSALILink
          .getServiceAuthorizationLineItem().getUnitAmount());

    } else {
      // Get the line item's roster
      Roster roster = providerRosterLineItem.getRoster();
      // And provider offering
      ProviderOffering providerOffering = roster.getProviderOffering();

      finalRateReaderList =
        getRatesWithProviderOffering(requiredPeriod, providerOffering);

    }

    return finalRateReaderList;

  }

  /**
   * Used to get the rates for Service Invoice Line items
   *
   * @param requiredPeriod
   *          The date range for which you are interested in retrieving the
   *          rates.
   * @param deliveryEvidenceInformation
   *          Provides information about the delivery event being processed.
   * @return Set of unique to interval mapping of rates.
   */
  protected Set<RateReader> getRatesForSILI(DateRange requiredPeriod,
    DeliveryEvidenceInformation deliveryEvidenceInformation) {

    // Declaring the required information
    Set<RateReader> finalRateReaderList = new HashSet<RateReader>();

    // Retrieve the service invoice line item
    ServiceInvoiceLineItem serviceInvoiceLineItem =
      serviceInvoiceLineItemDAO.get(deliveryEvidenceInformation
        .getDeliveryTrackingID());
    if (serviceInvoiceLineItem.getServiceAuthorizationLineItem()
      .isUnitAmountFixed()) {
      finalRateReaderList =
        getRatesWithUnitAmount(requiredPeriod, serviceInvoiceLineItem
          .getServiceAuthorizationLineItem().getUnitAmount());

    } else {
      // retrieve Service offering, Provider and the provider offerings
      ServiceOffering serviceOffering =
        serviceInvoiceLineItem.getServiceOffering();
      Provider provider = serviceInvoiceLineItem.getProvider();
      // Every provider offering for this provider and service offering is passed through the rate
      // lookup. Each call's result is assigned to the same variable.
      Set<ProviderOffering> providerOfferings =
        providerOfferingDAO.searchProviderOffering(provider.getID(),
          serviceOffering.getID());

      for (ProviderOffering providerOffering : providerOfferings) {

        finalRateReaderList =
          getRatesWithProviderOffering(requiredPeriod, providerOffering);
      }
    }

    return finalRateReaderList;

  }

  /**
   * Decodes the service rates that overlap the given period into rate readers,
   * clipping each rate's date range to the period. The payment options of the
   * resulting readers are not specified.
   *
   * @param rateReaderList
   *          Decode each service rate into a RateReader structure for future
   *          usage
   * @param serviceRates
   *          Service rate information
   * @param rateNotpresent
   *          Date range which needs to be considered for a set of rate
   */
  protected void getRatesFromService(Set<RateReader> rateReaderList,
    Set<ServiceRate> serviceRates, DateRange rateNotpresent) {

    MinimumAmountPaymentOptionEntry minimumPaymentOption;
    MaximumAmountPaymentOptionEntry maximumPaymentOption;
    FixedAmountPaymentOptionEntry fixedPaymentOption;

    minimumPaymentOption = MinimumAmountPaymentOptionEntry.NOT_SPECIFIED;
    maximumPaymentOption = MaximumAmountPaymentOptionEntry.NOT_SPECIFIED;
    fixedPaymentOption = FixedAmountPaymentOptionEntry.NOT_SPECIFIED;
    RateReader reader;

    for (ServiceRate serviceRate : serviceRates) {

      // If the rate lies within the period.
      if (rateNotpresent.contains(serviceRate.getDateRange())) {
        reader =
          new RateReaderImpl(serviceRate.getMinAmount(),
            serviceRate.getMaxAmount(), serviceRate.getFixedAmount(),
            serviceRate.getDateRange(), minimumPaymentOption,
            maximumPaymentOption, fixedPaymentOption, serviceRate.getID(),
            RATETYPEEntry.SERVICEOFFERINGRATE, 0,
            PAYMENTOPTIONTYPEEntry.SERVICEOFFERING);
        rateReaderList.add(reader);

        // The rate covers the whole period, so the period itself is used.
      } else if (serviceRate.getDateRange().start()
        .before(rateNotpresent.start())
        && (serviceRate.getDateRange().end().after(rateNotpresent.end()) || serviceRate
          .getDateRange().end().isZero())) {
        reader =
          new RateReaderImpl(serviceRate.getMinAmount(),
            serviceRate.getMaxAmount(), serviceRate.getFixedAmount(),
            rateNotpresent, minimumPaymentOption, maximumPaymentOption,
            fixedPaymentOption, serviceRate.getID(),
            RATETYPEEntry.SERVICEOFFERINGRATE, 0,
            PAYMENTOPTIONTYPEEntry.SERVICEOFFERING);
        rateReaderList.add(reader);

      } else if (rateNotpresent.contains(serviceRate.getDateRange().end())) {
        // The rate ends inside the period but starts before it. Example: a period of the 1st to
        // the 30th and a rate ending on the 12th give the 1st to the 12th.
        DateRange newDateRange =
          new DateRange(rateNotpresent.start(), serviceRate.getDateRange()
            .end());

        reader =
          new RateReaderImpl(serviceRate.getMinAmount(),
            serviceRate.getMaxAmount(), serviceRate.getFixedAmount(),
            newDateRange, minimumPaymentOption, maximumPaymentOption,
            fixedPaymentOption, serviceRate.getID(),
            RATETYPEEntry.SERVICEOFFERINGRATE, 0,
            PAYMENTOPTIONTYPEEntry.SERVICEOFFERING);
        rateReaderList.add(reader);

      } else if (rateNotpresent.contains(serviceRate.getDateRange().start())) {
        // The rate starts inside the period and ends after it, so it is cut at the period end.
        DateRange newDateRange =
          new DateRange(serviceRate.getDateRange().start(),
            rateNotpresent.end());

        reader =
          new RateReaderImpl(serviceRate.getMinAmount(),
            serviceRate.getMaxAmount(), serviceRate.getFixedAmount(),
            newDateRange, minimumPaymentOption, maximumPaymentOption,
            fixedPaymentOption, serviceRate.getID(),
            RATETYPEEntry.SERVICEOFFERINGRATE, 0,
            PAYMENTOPTIONTYPEEntry.SERVICEOFFERING);
        rateReaderList.add(reader);
      }
    }
  }

  /**
   * Based on the configuration provided , that is the extent of the period, the
   * change in rates in the period , the second part is to consider the
   * payments, payment options in the period and finally match the two.
   *
   * Will consider a default rate of Zero for the period of time and amount
   * binding the Payment options in place.
   *
   * @param requiredPeriod
   *          Required rate through the period
   * @param providerOffering
   *          Rates determined for the provider offering.
   * @return Rate determined for the period and the Payment options for the
   *         period
   */
  protected Set<RateReader> getRatesWithProviderOffering(
    DateRange requiredPeriod, ProviderOffering providerOffering) {

    Set<RateReader> finalRateReader = new HashSet<RateReader>();

    if (null == providerOffering) {
      return finalRateReader;
    } else if (!((ProviderOfferingStatusEntry) providerOffering
      .getLifecycleState()).equals(ProviderOfferingStatusEntry.APPROVED)) {
      return finalRateReader;
    }

    // Provider offering rates are gathered first. Service offering rates then fill only the gaps
    // they leave, so the order of these two calls sets the precedence.
    Set<RateReader> rateReaderList = new HashSet<RateReader>();

    retrieveRatesFromProviderOffering(providerOffering, rateReaderList,
      requiredPeriod);

    retrieveRatesFromServiceOffering(rateReaderList,
      providerOffering.getServiceOffering(), requiredPeriod);

    // Payment options follow the same pattern: the provider's options first, then the service
    // offering's options in the gaps.
    Set<RateReader> paymentOptionReaderList = new HashSet<RateReader>();

    paymentOptionReaderList =
      retrievePaymentOptionsFromProvider(providerOffering.getProvider(),
        requiredPeriod);

    retrievePaymentOptionsFromServiceOffering(paymentOptionReaderList,
      providerOffering.getServiceOffering(), requiredPeriod);

    // A zero end date marks an open-ended requested period. This needs the matcher that
    // understands the -1 open length.
    if (Date.kZeroDate.equals(requiredPeriod.end())) {
      finalRateReader =
        matchRatesWithOptionsWithOpenPeriod(rateReaderList,
          paymentOptionReaderList);
    } else {
      finalRateReader =
        matchRatesWithOptions(rateReaderList, paymentOptionReaderList);
    }

    return finalRateReader;
  }

  /**
   * Rates determined by the unit amount of the service Authorization Line item
   *
   * @param requiredPeriod
   *          Required rate through the period
   * @param unitAmount
   *          Unit Amount on the concerned Service authorization LI.
   * @return Returns the unit amount as the rate for the date range given.
   */
  protected Set<RateReader> getRatesWithUnitAmount(DateRange requiredPeriod,
    Money unitAmount) {
    Set<RateReader> finalRateReaderList = new HashSet<RateReader>();

    MinimumAmountPaymentOptionEntry minimumPaymentOption;

    MaximumAmountPaymentOptionEntry maximumPaymentOption;

    FixedAmountPaymentOptionEntry fixedPaymentOption;

    minimumPaymentOption = MinimumAmountPaymentOptionEntry.NOT_SPECIFIED;
    maximumPaymentOption = MaximumAmountPaymentOptionEntry.NOT_SPECIFIED;
    fixedPaymentOption = FixedAmountPaymentOptionEntry.FIXEDAMOUNT;

    RateReader reader =
      new RateReaderImpl(new Money(-1.0), new Money(-1.0),
        unitAmount, requiredPeriod, minimumPaymentOption,
        maximumPaymentOption, fixedPaymentOption, 0L, RATETYPEEntry.UNITRATE,
        0L, PAYMENTOPTIONTYPEEntry.PROVIDEROFFERING);

    finalRateReaderList.add(reader);

    return finalRateReaderList;
  }

  /**
   * Decodes the service offering payment options that overlap the given period
   * into a suitable consumable format for the rest of the configuration, with
   * zero amounts.
   *
   * @param rateReaderList
   *          Decode each payment option into a RateReader structure for future
   *          usage
   * @param paymentOptions
   *          payment option information
   * @param rateNotpresent
   *          Date range which needs to be considered for a set of payment
   *          option
   */
  protected void getServiceRatesPaymentOption(Set<RateReader> rateReaderList,
    Set<PaymentOptions> paymentOptions, DateRange rateNotpresent) {

    RateReader reader;
    Money zeroMoney = Money.kZeroMoney;

    for (PaymentOptions paymentOption : paymentOptions) {

      // If the payment option lies within the period.
      if (rateNotpresent.contains(paymentOption.getDateRange())) {
        reader =
          new RateReaderImpl(zeroMoney, zeroMoney, zeroMoney,
            paymentOption.getDateRange(),
            paymentOption.getMinAmountPaymentOption(),
            paymentOption.getMaxAmountPaymentOption(),
            paymentOption.getFixedAmountPaymentOption(), 0,
            RATETYPEEntry.SERVICEOFFERINGRATE, paymentOption.getID(),
            PAYMENTOPTIONTYPEEntry.SERVICEOFFERING);
        rateReaderList.add(reader);

        // The payment option covers the whole period, so the period itself
        // is used.
      } else if (paymentOption.getDateRange().start()
        .before(rateNotpresent.start())
        && (paymentOption.getDateRange().end().after(rateNotpresent.end()) || paymentOption
          .getDateRange().end().isZero())) {
        reader =
          new RateReaderImpl(zeroMoney, zeroMoney, zeroMoney, rateNotpresent,
            paymentOption.getMinAmountPaymentOption(),
            paymentOption.getMaxAmountPaymentOption(),
            paymentOption.getFixedAmountPaymentOption(), 0,
            RATETYPEEntry.SERVICEOFFERINGRATE, paymentOption.getID(),
            PAYMENTOPTIONTYPEEntry.SERVICEOFFERING);
        rateReaderList.add(reader);

      } else if (rateNotpresent.contains(paymentOption.getDateRange().end())) {
        DateRange newDateRange =
          new DateRange(rateNotpresent.start(), paymentOption.getDateRange()
            .end());

        reader =
          new RateReaderImpl(zeroMoney, zeroMoney, zeroMoney, newDateRange,
            paymentOption.getMinAmountPaymentOption(),
            paymentOption.getMaxAmountPaymentOption(),
            paymentOption.getFixedAmountPaymentOption(), 0,
            RATETYPEEntry.SERVICEOFFERINGRATE, paymentOption.getID(),
            PAYMENTOPTIONTYPEEntry.SERVICEOFFERING);
        rateReaderList.add(reader);

      } else if (rateNotpresent.contains(paymentOption.getDateRange().start())) {
        DateRange newDateRange =
          new DateRange(paymentOption.getDateRange().start(),
            rateNotpresent.end());

        reader =
          new RateReaderImpl(zeroMoney, zeroMoney, zeroMoney, newDateRange,
            paymentOption.getMinAmountPaymentOption(),
            paymentOption.getMaxAmountPaymentOption(),
            paymentOption.getFixedAmountPaymentOption(), 0,
            RATETYPEEntry.SERVICEOFFERINGRATE, paymentOption.getID(),
            PAYMENTOPTIONTYPEEntry.SERVICEOFFERING);
        rateReaderList.add(reader);
      }
    }
  }

  /**
   * Method uses the algorithm derived earlier to use the rates which are
   * governing in the period with the payment options in the period.
   *
   * @param rateReaderList
   *          Rates in the period
   * @param paymentOptionReaderList
   *          Payment options in the period.
   * @return The result set of rate and the payment options governed by the same
   *         period.
   */
  protected Set<RateReader> matchRatesWithOptions(
    Set<RateReader> rateReaderList, Set<RateReader> paymentOptionReaderList) {

    RateReader[] rateArray = new RateReader[rateReaderList.size()];
    rateArray = rateReaderList.toArray(rateArray);
    sortRatesArray(rateArray);

    RateReader[] paymentOptionArray =
      new RateReader[paymentOptionReaderList.size()];
    paymentOptionArray = paymentOptionReaderList.toArray(paymentOptionArray);

    sortRatesArray(paymentOptionArray);
    RateReader rateReader;
    Set<RateReader> newRateReaderList = new HashSet<RateReader>();

    // Both indices start at -1, so the first pass advances each to element 0.
    int i = -1;
    int j = -1;

    int lengthRates = rateReaderList.size();
    int lengthPaymentOptions = paymentOptionReaderList.size();
    int rateLength = 0;
    int paymentOptionLength = 0;

    DateRange applicablePeriod;

    if (0 == lengthRates || 0 == lengthPaymentOptions) {
      return newRateReaderList;
    }

    // The loop stops only when both indices sit on their last element and that step has run. If
    // both sets are empty, it returns an empty set at once.
    while (!(i == lengthRates - 1 && j == lengthPaymentOptions - 1)) {

      // A length of 0 means the current entry is used up, so the walk moves on to the next one and
      // loads its full length.
      if (0 == rateLength) {
        i++;
        rateLength = rateArray[i].getApplicablePeriod().length();
      }

      if (0 == paymentOptionLength) {
        j++;
        paymentOptionLength =
          paymentOptionArray[j].getApplicablePeriod().length();
      }

      applicablePeriod = rateArray[i].getApplicablePeriod();

      // Both current entries end together, so they are consumed at once. The option's range is
      // used only when it is still whole.
      if (rateLength == paymentOptionLength) {
        if (paymentOptionLength == paymentOptionArray[j]
          .getApplicablePeriod().length()) {
          applicablePeriod = paymentOptionArray[j].getApplicablePeriod();
        } else {
          applicablePeriod = rateArray[i].getApplicablePeriod();
        }
        rateLength = 0;
        paymentOptionLength = 0;

      } else if (rateLength > paymentOptionLength) {
        if (paymentOptionArray[j].getApplicablePeriod().length() != paymentOptionLength) {
          applicablePeriod =
            new DateRange(paymentOptionArray[j].getApplicablePeriod().end()
              .addDays(-paymentOptionLength), paymentOptionArray[j]
              .getApplicablePeriod().end());
        } else {
          applicablePeriod = paymentOptionArray[j].getApplicablePeriod();
        }
        // The rate keeps its unconsumed remainder for the next option. Example: rate 10, option 4
        // leaves rate 6.
        rateLength = rateLength - paymentOptionLength;
        paymentOptionLength = 0;

      } else if (rateLength < paymentOptionLength) {
        // The rate ends first. A partly consumed rate contributes only its tail, ending at its end
        // and moved back by its remaining days.
        if (rateArray[i].getApplicablePeriod().length() != rateLength) {
          applicablePeriod =
            new DateRange(rateArray[i].getApplicablePeriod().end()
              .addDays(-rateLength), rateArray[i].getApplicablePeriod().end());
        }
        paymentOptionLength = paymentOptionLength - rateLength;
        rateLength = 0;
      }

      PAYMENTOPTIONTYPEEntry paymentOptionType;
      paymentOptionType = PAYMENTOPTIONTYPEEntry.NOT_SPECIFIED;

      // The payment option type follows the source of the rate: provider offering rates give
      // PROVIDEROFFERING, and everything else gives SERVICEOFFERING.
      if (RATETYPEEntry.PROVIDEROFFERINGRATE.equals(rateArray[i].getRateType())) {
        paymentOptionType = PAYMENTOPTIONTYPEEntry.PROVIDEROFFERING;
      } else {
        paymentOptionType = PAYMENTOPTIONTYPEEntry.SERVICEOFFERING;
      }

      // The amounts and rate id come from the rate. The option entries and option id come from the
      // payment option.
      rateReader =
        new RateReaderImpl(rateArray[i].getMinimumAmount(),
          rateArray[i].getMaximumAmount(), rateArray[i].getFixedAmount(),
          applicablePeriod, paymentOptionArray[j].getMinAmountPaymentOption(),
          paymentOptionArray[j].getMaxAmountPaymentOption(),
          paymentOptionArray[j].getFixedAmountPaymentOption(),
          rateArray[i].getRateID(), rateArray[i].getRateType(),
          paymentOptionArray[j].getPaymentOptionID(), paymentOptionType);

      newRateReaderList.add(rateReader);
    }
    return newRateReaderList;
  }

  /**
   * Matches rates with payment options when the required period has no end
   * date; a length of -1 marks an open-ended rate or payment option.
   *
   * @param rateReaderList
   *          Rates in the period
   * @param paymentOptionReaderList
   *          Payment options in the period.
   * @return The result set of rate and the payment options governed by the same
   *         period.
   */
  protected Set<RateReader> matchRatesWithOptionsWithOpenPeriod(
    Set<RateReader> rateReaderList, Set<RateReader> paymentOptionReaderList) {

    // Create required structures for the rate determination.
    RateReader[] rateArray = new RateReader[rateReaderList.size()];
    rateArray = rateReaderList.toArray(rateArray);
    sortRatesArray(rateArray);

    RateReader[] paymentOptionArray =
      new RateReader[paymentOptionReaderList.size()];
    paymentOptionArray = paymentOptionReaderList.toArray(paymentOptionArray);
    sortRatesArray(paymentOptionArray);

    RateReader rateReader;
    Set<RateReader> newRateReaderList = new HashSet<RateReader>();

    int i = -1;
    int j = -1;

    int lengthRates = rateReaderList.size();
    int lengthPaymentOptions = paymentOptionReaderList.size();
    int rateLength = 0;
    int paymentOptionLength = 0;
    DateRange applicablePeriod;

    if (0 == lengthRates || 0 == lengthPaymentOptions) {
      return newRateReaderList;
    }

    while (!(i == lengthRates - 1 && j == lengthPaymentOptions - 1)) {

      if (0 == rateLength) {
        i++;
        rateLength = rateArray[i].getApplicablePeriod().length();
      }
      if (0 == paymentOptionLength) {
        j++;
        paymentOptionLength =
          paymentOptionArray[j].getApplicablePeriod().length();
      }

      applicablePeriod = rateArray[i].getApplicablePeriod();

      // Equal lengths also cover two open-ended entries, both -1, which end the walk for this pair
      // together.
      if (rateLength == paymentOptionLength) {
        if (paymentOptionLength == paymentOptionArray[j]
          .getApplicablePeriod().length()) {
          applicablePeriod = paymentOptionArray[j].getApplicablePeriod();
        } else {
          applicablePeriod = rateArray[i].getApplicablePeriod();
        }
        rateLength = 0;
        paymentOptionLength = 0;

      } else if (rateLength > paymentOptionLength) {
        // The smaller value is not an open option, so it is a real day count and is subtracted
        // from the rate.
        if (paymentOptionLength != kDefaultRate) {
          if (paymentOptionArray[j].getApplicablePeriod().length() != paymentOptionLength) {
            applicablePeriod =
              new DateRange(paymentOptionArray[j].getApplicablePeriod().end()
                .addDays(-paymentOptionLength), paymentOptionArray[j]
                .getApplicablePeriod().end());
          } else {
            applicablePeriod = paymentOptionArray[j].getApplicablePeriod();
          }
          rateLength = rateLength - paymentOptionLength;
          paymentOptionLength = 0;
        } else {
          if (rateArray[i].getApplicablePeriod().length() != rateLength) {
            applicablePeriod =
              new DateRange(rateArray[i].getApplicablePeriod().end()
                .addDays(-rateLength), rateArray[i].getApplicablePeriod().end());
          }
          // rateLength is already 0 on the next line, so the option's -1 length is left unchanged
          // and it stays open for the next rate.
          rateLength = 0;
          paymentOptionLength = paymentOptionLength - rateLength;
        }
      } else if (rateLength < paymentOptionLength) {
        // The rate is finite and ends before the option, so its days are taken off the option.
        if (rateLength != kDefaultRate) {
          if (rateArray[i].getApplicablePeriod().length() != rateLength) {
            applicablePeriod =
              new DateRange(rateArray[i].getApplicablePeriod().end()
                .addDays(-rateLength), rateArray[i].getApplicablePeriod().end());
          }
          paymentOptionLength = paymentOptionLength - rateLength;
          rateLength = 0;
        } else {
          if (paymentOptionArray[j].getApplicablePeriod().length() != paymentOptionLength) {
            applicablePeriod =
              new DateRange(paymentOptionArray[j].getApplicablePeriod().end()
                .addDays(-paymentOptionLength), paymentOptionArray[j]
                .getApplicablePeriod().end());
          } else {
            applicablePeriod = paymentOptionArray[j].getApplicablePeriod();
          }
          // paymentOptionLength is already 0 on the next line, so the rate's -1 stays open for the
          // next option.
          paymentOptionLength = 0;
          rateLength = rateLength - paymentOptionLength;
        }
      }

      PAYMENTOPTIONTYPEEntry paymentOptionType;
      paymentOptionType = PAYMENTOPTIONTYPEEntry.NOT_SPECIFIED;

      if (RATETYPEEntry.PROVIDEROFFERINGRATE.equals(rateArray[i].getRateType())) {
        paymentOptionType = PAYMENTOPTIONTYPEEntry.PROVIDEROFFERING;
      } else {
        paymentOptionType = PAYMENTOPTIONTYPEEntry.SERVICEOFFERING;
      }

      rateReader =
        new RateReaderImpl(rateArray[i].getMinimumAmount(),
          rateArray[i].getMaximumAmount(), rateArray[i].getFixedAmount(),
          applicablePeriod, paymentOptionArray[j].getMinAmountPaymentOption(),
          paymentOptionArray[j].getMaxAmountPaymentOption(),
          paymentOptionArray[j].getFixedAmountPaymentOption(),
          rateArray[i].getRateID(), rateArray[i].getRateType(),
          paymentOptionArray[j].getPaymentOptionID(), paymentOptionType);

      newRateReaderList.add(rateReader);
    }
    return newRateReaderList;
  }

  /**
   * Based on the provider this process would retrieve all the payment
   * options for the provider and isolate on the configuration for the
   * period as configured
   *
   * @param provider
   *          Provider for whom the payment options are retrieved
   * @param requirePeriod
   *          Period for which the payment options are retrieved
   * @return One or more payment options depending on the changes in the period
   *         provider is interested in.
   */
  protected Set<RateReader> retrievePaymentOptionsFromProvider(
    Provider provider, DateRange requirePeriod) {
    OfferingKey offeringKey = new OfferingKey();
    offeringKey.providerSOID = provider.getID();
    Set<PaymentOptions> paymentOptions = paymentOptionsDAO.searchBy(offeringKey);
    Money zeroAmount = Money.kZeroMoney;

    Set<RateReader> rateReaderList = new HashSet<RateReader>();

    RateReader reader;
    for (PaymentOptions paymentOption : paymentOptions) {
      if (requirePeriod.contains(paymentOption.getDateRange())) {
        reader =
          new RateReaderImpl(zeroAmount, zeroAmount, zeroAmount,
            paymentOption.getDateRange(),
            paymentOption.getMinAmountPaymentOption(),
            paymentOption.getMaxAmountPaymentOption(),
            paymentOption.getFixedAmountPaymentOption(), 0,
            RATETYPEEntry.PROVIDEROFFERINGRATE, paymentOption.getID(),
            PAYMENTOPTIONTYPEEntry.PROVIDEROFFERING);

        rateReaderList.add(reader);
      } else if (requirePeriod.contains(paymentOption.getDateRange().start())) {
        DateRange rateDateRange =
          new DateRange(paymentOption.getDateRange().start(),
            requirePeriod.end());

        reader =
          new RateReaderImpl(zeroAmount, zeroAmount, zeroAmount,
            rateDateRange, paymentOption.getMinAmountPaymentOption(),
            paymentOption.getMaxAmountPaymentOption(),
            paymentOption.getFixedAmountPaymentOption(), 0,
            RATETYPEEntry.PROVIDEROFFERINGRATE, paymentOption.getID(),
            PAYMENTOPTIONTYPEEntry.PROVIDEROFFERING);

        rateReaderList.add(reader);
      } else if (requirePeriod.contains(paymentOption.getDateRange().end())) {
        DateRange rateDateRange =
          new DateRange(requirePeriod.start(),
            paymentOption.getDateRange().end());
        reader =
          new RateReaderImpl(zeroAmount, zeroAmount, zeroAmount,
            rateDateRange, paymentOption.getMinAmountPaymentOption(),
            paymentOption.getMaxAmountPaymentOption(),
            paymentOption.getFixedAmountPaymentOption(), 0,
            RATETYPEEntry.PROVIDEROFFERINGRATE, paymentOption.getID(),
            PAYMENTOPTIONTYPEEntry.PROVIDEROFFERING);
        rateReaderList.add(reader);
      } else if (paymentOption.getDateRange().start()
        .before(requirePeriod.start())
        && (paymentOption.getDateRange().end().after(requirePeriod.end()) || paymentOption
          .getDateRange().end().isZero())) {
        reader =
          new RateReaderImpl(zeroAmount, zeroAmount, zeroAmount,
            requirePeriod, paymentOption.getMinAmountPaymentOption(),
            paymentOption.getMaxAmountPaymentOption(),
            paymentOption.getFixedAmountPaymentOption(), 0,
            RATETYPEEntry.PROVIDEROFFERINGRATE, paymentOption.getID(),
            PAYMENTOPTIONTYPEEntry.PROVIDEROFFERING);
        rateReaderList.add(reader);
      }
    }
    return rateReaderList;
  }

  /**
   * Based on the service offering this process would retrieve all the payment
   * options for the service offering and use them to fill the parts of the
   * period not covered by the given payment options.
   *
   * @param rateReaderList
   *          Payment options already found; service offering payment options
   *          are added to it
   * @param serviceOffering
   *          serviceOffering for which the payment options are retrieved
   * @param requirePeriod
   *          Period for which the rates and payment options are retrieved
   */
  protected void retrievePaymentOptionsFromServiceOffering(
    Set<RateReader> rateReaderList, ServiceOffering serviceOffering,
    DateRange requirePeriod) {

    OfferingKey offeringKey = new OfferingKey();
    offeringKey.providerSOID = serviceOffering.getID();
    Set<PaymentOptions> paymentOptions =
      paymentOptionsDAO.searchBy(offeringKey);

    // With no provider options at all, the whole period comes from the service offering.
    if (rateReaderList.size() == 0) {
      getServiceRatesPaymentOption(rateReaderList, paymentOptions,
        requirePeriod);
      return;
    }

    // The snapshot is sorted by start date. This lets gaps be read off between neighbours.
    RateReader[] optionArray = new RateReader[rateReaderList.size()];
    optionArray = rateReaderList.toArray(optionArray);
    sortRatesArray(optionArray);

    RateReader prevObj, nextObj;
    int index = 0;

    while (index < optionArray.length) {

      // A gap before the first option runs from the period start to the day before that option
      // starts.
      if (index == 0
        && !optionArray[index].getApplicablePeriod().start()
          .equals(requirePeriod.start())) {

        DateRange rateNotpresent =
          new DateRange(requirePeriod.start(), optionArray[index]
            .getApplicablePeriod().start().addDays(-1));

        getServiceRatesPaymentOption(rateReaderList, paymentOptions,
          rateNotpresent);
      }

      if (index != (optionArray.length - 1)) {

        prevObj = optionArray[index];
        nextObj = optionArray[index + 1];

        // Adjacent options must run on without a break, where next start equals previous end plus
        // one. Otherwise the days in between are filled. Example: ending on the 10th and starting
        // on the 15th fills the 11th to the 14th.
        if (!prevObj.getApplicablePeriod().end().addDays(1)
          .equals(nextObj.getApplicablePeriod().start())) {

          DateRange rateNotpresent =
            new DateRange(optionArray[index].getApplicablePeriod().end()
              .addDays(1), optionArray[index + 1].getApplicablePeriod()
              .start().addDays(-1));

          getServiceRatesPaymentOption(rateReaderList, paymentOptions,
            rateNotpresent);
        }
        index = index + 1;
      } else if (!optionArray[index].getApplicablePeriod().end()
        .equals(requirePeriod.end())) {

        DateRange rateNotpresent =
          new DateRange(optionArray[index].getApplicablePeriod().end()
            .addDays(1), requirePeriod.end());

        getServiceRatesPaymentOption(rateReaderList, paymentOptions,
          rateNotpresent);
        break;
      } else {
        break;
      }
    }
  }

  /**
   * Based on the configuration provided , that is the extent of the period, the
   * change in Payment Options in the period, this method retrieves the payment
   * options for the provider offering in the extent configured.
   *
   * @param paymentOptions
   *          Payment options available.
   * @param requiredPeriod
   *          Required payment option through the period
   * @return Payment options determined for the period
   */
  protected Set<RateReader> retrieveRatesForPaymentOptions(
    Set<PaymentOptions> paymentOptions, DateRange requiredPeriod) {

    RateReader reader;
    Set<RateReader> rateReaderList = new HashSet<RateReader>();
    Money zeroAmount = Money.kZeroMoney;

    for (PaymentOptions paymentOption : paymentOptions) {

      // If the payment option lies within the period.
      if (requiredPeriod.contains(paymentOption.getDateRange())) {
        reader =
          new RateReaderImpl(zeroAmount, zeroAmount, zeroAmount,
            paymentOption.getDateRange(),
            paymentOption.getMinAmountPaymentOption(),
            paymentOption.getMaxAmountPaymentOption(),
            paymentOption.getFixedAmountPaymentOption(), 0,
            RATETYPEEntry.PROVIDEROFFERINGRATE, paymentOption.getID(),
            PAYMENTOPTIONTYPEEntry.PROVIDEROFFERING);

        rateReaderList.add(reader);

      } else if (requiredPeriod.contains(paymentOption.getDateRange().start())) {
        DateRange rateDateRange =
          new DateRange(paymentOption.getDateRange().start(),
            requiredPeriod.end());

        reader =
          new RateReaderImpl(zeroAmount, zeroAmount, zeroAmount,
            rateDateRange, paymentOption.getMinAmountPaymentOption(),
            paymentOption.getMaxAmountPaymentOption(),
            paymentOption.getFixedAmountPaymentOption(), 0,
            RATETYPEEntry.PROVIDEROFFERINGRATE, paymentOption.getID(),
            PAYMENTOPTIONTYPEEntry.PROVIDEROFFERING);

        rateReaderList.add(reader);

      } else if (requiredPeriod.contains(paymentOption.getDateRange().end())) {
        DateRange rateDateRange =
          new DateRange(requiredPeriod.start(), paymentOption.getDateRange()
            .end());
        reader =
          new RateReaderImpl(zeroAmount, zeroAmount, zeroAmount,
            rateDateRange, paymentOption.getMinAmountPaymentOption(),
            paymentOption.getMaxAmountPaymentOption(),
            paymentOption.getFixedAmountPaymentOption(), 0,
            RATETYPEEntry.PROVIDEROFFERINGRATE, paymentOption.getID(),
            PAYMENTOPTIONTYPEEntry.PROVIDEROFFERING);
        rateReaderList.add(reader);

      } else if (paymentOption.getDateRange().start()
        .before(requiredPeriod.start())
        && (paymentOption.getDateRange().end().after(requiredPeriod.end()) || paymentOption
          .getDateRange().end().isZero())) {
        reader =
          new RateReaderImpl(zeroAmount, zeroAmount, zeroAmount,
            requiredPeriod, paymentOption.getMinAmountPaymentOption(),
            paymentOption.getMaxAmountPaymentOption(),
            paymentOption.getFixedAmountPaymentOption(), 0,
            RATETYPEEntry.PROVIDEROFFERINGRATE, paymentOption.getID(),
            PAYMENTOPTIONTYPEEntry.PROVIDEROFFERING);

        rateReaderList.add(reader);
      }
    }
    return rateReaderList;
  }

  /**
   * Based on the configuration provided , that is the extent of the period, the
   * change in rates in the period , this method retrieves the rates for the
   * provider offering in the extent configured.
   *
   * Only non-contract and live contract rates of the provider offering are
   * considered.
   *
   * @param providerOffering
   *          providerOffering for which the rates are retrieved
   * @param rateReaderList
   *          Decode each provider offering rate into a RateReader structure for
   *          future usage
   * @param requirePeriod
   *          Period for which the rates and payment options are retrieved
   */
  protected void retrieveRatesFromProviderOffering(
    ProviderOffering providerOffering, Set<RateReader> rateReaderList,
    DateRange requirePeriod) {

    RateReader reader;
    MinimumAmountPaymentOptionEntry minimumPaymentOption;
    MaximumAmountPaymentOptionEntry maximumPaymentOption;
    FixedAmountPaymentOptionEntry fixedPaymentOption;

    minimumPaymentOption = MinimumAmountPaymentOptionEntry.NOT_SPECIFIED;
    maximumPaymentOption = MaximumAmountPaymentOptionEntry.NOT_SPECIFIED;
    fixedPaymentOption = FixedAmountPaymentOptionEntry.NOT_SPECIFIED;

    Set<ProviderOfferingRate> providerOfferingRates =
      providerOfferingRateDAO.searchBy(providerOffering);

    for (ProviderOfferingRate providerOfferingRate : providerOfferingRates) {

      if (!(ProviderOfferingRateTypeEntry.NONCONTRACT
        .equals(providerOfferingRate.getProviderOfferingRateType()))
        && !(ProviderOfferingRateTypeEntry.LIVECONTRACT
          .equals(providerOfferingRate.getProviderOfferingRateType()))) {
        continue;
      } else if (requirePeriod.contains(providerOfferingRate.getDateRange())) {
        reader =
          new RateReaderImpl(providerOfferingRate.getMinAmount(),
            providerOfferingRate.getMaxAmount(),
            providerOfferingRate.getFixedAmount(),
            providerOfferingRate.getDateRange(), minimumPaymentOption,
            maximumPaymentOption, fixedPaymentOption,
            providerOfferingRate.getID(),
            RATETYPEEntry.PROVIDEROFFERINGRATE, 0,
            PAYMENTOPTIONTYPEEntry.PROVIDEROFFERING);

        rateReaderList.add(reader);

      } else if (requirePeriod.contains(providerOfferingRate.getDateRange()
        .start())) {
        DateRange rateDateRange;

        // The rate is cut off at the provider offering end date when that
        // falls before the end of the period.
        if (providerOffering.getDateRange().end().isZero()
          || !providerOffering.getDateRange().end().before(requirePeriod.end())) {
          rateDateRange =
            new DateRange(providerOfferingRate.getDateRange().start(),
              requirePeriod.end());
        } else {
          rateDateRange =
            new DateRange(providerOfferingRate.getDateRange().start(),
              providerOffering.getDateRange().end());
        }
        reader =
          new RateReaderImpl(providerOfferingRate.getMinAmount(),
            providerOfferingRate.getMaxAmount(),
            providerOfferingRate.getFixedAmount(), rateDateRange,
            minimumPaymentOption, maximumPaymentOption, fixedPaymentOption,
            providerOfferingRate.getID(),
            RATETYPEEntry.PROVIDEROFFERINGRATE, 0,
            PAYMENTOPTIONTYPEEntry.PROVIDEROFFERING);

        rateReaderList.add(reader);

      } else if (requirePeriod.contains(providerOfferingRate.getDateRange()
        .end())) {
        DateRange rateDateRange =
          new DateRange(requirePeriod.start(),
            providerOfferingRate.getDateRange().end());

        reader =
          new RateReaderImpl(providerOfferingRate.getMinAmount(),
            providerOfferingRate.getMaxAmount(),
            providerOfferingRate.getFixedAmount(), rateDateRange,
            minimumPaymentOption, maximumPaymentOption, fixedPaymentOption,
            providerOfferingRate.getID(),
            RATETYPEEntry.PROVIDEROFFERINGRATE, 0,
            PAYMENTOPTIONTYPEEntry.PROVIDEROFFERING);

        rateReaderList.add(reader);
      } else if (providerOfferingRate.getDateRange().start()
        .before(requirePeriod.start())
        && (providerOfferingRate.getDateRange().end()
          .after(requirePeriod.end()) || providerOfferingRate.getDateRange()
          .end().isZero())) {

        reader =
          new RateReaderImpl(providerOfferingRate.getMinAmount(),
            providerOfferingRate.getMaxAmount(),
            providerOfferingRate.getFixedAmount(), requirePeriod,
            minimumPaymentOption, maximumPaymentOption, fixedPaymentOption,
            providerOfferingRate.getID(),
            RATETYPEEntry.PROVIDEROFFERINGRATE, 0,
            PAYMENTOPTIONTYPEEntry.PROVIDEROFFERING);

        rateReaderList.add(reader);
      }
    }
  }

  /**
   * Based on the service offering this process would retrieve all the rates for
   * the service offering and use them to fill the parts of the period not
   * covered by the given rates.
   *
   * @param serviceOffering
   *          serviceOffering for which the rates are retrieved
   * @param requirePeriod
   *          Period for which the rates and payment options are retrieved
   * @param rateReaderList
   *          Decode each service rate into a RateReader structure for future
   *          usage
   */
  protected void retrieveRatesFromServiceOffering(
    Set<RateReader> rateReaderList, ServiceOffering serviceOffering,
    DateRange requirePeriod) {

    Set<ServiceRate> serviceRates = serviceRateDAO.searchBy(serviceOffering);

    // No provider offering rates at all means the whole period uses service offering rates.
    if (rateReaderList.size() == 0) {
      getRatesFromService(rateReaderList, serviceRates, requirePeriod);
      return;
    }

    // The sorted snapshot keeps gap detection stable while new readers are added to the same set.
    RateReader[] rates = new RateReader[rateReaderList.size()];
    rates = rateReaderList.toArray(rates);
    sortRatesArray(rates);

    RateReader prevObj, nextObj;
    int index = 0;

    while (index < rates.length) {

      if (index == 0
        && !rates[index].getApplicablePeriod().start()
          .equals(requirePeriod.start())) {

        DateRange rateNotpresent =
          new DateRange(requirePeriod.start(), rates[index]
            .getApplicablePeriod().start().addDays(-1));

        getRatesFromService(rateReaderList, serviceRates, rateNotpresent);
      }

      if (index != (rates.length - 1)) {
        prevObj = rates[index];
        nextObj = rates[index + 1];

        // Gap between neighbours: from the day after one ends to the day before the next starts.
        if (!prevObj.getApplicablePeriod().end().addDays(1)
          .equals(nextObj.getApplicablePeriod().start())) {

          DateRange rateNotpresent =
            new DateRange(rates[index].getApplicablePeriod().end()
              .addDays(1), rates[index + 1].getApplicablePeriod().start()
              .addDays(-1));

          getRatesFromService(rateReaderList, serviceRates, rateNotpresent);

        }
        index = index + 1;

      } else if (!rates[index].getApplicablePeriod().end()
        .equals(requirePeriod.end())) {

        DateRange rateNotpresent =
          new DateRange(rates[index].getApplicablePeriod().end().addDays(1),
            requirePeriod.end());

        getRatesFromService(rateReaderList, serviceRates, rateNotpresent);
        break;
      } else {
        break;
      }
    }
  }

  /**
   * This method is used to sort the list of links to Service Authorization Line
   * items by the start date of the Service Authorization line item's date
   * range.
   *
   * It uses Collections.sort() with a comparator on those start dates.
   *
   * @param unsortedPRLISALILink
   *          A set of all the SALI links related to a given Roster line item
   * @return A list of the links sorted by the SALIs start dates.
   */
  protected List<PRLISALILink> sortPRLISALILink(
    Set<PRLISALILink> unsortedPRLISALILink) {

    // The copy into a list gives a stable, sortable order. The caller takes element 0 as the
    // earliest SALI.
    List<PRLISALILink> prliSALILinks =
      new ArrayList<PRLISALILink>(unsortedPRLISALILink);
    Collections.sort(prliSALILinks, new Comparator<PRLISALILink>() {

      @Override
      public int compare(PRLISALILink lhs, PRLISALILink rhs) {
        return lhs.getServiceAuthorizationLineItem().getDateRange().start()
          .compareTo(rhs.getServiceAuthorizationLineItem().getDateRange()
            .start());

      }
    });
    return prliSALILinks;
  }

  /**
   * This method is used to sort the rate readers based on the start date of the
   * applicable period
   *
   * @param rates
   *          Array of rate readers, sorted in place.
   */
  protected void sortRatesArray(RateReader[] rates) {
    // Only start dates are compared, so entries with equal starts keep no defined order among
    // themselves. The gap-filling and matching code assumes the entries do not overlap.
    Arrays.sort(rates, new Comparator<RateReader>() {
      @Override
      public int compare(RateReader lhs, RateReader rhs) {
        return lhs.getApplicablePeriod().start()
          .compareTo(rhs.getApplicablePeriod().start());
      }
    });
  }
}
