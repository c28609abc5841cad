package norvora.cpm.facade.intf;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.AvailablePlaceDetailsList;
import norvora.cpm.facade.struct.AvailablePlacesList;
import norvora.cpm.facade.struct.CompartmentPlaceDetailsList;
import norvora.cpm.facade.struct.CompartmentPlaceWithIndicatorDetailsList;
import norvora.cpm.facade.struct.ListPlacesAvailable;
import norvora.cpm.facade.struct.MarkAllPlacesOutOfUse;
import norvora.cpm.facade.struct.PlaceAndPlaceLocationDetailsList;
import norvora.cpm.facade.struct.PlaceAndPlaceLocationList;
import norvora.cpm.facade.struct.PlaceAndPlacementDetailsList;
import norvora.cpm.facade.struct.PlaceDetails;
import norvora.cpm.facade.struct.PlaceIDAndVersionNo;
import norvora.cpm.facade.struct.PlaceLocationDetails;
import norvora.cpm.facade.struct.PlacesList;
import norvora.cpm.facade.struct.ProviderAvailablePlaceDetailsList;
import norvora.cpm.facade.struct.ProviderAvailablePlacesList;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderPlacesDetails;
import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.OutOfUsePeriodDtls;
import norvora.cpm.sl.entity.struct.PlaceByDateDetails;
import norvora.cpm.sl.entity.struct.PlaceDtls;
import norvora.cpm.sl.entity.struct.PlaceKey;
import norvora.cpm.sl.entity.struct.PlacementDtls;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This Interface represents Place facade methods.
 * 
 * 
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface Place {

  // __________________________________________________________________________
  /**
   * Searches for places by compartment.
   * 
   * @param key
   *          ID of compartment
   * @return PlacesList
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public PlacesList listPlaces(CompartmentKey key) throws AppException,
    InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to create a place
   * 
   * @param dtls
   *          Place place details
   * @return PlaceKey
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PlaceKey createPlace(PlaceDtls dtls) throws AppException,
    InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to update place
   * 
   * @param dtls
   *          Place place Details
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updatePlace(PlaceDtls dtls) throws AppException,
    InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to view a place
   * 
   * @param key
   *          Key
   * @return PlaceDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PlaceDetails viewPlace(PlaceKey key) throws AppException,
    InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to delete a place
   * 
   * @param key
   *          Key
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deletePlace(PlaceIDAndVersionNo key) throws AppException,
    InformationalException;

  // __________________________________________________________________________
  /**
   * Modifies a place's state to out-of-use
   * 
   * @param dtls
   *          Out of use Details
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void markPlaceOutOfUse(OutOfUsePeriodDtls dtls) throws AppException,
    InformationalException;

  // __________________________________________________________________________
  /**
   * Modifies a place's state to 'in use'
   * 
   * @param dtls
   *          Place Type Key
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void markPlaceInUse(PlaceIDAndVersionNo dtls) throws AppException,
    InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to mark all places out of use
   * 
   * @param dtls
   *          Place Out Of Use Details
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void markAllPlacesOutOfUse(MarkAllPlacesOutOfUse dtls)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * Searches for all places within a compartment
   * 
   * @param key
   *          Compartment Key
   * @return ListPlacesAvailable
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ListPlacesAvailable listAllPlaces(CompartmentKey key)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to search available places for provider.
   * 
   * @param dtls
   *          ProvoiderCompartmentDetails
   * @return PlaceAndPlaceLocationDetails
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public PlaceAndPlaceLocationList searchAvailablePlacesForProviderInDateRange(
    PlaceByDateDetails dtls) throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method searches for available places for all providers.
   * 
   * @param dtls
   *          CurrentCompartmentDetailsDetails
   * @return ProviderAvailablePlaceDetailsList
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderAvailablePlaceDetailsList searchAvailablePlacesForAllProviders(
    ProviderPlacesDetails dtls) throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to view all places for provider.
   * 
   * @param key
   *          ProviderKey
   * @return PlaceAndPlacementDetailsList
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PlaceAndPlacementDetailsList viewAllPlacesForProvider(ProviderKey key)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to mark places in use for compartment.
   * 
   * @param key
   *          CompartmentKey
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void markAllPlacesInUse(CompartmentKey key) throws AppException,
    InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to list locations for place.
   * 
   * @param placeKey
   *          Place Key
   * @return placeDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PlaceLocationDetails getLocationForPlace(PlaceKey placeKey)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to mark all places out of use. This method returns list
   * of informational messages that can be used to add more information to an
   * informational message that is thrown as part of the markAllPlacesOutOfUse
   * method.
   * 
   * @param dtls
   *          MarkAllPlacesOutOfUse
   * @return InformationalMsgDtlsList
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMsgDtlsList markAllPlacesOutOfUseList(
    MarkAllPlacesOutOfUse dtls) throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to mark all places for use. This method returns a list
   * of informational messages that can be used to add more information to an
   * informational message that is thrown as part of the markAllPlacesForUse
   * method.
   * 
   * @param dtls
   *          CompartmentKey
   * @return InformationalMsgDtlsList
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMsgDtlsList markAllPlacesForUseList(CompartmentKey dtls)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method returns number of compartment places and available places.
   * 
   * @param dtls
   *          CurrentCompartmentDetails
   * @return AvailablePlaceDetails
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public AvailablePlaceDetailsList getCountOfAvailablePlacesForCompartment(
    PlaceByDateDetails dtls) throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to create places as part of enrollment.
   * 
   * @param dtls
   *          ProviderEnrollmentDetails
   * @param key
   *          Compartment Key
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createBatchPlaces(ProviderEnrollmentDetails dtls,
    CompartmentKey key) throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to search for available places in the same compartment
   * as the placement for which the search is being done.
   * 
   * @param dtls
   *          PlacementDetails
   * @return PlaceAndPlaceLocationDetails
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public PlaceAndPlaceLocationList searchAvailablePlacesBasedOnCurrentPlacement(
    PlacementDtls dtls) throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method lists all occupied places for a provider.
   * 
   * @param key
   *          ProviderKey
   * @return Place And Place Location Details.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PlaceAndPlacementDetailsList listAllOccupiedPlacesForAProvider(
    ProviderKey key) throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method lists place details for compartment.
   * 
   * @param key
   *          Compartment Key
   * @return CompartmentPlaceDetailsList
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public CompartmentPlaceDetailsList listCompartmentPlaces(CompartmentKey key)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to list all place details for compartment.
   * 
   * @param key
   *          Compartment Key
   * @return CompartmentPlaceWithIndicatorDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CompartmentPlaceWithIndicatorDetailsList listAllCompartmentPlaces(
    CompartmentKey key) throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * Returns number of compartment places and available places.
   * 
   * @param dtls
   *          Current Compartment Details
   * @return AvailablePlaceDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public AvailablePlacesList countAvailablePlacesForCompartment(
    PlaceByDateDetails dtls) throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to search for available places for all providers.
   * 
   * @param dtls
   *          ProviderAvailablePlaceDetails
   * @return ProviderAvailablePlacesList
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderAvailablePlacesList getAvailablePlacesForAllProviders(
    ProviderPlacesDetails dtls) throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to search available places for current compartment.
   * 
   * @param dtls
   *          Placement Details
   * @return PlaceAndPlaceLocationDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PlaceAndPlaceLocationDetailsList getAvailablePlacesBasedOnCurrentPlacement(
    PlacementDtls dtls) throws AppException, InformationalException;
}
