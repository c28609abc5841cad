/*
 * Computes actual values of performance measures for one provider offering and collects them in a
 * single map keyed by the offering's performance measure links. retrievePerformanceMeasure runs
 * each measure method in turn. Each method looks up the offering's links through a lazily filled
 * cache and computes a value from DAO counts or payment data only when the offering has a link for
 * that measure name. It stores the value in the shared map and records the measure code as
 * predefined. The custom step runs last and uses that predefined list to skip names already
 * handled, so it relies on the standard methods having run first on the same instance. Three
 * methods fire pre and post extension hooks, and every measure method returns the same map
 * instance, so results build up across calls.
 */
package norvora.performancemeasure.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.codetable.impl.ILICATEGORYEntry;
import norvora.codetable.impl.ILISTATUSEntry;
import norvora.codetable.impl.ILITYPEEntry;
import norvora.codetable.impl.PERFORMANCEMEASUREAPPLICABLEEntry;
import norvora.codetable.impl.PERFORMANCEMEASURENAMEEntry;
import norvora.codetable.impl.PERFORMANCEMEASUREOUTPUTEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SERVICEDELEVALOUTCOMEEntry;
import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.financial.impl.FinancialAPI;
import norvora.financial.impl.PaymentInformation;
import norvora.financial.impl.ServiceInvoiceLineItemStatusEntry;
import norvora.piwrapper.outcomeplan.codetable.impl.ACTIVITYOUTCOMEACHIEVEDEntry;
import norvora.place.impl.PlacementDAO;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class reads performance measures, calculates and stores actual
 * performance measure values.
 *
 */
