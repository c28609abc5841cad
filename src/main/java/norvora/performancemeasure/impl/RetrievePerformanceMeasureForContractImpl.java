/*
 * Computes the actual value of a contract performance measure as a Double, with the calculation
 * chosen by the measure's name code. retrievePerformanceMeasure is the entry point. It sends each
 * predefined name to its own public getter, and other codes go to a custom calculation built from
 * service delivery evaluation outcomes. The getters either make single DAO calls or walk provider
 * offerings, rosters, service authorization line items, invoice line items and placements, keeping
 * records whose dates fall inside or overlap the contract version's date range. Several public
 * methods wrap their work in pre and post hooks from injected event dispatchers, and a list of
 * predefined codes kept per instance is the only state carried between calls.
 */
package norvora.performancemeasure.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.Roster;
import norvora.attendance.impl.RosterDAO;
import norvora.codetable.ILISTATUS;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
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
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.core.fact.InstructionLineItemFactory;
import norvora.core.intf.InstructionLineItem;
import norvora.core.sl.entity.struct.RosterDtls;
import norvora.core.sl.entity.struct.RosterDtlsList;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.InstructionLineItemDtlsList;
import norvora.core.struct.StatusFinInstructID;
import norvora.cpm.facade.struct.ServiceInvoiceDetails;
import norvora.cpm.sl.entity.struct.CountUtilizationContractKey;
import norvora.cpm.sl.entity.struct.ProviderFinancialDetail;
import norvora.cpm.sl.entity.struct.ProviderFinancialDetailList;
import norvora.cpm.sl.entity.struct.ServiceKey;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.financial.ServiceInvoiceDerivedStatus;
import norvora.financial.impl.FinancialAPI;
import norvora.financial.impl.PaymentInformation;
import norvora.financial.impl.ServiceInvoiceDAO;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemClientDAO;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.financial.impl.ServiceInvoiceLineItemStatusEntry;
import norvora.piwrapper.outcomeplan.codetable.impl.ACTIVITYOUTCOMEACHIEVEDEntry;
import norvora.place.impl.Placement;
import norvora.place.impl.PlacementDAO;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.RosterDerivedStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.DateRange;
import norvora.util.type.DateTimeRange;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every collaborator arrives by field injection, so an instance must come from the injector; one
 * built with new keeps every DAO and dispatcher factory null and fails on the first field a call
 * touches.
 */
public class RetrievePerformanceMeasureForContractImpl implements RetrievePerformanceMeasureForContract {

  @Inject
  protected ContractPerformanceMeasureDAO contractPerformanceMeasureDAO;

  @Inject
  protected ContractVersionDAO contractVersionDAO;

  @Inject
  protected FinancialAPI financialAPI;

  @Inject
  protected PerformanceMeasureDAO performanceMeasureDAO;

  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  @Inject
  protected ServiceInvoiceDAO serviceInvoiceDAO;

  @Inject
  protected RosterDAO rosterDAO;

  @Inject
  protected PlacementDAO placementDAO;

  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Holds the codes of predefined measures this instance has been asked for. Each named branch of
   * retrievePerformanceMeasure appends to it, and the custom branch reads it to skip those codes.
   * Nothing in this class removes entries, so the list grows on every call and holds a code once
   * per retrieval; on a fresh instance it is empty.
   */
  protected final List<String> preDefinedPerformanceMeasures = new ArrayList<String>();

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  @Inject
  protected ServiceInvoiceLineItemClientDAO serviceInvoiceLineItemClientDAO;

  /**
   * Each dispatcher factory below serves one public method, which fetches its listener by
   * interface class and fires the pre hook before its calculation and the post hook after, passing
   * this object and the measure.
   */
  @Inject
  protected EventDispatcherFactory<RetrievePerformanceMeasureForContractGetActualValueForCustomPerformanceMeasure>
  getActualValueForCustomPerformanceMeasureDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RetrievePerformanceMeasureForContractGetAverageCostPerSuccessfulOutcome>
  getAverageCostPerSuccessfulOutcomeDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RetrievePerformanceMeasureForContractGetPerformanceMeasureForAvgCostPerUnitOfService>
  getPerformanceMeasureForAvgCostPerUnitOfServiceDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RetrievePerformanceMeasureForContractGetPerformanceMeasureForNoOfClientsServed>
  getPerformanceMeasureForNoOfClientsServedDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RetrievePerformanceMeasureForContractGetPerformanceMeasureForNoOfUnitsDelivered>
  getPerformanceMeasureForNoOfUnitsDeliveredDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RetrievePerformanceMeasureForContractGetPerformanceMeasureForRateOfAchievementOfSuccessfulOutcome>
  getPerformanceMeasureForRateOfAchievementOfSuccessfulOutcomeDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RetrievePerformanceMeasureForContractRetrievePerformanceMeasure>
  retrievePerformanceMeasureDispatcherFactory;

  @Override
  public Double getActualValueForCustomPerformanceMeasure(
    ContractPerformanceMeasure contractPerformanceMeasure)
    throws AppException, InformationalException {
  
    // Neither this hook nor the post hook is given the computed value; both receive only this
    // instance and the measure.
    getActualValueForCustomPerformanceMeasureDispatcherFactory
      .get(RetrievePerformanceMeasureForContractGetActualValueForCustomPerformanceMeasure.class)
      .preGetActualValueForCustomPerformanceMeasure(this,
        contractPerformanceMeasure);
    // Stays 0 when the output type is neither NUMBER nor PERCENTAGE, so such measures report 0.
    Double actualValueForCustomPerformanceMeasure = 0d;
    if (PERFORMANCEMEASUREOUTPUTEntry.NUMBER.equals(contractPerformanceMeasure
      .getPerformanceMeasure().getOutput())) {
      // NUMBER output is the count of service delivery evaluations with a SUCCESS outcome for this
      // measure.
      actualValueForCustomPerformanceMeasure =
        contractPerformanceMeasureDAO.countOfServiceDeliveryEvaluationOutcome(
          contractPerformanceMeasure, SERVICEDELEVALOUTCOMEEntry.SUCCESS);
    } else if (PERFORMANCEMEASUREOUTPUTEntry.PERCENTAGE
      .equals(contractPerformanceMeasure.getPerformanceMeasure().getOutput())) {
      // PERCENTAGE output is successes over successes plus failures, times 100, with the DAO
      // queried three times, twice for SUCCESS. Example: 3 successes and 1 failure give 3 / (3 +
      // 1) * 100 = 75. The counts are floating point, so 0 of each yields NaN instead of an
      // arithmetic exception.
      actualValueForCustomPerformanceMeasure =
        (contractPerformanceMeasureDAO
          .countOfServiceDeliveryEvaluationOutcome(
            contractPerformanceMeasure, SERVICEDELEVALOUTCOMEEntry.SUCCESS) / (contractPerformanceMeasureDAO
              .countOfServiceDeliveryEvaluationOutcome(
                contractPerformanceMeasure, SERVICEDELEVALOUTCOMEEntry.SUCCESS) + contractPerformanceMeasureDAO
                  .countOfServiceDeliveryEvaluationOutcome(
                    contractPerformanceMeasure,
                    SERVICEDELEVALOUTCOMEEntry.FAILURE)))
        * 100;
    }
    // Turns the 0 / 0 case into 0, so a measure with no evaluations yet reports 0 rather than NaN.
    if (actualValueForCustomPerformanceMeasure.isNaN()) {
      actualValueForCustomPerformanceMeasure = 0d;
    }
    getActualValueForCustomPerformanceMeasureDispatcherFactory
      .get(RetrievePerformanceMeasureForContractGetActualValueForCustomPerformanceMeasure.class)
      .postGetActualValueForCustomPerformanceMeasure(this,
        contractPerformanceMeasure);
    return actualValueForCustomPerformanceMeasure;
  }

