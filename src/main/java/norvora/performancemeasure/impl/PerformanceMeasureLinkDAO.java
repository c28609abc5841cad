package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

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
import norvora.financial.impl.ServiceInvoiceLineItemStatusEntry;
import norvora.piwrapper.outcomeplan.codetable.impl.ACTIVITYOUTCOMEACHIEVEDEntry;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Set;

/**
 * Data access for performance measure link entities; the main role of the DAO
 * is to retrieve performance measure link records for a given provider, or for
 * a given provider offering. This is required so that we can display the set
 * of performance measure linkages for a given provider or for a given
 * provider offering.
 */
@ImplementedBy(PerformanceMeasureLinkDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface PerformanceMeasureLinkDAO
  extends
    StandardDAO<PerformanceMeasureLink> {

  /**
   * Looks up performance measure link information for a provider.
   *
   * @param provider
   *          The provider object.
   *
   * @return The set of matching records.
   */
  public Set<PerformanceMeasureLink> searchByProvider(
    Provider provider);

  /**
   * Looks up performance measure link information for a Provider Offering.
   *
   * @param providerOffering
   *          The Provider Offering object.
   *
   * @return The set of matching records.
   */
  public Set<PerformanceMeasureLink> searchByProviderOffering(
    ProviderOffering providerOffering);


  /**
   * The No. of Incidents count.
   *
   * @param provider The provider for which the count has to be verified
   * @param recordStatus The record status which is required
   * @param incidentStatus1
   * @param incidentStatus2 specification for incident status
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double countNoOfIncidents(
    Provider provider,
    RECORDSTATUSEntry recordStatus,
    INCIDENTSTATUSEntry incidentStatus1,
    INCIDENTSTATUSEntry incidentStatus2)
    throws AppException, InformationalException;

  /**
   * The No. of Flat Rate Contract Payments count.
   *
   * @param provider
   * @param ilType
   * @param ilCategory
   * @param ilStatus
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double countFlatRateContractPayments(
    Provider provider,
    ILITYPEEntry ilType,
    ILICATEGORYEntry ilCategory,
    ILISTATUSEntry ilStatus)
    throws AppException, InformationalException;

  /**
   * The No. of Flat Rate Contract Payments count.
   *
   * @param providerOffering
   * @param ilType
   * @param ilCategory
   * @param ilStatus
   * @param rateType
   * @param contractStatus
   * @param isPerUnit
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double countFlatRateContractPayments(
    ProviderOffering providerOffering,
    ILITYPEEntry ilType,
    ILICATEGORYEntry ilCategory,
    ILISTATUSEntry ilStatus,
    CONTRACTTYPEEntry rateType,
    CONTRACTSTATUSEntry contractStatus,
    Boolean isPerUnit)
    throws AppException, InformationalException;

  /**
   * The No. of Utilization Contract Payments count.
   *
   * @param provider
   * @param ilType
   * @param ilParentType
   * @param ilCategory
   * @param ilStatus
   * @param contractStatus
   * @param rateType
   * @param isPerUnit
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  @Deprecated
  public Double countUtilizationContractPayments(
    Provider provider,
    ILITYPEEntry ilType,
    ILITYPEEntry ilParentType,
    ILICATEGORYEntry ilCategory,
    ILISTATUSEntry ilStatus,
    CONTRACTSTATUSEntry contractStatus,
    CONTRACTTYPEEntry rateType,
    Boolean isPerUnit)
    throws AppException, InformationalException;

  /**
   * The No. of Utilization Contract Payments count.
   *
   * @param providerOffering
   * @param ilType
   * @param ilParentType
   * @param ilCategory
   * @param ilStatus
   * @param contractStatus
   * @param rateType
   * @param isPerUnit
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  @Deprecated
  public Double countUtilizationContractPayments(
    ProviderOffering providerOffering,
    ILITYPEEntry ilType,
    ILITYPEEntry ilParentType,
    ILICATEGORYEntry ilCategory,
    ILISTATUSEntry ilStatus,
    CONTRACTSTATUSEntry contractStatus,
    CONTRACTTYPEEntry rateType,
    Boolean isPerUnit)
    throws AppException, InformationalException;


  /**
   * The No. of Client Investigations count.
   *
   * @param provider
   * @param incidentType
   * @param incidentStatus
   * @param recordStatus
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double countNoOfIncidentsRequiringInvestigation(
    Provider provider,
    INCIDENTCLOSUREREASONEntry incidentType,
    INCIDENTSTATUSEntry incidentStatus,
    RECORDSTATUSEntry recordStatus)
    throws AppException, InformationalException;

  /**
   * The Number of Investigations
   *
   * @param provider
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double countNoOfInvestigation(
    Provider provider)
    throws AppException, InformationalException;


  /**
   * The No. of Units Delivered count.
   *
   * @param provider
   * @param lineItemStatus
   * @param prLiStatus
   * @param providerStatus
   * @param isPerUnit
   * @param units
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double countNoOfUnitsDelivered(
    Provider provider,
    ServiceInvoiceLineItemStatusEntry lineItemStatus,
    PRLIStatusEntry prLiStatus,
    RECORDSTATUSEntry providerStatus,
    Boolean isPerUnit,
    UnitOfMeasureEntry units)
    throws AppException, InformationalException;

  /**
   * The No. of Units Delivered count.
   *
   * @param providerOffering
   * @param lineItemStatus
   * @param prLiStatus
   * @param providerStatus
   * @param isPerUnit
   * @param units
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double countNoOfUnitsDelivered(
    ProviderOffering providerOffering,
    ServiceInvoiceLineItemStatusEntry lineItemStatus,
    PRLIStatusEntry prLiStatus,
    RECORDSTATUSEntry providerStatus,
    Boolean isPerUnit,
    UnitOfMeasureEntry units)
    throws AppException, InformationalException;

  /**
   * The No. of Clients Served count.
   *
   * @param provider
   * @param serviceStatus
   * @param isPerUnit
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double countNoOfClientsServed(
    Provider provider,
    RECORDSTATUSEntry serviceStatus,
    Boolean isPerUnit)
    throws AppException, InformationalException;

  /**
   * The No. of Clients Served count.
   *
   * @param providerOffering
   * @param serviceStatus
   * @param isPerUnit
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double countNoOfClientsServed(
    ProviderOffering providerOffering,
    RECORDSTATUSEntry serviceStatus,
    Boolean isPerUnit)
    throws AppException, InformationalException;

  /**
   * The Total Cost of Services Delivered count.
   *
   * @param provider
   * @param flatRateType
   * @param availabilityRateType
   * @param utilType
   * @param parentUtilType
   * @param ilCategory
   * @param ilStatus
   * @param providerStatus
   * @param contractStatus
   * @param contractType
   * @param isPerUnitFlatRate
   * @param isPerUnitUtil
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double countTotalCostOfServicesDelivered(
    Provider provider,
    ILITYPEEntry flatRateType,
    ILITYPEEntry availabilityRateType,
    ILITYPEEntry utilType,
    ILITYPEEntry parentUtilType,
    ILICATEGORYEntry ilCategory,
    ILISTATUSEntry ilStatus,
    RECORDSTATUSEntry providerStatus,
    CONTRACTSTATUSEntry contractStatus,
    CONTRACTTYPEEntry contractType,
    Boolean isPerUnitFlatRate,
    Boolean isPerUnitUtil)
    throws AppException, InformationalException;

  /**
   * The Total Cost of Services Delivered count.
   *
   * @param providerOffering
   * @param flatRateType
   * @param availabilityRateType
   * @param utilType
   * @param parentUtilType
   * @param ilCategory
   * @param ilStatus
   * @param providerStatus
   * @param contractStatus
   * @param contractType
   * @param isPerUnitFlatRate
   * @param isPerUnitUtil
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double countTotalCostOfServicesDelivered(
    ProviderOffering providerOffering,
    ILITYPEEntry flatRateType,
    ILITYPEEntry availabilityRateType,
    ILITYPEEntry utilType,
    ILITYPEEntry parentUtilType,
    ILICATEGORYEntry ilCategory,
    ILISTATUSEntry ilStatus,
    RECORDSTATUSEntry providerStatus,
    CONTRACTSTATUSEntry contractStatus,
    CONTRACTTYPEEntry contractType,
    Boolean isPerUnitFlatRate,
    Boolean isPerUnitUtil)
    throws AppException, InformationalException;

  /**
   * The Number of Service Delivered count.
   *
   * @param provider
   * @param serviceDeliveryStatus
   * @param activityOutcome
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double countNumberOfServicesDelivered(
    Provider provider,
    SERVICEDELIVERYSTATUSEntry serviceDeliveryStatus,
    ACTIVITYOUTCOMEACHIEVEDEntry activityOutcome)
    throws AppException, InformationalException;

  /**
   * The Number of Service Delivered count.
   *
   * @param providerOffering
   * @param serviceDeliveryStatus
   * @param activityOutcome
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double countNumberOfServicesDelivered(
    ProviderOffering providerOffering,
    SERVICEDELIVERYSTATUSEntry serviceDeliveryStatus,
    ACTIVITYOUTCOMEACHIEVEDEntry activityOutcome)
    throws AppException, InformationalException;

  /**
   * The Actual value count.
   *
   * @param provider
   * @param recordStatus
   * @param serviceDelEvalOutcome
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double countActualValue(
    Provider provider,
    RECORDSTATUSEntry recordStatus,
    SERVICEDELEVALOUTCOMEEntry serviceDelEvalOutcome)
    throws AppException, InformationalException;

  /**
   * The Actual value count.
   *
   * @param providerOffering
   * @param recordStatus
   * @param serviceDelEvalOutcome
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double countActualValue(
    ProviderOffering providerOffering,
    RECORDSTATUSEntry recordStatus,
    SERVICEDELEVALOUTCOMEEntry serviceDelEvalOutcome)
    throws AppException, InformationalException;

  /**
   * To return the value of payments
   *
   * @param provider
   * @param ilType
   * @param ilParentType
   * @param ilCategory
   * @param ilStatus
   * @param contractStatus
   * @param rateType
   * @param isPerUnit
   * @param serviceAdjusted
   * @param includeCost
   * @param prDtlStatus
   *
   * @return calculated Double.
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double retrieveUtilizationContractPayments(
    Provider provider,
    ILITYPEEntry ilType,
    ILITYPEEntry ilParentType,
    ILICATEGORYEntry ilCategory,
    ILISTATUSEntry ilStatus,
    CONTRACTSTATUSEntry contractStatus,
    CONTRACTTYPEEntry rateType,
    Boolean isPerUnit,
    ILITYPEEntry serviceAdjusted,
    Boolean includeCost,
    RECORDSTATUSEntry prDtlStatus)
    throws AppException, InformationalException;

  /**
   * To return the value of payments
   *
   * @param providerOffering
   * @param ilType
   * @param ilParentType
   * @param ilCategory
   * @param ilStatus
   * @param contractStatus
   * @param rateType
   * @param isPerUnit
   * @param serviceAdjusted
   * @param includeCost
   * @param prDtlStatus
   *
   * @return calculated Double.
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double retrieveUtilizationContractPayments(
    ProviderOffering providerOffering,
    ILITYPEEntry ilType,
    ILITYPEEntry ilParentType,
    ILICATEGORYEntry ilCategory,
    ILISTATUSEntry ilStatus,
    CONTRACTSTATUSEntry contractStatus,
    CONTRACTTYPEEntry rateType,
    Boolean isPerUnit,
    ILITYPEEntry serviceAdjusted,
    Boolean includeCost,
    RECORDSTATUSEntry prDtlStatus)
    throws AppException, InformationalException;

  /**
   * Returns the actual value of the service evaluation for a provider and
   * performance measure.
   *
   * @param provider
   * @param evalCrtStatus
   * @param achieved
   * @param performanceMeasure
   *
   * @return the count
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  public Double countActualValueOfServiceEvaluation(
    Provider provider,
    RECORDSTATUSEntry evalCrtStatus,
    SERVICEDELEVALOUTCOMEEntry achieved,
    PerformanceMeasure performanceMeasure)
    throws AppException, InformationalException;
}
