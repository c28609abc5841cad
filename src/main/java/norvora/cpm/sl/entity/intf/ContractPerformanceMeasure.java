package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ContractPerformanceMeasureDtls;
import norvora.cpm.sl.entity.struct.ContractPerformanceMeasureDtlsList;
import norvora.cpm.sl.entity.struct.ContractPerformanceMeasureKey;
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
import norvora.cpm.sl.entity.struct.SearchContractPMByServiceKey;
import norvora.cpm.sl.entity.struct.SearchPerformanceMeasureByContract;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationCountDetails;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationCountDetailsList;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity used to store performance measures against contracts.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ContractPerformanceMeasure {

  /**
   * Insert operation
   * 
   * @param key - Details to insert
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void insert(ContractPerformanceMeasureDtls key)
    throws AppException, InformationalException;

  /**
   * searchPerformanceMeasureByContact
   * 
   * @param contractKey - ContractKey
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractPerformanceMeasureDtlsList
   */
  public ContractPerformanceMeasureDtlsList searchPerformanceMeasureByContact(
    SearchPerformanceMeasureByContract contractKey)
    throws AppException, InformationalException;

  /**
   * searchPerformanceMeasureByContact
   * 
   * @param contractKey - ContractKey
   * @param READMULTI -
   * ReadmultiOperation<ContractPerformanceMeasureDtls>
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void searchPerformanceMeasureByContact(
    SearchPerformanceMeasureByContract contractKey,
    ReadmultiOperation<ContractPerformanceMeasureDtls> READMULTI)
    throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param key - Details to read
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractPerformanceMeasureDtls
   */
  public ContractPerformanceMeasureDtls read(ContractPerformanceMeasureKey key)
    throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param key - Details to read
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @param forUpdate - True - for update, else false
   * @return ContractPerformanceMeasureDtls
   */
  public ContractPerformanceMeasureDtls read(ContractPerformanceMeasureKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param key - Details to read
   * @param notFoundIndicator - NotFoundIndicator
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractPerformanceMeasureDtls
   */
  public ContractPerformanceMeasureDtls
    read(NotFoundIndicator notFoundIndicator, ContractPerformanceMeasureKey key)
      throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param key - Details to read
   * @param notFoundIndicator - NotFoundIndicator
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @param forUpdate - True - for update, else false
   * @return ContractPerformanceMeasureDtls
   */
  public ContractPerformanceMeasureDtls read(NotFoundIndicator notFoundIndicator,
    ContractPerformanceMeasureKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Modify operation
   * 
   * @param key - PK
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @param modDtls - details to modify
   */
  public void modify(ContractPerformanceMeasureKey key,
    ContractPerformanceMeasureDtls modDtls)
    throws AppException, InformationalException;

  /**
   * Count the number of placement clients served for a particular provider
   * offering.
   * 
   * @param countClientsServedKey - count criteria
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return Count Details
   */
  public CountDetails countPlacementClientsServedCountForProviderOffering(
    CountClientsServedforProviderOfferingKey countClientsServedKey)
    throws AppException, InformationalException;

  /**
   * Count the number of placement clients served for all provider offerings.
   * 
   * @param countClientsServedKey - count criteria
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return Count Details
   */
  public CountDetails countPlacementClientsServedCountForAllProviderOffering(
    CountClientsServedKey countClientsServedKey)
    throws AppException, InformationalException;

  /**
   * Read the utilization contract count for a provider.
   * 
   * @param countUnitsDeliveredForProviderOffering - count criteria
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return Count Details
   */
  public CountDetails readUtilizationContractCountForProvider(
    CountUtilizationContractKey countUnitsDeliveredForProviderOffering)
    throws AppException, InformationalException;

  /**
   * Count the number of units delivered for a particular PO.
   * 
   * @param countUnitsDeliveredForProviderOffering - count criteria
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return Count Details (related to units delivered for particular provider
   * offering)
   */
  public CountDetails readSILIAndRLIUnitsDeliveredCountForProviderOffering(
    CountUnitsDeliveredForProviderOfferingKey countUnitsDeliveredForProviderOffering)
    throws AppException, InformationalException;

  /**
   * Count the number of units delivered for all provider offerings.
   * 
   * @param countUnitsDeliveredForProviderOffering - count criteria
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return Count Details (related to units delivered for all provider
   * offerings.)
   */
  public CountDetails readSILIAndRLIUnitsDeliveredCountForAllProviderOffering(
    CountUnitsDeliveredKey countUnitsDeliveredForProviderOffering)
    throws AppException, InformationalException;

  /**
   * searchPerformanceMeasureByContractAndService
   * 
   * @param contractKey - contractKey
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractPerformanceMeasureDtlsList
   */
  public ContractPerformanceMeasureDtlsList
    searchPerformanceMeasureByContractAndService(
      SearchContractPMByServiceKey contractKey)
      throws AppException, InformationalException;

  /**
   * searchPerformanceMeasureByContractAndService -
   * 
   * @param contractKey - contractKey
   * @param READMULTI -
   * ReadmultiOperation<ContractPerformanceMeasureDtls>
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void searchPerformanceMeasureByContractAndService(
    SearchContractPMByServiceKey contractKey,
    ReadmultiOperation<ContractPerformanceMeasureDtls> READMULTI)
    throws AppException, InformationalException;

  /**
   * Searches the service authorization clients served for all provider
   * offerings.
   * 
   * @param countClientsServedKey - count criteria
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return List of Count Details
   */
  public ServiceAuthorizationCountDetailsList
    searchServiceAuthClientsServedForAllProviderOffering(
      CountClientsServedKey countClientsServedKey)
      throws AppException, InformationalException;

  /**
   * Searches the service authorization clients served for all provider
   * offerings.
   * 
   * @param countClientsServedKey - count criteria
   * @throws AppException - generic exception
   * @param READMULTI -
   * ReadmultiOperation<ServiceAuthorizationCountDetails>
   * @throws InformationalException - generic exception
   */
  public void searchServiceAuthClientsServedForAllProviderOffering(
    CountClientsServedKey countClientsServedKey,
    ReadmultiOperation<ServiceAuthorizationCountDetails> READMULTI)
    throws AppException, InformationalException;

  /**
   * Searches the service authorization clients served for a particular
   * provider offering.
   * 
   * @param countClientsServedforProviderOfferingKey - count criteria
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return List of Count Details
   */
  public ServiceAuthorizationCountDetailsList
    searchServiceAuthClientsServedForProviderOffering(
      CountClientsServedforProviderOfferingKey countClientsServedforProviderOfferingKey)
      throws AppException, InformationalException;

  /**
   * Searches the service authorization clients served for a particular
   * provider offering.
   * 
   * @param countClientsServedforProviderOfferingKey - count criteria
   * @throws AppException - generic exception
   * @param READMULTI -
   * ReadmultiOperation<ServiceAuthorizationCountDetails>
   * @throws InformationalException - generic exception
   */
  public void searchServiceAuthClientsServedForProviderOffering(
    CountClientsServedforProviderOfferingKey countClientsServedforProviderOfferingKey,
    ReadmultiOperation<ServiceAuthorizationCountDetails> READMULTI)
    throws AppException, InformationalException;

  /**
   * Count the number of incidents for a provider.
   * 
   * @param countIncidentKey - count criteria
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return Count Details
   */
  public CountDetails countIncidentsCountForProvider(
    CountIncidentKey countIncidentKey)
    throws AppException, InformationalException;

  /**
   * Count the number of investigations for a provider.
   * 
   * @param countInvestigationKey - count criteria
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return Count Details
   */
  public CountDetails countInvestigationCountForProvider(
    CountInvestigationKey countInvestigationKey)
    throws AppException, InformationalException;

  /**
   * Count the number of incidents requiring investigation for a provider.
   * 
   * @param countIncidentsReqInvestigationKey - count criteria
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return Count Details
   */
  public CountDetails countIncidentsReqInvestigationCountForProvider(
    CountIncidentsReqInvestigationKey countIncidentsReqInvestigationKey)
    throws AppException, InformationalException;

  /**
   * searchPlacementsForAllPOWithinContractPeriod -
   * 
   * @param countUnitsDeliveredKey - CountUnitsDeliveredKey
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return PlacementDtlsList
   */
  public PlacementDtlsList searchPlacementsForAllPOWithinContractPeriod(
    CountUnitsDeliveredKey countUnitsDeliveredKey)
    throws AppException, InformationalException;

  /**
   * searchPlacementsForAllPOWithinContractPeriod -
   * 
   * @param countUnitsDeliveredKey - CountUnitsDeliveredKey
   * @param READMULTI -
   * ReadmultiOperation<PlacementDtls>
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void searchPlacementsForAllPOWithinContractPeriod(
    CountUnitsDeliveredKey countUnitsDeliveredKey,
    ReadmultiOperation<PlacementDtls> READMULTI)
    throws AppException, InformationalException;

  /**
   * Searches all placements for a specific provider offering within the
   * contract period
   * 
   * @param countUnitsDeliveredForProviderOfferingKey - countUnitsDeliver for
   * Provider offering key
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return PlacementDtlsList
   */
  public PlacementDtlsList searchPlacementsForPOWithinContractPeriod(
    CountUnitsDeliveredForProviderOfferingKey countUnitsDeliveredForProviderOfferingKey)
    throws AppException, InformationalException;

  /**
   * Searches all placements for a specific provider offering within the
   * contract period
   * 
   * @param countUnitsDeliveredForProviderOfferingKey - countUnitsDeliver for
   * Provider offering key
   * @param READMULTI -
   * ReadmultiOperation<PlacementDtls>
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void searchPlacementsForPOWithinContractPeriod(
    CountUnitsDeliveredForProviderOfferingKey countUnitsDeliveredForProviderOfferingKey,
    ReadmultiOperation<PlacementDtls> READMULTI)
    throws AppException, InformationalException;

  /**
   * Count the number of services delivered for a provider offering.
   * 
   * @param countServicesDeliveredKey - count criteria
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return Count Details
   */
  public CountDetails readServicesDeliveredCountForProviderOffering(
    CountServicesDeliveredForPOKey countServicesDeliveredKey)
    throws AppException, InformationalException;

  /**
   * Read the flat rate contract count for a provider.
   * 
   * @param countFlatRateContractKey - count criteria
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return Count Details
   */
  public CountDetails readFlatRateContractCountForProvider(
    CountFlatRateContractKey countFlatRateContractKey)
    throws AppException, InformationalException;

  /**
   * Count computation for Rate of Achievement of Successful Outcome of Clients
   * for all services.
   * 
   * @param countRateOfAchievementOfSuccessfulOutcome - count criteria
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return Count Details
   */
  public CountDetails countRateOfAchievementOfSuccessfulOutcomeForServices(
    CountRateOfAchievementOfSuccessfulOutcome countRateOfAchievementOfSuccessfulOutcome)
    throws AppException, InformationalException;

  /**
   * Count computation for Rate of Achievement of Successful Outcome of Clients
   * for a particular service.
   * 
   * @param countRateOfAchievementOfSuccessfulOutcomeForAService - count
   * criteria
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return Count Details (related to Rate Of Achievement of Successful
   * Outcome Of Clients For A Service)
   */
  public CountDetails countRateOfAchievementOfSuccessfulOutcomeForService(
    CountRateOfAchievementOfSuccessfulOutcomeForAService countRateOfAchievementOfSuccessfulOutcomeForAService)
    throws AppException, InformationalException;

  /**
   * Count computation for obtaining Actual values for the custom performance
   * measures for all services.
   * 
   * @param countActualValuesForPerformanceMeasure - count criteria
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return Count Details (actual value of the performance measure)
   */
  public CountDetails countActualValuesOfCustomPerformanceMeasureForServices(
    CountActualValueForCustomPerformanceMeasure countActualValuesForPerformanceMeasure)
    throws AppException, InformationalException;

  /**
   * Count computation for obtaining Actual values for the custom performance
   * measures, for a particular service.
   * 
   * @param countActualValuesForPerformanceMeasureForService - count criteria
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return Count Details (actual value of the performance measure)
   */
  public CountDetails countActualValuesOfCustomPerformanceMeasureForService(
    CountActualValueForCustomPerformanceMeasureForService countActualValuesForPerformanceMeasureForService)
    throws AppException, InformationalException;

  /**
   * Read payment amount within the contract
   * 
   * @param payslipkey - CountUtilizationContractKey
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return CountDetails
   */
  public CountDetails readPaymentAmountWithInContract(
    CountUtilizationContractKey payslipkey)
    throws AppException, InformationalException;

}