  @Override
  public Double getAverageCostPerSuccessfulOutcome(
    ContractPerformanceMeasure contractPerformanceMeasure)
    throws AppException, InformationalException {
    getAverageCostPerSuccessfulOutcomeDispatcherFactory
      .get(RetrievePerformanceMeasureForContractGetAverageCostPerSuccessfulOutcome.class)
      .preGetAverageCostPerSuccessfulOutcome(this,
        contractPerformanceMeasure);
    // Collects payments from the branches below. It stays 0 when the provider organization is not
    // of the PROVIDER role type or the contract type is neither UTILIZATION nor FLATRATE, and the
    // average then comes out 0, directly or through the guard at the end.
    Double totalCost = 0d;
    // The version is reloaded by ID to read its provider organization and contract type, while the
    // provider offerings and date range below are read from the version object held by the
    // measure.
    ContractVersion contractVersion = contractVersionDAO.get(
      contractPerformanceMeasure.getContractVersion().getID());

    // Service offerings covered by the contract are gathered once so the all-services test can
    // check membership per delivery; the set keeps one copy when several provider offerings share
    // an offering.
    Set<ServiceOffering> listOfServiceOffering = new HashSet<ServiceOffering>();
    Set<ProviderOffering> providerOfferings =
      contractPerformanceMeasure.getContractVersion().getProviderOfferings();
    for (ProviderOffering providerOffering : providerOfferings) {
      listOfServiceOffering.add(providerOffering.getServiceOffering());
    }

    if (CONCERNROLETYPEEntry.PROVIDER
      .equals(contractVersion.getProviderOrganization().getConcernRoleType())) {
      // The cast depends on the role type check above, so an organization of another role type
      // never reaches it.
      Provider provider =
        (Provider) contractVersion.getProviderOrganization();
      // These are all service deliveries of the provider, not only this contract's; the filters
      // below narrow them to the contract's offerings and period.
      List<ServiceDelivery> serviceDeliveries =
        serviceDeliveryDAO.searchByProvider(provider);
      if (CONTRACTTYPEEntry.UTILIZATION.equals(contractVersion.getContractType())) {
        for (ServiceDelivery serviceDelivery : serviceDeliveries) {
          // An all-services measure accepts a delivery of any offering in the contract; otherwise
          // only the measure's own service offering qualifies.
          if (contractPerformanceMeasure.isPerformanceMeasureAppliedToAllServices()) {
            // A delivery counts only when it has a service authorization, its own date range
            // contains the entire contract version date range, and its offering is one of the
            // contract's.
            if (null != serviceDelivery.getServiceAuthorization()
              && serviceDelivery.getDateRange()
                .contains(contractPerformanceMeasure.getContractVersion()
                  .getDateRange())
              && listOfServiceOffering
                .contains(serviceDelivery.getServiceOffering())) {
              // Every payment recorded against the delivery's service authorization is added, each
              // amount converted to a double through its string form.
              Set<PaymentInformation> paymentInformationSet =
                financialAPI.retrievePaymentInformation(
                  serviceDelivery.getServiceAuthorization());
              for (PaymentInformation paymentInformation : paymentInformationSet) {
                totalCost = totalCost + Double
                  .parseDouble(paymentInformation.getAmountPaid().toString());
              }
            }
          } else {
            // Same filter as the branch above but matching only the measure's service offering;
            // equals is called on that offering, so the measure must carry one here.
            if (null != serviceDelivery.getServiceAuthorization()
              && serviceDelivery.getDateRange()
                .contains(contractPerformanceMeasure.getContractVersion()
                  .getDateRange())
              && contractPerformanceMeasure.getServiceOffering()
                .equals(serviceDelivery.getServiceOffering())) {
              Set<PaymentInformation> paymentInformationSet =
                financialAPI.retrievePaymentInformation(
                  serviceDelivery.getServiceAuthorization());
              for (PaymentInformation paymentInformation : paymentInformationSet) {
                totalCost = totalCost + Double
                  .parseDouble(paymentInformation.getAmountPaid().toString());
              }
            }
          }
        }
      } else if (CONTRACTTYPEEntry.FLATRATE.equals(contractVersion.getContractType())) {
        // For a flat-rate contract the cost comes from the provider's financial instructions
        // instead of service deliveries, so the measure's service offering plays no part in this
        // total.
        ProviderFinancialDetailList financialDetailList =
          providerDAO.searchFinancialsByConcernRole(provider.getID());
        // One line item object is created and reused for the search under every financial
        // instruction.
        InstructionLineItem instructionLineItemObj =
          InstructionLineItemFactory.newInstance();
        // Each financial detail row of the provider supplies one financial instruction ID to
        // search.
        for (ProviderFinancialDetail financialDetail : financialDetailList.dtls
          .items()) {
          // The key pairs the instruction ID with the PROCESSED status, so only processed line
          // items of that instruction come back.
          StatusFinInstructID statusFinInstructID =
            new StatusFinInstructID();
          statusFinInstructID.finInstructionID =
            financialDetail.finInstructionID;
          statusFinInstructID.statusCode = ILISTATUS.PROCESSED;
          InstructionLineItemDtlsList instructionLineItemDtlsList =
            instructionLineItemObj.searchByFinInstructStatus(
              statusFinInstructID);
          for (InstructionLineItemDtls instructionLineItemDtls : instructionLineItemDtlsList.dtls
            .items()) {
            // Of those processed line items, only the CONTRACTPAYMENT type adds to the cost; its
            // code is compared as a string.
            if (ILITYPEEntry.CONTRACTPAYMENT.getCode()
              .equals(instructionLineItemDtls.instructionLineItemType)) {
              totalCost = totalCost + Double.parseDouble(
                instructionLineItemDtls.amount.toString());
            }
          }
        }
      }

    }
    // The divisor counts completed service deliveries with a SUCCESSFUL outcome for the measure.
    // Example: payments of 1200 over 4 such deliveries give an average of 300.
    Double countOfServiceDelivery = contractPerformanceMeasureDAO
      .countOfServiceDelivery(contractPerformanceMeasure,
        ACTIVITYOUTCOMEACHIEVEDEntry.SUCCESSFUL,
        SERVICEDELIVERYSTATUSEntry.COMPLETED);

    Double averageCostPerSuccessfuloutCome =
      totalCost / countOfServiceDelivery;
    // NaN, which comes from 0 cost over 0 outcomes, and Infinity, which comes from a positive cost
    // over 0 outcomes, are turned into 0.
    if (averageCostPerSuccessfuloutCome.isNaN()
      || averageCostPerSuccessfuloutCome.isInfinite()) {
      averageCostPerSuccessfuloutCome = 0d;
    }
    getAverageCostPerSuccessfulOutcomeDispatcherFactory
    .get(RetrievePerformanceMeasureForContractGetAverageCostPerSuccessfulOutcome.class)
    .postGetAverageCostPerSuccessfulOutcome(this,
      contractPerformanceMeasure);

    return averageCostPerSuccessfuloutCome;

  }

  @Override
  public Double getPerformanceMeasureForAvgCostPerUnitOfService(
    ContractPerformanceMeasure contractPerformanceMeasure)
    throws AppException, InformationalException {
    getPerformanceMeasureForAvgCostPerUnitOfServiceDispatcherFactory
      .get(RetrievePerformanceMeasureForContractGetPerformanceMeasureForAvgCostPerUnitOfService.class)
      .preGetPerformanceMeasureForAvgCostPerUnitOfService(this,
        contractPerformanceMeasure);
    // Any contract type other than UTILIZATION takes the flat-rate calculation.
    Double avgCostPerUnitOfService = 0d;
    if (CONTRACTTYPEEntry.UTILIZATION
      .equals(contractPerformanceMeasure.getContractType())) {
      // Both branches work on the measure's single service offering: the utilization helper
      // restricts every lookup to it, and the flat-rate helper reads getServiceOffering directly.
      // This call fixes the invoice and attendance payment types, processed payment instructions,
      // live utilization contracts and overflow off.
      avgCostPerUnitOfService =
        countAverageCostPerUnitServiceForUtilizationContract(
          contractPerformanceMeasure, ILITYPEEntry.INVOICEPAYMENT,
          ILITYPEEntry.ATTENDANCEPAYMENT,
          ILICATEGORYEntry.PAYMENTINSTRUCTION, ILISTATUSEntry.PROCESSED,
          CONTRACTSTATUSEntry.LIVE, CONTRACTTYPEEntry.UTILIZATION, false);
    } else {
      avgCostPerUnitOfService =
        countAverageCostPerUnitServiceForFlatRateContract(
          contractPerformanceMeasure);
    }
    
    getPerformanceMeasureForAvgCostPerUnitOfServiceDispatcherFactory
    .get(RetrievePerformanceMeasureForContractGetPerformanceMeasureForAvgCostPerUnitOfService.class)
    .postGetPerformanceMeasureForAvgCostPerUnitOfService(this,
      contractPerformanceMeasure);
    
    return avgCostPerUnitOfService;
  }

  /**
   * A single DAO sum of processed CONTRACTPAYMENT payment instruction line items for the measure;
   * unlike the hooked getters it fires no pre or post hook.
   */
  @Override
  public Double getPerformanceMeasureForFlatRateContractPayments(
    ContractPerformanceMeasure contractPerformanceMeasure)
    throws AppException, InformationalException {
    return contractPerformanceMeasureDAO.countFlatRateContractPayments(
      contractPerformanceMeasure, ILITYPEEntry.CONTRACTPAYMENT,
      ILICATEGORYEntry.PAYMENTINSTRUCTION, ILISTATUSEntry.PROCESSED);
  }

