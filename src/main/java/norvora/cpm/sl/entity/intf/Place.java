package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.CompartmentIDAndDate;
import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.PlaceByDateDetails;
import norvora.cpm.sl.entity.struct.PlaceByDateRange;
import norvora.cpm.sl.entity.struct.PlaceByEndDate;
import norvora.cpm.sl.entity.struct.PlaceByReservationDateDetails;
import norvora.cpm.sl.entity.struct.PlaceByReservationDateRange;
import norvora.cpm.sl.entity.struct.PlaceByStatus;
import norvora.cpm.sl.entity.struct.PlaceByType;
import norvora.cpm.sl.entity.struct.PlaceDtls;
import norvora.cpm.sl.entity.struct.PlaceDtlsList;
import norvora.cpm.sl.entity.struct.PlaceKey;
import norvora.cpm.sl.entity.struct.PlaceNameAndStatus;
import norvora.cpm.sl.entity.struct.PlaceTypeAndCompartment;
import norvora.cpm.sl.entity.struct.SearchAvailablePlaceKey;
import norvora.cpm.sl.entity.struct.SearchPlaceDetailsByTypeKey;
import norvora.cpm.sl.entity.struct.SearchPlaceDetailsKey;
import norvora.cpm.sl.entity.struct.SearchPlaceKey;
import norvora.cpm.sl.struct.FacilityInformationDetails;
import norvora.cpm.sl.struct.FacilityInformationDetailsList;
import norvora.cpm.sl.struct.PlaceStatusAndCompartment;
import norvora.cpm.sl.struct.RetrieveFacilityInformationKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity interface for places within a compartment. Most searches come in pairs: one returns the
 * whole result as a PlaceDtlsList, the other streams each PlaceDtls row to a ReadmultiOperation so
 * a caller can handle rows one at a time without building a list.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Place {

  /**
   * Reads one place by its key; the overloads with a NotFoundIndicator let a caller check for a
   * missing row instead of handling an exception.
   */
  public PlaceDtls read(PlaceKey key) throws AppException,
      InformationalException;

  /**
   * Passing true for forUpdate reads the row for a later modify with the same key.
   */
  public PlaceDtls read(PlaceKey key, boolean forUpdate) throws AppException,
      InformationalException;

  /**
   * The indicator is filled in when no place matches the key, so the caller must check it before
   * using the returned details.
   */
  public PlaceDtls read(NotFoundIndicator notFoundInd, PlaceKey key)
      throws AppException, InformationalException;

  /**
   * Combines the not-found indicator with a read for update; check the indicator before modifying
   * the returned row.
   */
  public PlaceDtls read(NotFoundIndicator notFoundInd, PlaceKey key,
      boolean forUpdate) throws AppException, InformationalException;

  /**
   * Writes dtls over the place row named by key; the key and details must refer to the same place.
   */
  public void modify(PlaceKey key, PlaceDtls dtls) throws AppException,
      InformationalException;

  /**
   * Adds a new place row from the given details.
   */
  public void insert(PlaceDtls dtls) throws AppException,
      InformationalException;

  /**
   * Deletes the place row named by key; placements that refer to this place through a PlaceKey are
   * not touched here.
   */
  public void remove(PlaceKey key) throws AppException,
      InformationalException;

  /**
   * Retrieves places based on Compartment ID provided.
   */
  public PlaceDtlsList searchPlacesByCompartment(CompartmentKey key)
    throws AppException, InformationalException;

  /**
   * Streaming form of searchPlacesByCompartment; each matching place is passed to op rather than
   * collected into a list.
   */
  public void searchPlacesByCompartment(final CompartmentKey key, 
    final ReadmultiOperation<PlaceDtls> op)
  throws AppException, InformationalException;

  /**
   * Retrieves all places based on type and status for given Compartment ID provided.
   */
  public PlaceDtlsList searchAllPlacesByCompartment(PlaceTypeAndCompartment key)
    throws AppException, InformationalException;

  /**
   * Streaming form of searchAllPlacesByCompartment, filtered by the type and compartment carried
   * in the key.
   */
  public void searchAllPlacesByCompartment(final PlaceTypeAndCompartment key,
    final ReadmultiOperation<PlaceDtls> rm)
    throws AppException, InformationalException;

  /**
   * Retrieves place records based on Place details provided.
   */
  public PlaceDtlsList searchByNameAndStatus(PlaceNameAndStatus key)
    throws AppException, InformationalException;

  /**
   * Streaming form of searchByNameAndStatus.
   */
  public void searchByNameAndStatus(final PlaceNameAndStatus key,
    final ReadmultiOperation<PlaceDtls> rm)
    throws AppException, InformationalException;

  /**
   * Summary : Retrieves available places from Place entity based on
   * CompartmentID and the Date specified.
   */
  public PlaceDtlsList
    searchAvailablePlacesInCompartmentForDateRange(
      PlaceByDateDetails placeByDateDetails) throws AppException,
      InformationalException;

  /**
   * Streaming form of the available-place search over a compartment and date range.
   */
  public void searchAvailablePlacesInCompartmentForDateRange(
    final PlaceByDateDetails placeByDateDetails,
    final ReadmultiOperation<PlaceDtls> rm) throws AppException,
    InformationalException;

  /**
   * Lists all available places for a compartment.
   */
  public PlaceDtlsList searchAvailablePlacesForCompartment(
    CompartmentIDAndDate key) throws AppException, InformationalException;

  /**
   * Streaming form of searchAvailablePlacesForCompartment.
   */
  public void
    searchAvailablePlacesForCompartment(final CompartmentIDAndDate key,
      final ReadmultiOperation<PlaceDtls> rm) throws AppException,
      InformationalException;

  /**
   * Lists all out of use places for a compartment.
   */
  public PlaceDtlsList searchOutOfUsePlacesForCompartment(
    CompartmentIDAndDate key) throws AppException, InformationalException;

  /**
   * Streaming form of searchOutOfUsePlacesForCompartment.
   */
  public void
    searchOutOfUsePlacesForCompartment(final CompartmentIDAndDate key,
      final ReadmultiOperation<PlaceDtls> rm) throws AppException,
      InformationalException;

  /**
   * Lists all occupied places for a compartment.
   */
  @Deprecated
  public PlaceDtlsList searchOccupiedPlacesForCompartment(
    CompartmentIDAndDate key) throws AppException, InformationalException;

  /**
   * Deprecated like its list form; the OnCurrentDateTime and AtCurrentDateTime occupied searches
   * take the same kind of key.
   */
  @Deprecated
  public void
    searchOccupiedPlacesForCompartment(final CompartmentIDAndDate key,
      final ReadmultiOperation<PlaceDtls> rm) throws AppException,
      InformationalException;

  /**
   * Lists all closed places for a compartment.
   */
  public PlaceDtlsList searchClosedPlacesForCompartment(
    CompartmentIDAndDate key) throws AppException, InformationalException;

  /**
   * Streaming form of searchClosedPlacesForCompartment.
   */
  public void
    searchClosedPlacesForCompartment(final CompartmentIDAndDate key,
      final ReadmultiOperation<PlaceDtls> rm) throws AppException,
      InformationalException;

  /**
   * This search shall be used to identify all place resources for the
   * provided compartment based on start & end date.
   *
   */
  public PlaceDtlsList searchPlacesInCompartmentForDateRange(
    PlaceByDateDetails placeByDateDetails) throws AppException,
    InformationalException;

  /**
   * Streaming form of searchPlacesInCompartmentForDateRange; this returns places of any status,
   * unlike the available-only search with the same key type.
   */
  public void searchPlacesInCompartmentForDateRange(
    final PlaceByDateDetails placeByDateDetails,
    final ReadmultiOperation<PlaceDtls> rm) throws AppException,
    InformationalException;

  /**
   * Lists emergency places for a compartment, selected by the type carried in the PlaceByType key.
   */
  public PlaceDtlsList
    searchEmergencyPlacesForCompartment(PlaceByType key)
      throws AppException, InformationalException;

  /**
   * Streaming form of searchEmergencyPlacesForCompartment.
   */
  public void
    searchEmergencyPlacesForCompartment(final PlaceByType key,
      final ReadmultiOperation<PlaceDtls> rm)
      throws AppException, InformationalException;

  /**
   * Retrieves all places based on place type and date range.
   */
  public PlaceDtlsList
    searchPlaceStatusByDateRange(PlaceByDateRange key)
      throws AppException, InformationalException;

  /**
   * Streaming form of searchPlaceStatusByDateRange.
   */
  public void
    searchPlaceStatusByDateRange(final PlaceByDateRange key,
      final ReadmultiOperation<PlaceDtls> rm)
      throws AppException, InformationalException;

  /**
   * Retrieves all places based on status for the given compartment.
   */
  public PlaceDtlsList
    searchForAllPlacesByCompartment(PlaceStatusAndCompartment key)
      throws AppException, InformationalException;

  /**
   * Streaming form of searchForAllPlacesByCompartment; its key type is from the service-layer
   * struct package, not the entity struct package.
   */
  public void
    searchForAllPlacesByCompartment(final PlaceStatusAndCompartment key,
      final ReadmultiOperation<PlaceDtls> rm)
      throws AppException, InformationalException;

  /**
   * Retrieves all places based on place & date range for reservation.
   */
  public PlaceDtlsList searchAvailabilityOfPlaceByReservationDateRange(
    PlaceByReservationDateRange key) throws AppException,
    InformationalException;

  /**
   * Streaming form of the reservation date-range availability search.
   */
  public void
    searchAvailabilityOfPlaceByReservationDateRange(
      final PlaceByReservationDateRange key,
      final ReadmultiOperation<PlaceDtls> rm) throws AppException,
      InformationalException;

  /**
   * Summary : Retrieves only available Place records from Place entity based on CompartmentID, Start Date expected
   * and End date expected supplied in key struct.
   */
  public PlaceDtlsList
    searchAvailablePlacesForCompartmentForReservationDateRange(
      PlaceByReservationDateDetails key) throws AppException,
      InformationalException;

  /**
   * Streaming form of the available-for-reservation search over a compartment.
   */
  public void
    searchAvailablePlacesForCompartmentForReservationDateRange(
      final PlaceByReservationDateDetails key,
      final ReadmultiOperation<PlaceDtls> rm) throws AppException,
      InformationalException;

  /**
   * Retrieves all reserved places from Place entity based on CompartmentID,
   * if availableForDate passed in key not less than booked till date
   */
  @Deprecated
  public PlaceDtlsList searchReservedPlacesForCompartment(SearchPlaceKey key)
    throws AppException, InformationalException;

  /**
   * Deprecated streaming form of the reserved-places search;
   * searchReservedPlacesForCompartmentOnCurrentDateTime takes the same SearchPlaceKey.
   */
  @Deprecated
  public void searchReservedPlacesForCompartment(final SearchPlaceKey key,
    final ReadmultiOperation<PlaceDtls> rm) throws AppException,
    InformationalException;

  /**
   * Retrieves total capacity count by adding up the values in the TOTAL CAPACITY field for each
   * place record.
   */
  public FacilityInformationDetailsList searchTotalCapacityCount(
    RetrieveFacilityInformationKey key) throws AppException,
    InformationalException;

  /**
   * Streaming form of the total capacity count; rows are FacilityInformationDetails, not places.
   */
  public void searchTotalCapacityCount(final RetrieveFacilityInformationKey key,
    final ReadmultiOperation<FacilityInformationDetails> op)
  throws AppException, InformationalException;

  /**
   * Retrieves occupied places count by how many Place records are assigned
   * the 'Occupied' status.
   */
  public FacilityInformationDetailsList searchOccupiedPlacesCount(
    RetrieveFacilityInformationKey key) throws AppException,
    InformationalException;

  /**
   * Streaming form of the occupied places count; rows are FacilityInformationDetails.
   */
  public void searchOccupiedPlacesCount(
    final RetrieveFacilityInformationKey key,
    final ReadmultiOperation<FacilityInformationDetails> rm)
  throws AppException, InformationalException;

  /**
   * Retrieves reserved places count by how many Place records are assigned the 'Reserved' status.
   */
  public FacilityInformationDetailsList searchReservedPlacesCount(
    RetrieveFacilityInformationKey key) throws AppException,
    InformationalException;

  /**
   * Streaming form of the reserved places count; rows are FacilityInformationDetails.
   */
  public void searchReservedPlacesCount(
    final RetrieveFacilityInformationKey key,
    final ReadmultiOperation<FacilityInformationDetails> rm)
  throws AppException, InformationalException;

  /**
   * Retrieves available places count.
   */
  public FacilityInformationDetailsList searchAvailablePlacesCount(
    RetrieveFacilityInformationKey key) throws AppException,
    InformationalException;

  /**
   * Streaming form of the available places count; rows are FacilityInformationDetails.
   */
  public void searchAvailablePlacesCount(
    final RetrieveFacilityInformationKey key,
    final ReadmultiOperation<FacilityInformationDetails> rm)
  throws AppException, InformationalException;

  /**
   * Searches places from Place entity based on CompartmentID, Start Date
   * expected and End date expected supplied in key struct.
   */
  public PlaceDtlsList searchAvailablePlacesInCompartmentForPeriod(
    SearchAvailablePlaceKey key) throws AppException,
    InformationalException;

  /**
   * Streaming form of the available-place search over a period.
   */
  public void searchAvailablePlacesInCompartmentForPeriod(
    final SearchAvailablePlaceKey key, final ReadmultiOperation<PlaceDtls> rm)
  throws AppException, InformationalException;

  /**
   * Retrieves available places from Place entity based on CompartmentID and the Date specified.
   */
  public PlaceDtlsList
    searchAvailablePlacesForCompartmentInDateTimeRange(
      CompartmentIDAndDate key) throws AppException,
      InformationalException;

  /**
   * Streaming form of the available-place search for a compartment over a date-time range.
   */
  public void
    searchAvailablePlacesForCompartmentInDateTimeRange(
      final CompartmentIDAndDate key,
      final ReadmultiOperation<PlaceDtls> rm) throws AppException,
      InformationalException;

  /**
   * Summary : Retrieves out of use places from Place entity based on
   * CompartmentID and the Date specified.
   */
  @Deprecated
  public PlaceDtlsList searchOutOfUsePlacesForCompartmentInDateTime(
    CompartmentIDAndDate key) throws AppException,
    InformationalException;

  /**
   * Deprecated streaming form of the out-of-use search by date and time.
   */
  @Deprecated
  public void searchOutOfUsePlacesForCompartmentInDateTime(
    final CompartmentIDAndDate key, final ReadmultiOperation<PlaceDtls> rm)
  throws AppException, InformationalException;

  /**
   * Summary : Retrieves the available places from the Place entity for the
   * specified compartment at the current date and time.
   *
   * @param searchPlaceDetailsKey
   *          Key Structure for searching places by compartment at current date
   *          and time
   *
   * @return the available places for the specified compartment at the current
   *         date and time
   *
   */
  public PlaceDtlsList searchAvailablePlacesForCompartmentAtCurrentDateTime(
    SearchPlaceDetailsKey searchPlaceDetailsKey) throws AppException,
    InformationalException;

  /**
   * Streaming form of the available search at the current date and time; the parameters here are
   * not declared final, unlike the other streaming forms.
   */
  public void searchAvailablePlacesForCompartmentAtCurrentDateTime(
    SearchPlaceDetailsKey searchPlaceDetailsKey,
    ReadmultiOperation<PlaceDtls> readMultiOperation) throws AppException,
    InformationalException;

  /**
   * Retrieves occupied places from Place entity based on CompartmentID and current date.
   */
  public PlaceDtlsList searchOccupiedPlacesForCompartmentAtCurrentDateTime(
    SearchPlaceDetailsKey key) throws AppException,
    InformationalException;

  /**
   * Streaming form of the occupied search at the current date and time.
   */
  public void searchOccupiedPlacesForCompartmentAtCurrentDateTime(
    final SearchPlaceDetailsKey key, final ReadmultiOperation<PlaceDtls> rm)
  throws AppException, InformationalException;

  /**
   * Retrieves out of use places from Place entity based on CompartmentID and current date.
   */
  public PlaceDtlsList
    searchOutOfUsePlacesForCompartmentAtCurrentDateTime(
      SearchPlaceDetailsKey key) throws AppException,
      InformationalException;

  /**
   * Streaming form of the out-of-use search at the current date and time.
   */
  public void
    searchOutOfUsePlacesForCompartmentAtCurrentDateTime(
      final SearchPlaceDetailsKey key,
      final ReadmultiOperation<PlaceDtls> rm) throws AppException,
      InformationalException;

  /**
   * Retrieves emergency places from Place entity based on CompartmentID and current date.
   */
  public PlaceDtlsList
    searchEmergencyPlacesForCompartmentAtCurrentDateTime(
      SearchPlaceDetailsByTypeKey key) throws AppException,
      InformationalException;

  /**
   * Streaming form of the emergency search at the current date and time; the key also carries the
   * place type.
   */
  public void
    searchEmergencyPlacesForCompartmentAtCurrentDateTime(
      final SearchPlaceDetailsByTypeKey key,
      final ReadmultiOperation<PlaceDtls> rm) throws AppException,
      InformationalException;

  /**
   * Retrieves reserved places from Place entity based on CompartmentID and current date.
   */
  public PlaceDtlsList
    searchReservedPlacesForCompartmentAtCurrentDateTime(
      SearchPlaceDetailsByTypeKey key) throws AppException,
      InformationalException;

  /**
   * Streaming form of the reserved search at the current date and time.
   */
  public void
    searchReservedPlacesForCompartmentAtCurrentDateTime(
      final SearchPlaceDetailsByTypeKey key,
      final ReadmultiOperation<PlaceDtls> rm) throws AppException,
      InformationalException;

  /**
   * Searches for occupied Places based on CompartmentID and on the Date specified.
   */
  public PlaceDtlsList
    searchOccupiedPlacesForCompartmentOnCurrentDateTime(
      CompartmentIDAndDate key) throws AppException,
      InformationalException;

  /**
   * Streaming form of the occupied search on the date given in the key.
   */
  public void
    searchOccupiedPlacesForCompartmentOnCurrentDateTime(
      final CompartmentIDAndDate key,
      final ReadmultiOperation<PlaceDtls> rm) throws AppException,
      InformationalException;

  /**
   * Searches for Out of use places based on CompartmentID and on the Date specified.
   */
  public PlaceDtlsList
    searchOutOfUsePlacesForCompartmentOnCurrentDateTime(
      CompartmentIDAndDate key) throws AppException,
      InformationalException;

  /**
   * Streaming form of the out-of-use search on the date given in the key.
   */
  public void
    searchOutOfUsePlacesForCompartmentOnCurrentDateTime(
      final CompartmentIDAndDate key,
      final ReadmultiOperation<PlaceDtls> rm) throws AppException,
      InformationalException;

  /**
   * Searches for reserved Places based on CompartmentID and on the Date specified.
   */
  public PlaceDtlsList
    searchReservedPlacesForCompartmentOnCurrentDateTime(
      SearchPlaceKey key) throws AppException, InformationalException;

  /**
   * Streaming form of the reserved search on the date given in the key.
   */
  public void
    searchReservedPlacesForCompartmentOnCurrentDateTime(
      final SearchPlaceKey key,
      final ReadmultiOperation<PlaceDtls> rm) throws AppException,
      InformationalException;

  /**
   * Retrieves Place records based on type and status not closed.
   */
  public PlaceDtlsList
    searchByNotClosedPlacesForCompartmentAtCurrentDate(
      PlaceByEndDate key) throws AppException,
      InformationalException;

  /**
   * Streaming form of the search for places that are not closed.
   */
  public void
    searchByNotClosedPlacesForCompartmentAtCurrentDate(
      final PlaceByEndDate key,
      final ReadmultiOperation<PlaceDtls> rm) throws AppException,
      InformationalException;

  /**
   * Retrieves Place records based on type and status.
   */
  public PlaceDtlsList
    searchByStatusForCompartment(
      PlaceByStatus key) throws AppException,
      InformationalException;

  /**
   * Streaming form of the status search for a compartment.
   */
  public void
    searchByStatusForCompartment(
      final PlaceByStatus key,
      final ReadmultiOperation<PlaceDtls> rm) throws AppException,
      InformationalException;
}
