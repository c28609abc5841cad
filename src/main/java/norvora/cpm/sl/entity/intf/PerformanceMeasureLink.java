package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.CountActualValueForCustomPerformanceMeasure;
import norvora.cpm.sl.entity.struct.CountClientsServedKey;
import norvora.cpm.sl.entity.struct.CountDetails;
import norvora.cpm.sl.entity.struct.CountFlatRateContractKey;
import norvora.cpm.sl.entity.struct.CountIncidentKey;
import norvora.cpm.sl.entity.struct.CountIncidentsReqInvestigationKey;
import norvora.cpm.sl.entity.struct.CountInvestigationKey;
import norvora.cpm.sl.entity.struct.CountRateOfAchievementOfSuccessfulOutcome;
import norvora.cpm.sl.entity.struct.CountServicesDeliveredKey;
import norvora.cpm.sl.entity.struct.CountUnitsDeliveredKey;
import norvora.cpm.sl.entity.struct.CountUtilizationContractKey;
import norvora.cpm.sl.entity.struct.PerformanceMeasureLinkDtls;
import norvora.cpm.sl.entity.struct.PerformanceMeasureLinkDtlsList;
import norvora.cpm.sl.entity.struct.PerformanceMeasureLinkKey;
import norvora.cpm.sl.entity.struct.SearchByResourceKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The primary use of this entity is the maintenance of performance measures for
 * provider resources (provider, offering, place, and compartment).
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PerformanceMeasureLink {

  /**
   * Inserts a PerformanceMeasureLinkDtls struct into the ENTITY.
   */
  public void insert(PerformanceMeasureLinkDtls performanceMeasureLinkDtls)
    throws AppException, InformationalException;

  /**
   * Reads a PerformanceMeasureLinkDtls struct from an ENTITY.
   */
  public PerformanceMeasureLinkDtls read(PerformanceMeasureLinkKey key)
    throws AppException, InformationalException;

  /**
   * Reads a PerformanceMeasureLinkDtls struct from an ENTITY.
   */
  public PerformanceMeasureLinkDtls read(PerformanceMeasureLinkKey key,
      boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads a PerformanceMeasureLinkDtls struct from an ENTITY.
   */
  public PerformanceMeasureLinkDtls read(NotFoundIndicator notFoundInd,
      PerformanceMeasureLinkKey key) throws AppException,
      InformationalException;

  /**
   * Reads a PerformanceMeasureLinkDtls struct from an ENTITY.
   */
  public PerformanceMeasureLinkDtls read(NotFoundIndicator notFoundInd,
      PerformanceMeasureLinkKey key, boolean forUpdate) throws AppException,
      InformationalException;

  /**
   * Searches for entity PerformanceMeasureLink by resource ID and resource type
   * and returns a list of PerformanceMeasureLinkDtlsList
   */
  public PerformanceMeasureLinkDtlsList searchByResource(
    SearchByResourceKey searchByResourceKey) throws AppException,
    InformationalException;

  /**
   * Args:SearchByResourceKey Summary:Searches for entity
   * PerformanceMeasureLink by resource ID and resource type.
   */
  public void searchByResource(SearchByResourceKey searchByResourceKey,
    ReadmultiOperation<PerformanceMeasureLinkDtls> resultSet)
    throws AppException, InformationalException;

  /**
   * Deletes a PerformanceMeasureLink from the ENTITY.
   */
  public void remove(PerformanceMeasureLinkKey key) throws AppException,
      InformationalException;

  /**
   * Summary : Counts the number of performance measure records for an
   * incident.
   */
  public CountDetails readIncidentsCountForProvider(
    CountIncidentKey countIncidentKey) throws AppException,
    InformationalException;

  /**
   * Summary : Counts the number of performance measure records for a flat rate contract
   * based on the details provided.
   */
  public CountDetails readFlatRateContractCountForProvider(
    CountFlatRateContractKey countFlatRateContractKey) throws AppException,
    InformationalException;

  /**
   * Summary : Counts the number of performance measure records for an
   * Investigation of requisitioned incident.
   */
  public CountDetails readIncidentsReqInvestigationCountForProvider(
    CountIncidentsReqInvestigationKey countIncidentsReqInvestigationKey)
    throws AppException, InformationalException;

  /**
   * Summary : Counts the number of performance measure records for an
   * Investigation.
   */
  public CountDetails readInvestigationCountForProvider(
    CountInvestigationKey countInvestigationKey) throws AppException,
    InformationalException;

  /**
   * Counts the number of performance measure records for a provider who has
   * delivered a set number of a service in conjunction with a date created.
   */
  public CountDetails readSILIAndRLIUnitsDeliveredCountForProvider(
    CountUnitsDeliveredKey countUnitsDeliveredKey) throws AppException,
    InformationalException;

  /**
   * Counts the number of performance measure records for a placement provider
   * who served a set number of clients.
   */
  public CountDetails readPlacementClientsServedCountForProvider(
    CountClientsServedKey countClientsServedKey) throws AppException,
    InformationalException;

  /**
   * The annotation sits above the Javadoc, so this method is deprecated like the
   * services-delivered counts; new callers should not rely on it even though the comment below
   * says nothing of it.
   */
  @Deprecated
  /**
   * Counts the number of performance measure records for a utilization contract
   * based on the details provided.
   */
  public CountDetails readUtilizationContractCountForProvider(
    CountUtilizationContractKey countUtilizationContractKey)
    throws AppException, InformationalException;

  /**
   * Counts the number of performance measure records for a provider who has
   * delivered a set number of a service.
   */
  @Deprecated
  public CountDetails readServicesDeliveredCountForProvider(
    CountServicesDeliveredKey countServicesDeliveredKey) throws AppException,
    InformationalException;

  /**
   * Counts the number of performance measure records based on how many Units
   * are delivered for a provider for the performance measures.
   */
  public CountDetails readSILIAndRLIUnitsDeliveredCountForProviderOffering(
    CountUnitsDeliveredKey countUnitsDeliveredKey) throws AppException,
    InformationalException;

  /**
   * Counts the number of performance measure records for a provider who has
   * delivered a set number of a service.
   */
  @Deprecated
  public CountDetails readServicesDeliveredCountForProviderOffering(
    CountServicesDeliveredKey countServicesDeliveredKey) throws AppException,
    InformationalException;

  /**
   * Counts the number of performance measure records for the placements for
   * the provider offerings
   */
  public CountDetails readPlacementClientsServedCountForProviderOffering(
    CountClientsServedKey countClientsServedKey) throws AppException,
    InformationalException;

  /**
   * Counts the number of performance measure records for a flat rate contract
   * based on the details provided.
   */
  public CountDetails readFlatRateContractCountForProviderOffering(
    CountFlatRateContractKey countFlatRateContractKey) throws AppException,
    InformationalException;

  /**
   * Counts the number of performance measure records for a utilization contract
   * based on the details provided.
   */
  @Deprecated
  public CountDetails readUtilizationContractCountForProviderOffering(
    CountUtilizationContractKey countUtilizationContractKey)
    throws AppException, InformationalException;

  /**
   * Count the number of achievements based on key details.
   */
  public CountDetails countRateOfAchievementForSuccessfulOutcomeForProvider(
    CountRateOfAchievementOfSuccessfulOutcome key) throws AppException,
    InformationalException;

  /**
   * Count the actual value based on key details derived from details of a
   * provider.
   */
  public CountDetails countActualValuesOfCustomPerformanceMeasureForProvider(
    CountActualValueForCustomPerformanceMeasure key) throws AppException,
    InformationalException;

  /**
   * Count the number of achievements based on key details.
   */
  public CountDetails countRateOfAchievementForSuccessfulOutcomeForProviderOffering(
    CountRateOfAchievementOfSuccessfulOutcome key) throws AppException,
    InformationalException;

  /**
   * Count the actual value based on key details derived from details of a
   * provider offering.
   */
  public CountDetails countActualValuesOfCustomPerformanceMeasureForProviderOffering(
    CountActualValueForCustomPerformanceMeasure key) throws AppException,
    InformationalException;
  
  /** Inserts a performance measure link.
   *
   * @param dtls Details required to insert a PM Link row.
   *
   * @throws AppException Generic application exception
   * @throws InformationalException Generic informational exception
   */
  public void insertPerformanceMeasureLink(PerformanceMeasureLinkDtls dtls)
      throws AppException, InformationalException;
}
