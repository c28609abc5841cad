package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

import norvora.attendance.impl.ProviderRosterLineItem;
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
import norvora.cpm.sl.entity.struct.CountUtilizationContractKey;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemStatusEntry;
import norvora.piwrapper.outcomeplan.codetable.impl.ACTIVITYOUTCOMEACHIEVEDEntry;
import norvora.place.impl.Placement;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Set;

/**
 * Data Access object for Contract Performance Measure.
 *
 */
@ImplementedBy(ContractPerformanceMeasureDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ContractPerformanceMeasureDAO
  extends StandardDAO<ContractPerformanceMeasure> {

  /**
   * Method to count flat rate contract payments.
   *
   * @param contractPerformanceMeasureDtls
   * @param iliType
   * @param iliCategory
   * @param iliStatus
   * @return Double
   * @throws AppException
   * @throws InformationalException
   */
  abstract Double countFlatRateContractPayments(
    ContractPerformanceMeasure contractPerformanceMeasureDtls,
    ILITYPEEntry iliType, ILICATEGORYEntry iliCategory,
    ILISTATUSEntry iliStatus) throws AppException, InformationalException;

  /**
   * Method to count no of clients served for provider offering.
   *
   * @param contractPerformanceMeasure
   * @param recordStatus
   * @param isTrialRequired
   * @throws AppException
   * @throws InformationalException
   */
  abstract Double countNoOfClientsServedForProviderOffering(
    ContractPerformanceMeasure contractPerformanceMeasure,
    RECORDSTATUSEntry recordStatus, Boolean isTrialRequired)
    throws AppException, InformationalException;

  /**
   * Method to count no of clients served with contract period.
   *
   * @param contractPerformanceMeasure
   * @param recordStatus
   * @throws AppException
   * @throws InformationalException
   */
  abstract Double countNoOfClientsServedWithContractPeriod(
    ContractPerformanceMeasure contractPerformanceMeasure,
    RECORDSTATUSEntry recordStatus) throws AppException, InformationalException;

  /**
   * Method to count no of incidents.
   *
   * @param contractPerformanceMeasure
   * @param recordStatus
   * @param fromStatus
   * @param toStatus
   * @throws AppException
   * @throws InformationalException
   */
  abstract Double countNoOfIncidents(
    ContractPerformanceMeasure contractPerformanceMeasure,
    RECORDSTATUSEntry recordStatus, INCIDENTSTATUSEntry fromStatus,
    INCIDENTSTATUSEntry toStatus) throws AppException, InformationalException;

  /**
   * Method to count no of incidents requiring investigation.
   *
   * @param contractPerformanceMeasureDtls
   * @param closureReason
   * @param incidentStatus
   * @param recordStatus
   * @throws AppException
   * @throws InformationalException
   */
  abstract Double countNoOfIncidentsRequiringInvestigation(
    ContractPerformanceMeasure contractPerformanceMeasureDtls,
    INCIDENTCLOSUREREASONEntry closureReason,
    INCIDENTSTATUSEntry incidentStatus, RECORDSTATUSEntry recordStatus)
    throws AppException, InformationalException;

  /**
   * Method to count no of investigation.
   *
   * @param contractPerformanceMeasureDtls
   * @throws AppException
   * @throws InformationalException
   */
  abstract Double countNoOfInvestigation(
    ContractPerformanceMeasure contractPerformanceMeasureDtls)
    throws AppException, InformationalException;

  /**
   * Method to count no of units delivered for provider offering.
   *
   * @param contractPerformanceMeasure
   * @param serviceInvoiceLineItemStatus
   * @param prliStatus
   * @param recordStatus
   * @param isTrialRequired
   * @throws AppException
   * @throws InformationalException
   */
  abstract Double countNoOfUnitsDeliveredForProviderOffering(
    ContractPerformanceMeasure contractPerformanceMeasure,
    ServiceInvoiceLineItemStatusEntry serviceInvoiceLineItemStatus,
    PRLIStatusEntry prliStatus, RECORDSTATUSEntry recordStatus,
    Boolean isTrialRequired) throws AppException, InformationalException;

  /**
   * Method to count total cost of services delivered.
   *
   * @param contractPerformanceMeasureDtls
   * @param iliTypeOne
   * @param iliTypeTwo
   * @param iliTypeThree
   * @param iliTypeFour
   * @param iliCategory
   * @param iliStatus
   * @param recordStatus
   * @param contractStatus
   * @param contractType
   * @param isSubContractRequired
   * @param adjustmentNotIncluded
   * @throws AppException
   * @throws InformationalException
   */
  abstract Double countTotalCostOfServicesDelivered(
    ContractPerformanceMeasure contractPerformanceMeasureDtls,
    ILITYPEEntry iliTypeOne, ILITYPEEntry iliTypeTwo,
    ILITYPEEntry iliTypeThree, ILITYPEEntry iliTypeFour,
    ILICATEGORYEntry iliCategory, ILISTATUSEntry iliStatus,
    RECORDSTATUSEntry recordStatus, CONTRACTSTATUSEntry contractStatus,
    CONTRACTTYPEEntry contractType, Boolean isSubContractRequired,
    Boolean adjustmentNotIncluded) throws AppException, InformationalException;

  /**
   * Method to get duration of placement within contract period.
   *
   * @param contractPerformanceMeasureDtls
   * @param recordStatus
   * @param isTrialRequired
   * @throws AppException
   * @throws InformationalException
   */
  abstract long getDurationOfPlacementWithinContractPeriod(
    ContractPerformanceMeasure contractPerformanceMeasureDtls,
    RECORDSTATUSEntry recordStatus, Boolean isTrialRequired)
    throws AppException, InformationalException;

  /**
   * Method to get Contract Performance Measure data for a contract version
   *
   * @param contractVersion
   * @return Collection set of ContractPerformanceMeasure
   */
  abstract Set<ContractPerformanceMeasure> searchByContract(
    ContractVersion contractVersion);

  /**
   * Method to get Contract Performance Measure data for a contract and service
   * offering.
   *
   * @param contractId
   *          contract id
   * @param serviceOfferingId
   *          service offering id
   * @return Collection set of ContractPerformanceMeasure
   */
  abstract Set<ContractPerformanceMeasure> searchByContractAndService(
    long contractId, long serviceOfferingId);

  /**
   * Method to count no of service delivery.
   *
   * @param contractPerformanceMeasure
   * @param activityOutcome
   * @param deliveryStatus
   * @throws InformationalException
   * @throws AppException
   */
  abstract Double countOfServiceDelivery(
    ContractPerformanceMeasure contractPerformanceMeasure,
    ACTIVITYOUTCOMEACHIEVEDEntry activityOutcome,
    SERVICEDELIVERYSTATUSEntry deliveryStatus)
    throws InformationalException, AppException;

  /**
   * Method to count of service delivery evaluation outcome.
   *
   * @param contractPerformanceMeasureDtls
   * @param serviceDelEvalOutcome
   * @throws InformationalException
   * @throws AppException
   */
  abstract Double countOfServiceDeliveryEvaluationOutcome(
    ContractPerformanceMeasure contractPerformanceMeasureDtls,
    SERVICEDELEVALOUTCOMEEntry serviceDelEvalOutcome)
    throws InformationalException, AppException;

  /**
   * method to get total payment amount of service line items.
   *
   * @param countUtilizationContractKey
   * @param serviceInvoiceLineItems
   * @throws AppException
   * @throws InformationalException
   */
  abstract Double getSILIPaymentAmount(
    CountUtilizationContractKey countUtilizationContractKey,
    Set<ServiceInvoiceLineItem> serviceInvoiceLineItems)
    throws AppException, InformationalException;

  /**
   * method to get total payment amount of roster line items.
   *
   * @param countUtilizationContractKey
   * @param rosterLineItems
   * @throws AppException
   * @throws InformationalException
   */
  abstract Double getRLIPaymentAmount(
    CountUtilizationContractKey countUtilizationContractKey,
    Set<ProviderRosterLineItem> rosterLineItems)
    throws AppException, InformationalException;

  /**
   * method to get total payment amount for a list of placements.
   *
   * @param countUtilizationContractKey
   * @param placements
   * @throws AppException
   * @throws InformationalException
   */
  abstract Double getPlacementPaymentAmount(
    CountUtilizationContractKey countUtilizationContractKey,
    Set<Placement> placements) throws AppException, InformationalException;
}
