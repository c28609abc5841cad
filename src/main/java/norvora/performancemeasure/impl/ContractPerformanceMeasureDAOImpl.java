/*
 * Computes the actual values of contract performance measures and also serves as the standard DAO
 * for the measure records themselves. For each count, a measure and the code-table entries a
 * caller supplies become a search key for a shared link entity, and the count or amount it reads
 * back is returned. Most counts branch on whether the measure applies to all services: if so, the
 * key holds only the contract version ID; otherwise it also holds the measure's service offering
 * ID. Two methods filter or combine rows in Java: one keeps only rows whose service authorization
 * is complete or in progress, and one clips each placement to the contract date range and sums the
 * lengths. The three payment-amount methods write each item's ID into the caller's key in turn and
 * add up the amounts read.
 */
package norvora.performancemeasure.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemAccessor;
import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.codetable.impl.ILICATEGORYEntry;
import norvora.codetable.impl.ILISTATUSEntry;
import norvora.codetable.impl.ILITYPEEntry;
import norvora.codetable.impl.INCIDENTCLOSUREREASONEntry;
import norvora.codetable.impl.INCIDENTSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SERVICEDELEVALOUTCOMEEntry;
import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.cpm.sl.entity.fact.ContractPerformanceMeasureFactory;
import norvora.cpm.sl.entity.impl.ContractPerformanceMeasureAdapter;
import norvora.cpm.sl.entity.struct.ContractPerformanceMeasureDtls;
import norvora.cpm.sl.entity.struct.CountActualValueForCustomPerformanceMeasure;
import norvora.cpm.sl.entity.struct.CountActualValueForCustomPerformanceMeasureForService;
import norvora.cpm.sl.entity.struct.CountClientsServedKey;
import norvora.cpm.sl.entity.struct.CountClientsServedforProviderOfferingKey;
import norvora.cpm.sl.entity.struct.CountDetails;
import norvora.cpm.sl.entity.struct.CountFlatRateContractKey;
import norvora.cpm.sl.entity.struct.CountIncidentKey;
import norvora.cpm.sl.entity.struct.CountIncidentsReqInvestigationKey;
import norvora.cpm.sl.entity.struct.CountInvestigationKey;
import norvora.cpm.sl.entity.struct.CountRateOfAchievementOfSuccessfulOutcome;
import norvora.cpm.sl.entity.struct.CountRateOfAchievementOfSuccessfulOutcomeForAService;
import norvora.cpm.sl.entity.struct.CountServicesDeliveredForPOKey;
import norvora.cpm.sl.entity.struct.CountUnitsDeliveredForProviderOfferingKey;
import norvora.cpm.sl.entity.struct.CountUnitsDeliveredKey;
import norvora.cpm.sl.entity.struct.CountUtilizationContractKey;
import norvora.cpm.sl.entity.struct.PlacementDtls;
import norvora.cpm.sl.entity.struct.PlacementDtlsList;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationCountDetails;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationCountDetailsList;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemStatusEntry;
import norvora.piwrapper.outcomeplan.codetable.impl.ACTIVITYOUTCOMEACHIEVEDEntry;
import norvora.place.impl.Placement;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.Set;

/**
 * Data access implementation for contract performance measures, including
 * the counts and amounts used to calculate their actual values.
 */