  @Override
  public Double getPerformanceMeasureForNoOfClientsServed(
    ContractPerformanceMeasure contractPerformanceMeasure)
    throws AppException, InformationalException {
    getPerformanceMeasureForNoOfClientsServedDispatcherFactory
      .get(RetrievePerformanceMeasureForContractGetPerformanceMeasureForNoOfClientsServed.class)
      .preGetPerformanceMeasureForNoOfClientsServed(this,
        contractPerformanceMeasure);
    // The result is kept as Double even though the utilization helper returns int; the boxing
    // below converts it.
    Double noOfClientsServed = 0d;
    if (CONTRACTTYPEEntry.UTILIZATION
      .equals(contractPerformanceMeasure.getContractType())) {
      // Both utilization branches call the same helper and differ only in the flag, which selects
      // every provider offering of the contract or only the one matching the measure's service
      // offering.
      if (contractPerformanceMeasure.isPerformanceMeasureAppliedToAllServices()) {
        noOfClientsServed =
          new Double(getNumberOfClientsServedForUtilizationContract(
            contractPerformanceMeasure, true));
      } else {
        noOfClientsServed =
          new Double(getNumberOfClientsServedForUtilizationContract(
            contractPerformanceMeasure, false));
      }
    } else {
      // Any other contract type counts complete invoice line items and complete roster line items
      // lying inside the contract period, with no placements.
      if (contractPerformanceMeasure.isPerformanceMeasureAppliedToAllServices()) {
        noOfClientsServed =
          getNumberOfClientsServedForAllServices(contractPerformanceMeasure);
      } else {
        noOfClientsServed =
          getNumberOfClientsServedForService(contractPerformanceMeasure);
      }
    }
    
    getPerformanceMeasureForNoOfClientsServedDispatcherFactory
    .get(RetrievePerformanceMeasureForContractGetPerformanceMeasureForNoOfClientsServed.class)
    .postGetPerformanceMeasureForNoOfClientsServed(this,
      contractPerformanceMeasure);
    return noOfClientsServed;
  }

  /**
   * Counts clients across every provider offering of the contract for the non-utilization path.
   * Invoice line items are found by each offering's service offering and kept when COMPLETE and
   * inside the contract range; roster line items come from active rosters of each offering under
   * the same two tests.
   */
  protected Double getNumberOfClientsServedForAllServices(
    ContractPerformanceMeasure contractPerformanceMeasure)
    throws AppException, InformationalException {
    Double noOfClientsServed = 0d;
    Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = null;
    for (ProviderOffering providerOffering : contractPerformanceMeasure
      .getContractVersion().getProviderOfferings()) {
      serviceInvoiceLineItems = serviceInvoiceLineItemDAO
        .searchByServiceOffering(providerOffering.getServiceOffering());
      for (ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {
        if (ServiceInvoiceLineItemStatusEntry.COMPLETE
          .getCode()
          .equals(serviceInvoiceLineItem.getStatus().getCode())) {
          // The service date pair forms the range tested with contains, so a line item that starts
          // before the contract or ends after it is left out even if it mostly overlaps.
          DateRange siliDateRange = new DateRange(
            serviceInvoiceLineItem.getServiceDateFrom(),
            serviceInvoiceLineItem.getServiceDateTo());
          if (contractPerformanceMeasure.getContractVersion().getDateRange()
            .contains(siliDateRange)) {
            // Each kept invoice line item adds its client records plus one more. Example: a line
            // item with 2 client records raises the count by 3, and one with none raises it by 1.
            noOfClientsServed = noOfClientsServed
              + serviceInvoiceLineItemClientDAO
                .searchByServiceInvoiceLineItem(serviceInvoiceLineItem).size();
            noOfClientsServed++;
          }
        }
      }
    }
    // Roster line items count as one client each, without looking up individual clients.
    Roster roster = null;
    RosterDtlsList rosterDtlsList = null;
    for (ProviderOffering providerOffering : contractPerformanceMeasure
      .getContractVersion().getProviderOfferings()) {
      // Only rosters with NORMAL record status are read; each is loaded by ID from its details row
      // before its line items are searched.
      rosterDtlsList = rosterDAO.searchBy(providerOffering,
        RECORDSTATUSEntry.NORMAL);

      for (RosterDtls rosterDtls : rosterDtlsList.dtls.items()) {

        roster = rosterDAO.get(rosterDtls.rosterID);

        for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItemDAO
          .searchByRoster(roster)) {
          // A roster line item counts when its lifecycle state is COMPLETE and its date range lies
          // wholly inside the contract range.
          if (PRLIStatusEntry.COMPLETE.getCode().equals(providerRosterLineItem
            .getLifecycleState().getCode())
            && contractPerformanceMeasure.getContractVersion().getDateRange()
              .contains(providerRosterLineItem.getDateRange())) {
            noOfClientsServed++;
          }
        }
      }
    }
    return noOfClientsServed;

  }

  /**
   * Same counting as the all-services variant but limited to the measure's service offering.
   * Invoice line items are searched by that offering directly, and rosters are read only from
   * provider offerings whose service offering ID matches; every matching provider offering is
   * visited, so several offerings of one service each add their roster line items.
   */
  protected Double getNumberOfClientsServedForService(
    ContractPerformanceMeasure contractPerformanceMeasure)
    throws AppException, InformationalException {
    Double noOfClientsServed = 0d;
    Set<ServiceInvoiceLineItem> serviceInvoiceLineItems =
      serviceInvoiceLineItemDAO.searchByServiceOffering(
        contractPerformanceMeasure.getServiceOffering());
    for (ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {
      if (ServiceInvoiceLineItemStatusEntry.COMPLETE.getCode()
        .equals(serviceInvoiceLineItem.getStatus().getCode())) {
        DateRange siliDateRange =
          new DateRange(serviceInvoiceLineItem.getServiceDateFrom(),
            serviceInvoiceLineItem.getServiceDateTo());
        if (contractPerformanceMeasure.getContractVersion().getDateRange()
          .contains(siliDateRange)) {
          noOfClientsServed = noOfClientsServed
            + serviceInvoiceLineItemClientDAO
              .searchByServiceInvoiceLineItem(serviceInvoiceLineItem).size();
          noOfClientsServed++;
        }
      }
    }
    Roster roster = null;
    RosterDtlsList rosterDtlsList = null;
    for (ProviderOffering providerOffering : contractPerformanceMeasure
      .getContractVersion().getProviderOfferings()) {
      // Compares by ID rather than by object, so the measure's service offering must not be null
      // here.
      if (contractPerformanceMeasure.getServiceOffering().getID()
        .equals(providerOffering.getServiceOffering().getID())) {
        rosterDtlsList = rosterDAO.searchBy(providerOffering,
          RECORDSTATUSEntry.NORMAL);

        for (RosterDtls rosterDtls : rosterDtlsList.dtls.items()) {

          roster = rosterDAO.get(rosterDtls.rosterID);

          for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItemDAO
            .searchByRoster(roster)) {
            if (PRLIStatusEntry.COMPLETE.getCode().equals(providerRosterLineItem
              .getLifecycleState().getCode())
              && contractPerformanceMeasure.getContractVersion().getDateRange()
                .contains(providerRosterLineItem.getDateRange())) {
              noOfClientsServed++;
            }
          }
        }
      }
    }
    return noOfClientsServed;
  }

  @Override
  public Double getPerformanceMeasureForNoOfIncidents(
    ContractPerformanceMeasure contractPerformanceMeasure)
    throws AppException, InformationalException {
    // Passes NORMAL record status and the OPEN and CLOSED incident statuses to the DAO count; no
    // hooks are fired.
    return contractPerformanceMeasureDAO.countNoOfIncidents(
      contractPerformanceMeasure, RECORDSTATUSEntry.NORMAL,
      INCIDENTSTATUSEntry.OPEN, INCIDENTSTATUSEntry.CLOSED);
  }

  @Override
  public Double getPerformanceMeasureForNoOfIncidentsRequiringInvestigations(
    ContractPerformanceMeasure contractPerformanceMeasure)
    throws AppException, InformationalException {
    // Passes the referred-for-investigation closure reason, the CLOSED status and NORMAL record
    // status to the DAO count; no hooks are fired.
    return contractPerformanceMeasureDAO
      .countNoOfIncidentsRequiringInvestigation(contractPerformanceMeasure,
        INCIDENTCLOSUREREASONEntry.REFERREDFORINVESTIGATION,
        INCIDENTSTATUSEntry.CLOSED, RECORDSTATUSEntry.NORMAL);
  }

  @Override
  public Double getPerformanceMeasureForNoOfInvestigations(
    ContractPerformanceMeasure contractPerformanceMeasure)
    throws AppException, InformationalException {
    // The DAO works from the measure alone, with no status filters passed from here and no hooks
    // fired.
    return contractPerformanceMeasureDAO
      .countNoOfInvestigation(contractPerformanceMeasure);
  }

