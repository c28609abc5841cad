/*
 * Declares the queries over places: lookups by compartment, by name and status, and by what a
 * place is doing at a date, date-time or range (available, out of use, occupied, closed, reserved,
 * emergency). It also declares counts that fill facility information lists and a search for
 * available places across providers. Several date-based queries are deprecated next to variants
 * taking DateTime or DateTimeRange. Guice binds it to PlaceDAOImpl by default.
 */
package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.PlaceByDateDetails;
import norvora.cpm.sl.entity.struct.PlaceByDateRange;
import norvora.cpm.sl.entity.struct.PlaceByReservationDateDetails;
import norvora.cpm.sl.entity.struct.PlaceByReservationDateRange;
import norvora.cpm.sl.struct.FacilityInformationDetailsList;
import norvora.cpm.sl.struct.ProvidersAvailablePlacesDetailsList;
import norvora.cpm.sl.struct.ProvidersPlacesSearchDetailsKey;
import norvora.cpm.sl.struct.RetrieveFacilityInformationKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;

import java.util.Set;

@ImplementedBy(PlaceDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface PlaceDAO extends StandardDAO<Place> {

  public Set<Place> searchPlacesByCompartment(Compartment compartment);

  public Set<Place> searchAllPlacesByCompartment(Compartment compartment);

  /**
   * The search values are read from a Place instance, so a caller fills a place object with the
   * name and status to match.
   */
  public Set<Place> searchByNameAndStatus(Place placeToSearch);

  /**
   * Deprecated, like the other Date-based compartment searches below; the non-deprecated
   * compartment searches take a DateTime or DateTimeRange.
   */
  @Deprecated
  Set<Place> searchAvailablePlacesForCompartment(Compartment compartment,
    DateTime dateTime);

  @Deprecated
  Set<Place> searchOutOfUsePlacesForCompartment(Compartment compartment,
    Date date);

  Set<Place> searchOccupiedPlacesForCompartment(Compartment compartment,
    DateTime dateTime);

  Set<Place> searchClosedPlacesForCompartment(Compartment compartment,
    Date date);

  Set<Place> searchReservedPlacesForCompartment(Compartment compartment,
    DateTime dateTime);

  Set<Place> searchEmergencyPlacesForCompartment(Compartment compartment);

  @Deprecated
  Set<Place> searchAvailablePlacesForProviderInDateRange(
    final PlaceByDateDetails placeByDateDetails)
    throws AppException, InformationalException;

  /**
   * PlaceSearchImpl calls this once per compartment and adds up the sizes of the returned sets to
   * get a provider's available count.
   */
  Set<Place> searchAvailablePlacesForCompartmentInDateTimeRange(
    Compartment compartment, DateTimeRange dateTimeRange)
    throws AppException, InformationalException;

  Set<Place> searchForAllPlacesByCompartment(final Compartment compartment);

  @Deprecated
  Set<Place> searchPlaceStatusByDateRange(
    final PlaceByDateRange placeByDateRange);

  Set<Place> searchAvailabilityOfPlaceByReservationDateRange(
    PlaceByReservationDateRange placeByReservationDateRange);

  @Deprecated
  Set<Place> searchAvailablePlacesForCompartmentForReservationDateRange(
    final PlaceByReservationDateDetails placeByReservationDateDetals);

  /**
   * Same name as the compartment overload above, but the compartment and period come packed in a
   * PlaceByDateDetails struct.
   */
  Set<Place> searchAvailablePlacesForCompartmentInDateTimeRange(
    final PlaceByDateDetails placeByDateDetails)
    throws AppException, InformationalException;

  Set<Place> searchAvailablePlacesForCompartmentForReservationDateTimeRange(
    final PlaceByReservationDateDetails placeByReservationDateDetals)
    throws AppException, InformationalException;

  Set<Place> searchPlaceStatusByDateTimeRange(
    final PlaceByDateRange placeByDateRange)
    throws AppException, InformationalException;

  Set<Place> searchOutOfUsePlacesForCompartmentInDateTime(
    Compartment compartment, DateTime queryDateTime);

  Set<Place> searchAvailablePlacesForCompartmentInDateTime(
    Compartment compartment, DateTime queryDateTime);

  /**
   * The four counts share one key type and one result type, so callers can gather capacity,
   * occupied, reserved and available figures with the same key.
   */
  FacilityInformationDetailsList countTotalCapacity(
    RetrieveFacilityInformationKey key) throws AppException,
    InformationalException;

  FacilityInformationDetailsList countOccupiedPlaces(
    RetrieveFacilityInformationKey key) throws AppException,
    InformationalException;

  FacilityInformationDetailsList countReservedPlaces(
    RetrieveFacilityInformationKey key) throws AppException,
    InformationalException;

  FacilityInformationDetailsList countAvailablePlaces(
    RetrieveFacilityInformationKey key) throws AppException,
    InformationalException;

  /**
   * Unlike the search methods, these getters take only a compartment and no date or date-time.
   */
  Set<Place> getAvailablePlacesForCompartment(Compartment compartment);

  Set<Place> getOutOfUsePlacesForCompartment(Compartment compartment);

  Set<Place> getEmergencyPlacesForCompartment(Compartment compartment);

  Set<Place> getOccupiedPlacesForCompartment(Compartment compartment);

  Set<Place> getReservedPlacesForCompartment(Compartment compartment);

  /**
   * The status is a RECORDSTATUSEntry, not the PlaceStatusEntry used by the Place lifecycle.
   */
  Set<Place> searchByStatusForCompartment(Compartment compartment,
    RECORDSTATUSEntry statusCode);

  /**
   * Takes no date; the date it checks is not given by the caller.
   */
  Set<Place> searchByNotClosedPlacesForCompartmentAtCurrentDate(
    Compartment compartment);

  /**
   * Works across providers rather than for a single compartment, with its criteria packed in the
   * key.
   */
  ProvidersAvailablePlacesDetailsList searchAllProvidersAvailablePlaces(
    ProvidersPlacesSearchDetailsKey key) throws AppException,
    InformationalException;

}