public class RetrievePerformanceMeasureForProviderOfferingImpl implements
  RetrievePerformanceMeasureForProviderOffering{
  
  /**
   * For performance measures
   */
  @Inject
  protected PerformanceMeasureLinkDAO performanceMeasureLinkDAO;
  
  /**
   * For provider and service
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * For service authorizations
   */
  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;
  
  /**
   * For placements
   */
  @Inject
  protected PlacementDAO placementDAO;
  
  /**
   * For service deliveries
   */
  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;
    
  /**
   * For Financial processing
   */
  @Inject
  protected FinancialAPI financialAPI;
  
  /**
   * For performance measure master
   */
  @Inject
  protected PerformanceMeasureDAO performanceMeasureDAO;

  /**
   * Calculated actual performance measure values.
   */
  protected final Map <PerformanceMeasureLink, Double> performanceMeasures = new HashMap<PerformanceMeasureLink, Double>();

  /**
   * Performance measure retrieved from master
   */
  protected Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks = null;

  /**
   * List of standard performance measures
   */
  protected List<String> preDefinedPerformanceMeasures = new ArrayList<String>();
  
  /**
   * Factory for extension points.
   *
   * GetPerformanceMeasureForAvgCostPerUnitOfService
   */
  @Inject
  protected EventDispatcherFactory<RetrievePerformanceMeasureForProviderOffering.RetrievePerformanceMeasureForProviderOfferingGetPerformanceMeasureForAvgCostPerUnitOfService> getPerformanceMeasureForAvgCostPerUnitOfServiceDispatcherFactory;

  /**
   * Factory for extension points.
   *
   * GetPerformanceMeasureForNoOfUnitsPerClient
   */
  @Inject
  protected EventDispatcherFactory<RetrievePerformanceMeasureForProviderOffering.RetrievePerformanceMeasureForProviderOfferingGetPerformanceMeasureForNoOfUnitsPerClient> getPerformanceMeasureForNoOfUnitsPerClientDispatcherFactory;

  /**
   * Factory for extension points.
   *
   * GetPerformanceMeasureForCustom
   */
  @Inject
  protected EventDispatcherFactory<RetrievePerformanceMeasureForProviderOffering.RetrievePerformanceMeasureForProviderOfferingGetPerformanceMeasureForCustom> getPerformanceMeasureForCustomDispatcherFactory;

  public RetrievePerformanceMeasureForProviderOfferingImpl() {
    // The DAOs, the financial API and the dispatcher factories are all null until this call, so no
    // measure method can run before it.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Runs every measure in a fixed order and returns the shared map. The flat-rate step comes first
   * and the custom step last.
   */
  @Override
  public Map<PerformanceMeasureLink, Double> retrievePerformanceMeasure(final Long resourceID)
    throws AppException, InformationalException {

    // calculate actual performance measures
    getPerformanceMeasureForFlatRateContractPayments(resourceID);
    getPerformanceMeasureForNoOfClientsServed(resourceID);
    getPerformanceMeasureForNoOfUnitsDelivered(resourceID);   
    getPerformanceMeasureForAvgCostPerUnitOfService(resourceID);   
    getPerformanceMeasureForNoOfUnitsPerClient(resourceID);
    getPerformanceMeasureForCostPerOutcomeAchieved(resourceID);
    getPerformanceMeasureForRateOfAchievementOfExpectedOutcome(resourceID);
    getPerformanceMeasureForTotalCostOfServicesDelivered(resourceID);
    getPerformanceMeasureForUtilizationContractPayments(resourceID);
    // Must stay last: it reads preDefinedPerformanceMeasures, which holds only the codes added by
    // the calls above. That lets it avoid computing a standard measure a second time as a custom
    // one.
    getPerformanceMeasureForCustom(resourceID);    
    
    // The returned map is the instance field itself, so later calls on this object keep adding to
    // or overwriting the same entries.
    return performanceMeasures;

  }
  
  /**
   * If the offering has a FLATRATECONTRACTPAYMENTS link, stores under it the link DAO count of
   * processed contract-payment instructions for live flat-rate contracts.
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForFlatRateContractPayments(final Long resourceID)
    throws AppException, InformationalException {

    // This local variable hides the field of the same name. It holds the cached map, which is null
    // when the offering has no links at all.
    Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks = getPerformanceMeasuresForProviderOffering(resourceID);

    // A null map or a missing name means the offering does not track this measure, so nothing is
    // stored. The name is still recorded as predefined below.
    if (performanceMeasureLinks != null && performanceMeasureLinks
      .containsKey(PERFORMANCEMEASURENAMEEntry.FLATRATECONTRACTPAYMENTS)) {

      this.performanceMeasures
        .put(performanceMeasureLinks
          .get(PERFORMANCEMEASURENAMEEntry.FLATRATECONTRACTPAYMENTS),
          this.performanceMeasureLinkDAO
            .countFlatRateContractPayments(getProviderOffering(resourceID),
              ILITYPEEntry.CONTRACTPAYMENT,
              ILICATEGORYEntry.PAYMENTINSTRUCTION,
              ILISTATUSEntry.PROCESSED,
              CONTRACTTYPEEntry.FLATRATE,
                                           CONTRACTSTATUSEntry.LIVE,
                                           Boolean.FALSE));
    }
    // The code is added whether or not a value was stored, so the custom step never treats this
    // name as custom. The list gains a duplicate each time the method runs again, which the
    // contains check in the custom step tolerates.
    preDefinedPerformanceMeasures
      .add(PERFORMANCEMEASURENAMEEntry.FLATRATECONTRACTPAYMENTS.getCode());
    return performanceMeasures;
  }

  /**
   * Clients served is the sum of two counts for the offering, both limited to NORMAL records: one
   * from the link DAO and one from service authorizations. For example, 4 plus 6 gives 10.0.
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForNoOfClientsServed(final Long resourceID)
    throws AppException, InformationalException {

    Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks = getPerformanceMeasuresForProviderOffering(resourceID);

    if (performanceMeasureLinks != null && performanceMeasureLinks
      .containsKey(PERFORMANCEMEASURENAMEEntry.NUMCLIENTSSERVED)) {

      // The provider offering is fetched again for each count, so each operand makes its own DAO
      // lookup.
      this.performanceMeasures
        .put(performanceMeasureLinks
          .get(PERFORMANCEMEASURENAMEEntry.NUMCLIENTSSERVED),
          this.performanceMeasureLinkDAO
            .countNoOfClientsServed(getProviderOffering(resourceID),
                                    RECORDSTATUSEntry.NORMAL,
                                    Boolean.TRUE)
            + this.serviceAuthorizationDAO
            .countNoOfClientsServed(getProviderOffering(resourceID),
                                    RECORDSTATUSEntry.NORMAL));

    }

    preDefinedPerformanceMeasures
      .add(PERFORMANCEMEASURENAMEEntry.NUMCLIENTSSERVED.getCode());

    return performanceMeasures;
  }

  /**
   * Units delivered adds the link DAO count to the placement DAO count. The link DAO count is
   * filtered by COMPLETE invoice line item and PRLI statuses, and both counts are filtered by
   * NORMAL status and the PLACE unit of measure.
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForNoOfUnitsDelivered(final Long resourceID)
    throws AppException, InformationalException {

    Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks = getPerformanceMeasuresForProviderOffering(resourceID);

    if (performanceMeasureLinks != null && performanceMeasureLinks
      .containsKey(PERFORMANCEMEASURENAMEEntry.TOTALNUMOFUNITSDELIVERED)) {

      // The same two-part sum is recomputed in the average-cost and units-per-client methods. A
      // change here must be made there too, or the three measures stop agreeing.
      this.performanceMeasures.put(performanceMeasureLinks
        .get(PERFORMANCEMEASURENAMEEntry.TOTALNUMOFUNITSDELIVERED),
        this.performanceMeasureLinkDAO
          .countNoOfUnitsDelivered(getProviderOffering(resourceID),
                                   ServiceInvoiceLineItemStatusEntry.COMPLETE,
                                   PRLIStatusEntry.COMPLETE,
                                   RECORDSTATUSEntry.NORMAL,
        Boolean.TRUE,
                                   UnitOfMeasureEntry.PLACE)
          + this.placementDAO.countUnitsDelivered(getProviderOffering(resourceID),
                                              RECORDSTATUSEntry.NORMAL,
            UnitOfMeasureEntry.PLACE,
            Boolean.TRUE));
    }

    preDefinedPerformanceMeasures
      .add(PERFORMANCEMEASURENAMEEntry.TOTALNUMOFUNITSDELIVERED.getCode());
    
    return performanceMeasures;
  }
    
  /**
   * Average cost per unit divides the total cost of services delivered by the units delivered,
   * each computed as in its own measure method, between the pre and post extension hooks.
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForAvgCostPerUnitOfService(final Long resourceID)
    throws AppException, InformationalException {
    
    // The pre hook gets this instance and the resourceID before any lookup, so it runs even when
    // the offering has no link for this measure.
    this.getPerformanceMeasureForAvgCostPerUnitOfServiceDispatcherFactory.get(
      RetrievePerformanceMeasureForProviderOfferingGetPerformanceMeasureForAvgCostPerUnitOfService.class)
      .preGetPerformanceMeasureForAvgCostPerUnitOfService(this,
        resourceID);
    
    Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks = getPerformanceMeasuresForProviderOffering(resourceID);

    if (performanceMeasureLinks != null && performanceMeasureLinks
      .containsKey(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERUNITSERVICE)) {
      
      // Uses the same arguments as the total-cost measure further down; keep the two calls in
      // step.
      Double totalCostOfServicesDelivered = 
          this.performanceMeasureLinkDAO
            .countTotalCostOfServicesDelivered(getProviderOffering(resourceID),
              ILITYPEEntry.INVOICEPAYMENT,
              ILITYPEEntry.CONTRACTPAYMENT,
              ILITYPEEntry.PLACEMENTPAYMENT,
              ILITYPEEntry.ATTENDANCEPAYMENT,
              ILICATEGORYEntry.PAYMENTINSTRUCTION,
              ILISTATUSEntry.PROCESSED,
              RECORDSTATUSEntry.NORMAL,
              CONTRACTSTATUSEntry.LIVE,
              CONTRACTTYPEEntry.FLATRATE,
              Boolean.FALSE,
              Boolean.TRUE);
      
      Double noOfUnitsDelivered = 
          this.performanceMeasureLinkDAO
            .countNoOfUnitsDelivered(getProviderOffering(resourceID),
                            ServiceInvoiceLineItemStatusEntry.COMPLETE, 
                            PRLIStatusEntry.COMPLETE,
                            RECORDSTATUSEntry.NORMAL,
      Boolean.TRUE,
                            UnitOfMeasureEntry.PLACE)
            + this.placementDAO.countUnitsDelivered(getProviderOffering(resourceID),
                                                RECORDSTATUSEntry.NORMAL,
                        UnitOfMeasureEntry.PLACE,
                        Boolean.TRUE);          
      
      // Example: 1200.0 total cost over 48.0 units gives 25.0.
      Double avgCostPerUnitOfService = totalCostOfServicesDelivered / noOfUnitsDelivered;
      
      // With zero units the quotient is infinite, or NaN when the cost is also zero. Both cases
      // become 0.0, so the stored value stays finite.
      if (avgCostPerUnitOfService.isNaN() || avgCostPerUnitOfService.isInfinite()) {
        avgCostPerUnitOfService = 0.0;
      }
      
      this.performanceMeasures
        .put(performanceMeasureLinks
          .get(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERUNITSERVICE),
          avgCostPerUnitOfService);
    }

    preDefinedPerformanceMeasures
      .add(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERUNITSERVICE.getCode());
    
    // The post hook runs after the value is stored, so it can read the result from the shared map.
    this.getPerformanceMeasureForAvgCostPerUnitOfServiceDispatcherFactory
      .get(RetrievePerformanceMeasureForProviderOfferingGetPerformanceMeasureForAvgCostPerUnitOfService.class)
      .postGetPerformanceMeasureForAvgCostPerUnitOfService(this,
        resourceID);
    
    return performanceMeasures;
  }

  /**
   * Units per client divides units delivered by clients served. Unlike the other methods, both
   * counts are fetched before the link check, so those queries run even when nothing is stored.
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForNoOfUnitsPerClient(final Long resourceID)
    throws AppException, InformationalException {
  
  // The pre hook receives this instance and the resourceID ahead of every lookup below.
  this.getPerformanceMeasureForNoOfUnitsPerClientDispatcherFactory.get(
        RetrievePerformanceMeasureForProviderOfferingGetPerformanceMeasureForNoOfUnitsPerClient.class)
        .preGetPerformanceMeasureForNoOfUnitsPerClient(this,
          resourceID);
    
  Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks = getPerformanceMeasuresForProviderOffering(resourceID);
   
  // Same formula as the units-delivered measure.
  Double noOfUnitsDelivered = 
          this.performanceMeasureLinkDAO
            .countNoOfUnitsDelivered(getProviderOffering(resourceID),
                            ServiceInvoiceLineItemStatusEntry.COMPLETE, 
                            PRLIStatusEntry.COMPLETE,
                            RECORDSTATUSEntry.NORMAL,
            Boolean.TRUE,
                            UnitOfMeasureEntry.PLACE)
            + this.placementDAO.countUnitsDelivered(getProviderOffering(resourceID),
                                                RECORDSTATUSEntry.NORMAL,
                        UnitOfMeasureEntry.PLACE,
                        Boolean.TRUE);  
  
  // Same two-part sum as the clients-served measure.
  Double countNoOfClientsServed = this.performanceMeasureLinkDAO
      .countNoOfClientsServed(getProviderOffering(resourceID),
          RECORDSTATUSEntry.NORMAL,
          Boolean.TRUE)
          + this.serviceAuthorizationDAO
          .countNoOfClientsServed(getProviderOffering(resourceID),
              RECORDSTATUSEntry.NORMAL);

  // Example: 30.0 units over 10.0 clients gives 3.0. Zero clients gives infinity or NaN, which is
  // reset to 0.0 below.
  Double noOfUnitsPerClient = noOfUnitsDelivered/countNoOfClientsServed;
  
  if (noOfUnitsPerClient.isNaN() || noOfUnitsPerClient.isInfinite()) {
      noOfUnitsPerClient = 0.0;
  }
  
  // Only storing the value depends on the link; the code is recorded as predefined either way.
  if (performanceMeasureLinks != null && performanceMeasureLinks
      .containsKey(PERFORMANCEMEASURENAMEEntry.AVGNUMOFUNITSPERCLIENT)) {
  
  this.performanceMeasures
      .put(performanceMeasureLinks
        .get(PERFORMANCEMEASURENAMEEntry.AVGNUMOFUNITSPERCLIENT),
        (noOfUnitsPerClient));
  }
  
  preDefinedPerformanceMeasures
        .add(PERFORMANCEMEASURENAMEEntry.AVGNUMOFUNITSPERCLIENT.getCode());
  
  // The post hook runs after the store, so it sees the stored value in the shared map.
  this.getPerformanceMeasureForNoOfUnitsPerClientDispatcherFactory.get(
          RetrievePerformanceMeasureForProviderOfferingGetPerformanceMeasureForNoOfUnitsPerClient.class)
          .postGetPerformanceMeasureForNoOfUnitsPerClient(this,
          resourceID);
  
  return performanceMeasures;
    
  }
  
  /**
   * Average cost per successful outcome sums the amounts paid for the offering's service
   * deliveries. It then divides that sum by the count of completed deliveries with a successful
   * outcome.
   */
  @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForCostPerOutcomeAchieved(final Long resourceID)
      throws AppException, InformationalException {

        Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks = getPerformanceMeasuresForProviderOffering(resourceID);

        if (performanceMeasureLinks != null && performanceMeasureLinks
                .containsKey(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERSUCCESSFULOUTCOME)) {

            // Payments are gathered per service authorization of each delivery of this provider
            // offering.
            List<ServiceDelivery> serviceDeliveries = serviceDeliveryDAO.searchByProviderAndServiceoffering(getProviderOffering( resourceID));
            Double totalCost = 0.0;
            
            for (ServiceDelivery serviceDelivery : serviceDeliveries) {
              
              // Only deliveries that have a service authorization and are COMPLETED or INPROGRESS
              // contribute cost. The null check comes first, so payment lookup always gets an
              // authorization.
              if (null != serviceDelivery.getServiceAuthorization()
                  && (SERVICEDELIVERYSTATUSEntry.COMPLETED
                      .equals(serviceDelivery.getLifecycleState())
                      || SERVICEDELIVERYSTATUSEntry.INPROGRESS
                      .equals(serviceDelivery.getLifecycleState()))) {
                
              Set<PaymentInformation> paymentInformationSet =
                  financialAPI.retrievePaymentInformation(serviceDelivery.getServiceAuthorization());
                  
                  for (PaymentInformation paymentInformation : paymentInformationSet ) {
                    // Each amount is turned into a double through its string form and added to the
                    // running total.
                    totalCost = totalCost + Double.parseDouble(paymentInformation.getAmountPaid().toString());
                  }
              }
            }
                                
                    // The denominator counts only COMPLETED deliveries with a SUCCESSFUL outcome,
                    // so in-progress deliveries add cost but not count. Example: payments of 300
                    // and 200 over 2 successful deliveries give 250.0.
                    Double countOfServiceDelivery
                            = performanceMeasureLinkDAO.countNumberOfServicesDelivered(getProviderOffering(resourceID), 
                                   SERVICEDELIVERYSTATUSEntry.COMPLETED,
                                   ACTIVITYOUTCOMEACHIEVEDEntry.SUCCESSFUL);
                    
                Double averageCostPerSuccessfuloutCome
                        = totalCost / countOfServiceDelivery;

                // With no successful completed deliveries the quotient is infinite, or NaN when
                // there is also no cost; it is stored as 0.0.
                if (averageCostPerSuccessfuloutCome.isNaN() || averageCostPerSuccessfuloutCome.isInfinite()) {
                    averageCostPerSuccessfuloutCome = 0.0;
                }

                this.performanceMeasures
                        .put(performanceMeasureLinks.get(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERSUCCESSFULOUTCOME), averageCostPerSuccessfuloutCome);

        }

        preDefinedPerformanceMeasures
        .add(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERSUCCESSFULOUTCOME.getCode());

        return performanceMeasures;
  }
  
   
 /**
  * Stores the percentage of completed deliveries with a successful outcome, out of those marked
  * successful or not successful.
  */
 @Override
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForRateOfAchievementOfExpectedOutcome(final Long resourceID)
    throws AppException, InformationalException {
   
  Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks = getPerformanceMeasuresForProviderOffering(resourceID);
  if (performanceMeasureLinks != null && performanceMeasureLinks
        .containsKey(PERFORMANCEMEASURENAMEEntry.RATEACHIEVEMENTSUCCESSFULOUTCOMES)) {

        // Computes successful / (successful + not successful) * 100. Example: 3 successful and 1
        // not successful give 3 / 4 * 100 = 75.0.
        Double countRateOfAchievementOfSuccessfulOutcome
                = (performanceMeasureLinkDAO.countNumberOfServicesDelivered(getProviderOffering(resourceID), 
                                                            SERVICEDELIVERYSTATUSEntry.COMPLETED,
                                                            ACTIVITYOUTCOMEACHIEVEDEntry.SUCCESSFUL))
                / (performanceMeasureLinkDAO.countNumberOfServicesDelivered(getProviderOffering(resourceID), 
                                                            SERVICEDELIVERYSTATUSEntry.COMPLETED,
                                                            ACTIVITYOUTCOMEACHIEVEDEntry.SUCCESSFUL) 
                   + performanceMeasureLinkDAO.countNumberOfServicesDelivered(getProviderOffering(resourceID), 
                                                            SERVICEDELIVERYSTATUSEntry.COMPLETED,
                                                            ACTIVITYOUTCOMEACHIEVEDEntry.NOTSUCCESSFUL))
                * 100;
        // When neither outcome has any completed deliveries the division is 0/0, giving NaN, which
        // is stored as 0.0.
        if (countRateOfAchievementOfSuccessfulOutcome.isNaN() || countRateOfAchievementOfSuccessfulOutcome.isInfinite()) {
            countRateOfAchievementOfSuccessfulOutcome = 0.0;
        }

        this.performanceMeasures
                .put(performanceMeasureLinks.get(PERFORMANCEMEASURENAMEEntry.RATEACHIEVEMENTSUCCESSFULOUTCOMES),countRateOfAchievementOfSuccessfulOutcome);

    }
    preDefinedPerformanceMeasures
        .add(PERFORMANCEMEASURENAMEEntry.RATEACHIEVEMENTSUCCESSFULOUTCOMES.getCode());

    return performanceMeasures;
  }


  /**
   * Total cost comes from the link DAO over processed payment instructions of invoice, contract,
   * placement and attendance type, with NORMAL record status and live flat-rate contract filters.
   */
  @Override
    public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForTotalCostOfServicesDelivered(final Long resourceID)
    throws AppException, InformationalException {
      
    Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks = getPerformanceMeasuresForProviderOffering(resourceID);

    if (performanceMeasureLinks != null && performanceMeasureLinks
      .containsKey(PERFORMANCEMEASURENAMEEntry.TOTALCOSTSERVDELIVERED)) {
          // The value is stored exactly as the DAO returns it, with no NaN or infinity check,
          // since no division happens here.
          this.performanceMeasures.put(performanceMeasureLinks
            .get(PERFORMANCEMEASURENAMEEntry.TOTALCOSTSERVDELIVERED),
            performanceMeasureLinkDAO
              .countTotalCostOfServicesDelivered(getProviderOffering(resourceID),
                                         ILITYPEEntry.INVOICEPAYMENT,
                                         ILITYPEEntry.CONTRACTPAYMENT,
                                         ILITYPEEntry.PLACEMENTPAYMENT,
                                         ILITYPEEntry.ATTENDANCEPAYMENT,
                                         ILICATEGORYEntry.PAYMENTINSTRUCTION,
                                         ILISTATUSEntry.PROCESSED,
                                         RECORDSTATUSEntry.NORMAL,
                                         CONTRACTSTATUSEntry.LIVE,
                                         CONTRACTTYPEEntry.FLATRATE,
                                         Boolean.FALSE,
                                         Boolean.TRUE));
        }
        preDefinedPerformanceMeasures
          .add(PERFORMANCEMEASURENAMEEntry.TOTALCOSTSERVDELIVERED.getCode());
        return performanceMeasures;
      }
      
      /**
       * Utilization contract payments come from the link DAO. They cover processed invoice,
       * attendance and placement payment instructions under live UTILIZATION contracts with NORMAL
       * record status.
       */
      @Override
      public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForUtilizationContractPayments(final Long resourceID)
        throws AppException, InformationalException {

        Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks = getPerformanceMeasuresForProviderOffering(resourceID);

        if (performanceMeasureLinks != null && performanceMeasureLinks
          .containsKey(PERFORMANCEMEASURENAMEEntry.UTILIZATIONCONTRACTPAYMENTS)) {

          this.performanceMeasures
            .put(performanceMeasureLinks
              .get(PERFORMANCEMEASURENAMEEntry.UTILIZATIONCONTRACTPAYMENTS),
                        performanceMeasureLinkDAO
                .retrieveUtilizationContractPayments(getProviderOffering(resourceID),
                                             ILITYPEEntry.INVOICEPAYMENT,
                                             ILITYPEEntry.ATTENDANCEPAYMENT,
                                             ILICATEGORYEntry.PAYMENTINSTRUCTION,
                                             ILISTATUSEntry.PROCESSED,
                                             CONTRACTSTATUSEntry.LIVE,
                                             CONTRACTTYPEEntry.UTILIZATION,
                                             Boolean.FALSE,
                                             ILITYPEEntry.PLACEMENTPAYMENT,
                                             Boolean.TRUE,
                                             RECORDSTATUSEntry.NORMAL));

        }

        preDefinedPerformanceMeasures
          .add(PERFORMANCEMEASURENAMEEntry.UTILIZATIONCONTRACTPAYMENTS.getCode());

        return performanceMeasures;
      }
      
      /**
       * Computes each measure name that is linked to this offering but is not one of the
       * predefined ones, between the pre and post extension hooks.
       */
      @Override
      public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForCustom(final Long resourceID)
        throws AppException, InformationalException {

      this.getPerformanceMeasureForCustomDispatcherFactory.get(
          RetrievePerformanceMeasureForProviderOfferingGetPerformanceMeasureForCustom.class)
          .preGetPerformanceMeasureForCustom(this,
            resourceID);

      // Uses the same cached link map as the standard methods.
      Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> performanceMeasureLinks = getPerformanceMeasuresForProviderOffering(resourceID);

      // Scans all codes of the measure-name code table in the program locale, not only the linked
      // ones, so each code costs one master lookup.
      String[] allPerformanceMeasures = CodeTable.getAllCodes(PERFORMANCEMEASURENAMEEntry.TABLENAME,
        TransactionInfo.getProgramLocale());

      for (String measure : allPerformanceMeasures) {

        // Fetches the active master records for the name. Only the first element returned by the
        // set's iterator is consulted for applicability and output type.
        Set<PerformanceMeasure> performanceMeasure = this.performanceMeasureDAO
          .searchByMeasureAndStatus(PERFORMANCEMEASURENAMEEntry.get(measure),
            RECORDSTATUSEntry.NORMAL);

        // The size check comes before iterator().next(), which would throw NoSuchElementException
        // on an empty set. A measure qualifies only if it applies to service only or to both
        // provider and service, is linked to this offering, and is not in the predefined list.
        if (null != performanceMeasureLinks
          && 0 != performanceMeasure.size()
          && (PERFORMANCEMEASUREAPPLICABLEEntry.SERVICEONLY
            .equals(performanceMeasure.iterator()
              .next().getApplicableTo())
            || PERFORMANCEMEASUREAPPLICABLEEntry.BOTHPROVIDERSERVICE
              .equals(performanceMeasure.iterator().next()
                .getApplicableTo()))
          && performanceMeasureLinks.containsKey(PERFORMANCEMEASURENAMEEntry.get(measure))
          && !preDefinedPerformanceMeasures.contains(measure)) {

          if (PERFORMANCEMEASUREOUTPUTEntry.NUMBER
                  .equals(performanceMeasure.iterator().next()
                  .getOutput())) {

              // A NUMBER measure stores the success count directly. Names with no link for this
              // offering are skipped by the check above.
              this.performanceMeasures
                      .put(performanceMeasureLinks.get(PERFORMANCEMEASURENAMEEntry.get(measure)),
                              performanceMeasureLinkDAO.countActualValue(getProviderOffering(resourceID), RECORDSTATUSEntry.NORMAL, SERVICEDELEVALOUTCOMEEntry.SUCCESS));
          }

          else if (PERFORMANCEMEASUREOUTPUTEntry.PERCENTAGE
                  .equals(performanceMeasure.iterator().next()
                  .getOutput())) {

              // Percentage output is successes / (successes + failures) * 100, using
              // countActualValue over NORMAL records of the offering. Example: 1 success and 3
              // failures give 25.0.
              Double actualValueOfCustomPerformanceMeasure
                      = (performanceMeasureLinkDAO.countActualValue(getProviderOffering(resourceID), RECORDSTATUSEntry.NORMAL, SERVICEDELEVALOUTCOMEEntry.SUCCESS))
                      / (performanceMeasureLinkDAO.countActualValue(getProviderOffering(resourceID), RECORDSTATUSEntry.NORMAL, SERVICEDELEVALOUTCOMEEntry.SUCCESS) + performanceMeasureLinkDAO.countActualValue(getProviderOffering(resourceID), RECORDSTATUSEntry.NORMAL, SERVICEDELEVALOUTCOMEEntry.FAILURE)) * 100;
              // With neither successes nor failures the result is NaN and is stored as 0.0. Output
              // types other than NUMBER and PERCENTAGE store nothing.
              if (actualValueOfCustomPerformanceMeasure.isNaN() || actualValueOfCustomPerformanceMeasure.isInfinite()) {
                  actualValueOfCustomPerformanceMeasure = 0.0;
              }

              this.performanceMeasures
                      .put(performanceMeasureLinks.get(PERFORMANCEMEASURENAMEEntry.get(measure)), actualValueOfCustomPerformanceMeasure);
          }

        }
      }
      
      // The post hook runs after every custom value is stored.
      this.getPerformanceMeasureForCustomDispatcherFactory.get(
          RetrievePerformanceMeasureForProviderOfferingGetPerformanceMeasureForCustom.class)
          .postGetPerformanceMeasureForCustom(this,
            resourceID);
  
      return performanceMeasures;
    }
            
  /**
   * 
   * Get the performance measure details for provider
   */
  protected Map<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink> getPerformanceMeasuresForProviderOffering (final Long resourceID )
      throws AppException, InformationalException {

    // Links are loaded once per instance. Once the field is non-null, later calls return the
    // cached map without using resourceID.
    if (performanceMeasureLinks == null) {    
      // Fetch all performance measures specific to provider.
      Set<PerformanceMeasureLink> performanceMeasureSet = this.performanceMeasureLinkDAO
        .searchByProviderOffering(this.providerOfferingDAO.get(resourceID));

      // The map is created only when links exist. For an empty set the field stays null, callers
      // treat null as no links, and the next call queries again.
      if (!performanceMeasureSet.isEmpty())
        performanceMeasureLinks = new HashMap<PERFORMANCEMEASURENAMEEntry, PerformanceMeasureLink>();

      // map name of all performance measures
      for (Iterator<PerformanceMeasureLink> iterator = performanceMeasureSet.iterator(); iterator.hasNext();) {
        PerformanceMeasureLink performanceMeasureLink = iterator.next();

        // Entries are keyed by measure name. If two links share a name, the one iterated last
        // replaces the earlier one.
        performanceMeasureLinks.put(
          performanceMeasureLink.getPerformanceMeasure().getMeasure(),
          performanceMeasureLink);
      }      
    }
    return performanceMeasureLinks;

  }
  
  /**
   * 
   * Get the provider offering entity
   */
  protected ProviderOffering getProviderOffering(long resourceID) {

    // The long parameter unboxes the Long passed by callers, so a null resourceID throws
    // NullPointerException here. Each call goes to the DAO again.
    return (ProviderOffering) providerOfferingDAO.get(resourceID);

  }

}