  @Override
  public Double getPerformanceMeasureForNoOfUnitsDelivered(
    ContractPerformanceMeasure contractPerformanceMeasure)
    throws AppException, InformationalException {
    getPerformanceMeasureForNoOfUnitsDeliveredDispatcherFactory
      .get(RetrievePerformanceMeasureForContractGetPerformanceMeasureForNoOfUnitsDelivered.class)
      .preGetPerformanceMeasureForNoOfUnitsDelivered(this,
        contractPerformanceMeasure);
    // The long day count is added to the Double total below by widening, so no cast is needed.
    Double noOfUnitsDelivered = 0d;
    long durationOfPlacements = 0;
    // Units come from one DAO count given complete invoice line item and roster line item
    // statuses, NORMAL records and a true flag.
    noOfUnitsDelivered =
      contractPerformanceMeasureDAO.countNoOfUnitsDeliveredForProviderOffering(
        contractPerformanceMeasure, ServiceInvoiceLineItemStatusEntry.COMPLETE,
        PRLIStatusEntry.COMPLETE, RECORDSTATUSEntry.NORMAL, true);

    if (CONTRACTTYPEEntry.UTILIZATION
      .equals(contractPerformanceMeasure.getContractType())) {
      // Only utilization contracts add the days of placement within the contract period. Example:
      // 40 delivered units plus 15 placement days give 55.
      durationOfPlacements =
        contractPerformanceMeasureDAO.getDurationOfPlacementWithinContractPeriod(
          contractPerformanceMeasure, RECORDSTATUSEntry.NORMAL, true);

      noOfUnitsDelivered = noOfUnitsDelivered + durationOfPlacements;
    }
    getPerformanceMeasureForNoOfUnitsDeliveredDispatcherFactory
    .get(RetrievePerformanceMeasureForContractGetPerformanceMeasureForNoOfUnitsDelivered.class)
    .postGetPerformanceMeasureForNoOfUnitsDelivered(this,
      contractPerformanceMeasure);
    return noOfUnitsDelivered;
  }

  @Override
  public Double getPerformanceMeasureForRateOfAchievementOfSuccessfulOutcome(
    ContractPerformanceMeasure contractPerformanceMeasure)
    throws AppException, InformationalException {
    getPerformanceMeasureForRateOfAchievementOfSuccessfulOutcomeDispatcherFactory
      .get(RetrievePerformanceMeasureForContractGetPerformanceMeasureForRateOfAchievementOfSuccessfulOutcome.class)
      .preGetPerformanceMeasureForRateOfAchievementOfSuccessfulOutcome(this,
        contractPerformanceMeasure);
    // The successful count is queried twice, once for the numerator and once inside the
    // denominator, so three DAO calls run. Example: 3 successful and 2 unsuccessful completed
    // deliveries give 3 / (3 + 2) * 100 = 60.
    Double rateOfAchievementOfSuccessfulOutcome = contractPerformanceMeasureDAO
      .countOfServiceDelivery(contractPerformanceMeasure,
        ACTIVITYOUTCOMEACHIEVEDEntry.SUCCESSFUL,
        SERVICEDELIVERYSTATUSEntry.COMPLETED)
      / (contractPerformanceMeasureDAO.countOfServiceDelivery(
        contractPerformanceMeasure, ACTIVITYOUTCOMEACHIEVEDEntry.SUCCESSFUL,
        SERVICEDELIVERYSTATUSEntry.COMPLETED) + contractPerformanceMeasureDAO
          .countOfServiceDelivery(contractPerformanceMeasure,
            ACTIVITYOUTCOMEACHIEVEDEntry.NOTSUCCESSFUL,
            SERVICEDELIVERYSTATUSEntry.COMPLETED))
      * 100;

    // No completed deliveries of either outcome gives 0 / 0, which is NaN and is reported as 0.
    // The numerator is one term of the denominator, so with non-negative counts a zero denominator
    // only arises with a zero numerator.
    if (rateOfAchievementOfSuccessfulOutcome.isNaN()) {
      rateOfAchievementOfSuccessfulOutcome = 0d;
    }
    getPerformanceMeasureForRateOfAchievementOfSuccessfulOutcomeDispatcherFactory
    .get(RetrievePerformanceMeasureForContractGetPerformanceMeasureForRateOfAchievementOfSuccessfulOutcome.class)
    .postGetPerformanceMeasureForRateOfAchievementOfSuccessfulOutcome(this,
      contractPerformanceMeasure);
    return rateOfAchievementOfSuccessfulOutcome;
  }

  @Override
  public Double getPerformanceMeasureForUtilizationContractPayments(
    ContractPerformanceMeasure contractPerformanceMeasureLink)
    throws AppException, InformationalException {
    // Totals invoice, attendance and placement payments across every provider offering of the
    // contract for processed payment instructions of live utilization contracts with overflow off;
    // no hooks are fired.
    return countUtilizationContractPayments(contractPerformanceMeasureLink,
      ILITYPEEntry.INVOICEPAYMENT, ILITYPEEntry.ATTENDANCEPAYMENT,
      ILICATEGORYEntry.PAYMENTINSTRUCTION, ILISTATUSEntry.PROCESSED,
      CONTRACTSTATUSEntry.LIVE, CONTRACTTYPEEntry.UTILIZATION, false);
  }

  @Override
  public Double retrievePerformanceMeasure(
    ContractPerformanceMeasure contractPerformanceMeasure)
    throws AppException, InformationalException {
    // The hook fires before the null check, so it is also called with a null measure.
    retrievePerformanceMeasureDispatcherFactory
      .get(RetrievePerformanceMeasureForContractRetrievePerformanceMeasure.class)
      .preRetrievePerformanceMeasure(this, contractPerformanceMeasure);
    // A null measure skips every calculation and falls through to the post hook and a result of 0.
    if (null != contractPerformanceMeasure) {
      // Selection compares codes and tests each predefined name in turn; the first match records
      // its code and returns at once, which skips the post hook at the end of this method.
      PERFORMANCEMEASURENAMEEntry performanceMeasureName =
        contractPerformanceMeasure.getPerformanceMeasure().getMeasure();
      if (PERFORMANCEMEASURENAMEEntry.NUMCLIENTSSERVED.getCode()
        .equals(performanceMeasureName.getCode())) {
        preDefinedPerformanceMeasures
          .add(PERFORMANCEMEASURENAMEEntry.NUMCLIENTSSERVED.getCode());
        return getPerformanceMeasureForNoOfClientsServed(
          contractPerformanceMeasure);
      } else if (PERFORMANCEMEASURENAMEEntry.UTILIZATIONCONTRACTPAYMENTS
        .getCode().equals(performanceMeasureName.getCode())) {
        preDefinedPerformanceMeasures
          .add(PERFORMANCEMEASURENAMEEntry.UTILIZATIONCONTRACTPAYMENTS
            .getCode());
        return getPerformanceMeasureForUtilizationContractPayments(
          contractPerformanceMeasure);
      } else if (PERFORMANCEMEASURENAMEEntry.NUMOFINCIDENTS.getCode()
        .equals(performanceMeasureName.getCode())) {
        preDefinedPerformanceMeasures
          .add(PERFORMANCEMEASURENAMEEntry.NUMOFINCIDENTS.getCode());
        return getPerformanceMeasureForNoOfIncidents(
          contractPerformanceMeasure);
      } else if (PERFORMANCEMEASURENAMEEntry.NUMOFINVESTIGATIONS.getCode()
        .equals(performanceMeasureName.getCode())) {
        preDefinedPerformanceMeasures
          .add(PERFORMANCEMEASURENAMEEntry.NUMOFINVESTIGATIONS.getCode());
        return getPerformanceMeasureForNoOfInvestigations(
          contractPerformanceMeasure);
      } else if (PERFORMANCEMEASURENAMEEntry.NUMINCIDENTSREQINVESTIGATION
        .getCode().equals(performanceMeasureName.getCode())) {
        preDefinedPerformanceMeasures.add(
          PERFORMANCEMEASURENAMEEntry.NUMINCIDENTSREQINVESTIGATION.getCode());
        return getPerformanceMeasureForNoOfIncidentsRequiringInvestigations(
          contractPerformanceMeasure);
      } else if (PERFORMANCEMEASURENAMEEntry.TOTALNUMOFUNITSDELIVERED.getCode()
        .equals(performanceMeasureName.getCode())) {
        preDefinedPerformanceMeasures
          .add(PERFORMANCEMEASURENAMEEntry.TOTALNUMOFUNITSDELIVERED.getCode());
        return getPerformanceMeasureForNoOfUnitsDelivered(
          contractPerformanceMeasure);
      } else if (PERFORMANCEMEASURENAMEEntry.AVGCOSTPERUNITSERVICE.getCode()
        .equals(performanceMeasureName.getCode())) {
        preDefinedPerformanceMeasures
          .add(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERUNITSERVICE.getCode());
        return getPerformanceMeasureForAvgCostPerUnitOfService(
          contractPerformanceMeasure);
      } else if (PERFORMANCEMEASURENAMEEntry.FLATRATECONTRACTPAYMENTS
        .getCode().equals(performanceMeasureName.getCode())) {
        preDefinedPerformanceMeasures
          .add(PERFORMANCEMEASURENAMEEntry.FLATRATECONTRACTPAYMENTS.getCode());
        return getPerformanceMeasureForFlatRateContractPayments(
          contractPerformanceMeasure);
      } else if (PERFORMANCEMEASURENAMEEntry.RATEACHIEVEMENTSUCCESSFULOUTCOMES
        .getCode().equals(performanceMeasureName.getCode())) {
        preDefinedPerformanceMeasures.add(PERFORMANCEMEASURENAMEEntry.RATEACHIEVEMENTSUCCESSFULOUTCOMES
          .getCode());
        return getPerformanceMeasureForRateOfAchievementOfSuccessfulOutcome(
          contractPerformanceMeasure);
      } else if (PERFORMANCEMEASURENAMEEntry.AVGCOSTPERSUCCESSFULOUTCOME
        .getCode().equals(performanceMeasureName.getCode())) {
        preDefinedPerformanceMeasures
          .add(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERSUCCESSFULOUTCOME
            .getCode());
        return getAverageCostPerSuccessfulOutcome(
          contractPerformanceMeasure);
      } else {
        // No predefined name matched, so every code of the measure name table, read for the
        // program's locale, is checked for an active measure definition.
        String[] allPerformanceMeasures =
          CodeTable.getAllCodes(PERFORMANCEMEASURENAMEEntry.TABLENAME,
            TransactionInfo.getProgramLocale());
        for (String measure : allPerformanceMeasures) {
          // check whether it is applicable to provider only, both or service only
          // and is not a predefined measure
          Set<PerformanceMeasure> performanceMeasure = performanceMeasureDAO
            .searchByMeasureAndStatus(PERFORMANCEMEASURENAMEEntry.get(measure),
              RECORDSTATUSEntry.NORMAL);
          // Codes without an active definition are passed over.
          if (performanceMeasure.isEmpty()) {
            continue;
          }
          // Only the first definition the set's iterator returns is consulted, three times over,
          // for its applicability; which one comes first depends on the set the DAO returns.
          if (PERFORMANCEMEASUREAPPLICABLEEntry.PROVIDERONLY
            .equals(performanceMeasure.iterator().next().getApplicableTo())
            || PERFORMANCEMEASUREAPPLICABLEEntry.BOTHPROVIDERSERVICE
              .equals(performanceMeasure.iterator().next().getApplicableTo())
            || PERFORMANCEMEASUREAPPLICABLEEntry.SERVICEONLY
              .equals(performanceMeasure.iterator().next().getApplicableTo())) {
            // A code qualifies when no named branch has recorded it on this instance. The result
            // is always the custom value of contractPerformanceMeasure itself; measure only
            // decides whether that calculation runs, and if no code qualifies the method ends with
            // the post hook and 0.
            if (!preDefinedPerformanceMeasures.contains(measure)) {
              return getActualValueForCustomPerformanceMeasure(
                contractPerformanceMeasure);
            }
          }
        }
      }
    }
    // Reached only for a null measure or when no code qualified above, so the post hook fires on
    // these paths alone.
    retrievePerformanceMeasureDispatcherFactory
    .get(RetrievePerformanceMeasureForContractRetrievePerformanceMeasure.class)
    .postRetrievePerformanceMeasure(this, contractPerformanceMeasure);
    return 0D;
  }

