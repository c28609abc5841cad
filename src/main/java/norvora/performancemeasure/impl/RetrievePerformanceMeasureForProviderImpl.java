/*
 * Computes performance measure values for one provider ID and collects them in a map from each
 * measure link to its Double value. retrievePerformanceMeasure runs the ten predefined measure
 * methods in a fixed order and then the custom step, and every method writes into the same
 * instance map, performanceMeasures, and returns it. The provider's links are fetched once, cached
 * by measure code in performanceMeasureLinks, and a value is stored only for measures that have a
 * link. Each predefined method records its code in preDefinedPerformanceMeasures, which the custom
 * step reads to skip those codes, so the custom step has to run last. Four of the methods call pre
 * and post hooks through event dispatchers around their work.
 */
package norvora.performancemeasure.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.codetable.impl.ILICATEGORYEntry;
import norvora.codetable.impl.ILISTATUSEntry;
import norvora.codetable.impl.ILITYPEEntry;
import norvora.codetable.impl.INCIDENTCLOSUREREASONEntry;
import norvora.codetable.impl.INCIDENTSTATUSEntry;
import norvora.codetable.impl.PERFORMANCEMEASUREAPPLICABLEEntry;
import norvora.codetable.impl.PERFORMANCEMEASURENAMEEntry;
import norvora.codetable.impl.PERFORMANCEMEASUREOUTPUTEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SERVICEDELEVALOUTCOMEEntry;
import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureKey;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureStatusDetailsList;
import norvora.financial.impl.FinancialAPI;
import norvora.financial.impl.PaymentInformation;
import norvora.financial.impl.ServiceInvoiceLineItemStatusEntry;
import norvora.piwrapper.outcomeplan.codetable.impl.ACTIVITYOUTCOMEACHIEVEDEntry;
import norvora.place.impl.PlacementDAO;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of retrieve performance measure for provider.
 *
 */
