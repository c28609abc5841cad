package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.struct.RetrieveFacilityInformationDtlsList;
import norvora.provider.impl.CPMProviderTypeNameEntry;
import norvora.provider.impl.Provider;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;

/**
 * Facade class for viewing information of providers that have placement
 * services and are available to provide placements. The class facilitates
 * retrieving regular/emergency placement capacity information of a provider
 * that provides placement services for a particular service offering, and also
 * retrieves capacity information of all provider's in effect on a specific day.
 */
@ImplementedBy(FacilityInformationImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface FacilityInformation {
  // ___________________________________________________________________________
  /**
   * Retrieves information of providers that provide placement services.
   *
   * @param provider
   * The provider.
   * @param serviceOffering
   * The service offering.
   * @param providerType
   * The provider type.
   * @param searchDate
   * The date between which to search for regular/emergency placement
   * capacity information.
   *
   * @return Captures provider information.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public RetrieveFacilityInformationDtlsList retrieveFacilityInformation(
    Provider provider, ServiceOffering serviceOffering,
    CPMProviderTypeNameEntry providerType, Date searchDate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Dispatcher interface.
   */
  public interface FacilityInformationRetrieveFacilityInformationEvents {
    /**
     * Pre-operation method for retrieveFacilityInformation operation.
     *
     * @param facilityInformation
     *              The class representing this message.
     * @param provider
     *              The provider.
     * @param serviceOffering
     *              The service offering.
     * @param providerType
     *              The provider type.
     * @param searchDate
     *              The date between which to search for regular/emergency
     *              placement capacity information.
     *
     * @return Captures provider information.
     */
    public RetrieveFacilityInformationDtlsList preRetrieveFacilityInformation(
      FacilityInformation facilityInformation, Provider provider,
      ServiceOffering serviceOffering, CPMProviderTypeNameEntry providerType,
      Date searchDate) throws AppException, InformationalException;

    /**
     * Post-operation method for retrieveFacilityInformation operation.
     *
     * @param facilityInformation
     *              The class representing this message.
     * @param provider
     *              The provider.
     * @param serviceOffering
     *              The service offering.
     * @param providerType
     *              The provider type.
     * @param searchDate
     *              The date between which to search for regular/emergency
     *              placement capacity information.
     *
     * @return Captures provider information.
     */
    public RetrieveFacilityInformationDtlsList postRetrieveFacilityInformation(
      FacilityInformation facilityInformation, Provider provider,
      ServiceOffering serviceOffering, CPMProviderTypeNameEntry providerType,
      Date searchDate) throws AppException, InformationalException;
  }
}