  /**
   * Sums three payment totals for a utilization contract across all of its provider offerings. One
   * key carries the shared filters, and its siliInstructionLineItemType field is rewritten before
   * each DAO call: first the invoice type, then the roster type, then placement payment. The calls
   * must stay in this order with the field set just before each.
   */
  protected Double countUtilizationContractPayments(
    ContractPerformanceMeasure contractPerformanceMeasure,
    ILITYPEEntry siliInstructionLineItemType,
    ILITYPEEntry rosterInstructionLineItemType,
    ILICATEGORYEntry instructLineItemCategory, ILISTATUSEntry statusCode,
    CONTRACTSTATUSEntry contractStatus, CONTRACTTYPEEntry contractType,
    Boolean overflowInd) throws AppException, InformationalException {
    CountUtilizationContractKey countUtilizationContractKey =
      new CountUtilizationContractKey();

    countUtilizationContractKey.contractStatus = contractStatus.getCode();
    countUtilizationContractKey.contractType = contractType.getCode();
    countUtilizationContractKey.instructLineItemCategory =
      instructLineItemCategory.getCode();
    countUtilizationContractKey.overflowInd = overflowInd;
    countUtilizationContractKey.resourceID =
      contractPerformanceMeasure.getContractVersion().getID();
    countUtilizationContractKey.rosterInstructionLineItemType =
      rosterInstructionLineItemType.getCode();
    countUtilizationContractKey.siliInstructionLineItemType =
      siliInstructionLineItemType.getCode();
    countUtilizationContractKey.statusCode = statusCode.getCode();
    // true gathers invoice line items from every provider offering's service whose dates overlap
    // the contract.
    Set<ServiceInvoiceLineItem> serviceInvoiceLineItems =
      getServiceInvoiceLineItemWithInContract(contractPerformanceMeasure,
        true);
    Double sILIPaymentAmount = contractPerformanceMeasureDAO
      .getSILIPaymentAmount(countUtilizationContractKey,
        serviceInvoiceLineItems);

    // The invoice type field now holds the roster type for the roster payment call.
    countUtilizationContractKey.siliInstructionLineItemType =
      rosterInstructionLineItemType.getCode();
    Set<ProviderRosterLineItem> rosterLineItems =
      getRosterLineItemWithInContract(contractPerformanceMeasure, true);

    Double rLIPaymentAmount =
      contractPerformanceMeasureDAO.getRLIPaymentAmount(
        countUtilizationContractKey, rosterLineItems);

    // The same field is set to the placement payment type before placements are totalled.
    countUtilizationContractKey.siliInstructionLineItemType =
      ILITYPEEntry.PLACEMENTPAYMENT.getCode();
    Set<Placement> placements =
      getPlacementsWithInContract(contractPerformanceMeasure, true);
    Double placementPaymentAmount =
      contractPerformanceMeasureDAO.getPlacementPaymentAmount(
        countUtilizationContractKey, placements);
    // Example: 500 in invoice payments, 300 in roster payments and 200 in placement payments total
    // 1000.
    Double totalAmount =
      sILIPaymentAmount + rLIPaymentAmount + placementPaymentAmount;
    return totalAmount;
  }

