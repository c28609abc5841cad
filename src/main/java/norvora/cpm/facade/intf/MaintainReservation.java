package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.PlaceAndPlaceLocationDetailsList;
import norvora.cpm.facade.struct.PlaceAndPlaceLocationList;
import norvora.cpm.facade.struct.PlaceReservationPeriodKey;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.ReservationCancelKey;
import norvora.cpm.facade.struct.ReservationClientIDAndProviderStatusSearchCriteria;
import norvora.cpm.facade.struct.ReservationConfirmDetails;
import norvora.cpm.facade.struct.ReservationHistoryDetailsList;
import norvora.cpm.facade.struct.ReservationKey;
import norvora.cpm.facade.struct.ReservationPeriodDetails;
import norvora.cpm.facade.struct.ReservationPeriodKey;
import norvora.cpm.facade.struct.ReservationSearchDetailsList;
import norvora.cpm.facade.struct.ReservationStatusHistoryDetailsList;
import norvora.cpm.facade.struct.ReservationSummaryDetailsList;
import norvora.cpm.facade.struct.ReservationUpdateDetails;
import norvora.cpm.facade.struct.ReservationVerifyDetails;
import norvora.cpm.facade.struct.ReservationViewDetailsList;
import norvora.cpm.facade.struct.ReservationViewSummaryDetails;
import norvora.cpm.facade.struct.SearchReservationKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This facade allows the maintenance of Reservations.
 */