@Singleton
public class ContractPerformanceMeasureDAOImpl
  extends StandardDAOImpl<ContractPerformanceMeasure, ContractPerformanceMeasureDtls>
  implements ContractPerformanceMeasureDAO {

  /**
   * A single adapter is shared by every instance: the constructor hands it to the base DAO and
   * both search methods query through it, so both paths go through the same adapter.
   */
  protected final static ContractPerformanceMeasureAdapter adapter =
    new ContractPerformanceMeasureAdapter();
  /**
   * Created once from the factory and shared by every count method below; each method builds a
   * fresh key per call, except the payment-amount methods, which write into the key their caller
   * passes in.
   */
  protected final static norvora.cpm.sl.entity.intf.ContractPerformanceMeasure contractPerformanceMeasureLinkEntity =
           ContractPerformanceMeasureFactory.newInstance();

  /**
   * Used only by the clients-served count, to load each row's service authorization and read its
   * derived status.
   */
  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  /**
   * Used only by the placement-duration method, to load the contract version and read its date
   * range.
   */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  /**
   * Default constructor for the DAO implementation.
   */
  protected ContractPerformanceMeasureDAOImpl() {
    // Binds the base DAO to the shared adapter and the measure class, so newSet in the search
    // methods builds ContractPerformanceMeasure objects from the adapter's details.
    super(adapter, ContractPerformanceMeasure.class);

  }

  /**
   * {@inheritDoc}
   */
 @Override
 public Double countFlatRateContractPayments(
   ContractPerformanceMeasure contractPerformanceMeasure,
   ILITYPEEntry instructionLineItemType,
   ILICATEGORYEntry instructionLineItemCategory, ILISTATUSEntry statusCode)
   throws AppException, InformationalException {
  // The key mixes the caller's line-item type, category and status with values fixed here: the
  // contract type is always FLATRATE, and the contract status comes from the version's current
  // lifecycle state.
  CountFlatRateContractKey countFlatRateContractKey =
    new CountFlatRateContractKey();
  countFlatRateContractKey.statusCode = statusCode.getCode();
  countFlatRateContractKey.resourceID =
    (Long) contractPerformanceMeasure.getContractVersion().getID();
  // The same contract version ID goes in twice, once as the numeric resource ID and once as its
  // decimal string in relatedReference; for ID 5012 the key holds 5012 and "5012".
  countFlatRateContractKey.relatedReference =
    ((Long) contractPerformanceMeasure.getContractVersion().getID())
      .toString();
  countFlatRateContractKey.instructLineItemCategory =
    instructionLineItemCategory.getCode();
  countFlatRateContractKey.contractType =
    CONTRACTTYPEEntry.FLATRATE.getCode();
  // The lifecycle state is cast to CONTRACTSTATUSEntry, so a version whose state is not a contract
  // status entry fails here with a ClassCastException before any read.
  countFlatRateContractKey.contractStatus =
    ((CONTRACTSTATUSEntry) contractPerformanceMeasure.getContractVersion()
      .getLifecycleState()).getCode();
  countFlatRateContractKey.instructionLineItemType =
    instructionLineItemType.getCode();
  return contractPerformanceMeasureLinkEntity
    .readFlatRateContractCountForProvider(countFlatRateContractKey).count;
 }

 /**
  * {@inheritDoc}
  */
 @Override
 public Double countNoOfClientsServedForProviderOffering(
   ContractPerformanceMeasure contractPerformanceMeasure,
   RECORDSTATUSEntry recordStatus, Boolean placementPmtInd)
   throws AppException, InformationalException {
  // Starts at zero, but each branch overwrites it with the count read, so the starting value is
  // never what is returned.
  Double numberOfClientServed = 0.00;
  // A measure that applies to all services counts across every offering on the contract version;
  // otherwise the key also names the measure's own service offering, and only that offering's
  // placements are counted.
  if (contractPerformanceMeasure.isPerformanceMeasureAppliedToAllServices()) {
   CountClientsServedKey countClientsServedKey =
     new CountClientsServedKey();
   countClientsServedKey.placementPmtInd = placementPmtInd;
   countClientsServedKey.recordStatus = recordStatus.getCode();
   countClientsServedKey.resourceID =
     (Long) contractPerformanceMeasure.getContractVersion().getID();
   numberOfClientServed = contractPerformanceMeasureLinkEntity
     .countPlacementClientsServedCountForAllProviderOffering(
       countClientsServedKey).count;
  } else {
   CountClientsServedforProviderOfferingKey countClientsServedforProviderOfferingKey =
     new CountClientsServedforProviderOfferingKey();
   countClientsServedforProviderOfferingKey.placementPmtInd =
     placementPmtInd;
   countClientsServedforProviderOfferingKey.recordStatus =
     recordStatus.getCode();
   countClientsServedforProviderOfferingKey.resourceID =
     (Long) contractPerformanceMeasure.getContractVersion().getID();
   // Only reached for a measure tied to one service, where getServiceOffering must return an
   // offering whose ID can be read.
   countClientsServedforProviderOfferingKey.serviceOfferingID =
     (Long) contractPerformanceMeasure.getServiceOffering().getID();
   numberOfClientServed = contractPerformanceMeasureLinkEntity
     .countPlacementClientsServedCountForProviderOffering(
       countClientsServedforProviderOfferingKey).count;
  }
  return numberOfClientServed;
 }

 /**
  * {@inheritDoc}
  */
 @Override
 public Double countNoOfClientsServedWithContractPeriod(
   ContractPerformanceMeasure contractPerformanceMeasure,
   RECORDSTATUSEntry recordStatus)
   throws AppException, InformationalException {
  // Running total of the per-row counts; it stays 0.0 if the search returns null or no row passes
  // the status filter.
  Double noOfClientsServed = 0.00;
  ServiceAuthorizationCountDetailsList detailsList = null;
  // The two searches differ only in scope: the all-services key leaves the service offering out,
  // and the single-service key adds it.
  if (contractPerformanceMeasure.isPerformanceMeasureAppliedToAllServices()) {
   CountClientsServedKey countClientsServedKey =
     new CountClientsServedKey();
   countClientsServedKey.recordStatus = recordStatus.getCode();
   countClientsServedKey.resourceID =
     (Long) contractPerformanceMeasure.getContractVersion().getID();
   detailsList = contractPerformanceMeasureLinkEntity
     .searchServiceAuthClientsServedForAllProviderOffering(
       countClientsServedKey);

  } else {
   CountClientsServedforProviderOfferingKey countClientsServedforProviderOfferingKey =
     new CountClientsServedforProviderOfferingKey();
   countClientsServedforProviderOfferingKey.recordStatus =
     recordStatus.getCode();
   countClientsServedforProviderOfferingKey.resourceID =
     (Long) contractPerformanceMeasure.getContractVersion().getID();
   countClientsServedforProviderOfferingKey.serviceOfferingID =
     (Long) contractPerformanceMeasure.getServiceOffering().getID();
   detailsList =
     contractPerformanceMeasureLinkEntity
       .searchServiceAuthClientsServedForProviderOffering(
         countClientsServedforProviderOfferingKey);

  }
  // Each row names a service authorization and carries a count, and the count is added only when
  // that authorization's derived status is COMPLETE or INPROGRESS. For rows (A, 3, COMPLETE), (B,
  // 2, INPROGRESS) and (C, 4, any other status) the result is 5.0.
  if (null != detailsList) {
   for (int i = 0; i < detailsList.dtls.size(); i++) {
    // For each status test, the authorization is loaded through serviceAuthorizationDAO by the
    // row's resourceID, so every row costs one or two DAO reads.
    if (ServiceAuthorizationLineItemDerivedStatus.COMPLETE.equals(
      ((ServiceAuthorization) serviceAuthorizationDAO.get(
        ((ServiceAuthorizationCountDetails) detailsList.dtls.item(i))
          .resourceID)).getDerivedStatus())
      || ServiceAuthorizationLineItemDerivedStatus.INPROGRESS.equals(
        ((ServiceAuthorization) serviceAuthorizationDAO.get(
          ((ServiceAuthorizationCountDetails) detailsList.dtls.item(i))
            .resourceID)).getDerivedStatus())) {
     noOfClientsServed =
       noOfClientsServed
         + ((ServiceAuthorizationCountDetails) detailsList.dtls.item(i)).count;
    }

   }
  }
  return noOfClientsServed;
 }

 /**
  * {@inheritDoc}
  */
 @Override
 public Double countNoOfIncidents(
   ContractPerformanceMeasure contractPerformanceMeasure,
   RECORDSTATUSEntry recordStatus, INCIDENTSTATUSEntry incidentStatusOpen,
   INCIDENTSTATUSEntry incidentStatusClosed)
   throws AppException, InformationalException {
  // Two keys that differ only in incident status are counted separately and added, since a key
  // holds a single status; 4 open plus 6 closed gives 10.0.
  CountIncidentKey countIncidentsForOpenKey = new CountIncidentKey();
  countIncidentsForOpenKey.recordStatus = recordStatus.getCode();
  countIncidentsForOpenKey.resourceID =
    (Long) contractPerformanceMeasure.getContractVersion().getID();
  countIncidentsForOpenKey.incidentStatus = incidentStatusOpen.getCode();
  CountIncidentKey countIncidentsForCloseKey = new CountIncidentKey();
  countIncidentsForCloseKey.recordStatus = recordStatus.getCode();
  countIncidentsForCloseKey.resourceID =
    (Long) contractPerformanceMeasure.getContractVersion().getID();
  countIncidentsForCloseKey.incidentStatus = incidentStatusClosed.getCode();
  return contractPerformanceMeasureLinkEntity
    .countIncidentsCountForProvider(countIncidentsForOpenKey).count
    + contractPerformanceMeasureLinkEntity
      .countIncidentsCountForProvider(countIncidentsForCloseKey).count;
 }

 /**
  * {@inheritDoc}
  */
 @Override
 public Double countNoOfIncidentsRequiringInvestigation(
   ContractPerformanceMeasure contractPerformanceMeasure,
   INCIDENTCLOSUREREASONEntry closureReason,
   INCIDENTSTATUSEntry incidentStatus, RECORDSTATUSEntry recordStatus)
   throws AppException, InformationalException {
  // Counts the contract version's incidents that match record status, incident status and closure
  // reason together, in one read.
  CountIncidentsReqInvestigationKey countIncidentsReqInvestigationKey =
    new CountIncidentsReqInvestigationKey();
  countIncidentsReqInvestigationKey.recordStatus = recordStatus.getCode();
  countIncidentsReqInvestigationKey.resourceID =
    (Long) contractPerformanceMeasure.getContractVersion().getID();
  countIncidentsReqInvestigationKey.closureReason =
    closureReason.getCode();
  countIncidentsReqInvestigationKey.incidentStatus =
    incidentStatus.getCode();
  return contractPerformanceMeasureLinkEntity
    .countIncidentsReqInvestigationCountForProvider(
      countIncidentsReqInvestigationKey).count;
 }

 /**
  * {@inheritDoc}
  */
 @Override
 public Double countNoOfInvestigation(
   ContractPerformanceMeasure contractPerformanceMeasure)
   throws AppException, InformationalException {
  // Keyed only by the contract version ID, so this count does not depend on whether the measure
  // applies to all services.
  CountInvestigationKey countInvestigationKey =
    new CountInvestigationKey();
  countInvestigationKey.resourceID =
    (Long) contractPerformanceMeasure.getContractVersion().getID();
  return contractPerformanceMeasureLinkEntity
    .countInvestigationCountForProvider(countInvestigationKey).count;

 }

 /**
  * {@inheritDoc}
  */
 @Override
 public Double countNoOfUnitsDeliveredForProviderOffering(
   ContractPerformanceMeasure contractPerformanceMeasure,
   ServiceInvoiceLineItemStatusEntry siliStatus, PRLIStatusEntry prliStatus,
   RECORDSTATUSEntry recordStatus, Boolean placementPmtInd)
   throws AppException, InformationalException {
  // Uses the same scope split as the clients-served count. Both keys carry the invoice line-item
  // status, roster line-item status, record status and placement payment flag, and the
  // single-service key adds the offering ID.
  Double noOfUnitsDelivered = 0.00;
  if (contractPerformanceMeasure.isPerformanceMeasureAppliedToAllServices()) {
   CountUnitsDeliveredKey countUnitsDeliveredKey =
     new CountUnitsDeliveredKey();
   countUnitsDeliveredKey.placementPmtInd = placementPmtInd;
   countUnitsDeliveredKey.prliStatus = prliStatus.getCode();
   countUnitsDeliveredKey.recordStatus = recordStatus.getCode();
   countUnitsDeliveredKey.resourceID =
     (Long) contractPerformanceMeasure.getContractVersion().getID();
   countUnitsDeliveredKey.siliStatus = siliStatus.getCode();

   noOfUnitsDelivered = contractPerformanceMeasureLinkEntity
     .readSILIAndRLIUnitsDeliveredCountForAllProviderOffering(
       countUnitsDeliveredKey).count;

  } else {
   CountUnitsDeliveredForProviderOfferingKey countUnitsDeliveredForProviderOfferingKey =
     new CountUnitsDeliveredForProviderOfferingKey();
   countUnitsDeliveredForProviderOfferingKey.placementPmtInd =
     placementPmtInd;
   countUnitsDeliveredForProviderOfferingKey.prliStatus =
     prliStatus.getCode();
   countUnitsDeliveredForProviderOfferingKey.recordStatus =
     recordStatus.getCode();
   countUnitsDeliveredForProviderOfferingKey.resourceID =
     (Long) contractPerformanceMeasure.getContractVersion().getID();
   countUnitsDeliveredForProviderOfferingKey.siliStatus =
     siliStatus.getCode();
   countUnitsDeliveredForProviderOfferingKey.serviceOfferingID =
     (Long) contractPerformanceMeasure.getServiceOffering().getID();
   noOfUnitsDelivered = contractPerformanceMeasureLinkEntity
     .readSILIAndRLIUnitsDeliveredCountForProviderOffering(
       countUnitsDeliveredForProviderOfferingKey).count;

  }
  return noOfUnitsDelivered;
 }

 /**
  * {@inheritDoc}
  */
 @Override
 public Double countTotalCostOfServicesDelivered(
   ContractPerformanceMeasure contractPerformanceMeasure,
   ILITYPEEntry siliInstructionLineItemType,
   ILITYPEEntry frContractInstructionLineItemType,
   ILITYPEEntry placementInstructionLineItemType,
   ILITYPEEntry rosterInstructionLineItemType,
   ILICATEGORYEntry instructLineItemCategory, ILISTATUSEntry statusCode,
   RECORDSTATUSEntry recordStatus, CONTRACTSTATUSEntry contractStatus,
   CONTRACTTYPEEntry contractType, Boolean overflowInd,
   Boolean placementPmtInd) throws AppException, InformationalException {
  // Unlike the other service-scoped counts, this key always includes the measure's service
  // offering ID and has no all-services branch, so the measure must have an offering set. The four
  // separate line-item types, with the shared category and status, go into one key and one read.
  CountServicesDeliveredForPOKey countServicesDeliveredForPOKey =
    new CountServicesDeliveredForPOKey();
  countServicesDeliveredForPOKey.contractStatus = contractStatus.getCode();
  countServicesDeliveredForPOKey.contractType = contractType.getCode();
  countServicesDeliveredForPOKey.frContractInstructionLineItemType =
    frContractInstructionLineItemType.getCode();
  countServicesDeliveredForPOKey.instructLineItemCategory =
    instructLineItemCategory.getCode();
  countServicesDeliveredForPOKey.overflowInd = overflowInd;
  countServicesDeliveredForPOKey.placementInstructionLineItemType =
    placementInstructionLineItemType.getCode();
  countServicesDeliveredForPOKey.placementPmtInd = placementPmtInd;
  countServicesDeliveredForPOKey.recordStatus = recordStatus.getCode();
  countServicesDeliveredForPOKey.resourceID =
    (Long) contractPerformanceMeasure.getContractVersion().getID();
  countServicesDeliveredForPOKey.rosterInstructionLineItemType =
    rosterInstructionLineItemType.getCode();
  countServicesDeliveredForPOKey.siliInstructionLineItemType =
    siliInstructionLineItemType.getCode();
  countServicesDeliveredForPOKey.statusCode = statusCode.getCode();
  countServicesDeliveredForPOKey.serviceOfferingID =
    (Long) contractPerformanceMeasure.getServiceOffering().getID();
  return contractPerformanceMeasureLinkEntity
    .readServicesDeliveredCountForProviderOffering(
      countServicesDeliveredForPOKey).count;
 }

 /**
  * {@inheritDoc}
  */
 @Override
 public Double getSILIPaymentAmount(
   CountUtilizationContractKey countUtilizationContractKey,
   Set<ServiceInvoiceLineItem> serviceInvoiceLineItems)
   throws AppException, InformationalException {

  // Sums the amounts over the items; an empty set returns 0.0 without any read.
  Double amount = new Double(0);
  CountDetails countDetails = null;
  for (ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {
   // Writes into the caller's key, so after the loop its relatedReference holds the last item's ID
   // string, while the other key fields stay as the caller set them. For items 11 and 12 reading
   // 40.0 and 25.5, the result is 65.5.
   countUtilizationContractKey.relatedReference =
     ((Long) serviceInvoiceLineItem.getID()).toString();
   countDetails =
     contractPerformanceMeasureLinkEntity.readPaymentAmountWithInContract(
       countUtilizationContractKey);
   // A null result for an item is skipped, so that item adds nothing to the total.
   if (countDetails != null) {
    amount += countDetails.count;
   }
  }
  return amount;
 }

 /**
  * {@inheritDoc}
  */
 @Override
 public Double getRLIPaymentAmount(
   CountUtilizationContractKey countUtilizationContractKey,
   Set<ProviderRosterLineItem> providerRosterLineItems)
   throws AppException, InformationalException {
  // Same accumulation as the invoice version, keyed by each roster line item's ID.
  Double amount = new Double(0);
  CountDetails countDetails = null;
  for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {
   // The roster line item is cast to ProviderRosterLineItemAccessor to reach getID, and the result
   // is turned into a string with toString.
   countUtilizationContractKey.relatedReference =
     ((ProviderRosterLineItemAccessor) providerRosterLineItem).getID()
       .toString();
   countDetails =
     contractPerformanceMeasureLinkEntity.readPaymentAmountWithInContract(
       countUtilizationContractKey);
   if (countDetails != null) {
    amount += countDetails.count;
   }

  }
  return amount;
 }

 /**
  * {@inheritDoc}
  */
 @Override
 public Double getPlacementPaymentAmount(
   CountUtilizationContractKey countUtilizationContractKey,
   Set<Placement> placements) throws AppException, InformationalException {
  // Same loop for placements: each placement ID becomes relatedReference in turn, and any non-null
  // amount is added.
  Double amount = new Double(0);
  CountDetails countDetails = null;
  for (Placement placement : placements) {
   countUtilizationContractKey.relatedReference =
     ((Long) placement.getID()).toString();
   countDetails =
     contractPerformanceMeasureLinkEntity.readPaymentAmountWithInContract(
       countUtilizationContractKey);
   if (countDetails != null) {
    amount += countDetails.count;
   }
  }
  return amount;
 }

 /**
  * {@inheritDoc}
  */
 @Override
 public long getDurationOfPlacementWithinContractPeriod(
   ContractPerformanceMeasure contractPerformanceMeasure,
   RECORDSTATUSEntry recordStatus, Boolean placementPmtInd)
   throws AppException, InformationalException {

  // Sum of the DateRange lengths, in the unit DateRange.length returns, one clipped range per
  // placement.
  long noOfUnitsDelivered = 0;
  PlacementDtlsList placementDetails = null;
  // The contract version is loaded again by ID to get its date range, which every placement is
  // clipped against.
  DateRange contractDateRange = ((ContractVersion)contractVersionDAO.get(
    contractPerformanceMeasure.getContractVersion().getID())).getDateRange();
  Date placementStartDate = null;
  Date placementEndDate = null;

  if (contractPerformanceMeasure.isPerformanceMeasureAppliedToAllServices()) {
   CountUnitsDeliveredKey countUnitsDeliveredKey =
     new CountUnitsDeliveredKey();
   countUnitsDeliveredKey.recordStatus = recordStatus.getCode();
   countUnitsDeliveredKey.placementPmtInd = placementPmtInd;
   countUnitsDeliveredKey.resourceID =
     (Long) contractPerformanceMeasure.getContractVersion().getID();
   // The all-services search is keyed by contract version, record status and placement payment
   // flag only.
   placementDetails = contractPerformanceMeasureLinkEntity
     .searchPlacementsForAllPOWithinContractPeriod(countUnitsDeliveredKey);
  } else {
   CountUnitsDeliveredForProviderOfferingKey countUnitsDeliveredForProviderOfferingKey =
     new CountUnitsDeliveredForProviderOfferingKey();
   countUnitsDeliveredForProviderOfferingKey.recordStatus =
     recordStatus.getCode();
   countUnitsDeliveredForProviderOfferingKey.placementPmtInd =
     placementPmtInd;
   countUnitsDeliveredForProviderOfferingKey.resourceID =
     (Long) contractPerformanceMeasure.getContractVersion().getID();
   countUnitsDeliveredForProviderOfferingKey.serviceOfferingID =
     (Long) contractPerformanceMeasure.getServiceOffering().getID();
   placementDetails = contractPerformanceMeasureLinkEntity
     .searchPlacementsForPOWithinContractPeriod(
       countUnitsDeliveredForProviderOfferingKey);

  }
  // Each placement falls into one of four cases. If both dates are inside the contract, it adds
  // its own range; if only the start is inside, it adds start to contract end; if only the end is
  // inside, it adds contract start to end. If it starts before the contract and its end is after
  // it or zero, it adds the whole contract range; a placement wholly before or after the contract
  // adds nothing.
  if (null != placementDetails) {
   for (int i = 0; i < placementDetails.dtls.size(); i++) {
    // Both dates are rebuilt from the stored values so that they can be tested against the
    // contract date range. An empty end date marks an ongoing placement.
    placementStartDate = new Date(
      ((PlacementDtls) placementDetails.dtls.item(i)).startDate);
    placementEndDate = new Date(
      ((PlacementDtls) placementDetails.dtls.item(i)).endDate);
    // With a contract from day 10 to day 40, a placement from day 20 to day 50 reaches the else
    // branch and is cut off at day 40, so it contributes the range from day 20 to day 40.
    if (contractDateRange.contains(placementStartDate)) {
     if (contractDateRange.contains(placementEndDate)) {
      noOfUnitsDelivered +=
        new DateRange(placementStartDate, placementEndDate).length();
     } else {
      noOfUnitsDelivered +=
        new DateRange(placementStartDate, contractDateRange.end())
          .length();
     }
    } else if (contractDateRange.contains(placementEndDate)) {
     // A placement that starts before the contract and ends inside it is counted from the contract
     // start, so day 5 to day 25 against a contract from day 10 to day 40 yields day 10 to day 25.
     noOfUnitsDelivered +=
       new DateRange(contractDateRange.start(), placementEndDate).length();
    } else if ((placementStartDate.before(contractDateRange.start()))
      && (placementEndDate.isZero()
        || placementEndDate.after(contractDateRange.end()))) {
     // Covers a placement that spans the whole contract, including one whose end date is zero; it
     // contributes the full contract range.
     noOfUnitsDelivered += contractDateRange.length();
    }
   }
  }

  // Returned as a long, unlike the other methods' Double results, since it sums range lengths.
  return noOfUnitsDelivered;
 }

 /**
  * {@inheritDoc}
  */
 @Override
 public Set<ContractPerformanceMeasure> searchByContract(ContractVersion contractVersion) {

   // Delegates to the adapter search by contract version ID and wraps the returned details as
   // measure objects through newSet.
   return newSet(adapter.searchPerformanceMeasureByContact((Long) contractVersion.getID()));
 }

 /**
  * {@inheritDoc}
  */
 @Override
 public Set<ContractPerformanceMeasure> searchByContractAndService(long contractVersionID, long serviceOfferingID) {

  // Same as the contract search but also filtered by service offering; both IDs are passed
  // straight through.
  return newSet(adapter.searchPerformanceMeasureByContractAndService(contractVersionID,serviceOfferingID));
}

 /**
  * {@inheritDoc}
  */
 @Override
 public Double countOfServiceDelivery(
   ContractPerformanceMeasure contractPerformanceMeasure,
   ACTIVITYOUTCOMEACHIEVEDEntry outComeAchieved,
   SERVICEDELIVERYSTATUSEntry serviceDeliveryStatus)
   throws InformationalException, AppException {

  // Both keys carry the outcome code and the delivery status code; only the single-service key
  // adds the service offering ID, matching the scope of the measure.
  if (contractPerformanceMeasure
    .isPerformanceMeasureAppliedToAllServices()) {
   CountRateOfAchievementOfSuccessfulOutcome countRateOfAchievementOfSuccessfulOutcome =
    new CountRateOfAchievementOfSuccessfulOutcome();

   countRateOfAchievementOfSuccessfulOutcome.outcomeAchieved =
    outComeAchieved.getCode();
   countRateOfAchievementOfSuccessfulOutcome.resourceID =
     (Long) contractPerformanceMeasure.getContractVersion().getID();
   countRateOfAchievementOfSuccessfulOutcome.status =
    serviceDeliveryStatus.getCode();
   return contractPerformanceMeasureLinkEntity
     .countRateOfAchievementOfSuccessfulOutcomeForServices(
       countRateOfAchievementOfSuccessfulOutcome).count;
  } else {

   CountRateOfAchievementOfSuccessfulOutcomeForAService countRateOfAchievementOfSuccessfulOutcomeForAService = new CountRateOfAchievementOfSuccessfulOutcomeForAService();
   countRateOfAchievementOfSuccessfulOutcomeForAService.outcomeAchieved =
    outComeAchieved.getCode();
   countRateOfAchievementOfSuccessfulOutcomeForAService.resourceID =
     (Long) contractPerformanceMeasure.getContractVersion().getID();
   countRateOfAchievementOfSuccessfulOutcomeForAService.status =
    serviceDeliveryStatus.getCode();
   countRateOfAchievementOfSuccessfulOutcomeForAService.serviceOfferingID =
    (Long) contractPerformanceMeasure.getServiceOffering().getID();

   return contractPerformanceMeasureLinkEntity
    .countRateOfAchievementOfSuccessfulOutcomeForService(
      countRateOfAchievementOfSuccessfulOutcomeForAService).count;
  }

 }

 /**
  * {@inheritDoc}
  */
 @Override
 public Double countOfServiceDeliveryEvaluationOutcome(
   ContractPerformanceMeasure contractPerformanceMeasure,
   SERVICEDELEVALOUTCOMEEntry serviceDeliveryEvaluationOutcome)
   throws InformationalException, AppException {

  if (contractPerformanceMeasure
    .isPerformanceMeasureAppliedToAllServices()) {
   // The all-services key fixes both record-status fields to NORMAL and adds the caller's
   // evaluation outcome code and the contract version ID.
   CountActualValueForCustomPerformanceMeasure countActualValueForCustomPerformanceMeasure =
     new CountActualValueForCustomPerformanceMeasure();
   countActualValueForCustomPerformanceMeasure.recordStatusOfSDEvaluationOutcome =
     RECORDSTATUSEntry.NORMAL.getCode();
   countActualValueForCustomPerformanceMeasure.resourceID =
     (Long) contractPerformanceMeasure.getContractVersion().getID();
   countActualValueForCustomPerformanceMeasure.recordStatusOfServiceDeliveryEvaluation =
     RECORDSTATUSEntry.NORMAL.getCode();
   countActualValueForCustomPerformanceMeasure.serviceDeliveryEvaluationOutcome =
     serviceDeliveryEvaluationOutcome.getCode();
   return contractPerformanceMeasureLinkEntity
     .countActualValuesOfCustomPerformanceMeasureForServices(
       countActualValueForCustomPerformanceMeasure).count;
  } else {
   // The single-service key adds the measure's service offering ID to the contract version ID,
   // sets the outcome record status to NORMAL and carries the caller's evaluation outcome code.
   CountActualValueForCustomPerformanceMeasureForService countActualValueForCustomPerformanceMeasureForService =
    new CountActualValueForCustomPerformanceMeasureForService();
   countActualValueForCustomPerformanceMeasureForService.recordStatusOfSDEvaluationOutcome =
    RECORDSTATUSEntry.NORMAL.getCode();
  countActualValueForCustomPerformanceMeasureForService.resourceID =
    (Long) contractPerformanceMeasure.getContractVersion().getID();

  countActualValueForCustomPerformanceMeasureForService.serviceOfferingID =
    (Long) contractPerformanceMeasure.getServiceOffering().getID();

  countActualValueForCustomPerformanceMeasureForService.serviceDeliveryEvaluationOutcome =
    RECORDSTATUSEntry.NORMAL.getCode();

  countActualValueForCustomPerformanceMeasureForService.serviceDeliveryEvaluationOutcome =
    serviceDeliveryEvaluationOutcome.getCode();
  return contractPerformanceMeasureLinkEntity
    .countActualValuesOfCustomPerformanceMeasureForService(
      countActualValueForCustomPerformanceMeasureForService).count;
  }

 }
}