  /**
   * Collects roster line items overlapping the contract version's dates from active rosters of
   * every provider offering, or only of the one matching the measure's service offering; the set
   * keeps one copy of a line item reached twice.
   */
  protected Set<ProviderRosterLineItem> getRosterLineItemWithInContract(
    ContractPerformanceMeasure contractPerformanceMeasure,
    boolean isApplicableToAllProvider) throws AppException,
  InformationalException {
    Set<ProviderRosterLineItem> providerRLIWithInContractPeriod =
      new HashSet<ProviderRosterLineItem>();
    if (isApplicableToAllProvider) {
      for (ProviderOffering providerOffering : contractPerformanceMeasure
        .getContractVersion().getProviderOfferings()) {
        RosterDtlsList rosterDtlsList = rosterDAO.searchBy(providerOffering,
          RECORDSTATUSEntry.NORMAL);
        for (RosterDtls rosterDtls : rosterDtlsList.dtls.items()) {
          Roster roster = rosterDAO.get(rosterDtls.rosterID);
          for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItemDAO
            .searchByRoster(roster)) {
            if (isRLIWithInContract(providerRosterLineItem,
              contractPerformanceMeasure.getContractVersion())) {
              providerRLIWithInContractPeriod.add(providerRosterLineItem);
            }
          }
        }
      }
    } else {
      // When several provider offerings match the service offering ID, the last one iterated is
      // kept and only its rosters are read; with no match the result is empty.
      ProviderOffering associatedProviderOffering = null;
      for (ProviderOffering providerOffering : contractPerformanceMeasure
        .getContractVersion().getProviderOfferings()) {
        if (contractPerformanceMeasure.getServiceOffering().getID()
          .equals(providerOffering.getServiceOffering().getID())) {
          associatedProviderOffering = providerOffering;
        }
      }
      if (associatedProviderOffering != null) {
        RosterDtlsList rosterDtlsList = rosterDAO.searchBy(
          associatedProviderOffering, RECORDSTATUSEntry.NORMAL);
        for (RosterDtls rosterDtls : rosterDtlsList.dtls.items()) {
          Roster roster = rosterDAO.get(rosterDtls.rosterID);
          for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItemDAO
            .searchByRoster(roster)) {
            if (isRLIWithInContract(providerRosterLineItem,
              contractPerformanceMeasure.getContractVersion())) {
              providerRLIWithInContractPeriod.add(providerRosterLineItem);
            }
          }
        }
      }
    }
    return providerRLIWithInContractPeriod;
  }

  /**
   * Adds units delivered for the measure's service offering to the days its placements overlap the
   * contract. Invoice units come from service authorization line items of that service, kept when
   * the parent invoice's derived status is COMPLETE and the line item overlaps the contract;
   * roster units come from SUBMITTED rosters of the matching provider offering.
   */
  protected int getNumberOfUnitsDeliveredAndPlacementOverlapping(
    ContractPerformanceMeasure contractPerformanceMeasure)
    throws AppException, InformationalException {
    int numberOfUnitsDelivered = 0;
    boolean isProviderOfferingWithinContract = false;
    ServiceKey serviceIDKey = new ServiceKey();
    serviceIDKey.serviceID =
      contractPerformanceMeasure.getServiceOffering().getID();

    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems =
      serviceAuthorizationLineItemDAO.searchByService(serviceIDKey);
    int numberOfSILIDelivered = 0;
    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {
      Set<ServiceInvoiceLineItem> serviceInvoiceLineItems =
        serviceInvoiceLineItemDAO
          .searchByServiceAuthorizationLineItem(serviceAuthorizationLineItem);
      for (ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {
        // The status is read from the parent invoice, so all line items of one invoice pass or
        // fail together.
        ServiceInvoiceDetails silidetails = serviceInvoiceLineItem
          .getServiceInvoice().getServiceInvoiceDerivedStatus();
        
        if (silidetails.serviceInvoiceDerivedStatus
          .equals(ServiceInvoiceDerivedStatus.COMPLETE)) {
          isProviderOfferingWithinContract = isSILIWithInContract(
            serviceInvoiceLineItem,
            contractPerformanceMeasure.getContractVersion());
          if (isProviderOfferingWithinContract) {
            numberOfSILIDelivered =
              numberOfSILIDelivered + serviceInvoiceLineItem.getNumberOfUnits();
          }
        }
      }
    }
    int numberOfRLIDelivered = 0;

    ProviderOffering associatedProviderOffering = null;
    for (ProviderOffering providerOffering : contractPerformanceMeasure
      .getContractVersion().getProviderOfferings()) {
      if (contractPerformanceMeasure.getServiceOffering().getID()
        .equals(providerOffering.getServiceOffering().getID())) {
        associatedProviderOffering = providerOffering;
      }
    }
    if (associatedProviderOffering != null) {
      RosterDtlsList rosterDtlsList = rosterDAO.searchBy(
        associatedProviderOffering, RECORDSTATUSEntry.NORMAL);
      for (RosterDtls rosterDtls : rosterDtlsList.dtls.items()) {
        Roster roster = rosterDAO.get(rosterDtls.rosterID);
        // Only submitted rosters contribute units; rosters in other derived statuses are skipped
        // whole.
        if (roster.getDerivedStatus()
          .equals(RosterDerivedStatusEntry.SUBMITTED)) {
          for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItemDAO
            .searchByRoster(roster)) {
            if (isRLIWithInContract(providerRosterLineItem,
              contractPerformanceMeasure.getContractVersion())) {

              // Units delivered are narrowed to short before being added to the int total.
              numberOfRLIDelivered = numberOfRLIDelivered
                + providerRosterLineItem.getUnitsDelivered().shortValue();
            }
          }
        }
      }
    }
    numberOfUnitsDelivered = numberOfRLIDelivered + numberOfSILIDelivered;

    int numberOfDaysOverlapping = 0;

    // false limits placements to the provider offering matching the measure's service offering,
    // each already overlapping the contract version.
    Set<Placement> placements =
      getPlacementsWithInContract(contractPerformanceMeasure, false);
    norvora.util.type.Date placementStartDate = null;
    norvora.util.type.Date placementEndDate = null;
    norvora.util.type.Date contractStartDate = null;
    norvora.util.type.Date contractEndDate = null;
    for (Placement placement : placements) {
      placementStartDate =
        new norvora.util.type.Date(placement.getDateTimeRange().start());
      placementEndDate =
        new norvora.util.type.Date(placement.getDateTimeRange().end());
      contractStartDate = contractPerformanceMeasure.getContractVersion()
        .getDateRange().start();
      contractEndDate =
        contractPerformanceMeasure.getContractVersion().getDateRange().end();

      DateRange contractDateRange =
        new DateRange(contractStartDate, contractEndDate);
      // Four cases clip the placement to the contract range before taking its length: both ends
      // inside use the placement itself, only the start inside runs to the contract end, only the
      // end inside runs from the contract start, and a placement starting before and ending after
      // the contract adds the whole contract length. Example: a one-month contract and a placement
      // from the 20th into the next month add the days from the 20th to the contract end.
      if (contractDateRange.contains(placementStartDate)) {
        if (contractDateRange.contains(placementEndDate)) {
          numberOfDaysOverlapping = numberOfDaysOverlapping
            + new DateRange(placementStartDate, placementEndDate).length();
        } else {
          numberOfDaysOverlapping = numberOfDaysOverlapping + new DateRange(
            placementStartDate, contractDateRange.end()).length();
        }
      } else if (contractDateRange.contains(placementEndDate)) {
        numberOfDaysOverlapping =
          numberOfDaysOverlapping + new DateRange(contractDateRange.start(),
            placementEndDate).length();

      } else {
        // A placement that neither starts nor ends inside the range adds days only when it spans
        // the range on both sides.
        if (placementStartDate.before(contractDateRange.start())
          && placementEndDate.after(contractDateRange.end())) {
          numberOfDaysOverlapping =
            numberOfDaysOverlapping + contractDateRange.length();
        }
      }
    }
    // Example: 25 units and 5 overlapping days return 30.
    return numberOfUnitsDelivered + numberOfDaysOverlapping;
  }

  /**
   * Any overlap between the authorization line item's dates and the contract version's dates
   * counts as within the contract; full containment is not required.
   */
  protected boolean isSALIWithInContract(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ContractVersion contractVersion) throws AppException,
  InformationalException {
    DateRange sALIDateRange = serviceAuthorizationLineItem.getDateRange();
    DateRange contractPerformanceDateRange = contractVersion.getDateRange();
    if (sALIDateRange.overlapsWith(contractPerformanceDateRange)) {
      return true;
    }
    return false;
  }

  /**
   * Collects invoice line items whose service dates overlap the contract, reached through service
   * authorization line items of every provider offering's service or of the measure's own service.
   * No invoice or line item status is checked here.
   */
  protected Set<ServiceInvoiceLineItem> getServiceInvoiceLineItemWithInContract(
    ContractPerformanceMeasure contractPerformanceMeasure,
    boolean isPMApplicableToAllProvider) throws AppException,
  InformationalException {

    Set<ProviderOffering> providerOfferings =
      contractPerformanceMeasure.getContractVersion().getProviderOfferings();
    boolean isProviderOfferingWithinContract = false;
    Set<ServiceInvoiceLineItem> serviceInvoiceLineItemsWithInContract =
      new HashSet<ServiceInvoiceLineItem>();
    if (isPMApplicableToAllProvider) {
      // One key object is reused, its service ID replaced for each provider offering before the
      // search that reads it.
      ServiceKey serviceIDKey = new ServiceKey();
      for (ProviderOffering providerOffering : contractPerformanceMeasure
        .getContractVersion().getProviderOfferings()) {

        serviceIDKey.serviceID = providerOffering.getServiceOffering().getID();

        Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems =
          serviceAuthorizationLineItemDAO.searchByService(serviceIDKey);
        for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {
          Set<ServiceInvoiceLineItem> serviceInvoiceLineItems =
            serviceInvoiceLineItemDAO
              .searchByServiceAuthorizationLineItem(serviceAuthorizationLineItem);

          for (ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {
            isProviderOfferingWithinContract = isSILIWithInContract(
              serviceInvoiceLineItem,
              contractPerformanceMeasure.getContractVersion());
            if (isProviderOfferingWithinContract) {
              serviceInvoiceLineItemsWithInContract
                .add(serviceInvoiceLineItem);
            }

          }
        }
      }
    } else {
      ServiceKey serviceIDKey = new ServiceKey();
      serviceIDKey.serviceID =
        contractPerformanceMeasure.getServiceOffering().getID();

      Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems =
        serviceAuthorizationLineItemDAO.searchByService(serviceIDKey);
      for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {
        Set<ServiceInvoiceLineItem> serviceInvoiceLineItems =
          serviceInvoiceLineItemDAO
            .searchByServiceAuthorizationLineItem(serviceAuthorizationLineItem);

        for (ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {
          isProviderOfferingWithinContract = isSILIWithInContract(
            serviceInvoiceLineItem,
            contractPerformanceMeasure.getContractVersion());
          if (isProviderOfferingWithinContract) {
            serviceInvoiceLineItemsWithInContract.add(serviceInvoiceLineItem);
          }

        }
      }
    }
    return serviceInvoiceLineItemsWithInContract;
  }

  /**
   * Collects placements, from every provider offering or only the matching one, whose date-time
   * range overlaps the contract version; callers use the set's size as a client count and its
   * members for payment and day totals.
   */
  protected Set<Placement> getPlacementsWithInContract(
    ContractPerformanceMeasure contractPerformanceMeasure,
    boolean isApplicableToAllProvider) throws AppException,
  InformationalException {

    Set<ProviderOffering> providerOfferings =
      contractPerformanceMeasure.getContractVersion().getProviderOfferings();
    Set<Placement> placementsOverlappingWithContract =
      new HashSet<Placement>();
    Set<Placement> placements = new HashSet<Placement>();
    if (isApplicableToAllProvider) {
      for (ProviderOffering providerOffering : contractPerformanceMeasure
        .getContractVersion().getProviderOfferings()) {
        placements =
          placementDAO.searchByProviderOffering(providerOffering);
        for (Placement placement : placements) {
          boolean isPlacementOverlapsWithContract = isPlacementWithInContract(
            placement, contractPerformanceMeasure.getContractVersion());
          if (isPlacementOverlapsWithContract) {
            placementsOverlappingWithContract.add(placement);
          }
        }
      }
    } else {
      // As in the roster lookup, the last provider offering whose service offering ID matches is
      // the one used.
      ProviderOffering associatedProviderOffering = null;
      for (ProviderOffering providerOffering : contractPerformanceMeasure
        .getContractVersion().getProviderOfferings()) {
        if (contractPerformanceMeasure.getServiceOffering().getID()
          .equals(providerOffering.getServiceOffering().getID())) {
          associatedProviderOffering = providerOffering;
        }
      }
      if (associatedProviderOffering != null) {
        placements =
          placementDAO.searchByProviderOffering(associatedProviderOffering);
        for (Placement placement : placements) {
          boolean isPlacementOverlapsWithContract = isPlacementWithInContract(
            placement, contractPerformanceMeasure.getContractVersion());
          if (isPlacementOverlapsWithContract) {
            placementsOverlappingWithContract.add(placement);
          }
        }
      }
    }
    return placementsOverlappingWithContract;
  }

  /**
   * The contract's start and end dates are turned into date-times so the placement's date-time
   * range can be compared; any overlap counts.
   */
  protected boolean isPlacementWithInContract(Placement placement,
    ContractVersion contractVersion)
    throws AppException, InformationalException {
    DateTimeRange contractPerformanceDateRange = new DateTimeRange(
      contractVersion.getDateRange().start().getDateTime(),
      contractVersion.getDateRange().end().getDateTime());
    if (placement.getDateTimeRange()
      .overlapsWith(contractPerformanceDateRange)) {
      return true;
    }
    return false;
  }

  /**
   * Average cost per unit for a utilization contract, limited throughout to the measure's service
   * offering. Payments are summed as in the all-offerings total, with the same order of rewriting
   * the key, then divided by units delivered plus overlapping placement days.
   */
  public Double countAverageCostPerUnitServiceForUtilizationContract(
    ContractPerformanceMeasure contractPerformanceMeasure,
    ILITYPEEntry siliInstructionLineItemType,
    ILITYPEEntry rosterInstructionLineItemType,
    ILICATEGORYEntry instructLineItemCategory, ILISTATUSEntry statusCode,
    CONTRACTSTATUSEntry contractStatus, CONTRACTTYPEEntry contractType,
    Boolean overflowInd) throws AppException, InformationalException {
    CountUtilizationContractKey countUtilizationContractKey =
      new CountUtilizationContractKey();

    countUtilizationContractKey.contractStatus = contractStatus.getCode();
    countUtilizationContractKey.contractType = contractType.getCode();
    countUtilizationContractKey.instructLineItemCategory =
      instructLineItemCategory.getCode();
    countUtilizationContractKey.overflowInd = overflowInd;
    countUtilizationContractKey.resourceID =
      contractPerformanceMeasure.getContractVersion().getID();
    countUtilizationContractKey.rosterInstructionLineItemType =
      rosterInstructionLineItemType.getCode();
    countUtilizationContractKey.siliInstructionLineItemType =
      siliInstructionLineItemType.getCode();
    countUtilizationContractKey.statusCode = statusCode.getCode();
    // false restricts invoice line items to the measure's service offering, unlike the
    // all-offerings payment total.
    Set<ServiceInvoiceLineItem> serviceInvoiceLineItems =
      getServiceInvoiceLineItemWithInContract(contractPerformanceMeasure,
        false);
    Double sILIPaymentAmount = contractPerformanceMeasureDAO
      .getSILIPaymentAmount(countUtilizationContractKey,
        serviceInvoiceLineItems);

    countUtilizationContractKey.siliInstructionLineItemType =
      rosterInstructionLineItemType.getCode();
    Set<ProviderRosterLineItem> rosterLineItems =
      getRosterLineItemWithInContract(contractPerformanceMeasure, false);

    Double rLIPaymentAmount =
      contractPerformanceMeasureDAO.getRLIPaymentAmount(
        countUtilizationContractKey, rosterLineItems);

    countUtilizationContractKey.siliInstructionLineItemType =
      ILITYPEEntry.PLACEMENTPAYMENT.getCode();
    Set<Placement> placements =
      getPlacementsWithInContract(contractPerformanceMeasure, false);
    Double placementPaymentAmount =
      contractPerformanceMeasureDAO.getPlacementPaymentAmount(
        countUtilizationContractKey, placements);
    Double totalAmount =
      sILIPaymentAmount + rLIPaymentAmount + placementPaymentAmount;

    // The divisor mixes invoice and roster units with placement days.
    int noOfUnitsDeliveredAndOverlappingPlacementDays =
      getNumberOfUnitsDeliveredAndPlacementOverlapping(
        contractPerformanceMeasure);
    Double avgCostPerUnitService = new Double(0);
    // With no units and no days the average stays 0 instead of dividing by zero. Example: a total
    // of 900 over 25 units and 5 days gives 900 / 30 = 30.
    if (noOfUnitsDeliveredAndOverlappingPlacementDays != 0) {
      avgCostPerUnitService =
        totalAmount / noOfUnitsDeliveredAndOverlappingPlacementDays;
    }
    return avgCostPerUnitService;
  }

  /**
   * Average cost per unit for a flat-rate contract: processed contract payments divided by units
   * on complete invoices and submitted rosters of the measure's service offering that overlap the
   * contract. Placement days are not part of this divisor.
   */
  protected Double countAverageCostPerUnitServiceForFlatRateContract(
    ContractPerformanceMeasure contractPerformanceMeasure)
    throws AppException, InformationalException {
    int numberOfUnitsDelivered = 0;
    boolean isProviderOfferingWithinContract = false;
    ServiceKey serviceIDKey = new ServiceKey();
    serviceIDKey.serviceID =
      contractPerformanceMeasure.getServiceOffering().getID();

    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems =
      serviceAuthorizationLineItemDAO.searchByService(serviceIDKey);
    int numberOfSILIDelivered = 0;
    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {
      Set<ServiceInvoiceLineItem> serviceInvoiceLineItems =
        serviceInvoiceLineItemDAO
          .searchByServiceAuthorizationLineItem(serviceAuthorizationLineItem);
      for (ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {

        ServiceInvoiceDetails silidetails = serviceInvoiceLineItem
          .getServiceInvoice().getServiceInvoiceDerivedStatus();
        if (silidetails.serviceInvoiceDerivedStatus
          .equals(ServiceInvoiceDerivedStatus.COMPLETE)) {

          isProviderOfferingWithinContract = isSILIWithInContract(
            serviceInvoiceLineItem,
            contractPerformanceMeasure.getContractVersion());

          if (isProviderOfferingWithinContract) {

            numberOfSILIDelivered =
              numberOfSILIDelivered + serviceInvoiceLineItem.getNumberOfUnits();

          }
        }
      }
    }

    int numberOfRLIDelivered = 0;
    ProviderOffering associatedProviderOffering = null;

    for (ProviderOffering providerOffering : contractPerformanceMeasure
      .getContractVersion().getProviderOfferings()) {
      if (contractPerformanceMeasure.getServiceOffering().getID()
        .equals(providerOffering.getServiceOffering().getID())) {

        associatedProviderOffering = providerOffering;
      }
    }
    if (associatedProviderOffering != null) {
      RosterDtlsList rosterDtlsList = rosterDAO.searchBy(
        associatedProviderOffering, RECORDSTATUSEntry.NORMAL);
      for (RosterDtls rosterDtls : rosterDtlsList.dtls.items()) {
        Roster roster = rosterDAO.get(rosterDtls.rosterID);
        // As in the utilization unit count, only submitted rosters contribute, and their units are
        // narrowed to short.
        if (roster.getDerivedStatus()
          .equals(RosterDerivedStatusEntry.SUBMITTED)) {
          for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItemDAO
            .searchByRoster(roster)) {
            if (isRLIWithInContract(providerRosterLineItem,
              contractPerformanceMeasure.getContractVersion())) {
              numberOfRLIDelivered = numberOfRLIDelivered
                + providerRosterLineItem.getUnitsDelivered().shortValue();
            }
          }
        }
      }
    }
    numberOfUnitsDelivered = numberOfRLIDelivered + numberOfSILIDelivered;
    // The payment total is the same DAO sum that the flat-rate payments measure returns.
    Double flatRateContractPayment =
      contractPerformanceMeasureDAO.countFlatRateContractPayments(
        contractPerformanceMeasure, ILITYPEEntry.CONTRACTPAYMENT,
        ILICATEGORYEntry.PAYMENTINSTRUCTION, ILISTATUSEntry.PROCESSED);
    Double averageNoOfService = new Double(0);
    // Zero units leave the average at 0. Example: payments of 5000 over 200 units give 25.
    if (numberOfUnitsDelivered != 0) {
      averageNoOfService = flatRateContractPayment / numberOfUnitsDelivered;
    }
    return averageNoOfService;
  }

  /**
   * A roster line item is within the contract when its date range overlaps the contract version's
   * range at all.
   */
  protected boolean isRLIWithInContract(
    ProviderRosterLineItem providerRosterLineItem,
    ContractVersion contractVersion) throws AppException,
  InformationalException {
    DateRange providerRLIDateRange = providerRosterLineItem.getDateRange();
    DateRange contractPerformanceDateRange = contractVersion.getDateRange();
    if (providerRLIDateRange
      .overlapsWith(contractPerformanceDateRange)) {
      return true;
    }
    return false;
  }

  /**
   * The line item's range is built from its service dates and tested for any overlap with the
   * contract version's range.
   */
  protected boolean isSILIWithInContract(
    ServiceInvoiceLineItem serviceInvoiceLineItem,
    ContractVersion contractVersion) throws AppException,
  InformationalException {
    DateRange sILIDateRange =
      new DateRange(serviceInvoiceLineItem.getServiceDateFrom(),
        serviceInvoiceLineItem.getServiceDateTo());
    DateRange contractPerformanceDateRange = contractVersion.getDateRange();
    if (sILIDateRange.overlapsWith(contractPerformanceDateRange)) {
      return true;
    }
    return false;
  }

  /**
   * Clients served on a utilization contract: invoice line item clients, roster line items and
   * overlapping placements, each found for all provider offerings or only the matching one
   * according to the flag. Each placement counts as one client, and the three counts are simply
   * added.
   */
  protected int getNumberOfClientsServedForUtilizationContract(
    ContractPerformanceMeasure contractPerformanceMeasure,
    boolean isApplicableToAllProvider) throws AppException,
  InformationalException {
    int noOfClientsServedOnSILI = getNumberOfClientsOnSILI(
      contractPerformanceMeasure, isApplicableToAllProvider);
    int noOfClientsServedOnRLI = getNumberOfClientsOnRLI(
      contractPerformanceMeasure, isApplicableToAllProvider);
    int noOfClientsServedforPlacement =
      getPlacementsWithInContract(contractPerformanceMeasure,
        isApplicableToAllProvider).size();
    int totalNumberOfClients = noOfClientsServedOnSILI + noOfClientsServedOnRLI
      + noOfClientsServedforPlacement;
    return totalNumberOfClients;
  }

  /**
   * Counts clients on invoice line items under service authorization line items whose service
   * authorization is COMPLETE or INPROGRESS and whose dates overlap the contract. Each invoice
   * line item adds its client records plus one, and its own status is not checked.
   */
  protected int getNumberOfClientsOnSILI(
    ContractPerformanceMeasure contractPerformanceMeasure,
    boolean isPMApplicableToAllProvider) throws AppException,
  InformationalException {

    Set<ProviderOffering> providerOfferings =
      contractPerformanceMeasure.getContractVersion().getProviderOfferings();
    int noOfClientsServed = 0;
    if (isPMApplicableToAllProvider) {
      ServiceKey serviceIDKey = new ServiceKey();
      for (ProviderOffering providerOffering : contractPerformanceMeasure
        .getContractVersion().getProviderOfferings()) {

        serviceIDKey.serviceID = providerOffering.getServiceOffering().getID();

        Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems =
          serviceAuthorizationLineItemDAO.searchByService(serviceIDKey);
        for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {
          // Authorizations in any other derived status are skipped before their invoice line items
          // are fetched.
          if (!(ServiceAuthorizationLineItemDerivedStatus.COMPLETE
            .equals(serviceAuthorizationLineItem.getServiceAuthorization()
              .getDerivedStatus())
            || ServiceAuthorizationLineItemDerivedStatus.INPROGRESS
              .equals(serviceAuthorizationLineItem.getServiceAuthorization()
                .getDerivedStatus()))) {
            continue;
          }
          // The overlap is tested on the authorization line item's dates, not on those of its
          // invoice line items.
          if (!isSALIWithInContract(serviceAuthorizationLineItem,
            contractPerformanceMeasure.getContractVersion())) {
            continue;
          }
          Set<ServiceInvoiceLineItem> serviceInvoiceLineItems =
            serviceInvoiceLineItemDAO
              .searchByServiceAuthorizationLineItem(serviceAuthorizationLineItem);
          for (ServiceInvoiceLineItem serviceInvoiceLineItem :serviceInvoiceLineItems) {
            // Example: two line items with 1 and 3 client records add 2 and 4, for 6.
            noOfClientsServed = noOfClientsServed + serviceInvoiceLineItemClientDAO
              .searchByServiceInvoiceLineItem(serviceInvoiceLineItem).size();
            noOfClientsServed++;
          }
        }
      }
    } else {
      ServiceKey serviceIDKey = new ServiceKey();
      serviceIDKey.serviceID =
        contractPerformanceMeasure.getServiceOffering().getID();

      Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems =
        serviceAuthorizationLineItemDAO.searchByService(serviceIDKey);
      for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {
        if (!(ServiceAuthorizationLineItemDerivedStatus.COMPLETE
          .equals(serviceAuthorizationLineItem.getServiceAuthorization()
            .getDerivedStatus())
          || ServiceAuthorizationLineItemDerivedStatus.INPROGRESS
            .equals(serviceAuthorizationLineItem.getServiceAuthorization()
              .getDerivedStatus()))) {
          continue;
        }
        if (!isSALIWithInContract(serviceAuthorizationLineItem,
          contractPerformanceMeasure.getContractVersion())) {
          continue;
        }
        Set<ServiceInvoiceLineItem> serviceInvoiceLineItems =
          serviceInvoiceLineItemDAO
            .searchByServiceAuthorizationLineItem(serviceAuthorizationLineItem);

        for (ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {
          noOfClientsServed = noOfClientsServed + serviceInvoiceLineItemClientDAO
            .searchByServiceInvoiceLineItem(serviceInvoiceLineItem).size();
          noOfClientsServed++;
        }
      }
    }
    return noOfClientsServed;
  }

  /**
   * Counts one client per roster line item on active rosters whose service authorization is
   * COMPLETE or INPROGRESS. These line items get no date test against the contract.
   */
  protected int getNumberOfClientsOnRLI(
    ContractPerformanceMeasure contractPerformanceMeasure,
    boolean isApplicableToAllProvider) throws AppException,
  InformationalException {
    int noOfClients = 0;
    if (isApplicableToAllProvider) {
      for (ProviderOffering providerOffering : contractPerformanceMeasure
        .getContractVersion().getProviderOfferings()) {
        RosterDtlsList rosterDtlsList = rosterDAO.searchBy(providerOffering,
          RECORDSTATUSEntry.NORMAL);
        for (RosterDtls rosterDtls : rosterDtlsList.dtls.items()) {
          Roster roster = rosterDAO.get(rosterDtls.rosterID);
          for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItemDAO
            .searchByRoster(roster)) {
            // The status comes from each roster line item's own service authorization, so line
            // items on one roster can differ.
            if (!(ServiceAuthorizationLineItemDerivedStatus.COMPLETE
              .equals(providerRosterLineItem.getServiceAuthorization()
                .getDerivedStatus())
              || ServiceAuthorizationLineItemDerivedStatus.INPROGRESS
                .equals(providerRosterLineItem.getServiceAuthorization()
                  .getDerivedStatus()))) {
              continue;
            }
            noOfClients++;
          }
        }
      }
    } else {
      // The last provider offering whose service offering ID matches supplies the rosters; with
      // none matching the count is 0.
      ProviderOffering associatedProviderOffering = null;
      for (ProviderOffering providerOffering : contractPerformanceMeasure
        .getContractVersion().getProviderOfferings()) {
        if (contractPerformanceMeasure.getServiceOffering().getID()
          .equals(providerOffering.getServiceOffering().getID())) {
          associatedProviderOffering = providerOffering;
        }
      }
      if (associatedProviderOffering != null) {
        RosterDtlsList rosterDtlsList = rosterDAO.searchBy(
          associatedProviderOffering, RECORDSTATUSEntry.NORMAL);
        for (RosterDtls rosterDtls : rosterDtlsList.dtls.items()) {
          Roster roster = rosterDAO.get(rosterDtls.rosterID);
          for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItemDAO
            .searchByRoster(roster)) {
            if (!(ServiceAuthorizationLineItemDerivedStatus.COMPLETE
              .equals(providerRosterLineItem.getServiceAuthorization()
                .getDerivedStatus())
              || ServiceAuthorizationLineItemDerivedStatus.INPROGRESS
                .equals(providerRosterLineItem.getServiceAuthorization()
                  .getDerivedStatus()))) {
              continue;
            }
            noOfClients++;
          }
        }
      }
    }
    return noOfClients;
  }
}