@BizInterface(BizInterfaceType.FACADE)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface MaintainReservation {

  /**
   * List details of Reservations.
   * 
   * @param providerConcernRoleKey
   * Provider Concern Role Key.
   * 
   * @return Reservation Summary List
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  ReservationSummaryDetailsList listReservations(
    ProviderKey providerConcernRoleKey)
    throws AppException, InformationalException;

  /**
   * List details of Reservations for Provider Portal.
   * 
   * @param providerConcernRoleKey
   * Provider Concern Role Key.
   * 
   * @return Reservation Summary List
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  ReservationViewDetailsList listReservationDetails(
    ProviderKey providerConcernRoleKey)
    throws AppException, InformationalException;

  /**
   * List details of Reservations.
   * 
   * @param searchReservationKey
   * Fields to search Reservations.
   * 
   * @return Reservation Search Details List
   * @deprecated Use {@link MaintainReservation#searchByReservationStatusProviderAndClient(norvora.cpm.facade.struct.ReservationClientIDAndProviderStatusSearchCriteria)} instead
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  ReservationSearchDetailsList searchReservation(
    SearchReservationKey searchReservationKey)
    throws AppException, InformationalException;

  /**
   * List details of Reservations.
   * 
   * @param criteria
   * Fields to search Reservations.
   * 
   * @return Reservation Search Details List
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  ReservationSearchDetailsList searchByReservationStatusProviderAndClient(
    ReservationClientIDAndProviderStatusSearchCriteria criteria)
    throws AppException, InformationalException;

  /**
   * View details of a Reservation.
   * 
   * @param reservationKey
   * Reservation Key.
   * 
   * @return Reservation Details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  ReservationViewSummaryDetails viewReservation(
    ReservationKey reservationKey)
    throws AppException, InformationalException;

  /**
   * View Reservation Status History for Reservation.
   * 
   * @param reservationKey
   * Reservation Key.
   * 
   * @return Reservation Status History Details List
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  ReservationStatusHistoryDetailsList viewReservationStatusHistory(
    ReservationKey reservationKey)
    throws AppException, InformationalException;
  /**
   * View Reservation Status History Details
   * 
   * @param reservationKey
   * Reservation Key.
   * 
   * @return Reservation Status History Details List
   */  
  @AccessLevel(AccessLevelType.INTERNAL)
  ReservationHistoryDetailsList viewReservationStatusHistoryDetails(
    ReservationKey reservationKey)
    throws AppException, InformationalException;

  /**
   * This is a public API to mimic update screen using wizard
   * 
   * Update a Reservation.
   * 
   * @param key
   *          The details required to update a Reservation Note.
   * @return The key of the Reservation that was updated.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  ReservationKey updateReservation(
    ReservationUpdateDetails key)
    throws AppException, InformationalException;
  
  /**
   * This is a public API to mimic cancel screen using wizard
   * 
   * Cancel a Reservation.
   * 
   * @param key
   *          The details required to update a Reservation Note.
   * @return The key of the Reservation that was updated.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  ReservationKey cancelReservation(
    ReservationCancelKey key)
    throws AppException, InformationalException;
  
  /**
   * Confirm a Reservation.
   * 
   * @param key
   *          The details required to confirm a Reservation.
   * @return The key of the Reservation that was created.
   * @deprecated Use ReservationVerifyDetails confirmUpdatedPlacement(ReservationConfirmDetails key) instead
   * This is internal API for wizard pages
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  ReservationConfirmDetails confirmReservation(
    ReservationConfirmDetails key)
    throws AppException, InformationalException;
  
  
  /**
   * This is internal API for wizard pages
   * 
   * Confirm a Reservation at the time of new, update and cancel Reservation
   *
   * @param key
   *          The details required to confirm a Reservation.
   * @return The key of the Reservation that was created.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  ReservationConfirmDetails confirmCancelExistingReservationForAnyClient(
    ReservationConfirmDetails key)
    throws AppException, InformationalException; 
  
  

  /**
   * This is a public API to mimic cancel existing reservation wizard
   * 
   * Confirm a Reservation.
   * 
   * @param key
   *          The details required to confirm a Reservation.
   * @return The key of the Reservation that was created.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  ReservationConfirmDetails confirmCancelExistingReservation(
    ReservationConfirmDetails key)
    throws AppException, InformationalException;
  
  /**
   * This is public API to mimic cancel existing reservation wizard
   * 
   * Verify a Reservation.
   * 
   * @param key
   *          The details required to confirm a Reservation.
   * @return The key of the Reservation that was created.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  ReservationVerifyDetails verifyReservation(
    ReservationConfirmDetails key)
    throws AppException, InformationalException; 

  /**
   * This is internal API for wizard pages
   * 
   * Confirm a new placement for modify reservation.
   * 
   * @param key
   *          The details required to confirm a Reservation.
   * @return The key of the Reservation that was created.
   * @deprecated Use ReservationVerifyDetails confirmUpdatedPlacement(ReservationConfirmDetails key) instead
   * This is internal API for wizard pages
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  ReservationConfirmDetails confirmModifyPlacement(
    ReservationConfirmDetails key)
    throws AppException, InformationalException; 
  
  /**
   * This is public API to mimic confirm updated placement wizard
   * 
   * Confirm a new placement for modify reservation.
   * 
   * @param key
   *          The details required to confirm a Reservation.
   * @return The key of the Reservation that was created.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  ReservationVerifyDetails confirmUpdatedPlacement(
    ReservationConfirmDetails key)
    throws AppException, InformationalException;

  /**
   * This is a public API to mimic update screen using wizard
   * 
   * List the available places for a given reservation period
   * 
   * @param key
   *          List places for a given reservation period.
   * @return The list of places available at this reservation period.
   * This operation passes data of below mentioned three operations:
   * listPlacesBasedOnPlacementType (place type)
   * listPlacesBasedOnDate (occupancy)
   * searchPlacesOnFlag (place setup)
   * to PlaceAndPlaceLocationDetails
   * @deprecated Use getAvailablePlacesForReservation (norvora.cpm.facade.struct.ReservationPeriodKey) instead. This is internal
   * API for wizard pages.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  PlaceAndPlaceLocationList listAvailablePlacesForReservation(
    ReservationPeriodKey key)
    throws AppException, InformationalException; 
  
  /**
   * This is a public API to mimic update reservation wizard.
   * 
   * List the available places for a given reservation period
   * 
   * @param key
   *          List places for a given reservation period.
   * @return The list of places available at this reservation period.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  PlaceAndPlaceLocationDetailsList getAvailablePlacesForReservation(
    ReservationPeriodKey key)
    throws AppException, InformationalException;
  
  /**
   * This is internal API for wizard pages
   * 
   * Retrieve Update Reservation details passed by client.
   * 
   * @param key
   *          Reservation update details from client.
   * @return Returns reservation update details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  ReservationUpdateDetails retrieveUpdateDetailsPassedByClient(
    ReservationUpdateDetails key)
    throws AppException, InformationalException; 
  
  /**
   * This is internal API for wizard pages
   * 
   * Retrieve Confirm Reservation details passed by client.
   * 
   * @param key
   *          Reservation confirm details from client.
   * @return Returns reservation confirm details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  ReservationConfirmDetails retrieveConfirmDetailsPassedByClient(
    ReservationConfirmDetails key)
    throws AppException, InformationalException; 
  
  /**
   * List the approved provider offering
   * 
   * @param providerKey
   *          Provider key.
   * @return ProviderOfferingSummaryDetailsList Returns approved provider 
   * offerings.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  ProviderOfferingSummaryDetailsList
    listApprovedProviderOffering(
      ProviderKey providerKey)
      throws AppException, InformationalException;
  
  /**
   * This is internal API for wizard pages
   * 
   * Check for active reservation with overlapping period at that place
   * 
   * @param key
   *          Reservation period details from client.
   * @return InformationalMessageList Returns informational message if overlap
   * occurs.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  InformationalMessageList searchActiveReservationWithOverlappingPeriod(
    PlaceReservationPeriodKey key)
    throws AppException, InformationalException;
  
  /**
   * This is a public API to get reservation period details from client.
   * 
   * Retrieve reservation period enetered by user.
   * 
   * @param key
   *          Reservation period details from client.
   * @return Returns reservation period details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)  
  ReservationPeriodDetails retrieveReservationPeriod(
    ReservationPeriodDetails key)
    throws AppException, InformationalException;
}