public class RetrievePerformanceMeasureForProviderImpl
  implements RetrievePerformanceMeasureForProvider {

  /** The performance measure link DAO. */
  @Inject
  protected PerformanceMeasureLinkDAO performanceMeasureLinkDAO;

  /** The sa dao. */
  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  /** The placement DAO. */
  @Inject
  protected PlacementDAO placementDAO;

  /** The provider DAO. */
  @Inject
  protected ProviderDAO providerDAO;

  /** The performance measure DAO. */
  @Inject
  protected PerformanceMeasureDAO performanceMeasureDAO;

  /** The service delivery DAO. */
  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  /** The financial API. */
  @Inject
  protected FinancialAPI financialAPI;

  /** The performance measure service evaluation criteria DAO. */
  @Inject
  protected PerformanceMeasureServiceEvaluationCriteriaDAO performanceMeasureServiceEvaluationCriteriaDAO;

  /** The service offering performance measure link DAO. */
  @Inject
  protected ServiceOfferingPerformanceMeasureLinkDAO serviceOfferingPerformanceMeasureLinkDAO;

  /**
   * Hashmap of PerformanceMeasureLink and the corresponding actual value
   * calculated for provider by Roll up measures.
   */
  protected final Map<PerformanceMeasureLink, Double> performanceMeasures =
    new HashMap<PerformanceMeasureLink, Double>();

  /**
   * Hashmap of {@link PERFORMANCEMEASURENAMEEntry} and
   * {@link PerformanceMeasureLink}.
   */
  protected Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks =
    null;

  /**
   * Measures which are pre defined.
   */
  protected final List<String> preDefinedPerformanceMeasures =
    new ArrayList<String>();

  /**
   * Value to be set when calculation does not exist for custom performance
   * measure.
   */
  public static final double valueForNoCalculationExists = -1.0;

  /** The get performance measure for no. of incidents dispatcher factory. */
  @Inject
  protected EventDispatcherFactory<RetrievePerformanceMeasureForProviderGetPerformanceMeasureForNoOfIncidents> getPerformanceMeasureForNoOfIncidentsDispatcherFactory;

  /** The get performance measure for no. of investigations dispatcher factory. */
  @Inject
  protected EventDispatcherFactory<RetrievePerformanceMeasureForProviderGetPerformanceMeasureForNoOfInvestigations> getPerformanceMeasureForNoOfInvestigationsDispatcherFactory;

  /** The get performance measure for no. of incidents requiring investigations dispatcher factory. */
  @Inject
  protected EventDispatcherFactory<RetrievePerformanceMeasureForProviderGetPerformanceMeasureForNoOfIncidentsRequiringInvestigations> getPerformanceMeasureForNoOfIncidentsRequiringInvestigationsDispatcherFactory;

  /** The get performance measure for custom dispatcher factory. */
  @Inject
  protected EventDispatcherFactory<RetrievePerformanceMeasureForProviderGetPerformanceMeasureForCustom> getPerformanceMeasureForCustomDispatcherFactory;

  /**
   * Constructor for RetrievePerformanceMeasureForProviderImpl.
   */
  public RetrievePerformanceMeasureForProviderImpl() {
    // Fills the @Inject fields from the shared Guice injector; without this, an instance built
    // with new would leave every DAO and dispatcher factory field null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<PerformanceMeasureLink, Double> retrievePerformanceMeasure(
    final Long resourceID) throws AppException, InformationalException {

    // The ten predefined methods run before the custom one because each appends its code to
    // preDefinedPerformanceMeasures, and the custom step excludes exactly the codes found there;
    // the first call that finds links also builds the link cache the later calls reuse.
    getPerformanceMeasureForNoOfIncidents(resourceID);
    getPerformanceMeasureForNoOfIncidentsRequiringInvestigations(resourceID);
    getPerformanceMeasureForNoOfInvestigations(resourceID);
    getPerformanceMeasureForFlatRateContractPayments(resourceID);
    getPerformanceMeasureForNoOfClientsServed(resourceID);
    getPerformanceMeasureForNoOfUnitsDelivered(resourceID);
    getPerformanceMeasureForCostPerOutcomeAchieved(resourceID);
    getPerformanceMeasureForRateOfAchievementOfExpectedOutcome(resourceID);
    getPerformanceMeasureForTotalCostOfServicesDelivered(resourceID);
    getPerformanceMeasureForUtilizationContractPayments(resourceID);
    // calculation for custom performance measure
    getPerformanceMeasureForCustom(resourceID);
    // The returned map is the instance field itself, so it holds every value put by the calls
    // above and keeps any entries from earlier calls on this instance.
    return performanceMeasures;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForNoOfIncidents(
    final Long resourceID) throws AppException, InformationalException {

    // The pre hook receives this object and the ID before the link lookup or any count for this
    // measure.
    getPerformanceMeasureForNoOfIncidentsDispatcherFactory.get(
      RetrievePerformanceMeasureForProviderGetPerformanceMeasureForNoOfIncidents.class)
      .preGetPerformanceMeasureForNoOfIncidents(this, resourceID);

    // The local variable shadows the field of the same name; it holds the cached map, or null when
    // the provider has no links, in which case nothing is stored for this measure.
    final Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks =
      getPerformanceMeasuresForProvider(resourceID);

    // A value is only put when the provider has a link for this measure; the count is asked for
    // with NORMAL record status and the OPEN and CLOSED incident statuses.
    if (performanceMeasureLinks != null
      && performanceMeasureLinks
        .containsKey(PERFORMANCEMEASURENAMEEntry.NUMOFINCIDENTS)) {
      // no of incidents gives the closed and open incidents count
      performanceMeasures.put(
        performanceMeasureLinks.get(PERFORMANCEMEASURENAMEEntry.NUMOFINCIDENTS),
        performanceMeasureLinkDAO.countNoOfIncidents(getProvider(resourceID),
          RECORDSTATUSEntry.NORMAL, INCIDENTSTATUSEntry.OPEN,
          INCIDENTSTATUSEntry.CLOSED));
    }

    // The code is recorded even when no value was stored, so the custom step skips this measure in
    // every case; being an ArrayList, the list gains a duplicate on each repeated call, which
    // contains() tolerates.
    preDefinedPerformanceMeasures
      .add(PERFORMANCEMEASURENAMEEntry.NUMOFINCIDENTS.getCode());

    // The post hook runs after the value, if any, is already in performanceMeasures and the code
    // is recorded.
    getPerformanceMeasureForNoOfIncidentsDispatcherFactory.get(
      RetrievePerformanceMeasureForProviderGetPerformanceMeasureForNoOfIncidents.class)
      .postGetPerformanceMeasureForNoOfIncidents(this, resourceID);

    return performanceMeasures;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForNoOfIncidentsRequiringInvestigations(
    final Long resourceID) throws AppException, InformationalException {

    // Same pre and post pattern as the incident count, using this measure's own dispatcher
    // factory.
    getPerformanceMeasureForNoOfIncidentsRequiringInvestigationsDispatcherFactory.get(
      RetrievePerformanceMeasureForProviderGetPerformanceMeasureForNoOfIncidentsRequiringInvestigations.class)
      .preGetPerformanceMeasureForNoOfIncidentsRequiringInvestigations(this,
        resourceID);

    final Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks =
      getPerformanceMeasuresForProvider(resourceID);
    if (performanceMeasureLinks != null
      && performanceMeasureLinks
        .containsKey(PERFORMANCEMEASURENAMEEntry.NUMINCIDENTSREQINVESTIGATION)) {
      // The count is requested with the REFERREDFORINVESTIGATION closure reason, CLOSED incident
      // status and NORMAL record status.
      performanceMeasures.put(
        performanceMeasureLinks
          .get(PERFORMANCEMEASURENAMEEntry.NUMINCIDENTSREQINVESTIGATION),
        performanceMeasureLinkDAO.countNoOfIncidentsRequiringInvestigation(
          getProvider(resourceID),
          INCIDENTCLOSUREREASONEntry.REFERREDFORINVESTIGATION,
          INCIDENTSTATUSEntry.CLOSED, RECORDSTATUSEntry.NORMAL));
    }

    preDefinedPerformanceMeasures.add(
      PERFORMANCEMEASURENAMEEntry.NUMINCIDENTSREQINVESTIGATION.getCode());

    // Called after the code is recorded, so a hook reading preDefinedPerformanceMeasures already
    // finds NUMINCIDENTSREQINVESTIGATION there.
    getPerformanceMeasureForNoOfIncidentsRequiringInvestigationsDispatcherFactory.get(
      RetrievePerformanceMeasureForProviderGetPerformanceMeasureForNoOfIncidentsRequiringInvestigations.class)
      .postGetPerformanceMeasureForNoOfIncidentsRequiringInvestigations(this,
        resourceID);

    return performanceMeasures;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForNoOfInvestigations(
    final Long resourceID) throws AppException, InformationalException {

    // Pre hook for the investigation count, called with this object and the same resource ID.
    getPerformanceMeasureForNoOfInvestigationsDispatcherFactory.get(
      RetrievePerformanceMeasureForProviderGetPerformanceMeasureForNoOfInvestigations.class)
      .preGetPerformanceMeasureForNoOfInvestigations(this, resourceID);

    final Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks =
      getPerformanceMeasuresForProvider(resourceID);

    if (performanceMeasureLinks != null
      && performanceMeasureLinks
        .containsKey(PERFORMANCEMEASURENAMEEntry.NUMOFINVESTIGATIONS)) {
      // Unlike the other counts, only the provider is passed here, with no status codes.
      performanceMeasures.put(
        performanceMeasureLinks
          .get(PERFORMANCEMEASURENAMEEntry.NUMOFINVESTIGATIONS),
        performanceMeasureLinkDAO.countNoOfInvestigation(getProvider(resourceID)));
    }

    preDefinedPerformanceMeasures
      .add(PERFORMANCEMEASURENAMEEntry.NUMOFINVESTIGATIONS.getCode());

    getPerformanceMeasureForNoOfInvestigationsDispatcherFactory.get(
      RetrievePerformanceMeasureForProviderGetPerformanceMeasureForNoOfInvestigations.class)
      .postGetPerformanceMeasureForNoOfInvestigations(this, resourceID);

    return performanceMeasures;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForFlatRateContractPayments(
    final Long resourceID) throws AppException, InformationalException {

    // No dispatcher hooks are called from this method or the six that follow it, unlike the
    // incident, investigation and custom methods.
    final Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks =
      getPerformanceMeasuresForProvider(resourceID);

    if (performanceMeasureLinks != null
      && performanceMeasureLinks
        .containsKey(PERFORMANCEMEASURENAMEEntry.FLATRATECONTRACTPAYMENTS)) {
      // The stored value is the DAO result for the CONTRACTPAYMENT type, PAYMENTINSTRUCTION
      // category and PROCESSED status codes.
      performanceMeasures.put(
        performanceMeasureLinks
          .get(PERFORMANCEMEASURENAMEEntry.FLATRATECONTRACTPAYMENTS),
        performanceMeasureLinkDAO.countFlatRateContractPayments(
          getProvider(resourceID), ILITYPEEntry.CONTRACTPAYMENT,
          ILICATEGORYEntry.PAYMENTINSTRUCTION, ILISTATUSEntry.PROCESSED));
    }

    // Recorded even without a link, so the custom step never treats FLATRATECONTRACTPAYMENTS as a
    // custom measure.
    preDefinedPerformanceMeasures
      .add(PERFORMANCEMEASURENAMEEntry.FLATRATECONTRACTPAYMENTS.getCode());

    return performanceMeasures;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForNoOfClientsServed(
    final Long resourceID) throws AppException, InformationalException {
    final Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks =
      getPerformanceMeasuresForProvider(resourceID);

    if (performanceMeasureLinks != null
      && performanceMeasureLinks
        .containsKey(PERFORMANCEMEASURENAMEEntry.NUMCLIENTSSERVED)) {
      // The stored value is the sum of two separate counts, one from the link DAO and one from the
      // service authorization DAO, both for NORMAL records; e.g. 4 and 6 give 10. getProvider runs
      // once per count, so the provider is looked up twice.
      performanceMeasures.put(
        performanceMeasureLinks
          .get(PERFORMANCEMEASURENAMEEntry.NUMCLIENTSSERVED),
        performanceMeasureLinkDAO.countNoOfClientsServed(getProvider(resourceID),
          RECORDSTATUSEntry.NORMAL, Boolean.valueOf(true))
          + serviceAuthorizationDAO.countNoOfClientsServed(
            getProvider(resourceID), RECORDSTATUSEntry.NORMAL));
    }

    preDefinedPerformanceMeasures
      .add(PERFORMANCEMEASURENAMEEntry.NUMCLIENTSSERVED.getCode());

    return performanceMeasures;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForNoOfUnitsDelivered(
    final Long resourceID) throws AppException, InformationalException {
    final Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks =
      getPerformanceMeasuresForProvider(resourceID);

    if (performanceMeasureLinks != null
      && performanceMeasureLinks
        .containsKey(PERFORMANCEMEASURENAMEEntry.TOTALNUMOFUNITSDELIVERED)) {
      // Two counts are added: one from the link DAO using COMPLETE invoice and PRLI statuses and
      // one from placements, both with the PLACE unit of measure; e.g. 12 and 30 units give 42.
      performanceMeasures.put(
        performanceMeasureLinks
          .get(PERFORMANCEMEASURENAMEEntry.TOTALNUMOFUNITSDELIVERED),
        performanceMeasureLinkDAO.countNoOfUnitsDelivered(getProvider(resourceID),
          ServiceInvoiceLineItemStatusEntry.COMPLETE, PRLIStatusEntry.COMPLETE,
          RECORDSTATUSEntry.NORMAL, Boolean.valueOf(true),
          UnitOfMeasureEntry.PLACE)
          + placementDAO.countUnitsDelivered(getProvider(resourceID),
            RECORDSTATUSEntry.NORMAL, UnitOfMeasureEntry.PLACE,
            Boolean.valueOf(true)));
    }

    preDefinedPerformanceMeasures
      .add(PERFORMANCEMEASURENAMEEntry.TOTALNUMOFUNITSDELIVERED.getCode());

    return performanceMeasures;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForCostPerOutcomeAchieved(
    final Long resourceID) throws AppException, InformationalException {
    final Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks =
      getPerformanceMeasuresForProvider(resourceID);

    if (performanceMeasureLinks != null
      && performanceMeasureLinks
        .containsKey(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERSUCCESSFULOUTCOME)) {

      // All of the provider's service deliveries are loaded and then filtered in the loop below
      // rather than in the query.
      final List<ServiceDelivery> serviceDeliveries =
        serviceDeliveryDAO.searchByProvider(getProvider(resourceID));
      // Boxed accumulator starting at 0.0, so a provider with no qualifying deliveries ends with a
      // total of 0.
      Double totalCost = 0.0;

      for (final ServiceDelivery serviceDelivery : serviceDeliveries) {

        // Only deliveries that have a service authorization and are COMPLETED or INPROGRESS add to
        // the cost, so in-progress deliveries count toward the total although the divisor below
        // counts only completed successful ones.
        if (null != serviceDelivery.getServiceAuthorization()
          && (SERVICEDELIVERYSTATUSEntry.COMPLETED
            .equals(serviceDelivery.getLifecycleState())
            || SERVICEDELIVERYSTATUSEntry.INPROGRESS
              .equals(serviceDelivery.getLifecycleState()))) {

          // Payment information is retrieved per service authorization, and every entry in the
          // returned set adds its amount paid.
          final Set<PaymentInformation> paymentInformationSet =
            financialAPI.retrievePaymentInformation(
              serviceDelivery.getServiceAuthorization());
          for (final PaymentInformation paymentInformation : paymentInformationSet) {
            // The amount is turned into a double through its string form and added; e.g. payments
            // of 300 and 150 give a total of 450.0.
            totalCost = totalCost
              + Double.parseDouble(paymentInformation.getAmountPaid().toString());
          }
        }
      }

      // The divisor counts COMPLETED deliveries whose outcome is SUCCESSFUL.
      final Double countOfServiceDelivery =
        performanceMeasureLinkDAO.countNumberOfServicesDelivered(
          getProvider(resourceID), SERVICEDELIVERYSTATUSEntry.COMPLETED,
          ACTIVITYOUTCOMEACHIEVEDEntry.SUCCESSFUL);
      // E.g. a total of 450 over 3 successful deliveries gives 150.0.
      Double averageCostPerSuccessfuloutCome =
        totalCost / countOfServiceDelivery;
      // With no successful delivery the division yields NaN or Infinity, which is stored as 0.
      if (averageCostPerSuccessfuloutCome.isNaN()
        || averageCostPerSuccessfuloutCome.isInfinite()) {
        averageCostPerSuccessfuloutCome = 0.0;
      }
      performanceMeasures.put(
        performanceMeasureLinks
          .get(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERSUCCESSFULOUTCOME),
        averageCostPerSuccessfuloutCome);
    }

    preDefinedPerformanceMeasures
      .add(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERSUCCESSFULOUTCOME.getCode());

    return performanceMeasures;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForRateOfAchievementOfExpectedOutcome(
    final Long resourceID) throws AppException, InformationalException {
    final Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks =
      getPerformanceMeasuresForProvider(resourceID);
    if (performanceMeasureLinks != null
      && performanceMeasureLinks.containsKey(
        PERFORMANCEMEASURENAMEEntry.RATEACHIEVEMENTSUCCESSFULOUTCOMES)) {
      // Computes successful / (successful + not successful) * 100, dividing before multiplying;
      // e.g. 3 successful and 1 not successful give 3 / 4 * 100 = 75.0. The successful count is
      // queried twice, once for the numerator and once inside the divisor.
      Double countRateOfAchievementOfSuccessfulOutcome =
        performanceMeasureLinkDAO
          .countNumberOfServicesDelivered(getProvider(resourceID),
            SERVICEDELIVERYSTATUSEntry.COMPLETED,
            ACTIVITYOUTCOMEACHIEVEDEntry.SUCCESSFUL)
          / (performanceMeasureLinkDAO.countNumberOfServicesDelivered(
            getProvider(resourceID), SERVICEDELIVERYSTATUSEntry.COMPLETED,
            ACTIVITYOUTCOMEACHIEVEDEntry.SUCCESSFUL)
            + performanceMeasureLinkDAO.countNumberOfServicesDelivered(
              getProvider(resourceID), SERVICEDELIVERYSTATUSEntry.COMPLETED,
              ACTIVITYOUTCOMEACHIEVEDEntry.NOTSUCCESSFUL))
          * 100;
      // With non-negative counts the divisor is zero only when the numerator is also zero, which
      // yields NaN rather than Infinity, so NaN is the one case replaced; a provider with no
      // completed outcomes gets 0.
      if (countRateOfAchievementOfSuccessfulOutcome.isNaN()) {
        countRateOfAchievementOfSuccessfulOutcome = 0.0;
      }
      performanceMeasures.put(
        performanceMeasureLinks.get(
          PERFORMANCEMEASURENAMEEntry.RATEACHIEVEMENTSUCCESSFULOUTCOMES),
        countRateOfAchievementOfSuccessfulOutcome);
    }

    preDefinedPerformanceMeasures.add(
      PERFORMANCEMEASURENAMEEntry.RATEACHIEVEMENTSUCCESSFULOUTCOMES.getCode());

    return performanceMeasures;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForTotalCostOfServicesDelivered(
    final Long resourceID) throws AppException, InformationalException {
    final Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks =
      getPerformanceMeasuresForProvider(resourceID);
    if (performanceMeasureLinks != null
      && performanceMeasureLinks.containsKey(
        PERFORMANCEMEASURENAMEEntry.TOTALCOSTSERVDELIVERED)) {
      // The total comes from a single DAO call given the invoice, contract, placement and
      // attendance payment types, the PAYMENTINSTRUCTION category, PROCESSED status, LIVE FLATRATE
      // contracts and two boolean flags whose meaning is decided inside the DAO.
      performanceMeasures.put(
        performanceMeasureLinks
          .get(PERFORMANCEMEASURENAMEEntry.TOTALCOSTSERVDELIVERED),
        performanceMeasureLinkDAO.countTotalCostOfServicesDelivered(
          getProvider(resourceID), ILITYPEEntry.INVOICEPAYMENT,
          ILITYPEEntry.CONTRACTPAYMENT, ILITYPEEntry.PLACEMENTPAYMENT,
          ILITYPEEntry.ATTENDANCEPAYMENT, ILICATEGORYEntry.PAYMENTINSTRUCTION,
          ILISTATUSEntry.PROCESSED, RECORDSTATUSEntry.NORMAL,
          CONTRACTSTATUSEntry.LIVE, CONTRACTTYPEEntry.FLATRATE,
          Boolean.valueOf(false), Boolean.valueOf(true)));

    }

    preDefinedPerformanceMeasures
      .add(PERFORMANCEMEASURENAMEEntry.TOTALCOSTSERVDELIVERED.getCode());

    return performanceMeasures;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForUtilizationContractPayments(
    final Long resourceID) throws AppException, InformationalException {
    final Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks =
      getPerformanceMeasuresForProvider(resourceID);
    if (performanceMeasureLinks != null
      && performanceMeasureLinks.containsKey(
        PERFORMANCEMEASURENAMEEntry.UTILIZATIONCONTRACTPAYMENTS)) {
      // Same single-call pattern for UTILIZATION contracts: the DAO receives invoice, attendance
      // and placement payment types with PROCESSED status and LIVE contracts, and its result is
      // stored unchanged.
      performanceMeasures.put(
        performanceMeasureLinks
          .get(PERFORMANCEMEASURENAMEEntry.UTILIZATIONCONTRACTPAYMENTS),
        performanceMeasureLinkDAO.retrieveUtilizationContractPayments(
          getProvider(resourceID), ILITYPEEntry.INVOICEPAYMENT,
          ILITYPEEntry.ATTENDANCEPAYMENT, ILICATEGORYEntry.PAYMENTINSTRUCTION,
          ILISTATUSEntry.PROCESSED, CONTRACTSTATUSEntry.LIVE,
          CONTRACTTYPEEntry.UTILIZATION, Boolean.valueOf(false),
          ILITYPEEntry.PLACEMENTPAYMENT, Boolean.valueOf(true),
          RECORDSTATUSEntry.NORMAL));
    }

    preDefinedPerformanceMeasures
      .add(PERFORMANCEMEASURENAMEEntry.UTILIZATIONCONTRACTPAYMENTS.getCode());

    return performanceMeasures;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForCustom(
    final Long resourceID) throws AppException, InformationalException {

    // The pre hook runs before the code table is read or any custom value is written.
    getPerformanceMeasureForCustomDispatcherFactory.get(
      RetrievePerformanceMeasureForProviderGetPerformanceMeasureForCustom.class)
      .preGetPerformanceMeasureForCustom(this, resourceID);

    // A null result means the provider has no links, and the condition in the loop then stores
    // nothing for any code.
    final Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks =
      getPerformanceMeasuresForProvider(resourceID);

    // get all the performance measures
    final String[] allPerformanceMeasures = CodeTable.getAllCodes(
      PERFORMANCEMEASURENAMEEntry.TABLENAME, TransactionInfo.getProgramLocale());

    // Every code of the PERFORMANCEMEASURENAME code table for the program locale is examined, the
    // predefined ones included; those are filtered out by the condition below.
    for (final String measure : allPerformanceMeasures) {
      // Only measures with NORMAL record status are found; an empty set makes the condition below
      // false and the code is skipped.
      final Set<PerformanceMeasure> performanceMeasure =
        performanceMeasureDAO.searchByMeasureAndStatus(
          PERFORMANCEMEASURENAMEEntry.get(measure), RECORDSTATUSEntry.NORMAL);

      // check for the applicable values, and check if we have the performance
      // measure in list else, it will be a custom performance measure type,
      // then calculate those
      if (null != performanceMeasureLinks && 0 != performanceMeasure.size()
        && (PERFORMANCEMEASUREAPPLICABLEEntry.PROVIDERONLY
          .equals(performanceMeasure.iterator().next().getApplicableTo())
          || PERFORMANCEMEASUREAPPLICABLEEntry.BOTHPROVIDERSERVICE
            .equals(performanceMeasure.iterator().next().getApplicableTo()))
        && !preDefinedPerformanceMeasures.contains(measure)) {

        // Reached only when links exist, a NORMAL measure record exists whose applicability is
        // PROVIDERONLY or BOTHPROVIDERSERVICE, and no predefined method recorded the code; only
        // the first element of the set is inspected, so with several records the set's iteration
        // order decides.
        if (null == performanceMeasureLinks
          .get(PERFORMANCEMEASURENAMEEntry.get(measure))) {
          // A measure without a link for this provider is skipped, and later codes in the code
          // table are still examined.
          continue;
        } else {

          // check if the performance measure exist for the service offering as
          // this is mandatory for its calculation
          final Set<ServiceOfferingPerformanceMeasureLink> serviceOfferingPerformanceMeasureLink =
            serviceOfferingPerformanceMeasureLinkDAO
              .searchByPerformanceMeasureAndStatus(
                performanceMeasure.iterator().next(),
                RECORDSTATUSEntry.NORMAL);

          // A custom measure needs a NORMAL service offering link to be calculated; without one,
          // valueForNoCalculationExists is stored so the measure still has an entry in the result
          // map.
          if (serviceOfferingPerformanceMeasureLink.isEmpty()) {
            // give a actual val of -1 to represent the calculation does not
            // exists for the performance measure type.
            final Double actualValueOfCustomPerformanceMeasure =
              RetrievePerformanceMeasureForProviderImpl.valueForNoCalculationExists;

            performanceMeasures.put(
              performanceMeasureLinks.get(PERFORMANCEMEASURENAMEEntry.get(measure)),
              actualValueOfCustomPerformanceMeasure);
          } else {
            // Otherwise the value is worked out from the first service offering link and the
            // measure's output type, and written into performanceMeasures by the helper.
            calculateActualValForCustomPMTypes(resourceID, performanceMeasure,
              serviceOfferingPerformanceMeasureLink, measure);
          }
        }
      }
    }

    // The post hook runs after every custom value above has been written.
    getPerformanceMeasureForCustomDispatcherFactory.get(
      RetrievePerformanceMeasureForProviderGetPerformanceMeasureForCustom.class)
      .postGetPerformanceMeasureForCustom(this, resourceID);

    return performanceMeasures;

  }

  /**
   *
   * Fetches PerformanceMeasureLink from database using search and caches them
   * in a map keyed by the measure name.
   *
   * @param resourceID Resource ID
   * @return Map of measure names and Performance measure links, or null if
   * none exist
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  protected Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> getPerformanceMeasuresForProvider(
    final Long resourceID) throws AppException, InformationalException {
    // The cache is built only once per instance, and later calls reuse it whatever resourceID they
    // pass; when the search finds no links the field stays null, so the search is repeated on the
    // next call.
    if (performanceMeasureLinks == null) {

      // The provider is loaded through providerDAO and cast to Provider before the search.
      final Set<PerformanceMeasureLink> performanceMeasureSet =
        performanceMeasureLinkDAO
          .searchByProvider((Provider) providerDAO.get(resourceID));

      // The map is created only for a non-empty result, so callers read a null field as "no links
      // for this provider".
      if (!performanceMeasureSet.isEmpty()) {
        performanceMeasureLinks =
          new HashMap<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink>();
      }

      final Iterator<PerformanceMeasureLink> iterator =
        performanceMeasureSet.iterator();

      // For an empty set this loop body never runs, so the still-null field is never dereferenced.
      while (iterator.hasNext()) {
        final PerformanceMeasureLink performanceMeasureLink = iterator.next();
        // Links are keyed by their measure's name code; if two links share a measure, the one
        // iterated later replaces the earlier one.
        performanceMeasureLinks.put(
          performanceMeasureLink.getPerformanceMeasure().getMeasure(),
          performanceMeasureLink);
      }

    }
    // Returns the shared field, not a copy, so every caller sees the same map.
    return performanceMeasureLinks;
  }

  /**
   * Get a reference to provider with the given id.
   *
   * @param resourceID Resource ID
   * @return Provider Details
   */
  protected Provider getProvider(final long resourceID) {
    // Each call does a fresh providerDAO lookup; callers pass a Long that is unboxed to long here,
    // which throws NullPointerException if it is null.
    return ((Provider) providerDAO.get(resourceID));
  }

  /**
   *
   * This method calculates the actual value for the custom Performance measure
   * types.
   *
   * @param resourceID Resource ID
   * @param performanceMeasure Performance Measure
   * @param serviceOfferingPerformanceMeasureLinks Performace Measure Links corresponding to
   * Service Offering
   * @param measure Performance Measure Name
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  protected void calculateActualValForCustomPMTypes(final Long resourceID,
    final Set<PerformanceMeasure> performanceMeasure,
    final Set<ServiceOfferingPerformanceMeasureLink> serviceOfferingPerformanceMeasureLinks,
    final String measure) throws AppException, InformationalException {

    // do the calculation for the measures if the calculation is defined for it
    final SearchBySOPerformanceMeasureKey searchBySOPerformanceMeasureKey =
      new SearchBySOPerformanceMeasureKey();
    // Only the first service offering link's ID goes into the search key; with several links, the
    // set's iteration order decides which one is used.
    searchBySOPerformanceMeasureKey.soPerformanceMeasureLinkID =
      serviceOfferingPerformanceMeasureLinks.iterator().next().getID();

    final SearchBySOPerformanceMeasureStatusDetailsList searchBySOPerformanceMeasureStatusDetailsList =
      performanceMeasureServiceEvaluationCriteriaDAO
        .searchBySOPerformanceMeasureAndStaus(searchBySOPerformanceMeasureKey);

    // A calculation happens only when evaluation criteria exist and the output is not COST;
    // otherwise the else branch stores the -1 sentinel.
    if (0 != searchBySOPerformanceMeasureStatusDetailsList.dtls.size()
      && !PERFORMANCEMEASUREOUTPUTEntry.COST
        .equals(performanceMeasure.iterator().next().getOutput())) {
      // NUMBER and PERCENTAGE are the only handled outputs; for any other non-COST output nothing
      // is stored for this measure.
      if (PERFORMANCEMEASUREOUTPUTEntry.NUMBER
        .equals(performanceMeasure.iterator().next().getOutput())) {

        // The count is requested for the provider with NORMAL record status and the SUCCESS
        // evaluation outcome.
        final Double actualValueOfCustomPerformanceMeasure =
          performanceMeasureLinkDAO.countActualValue(getProvider(resourceID),
            RECORDSTATUSEntry.NORMAL, SERVICEDELEVALOUTCOMEEntry.SUCCESS);

        BigDecimal bigDecimal =
          new BigDecimal(actualValueOfCustomPerformanceMeasure.doubleValue());
        // Rounds to a whole number with HALF_UP, e.g. 7.5 becomes 8.0 and 7.4 becomes 7.0; new
        // BigDecimal(double) keeps the exact binary value, so the rounding acts on that value.
        bigDecimal = bigDecimal.setScale(0, RoundingMode.HALF_UP);

        performanceMeasures.put(
          performanceMeasureLinks.get(PERFORMANCEMEASURENAMEEntry.get(measure)),
          bigDecimal.doubleValue());
      } else if (PERFORMANCEMEASUREOUTPUTEntry.PERCENTAGE
        .equals(performanceMeasure.iterator().next().getOutput())) {

        final PerformanceMeasure customPerformanceMeasure =
          performanceMeasure.iterator().next();

        // Computes success / (success + failure) * 100 over this measure's service evaluations;
        // e.g. 2 successes and 1 failure give 2 / 3 * 100, about 66.67.
        Double actualValueOfCustomPerformanceMeasure =
          performanceMeasureLinkDAO
            .countActualValueOfServiceEvaluation(getProvider(resourceID),
              RECORDSTATUSEntry.NORMAL, SERVICEDELEVALOUTCOMEEntry.SUCCESS,
              customPerformanceMeasure)
            / (performanceMeasureLinkDAO.countActualValueOfServiceEvaluation(
              getProvider(resourceID), RECORDSTATUSEntry.NORMAL,
              SERVICEDELEVALOUTCOMEEntry.SUCCESS, customPerformanceMeasure)
              + performanceMeasureLinkDAO
                .countActualValueOfServiceEvaluation(getProvider(resourceID),
                  RECORDSTATUSEntry.NORMAL, SERVICEDELEVALOUTCOMEEntry.FAILURE,
                  customPerformanceMeasure))
            * 100;

        // With no evaluations the division is 0 / 0, giving NaN, which would make the BigDecimal
        // constructor below throw NumberFormatException, so it is replaced by 0 first.
        if (actualValueOfCustomPerformanceMeasure.isNaN()) {
          actualValueOfCustomPerformanceMeasure = 0.0;
        }

        BigDecimal bigDecimal =
          new BigDecimal(actualValueOfCustomPerformanceMeasure.doubleValue());

        // HALF_UP to zero decimals turns 66.67 into 67.0 and 50.5 into 51.0 before storing.
        bigDecimal = bigDecimal.setScale(0, RoundingMode.HALF_UP);

        performanceMeasures.put(
          performanceMeasureLinks.get(PERFORMANCEMEASURENAMEEntry.get(measure)),
          bigDecimal.doubleValue());
      }

    } else {
      // give a actual val of -1 to represent the calculation does not
      // exists for the performance measure type.
      final Double actualValueOfCustomPerformanceMeasure =
        RetrievePerformanceMeasureForProviderImpl.valueForNoCalculationExists;

      // The sentinel -1.0 set to scale 2 becomes -1.00, so the stored double is still -1.0, the
      // same value the custom step stores when no service offering link exists.
      BigDecimal bigDecimal =
        new BigDecimal(actualValueOfCustomPerformanceMeasure.doubleValue());
      bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);

      // The link is looked up in the shared field that getPerformanceMeasureForCustom filled
      // before calling this helper.
      performanceMeasures.put(
        performanceMeasureLinks.get(PERFORMANCEMEASURENAMEEntry.get(measure)),
        bigDecimal.doubleValue());
    }
  }
}
