package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.PlaceFactory;
import norvora.cpm.sl.entity.struct.CompartmentIDAndDate;
import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.PlaceByDateRange;
import norvora.cpm.sl.entity.struct.PlaceByEndDate;
import norvora.cpm.sl.entity.struct.PlaceByReservationDateDetails;
import norvora.cpm.sl.entity.struct.PlaceByReservationDateRange;
import norvora.cpm.sl.entity.struct.PlaceByStatus;
import norvora.cpm.sl.entity.struct.PlaceByType;
import norvora.cpm.sl.entity.struct.PlaceDtls;
import norvora.cpm.sl.entity.struct.PlaceNameAndStatus;
import norvora.cpm.sl.entity.struct.PlaceTypeAndCompartment;
import norvora.cpm.sl.entity.struct.SearchAvailablePlaceKey;
import norvora.cpm.sl.entity.struct.SearchPlaceDetailsByTypeKey;
import norvora.cpm.sl.entity.struct.SearchPlaceDetailsKey;
import norvora.cpm.sl.entity.struct.SearchPlaceKey;
import norvora.cpm.sl.struct.PlaceStatusAndCompartment;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 * The Place table as the DAOs use it: rows inserted, read, modified and removed by their placeID,
 * and the named reads of the DAOs, each answered by the operation of the same name of the
 * generated Place entity, with the values given as its key.
 */
public class PlaceAdapter extends EntityAdapter<PlaceDtls> {

  /**
   * The adapter of the Place table.
   */
  public PlaceAdapter() {

    // The third argument names the key field, placeID, by which single Place rows are read,
    // modified and removed.
    super("Place", PlaceDtls.class, "placeID");
  }

  /**
   * The rows of the entity's searchAllPlacesByCompartment search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param type the type value of the search key
   * @param closeStatus the closeStatus value of the search key
   * @param cancelStatus the cancelStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchAllPlacesByCompartment(final long compartmentID, final String type,
    final String closeStatus, final String cancelStatus) {

    // type, closeStatus and cancelStatus are three Strings in a row, so the compiler cannot tell a
    // call that passes them in the wrong order.
    final PlaceTypeAndCompartment key = new PlaceTypeAndCompartment();
    key.compartmentID = compartmentID;
    key.type = type;
    key.closeStatus = closeStatus;
    key.cancelStatus = cancelStatus;
    try {
      return entity().searchAllPlacesByCompartment(key).dtls.items();
    } catch (final InformationalException e) {
      // Every search in this class turns the checked InformationalException into the unchecked
      // AppRuntimeException in the same way.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchAvailabilityOfPlaceByReservationDateRange search.
   *
   * @param placeID the placeID value of the search key
   * @param startDate the startDate value of the search key
   * @param endDate the endDate value of the search key
   * @param endDateEntered the endDateEntered value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param placementStartDateTime the placementStartDateTime value of the search key
   * @param placementEndDateTime the placementEndDateTime value of the search key
   * @param reservationStartDateTime the reservationStartDateTime value of the search key
   * @param reservationEndDateTime the reservationEndDateTime value of the search key
   * @param reservationStatus the reservationStatus value of the search key
   * @param placementStatus the placementStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchAvailabilityOfPlaceByReservationDateRange(final long placeID,
    final Date startDate, final Date endDate, final boolean endDateEntered,
    final String recordStatus, final DateTime placementStartDateTime,
    final DateTime placementEndDateTime, final DateTime reservationStartDateTime,
    final DateTime reservationEndDateTime, final String reservationStatus,
    final String placementStatus) {

    // Eleven values are copied one by one into the key. A field added to
    // PlaceByReservationDateRange needs its own parameter and assignment here. Otherwise it keeps
    // whatever value the struct starts with.
    final PlaceByReservationDateRange key = new PlaceByReservationDateRange();
    key.placeID = placeID;
    key.startDate = startDate;
    key.endDate = endDate;
    // endDateEntered is passed separately from endDate, and nothing here derives one from the
    // other. Keeping the two consistent is up to the caller.
    key.endDateEntered = endDateEntered;
    key.recordStatus = recordStatus;
    key.placementStartDateTime = placementStartDateTime;
    key.placementEndDateTime = placementEndDateTime;
    key.reservationStartDateTime = reservationStartDateTime;
    key.reservationEndDateTime = reservationEndDateTime;
    key.reservationStatus = reservationStatus;
    key.placementStatus = placementStatus;
    try {
      return entity().searchAvailabilityOfPlaceByReservationDateRange(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchAvailablePlacesForCompartment search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param date the date value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param placementDatetime the placementDatetime value of the search key
   * @param placementStatus the placementStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchAvailablePlacesForCompartment(final long compartmentID, final Date date,
    final String recordStatus, final DateTime placementDatetime, final String placementStatus) {

    // CompartmentIDAndDate is filled the same way for several other searches: the InDateTimeRange,
    // Closed, Occupied OnCurrentDateTime and both OutOfUse variants that use it. Only the entity
    // operation called tells them apart.
    final CompartmentIDAndDate key = new CompartmentIDAndDate();
    key.compartmentID = compartmentID;
    key.date = date;
    key.recordStatus = recordStatus;
    key.placementDatetime = placementDatetime;
    key.placementStatus = placementStatus;
    try {
      return entity().searchAvailablePlacesForCompartment(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchAvailablePlacesForCompartmentAtCurrentDateTime search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param currentDate the currentDate value of the search key
   * @param currentDateTime the currentDateTime value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchAvailablePlacesForCompartmentAtCurrentDateTime(final long compartmentID,
    final String recordStatus, final Date currentDate, final DateTime currentDateTime) {

    // SearchPlaceDetailsKey is shared with the Occupied and OutOfUse AtCurrentDateTime searches.
    // currentDate and currentDateTime come from separate arguments. Neither is derived from the
    // other or read from the clock here.
    final SearchPlaceDetailsKey key = new SearchPlaceDetailsKey();
    key.compartmentID = compartmentID;
    key.recordStatus = recordStatus;
    key.currentDate = currentDate;
    key.currentDateTime = currentDateTime;
    try {
      return entity().searchAvailablePlacesForCompartmentAtCurrentDateTime(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchAvailablePlacesForCompartmentForReservationDateRange search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param startDate the startDate value of the search key
   * @param endDate the endDate value of the search key
   * @param endDateEntered the endDateEntered value of the search key
   * @param providerConcernRoleID the providerConcernRoleID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param placementStartDateTime the placementStartDateTime value of the search key
   * @param placementEndDateTime the placementEndDateTime value of the search key
   * @param reservationStartDateTime the reservationStartDateTime value of the search key
   * @param reservationEndDateTime the reservationEndDateTime value of the search key
   * @param reservationStatus the reservationStatus value of the search key
   * @param placementStatus the placementStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchAvailablePlacesForCompartmentForReservationDateRange(
    final long compartmentID, final Date startDate, final Date endDate,
    final boolean endDateEntered, final long providerConcernRoleID, final String recordStatus,
    final DateTime placementStartDateTime, final DateTime placementEndDateTime,
    final DateTime reservationStartDateTime, final DateTime reservationEndDateTime,
    final String reservationStatus, final String placementStatus) {

    // There are twelve values, with providerConcernRoleID as a second long beside compartmentID.
    // Swapping the two compiles and searches the wrong compartment and provider.
    final PlaceByReservationDateDetails key = new PlaceByReservationDateDetails();
    key.compartmentID = compartmentID;
    key.startDate = startDate;
    key.endDate = endDate;
    key.endDateEntered = endDateEntered;
    key.providerConcernRoleID = providerConcernRoleID;
    key.recordStatus = recordStatus;
    key.placementStartDateTime = placementStartDateTime;
    key.placementEndDateTime = placementEndDateTime;
    key.reservationStartDateTime = reservationStartDateTime;
    key.reservationEndDateTime = reservationEndDateTime;
    key.reservationStatus = reservationStatus;
    key.placementStatus = placementStatus;
    try {
      return entity().searchAvailablePlacesForCompartmentForReservationDateRange(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchAvailablePlacesForCompartmentInDateTimeRange search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param date the date value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param placementDatetime the placementDatetime value of the search key
   * @param placementStatus the placementStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchAvailablePlacesForCompartmentInDateTimeRange(final long compartmentID,
    final Date date, final String recordStatus, final DateTime placementDatetime,
    final String placementStatus) {

    // The key type and its filling are identical to searchAvailablePlacesForCompartment; only the
    // entity operation differs.
    final CompartmentIDAndDate key = new CompartmentIDAndDate();
    key.compartmentID = compartmentID;
    key.date = date;
    key.recordStatus = recordStatus;
    key.placementDatetime = placementDatetime;
    key.placementStatus = placementStatus;
    try {
      return entity().searchAvailablePlacesForCompartmentInDateTimeRange(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchAvailablePlacesInCompartmentForPeriod search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param startDate the startDate value of the search key
   * @param endDate the endDate value of the search key
   * @param endDateEntered the endDateEntered value of the search key
   * @param providerConcernRoleID the providerConcernRoleID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param placementStartDateTime the placementStartDateTime value of the search key
   * @param placementEndDateTime the placementEndDateTime value of the search key
   * @param placementStatus the placementStatus value of the search key
   * @param reservationStatus the reservationStatus value of the search key
   * @param reservationStartDateTime the reservationStartDateTime value of the search key
   * @param reservationEndDateTime the reservationEndDateTime value of the search key
   * @param placeType the placeType value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchAvailablePlacesInCompartmentForPeriod(final long compartmentID,
    final Date startDate, final Date endDate, final boolean endDateEntered,
    final long providerConcernRoleID, final String recordStatus,
    final DateTime placementStartDateTime, final DateTime placementEndDateTime,
    final String placementStatus, final String reservationStatus,
    final DateTime reservationStartDateTime, final DateTime reservationEndDateTime,
    final String placeType) {

    // The parameter order differs from the other reservation-range searches. placementStatus comes
    // before reservationStatus, and the reservation date-times follow the statuses. An argument
    // list copied from searchAvailablePlacesForCompartmentForReservationDateRange must be
    // reordered.
    final SearchAvailablePlaceKey key = new SearchAvailablePlaceKey();
    key.compartmentID = compartmentID;
    key.startDate = startDate;
    key.endDate = endDate;
    key.endDateEntered = endDateEntered;
    key.providerConcernRoleID = providerConcernRoleID;
    key.recordStatus = recordStatus;
    key.placementStartDateTime = placementStartDateTime;
    key.placementEndDateTime = placementEndDateTime;
    key.placementStatus = placementStatus;
    key.reservationStatus = reservationStatus;
    key.reservationStartDateTime = reservationStartDateTime;
    key.reservationEndDateTime = reservationEndDateTime;
    key.placeType = placeType;
    try {
      return entity().searchAvailablePlacesInCompartmentForPeriod(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByNameAndStatus search.
   *
   * @param name the name value of the search key
   * @param closeStatus the closeStatus value of the search key
   * @param compartmentID the compartmentID value of the search key
   * @param cancelStatus the cancelStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchByNameAndStatus(final String name, final String closeStatus,
    final long compartmentID, final String cancelStatus) {

    // compartmentID sits between the two statuses in the parameter list. name, closeStatus and
    // cancelStatus are all Strings and are not checked for order or null.
    final PlaceNameAndStatus key = new PlaceNameAndStatus();
    key.name = name;
    key.closeStatus = closeStatus;
    key.compartmentID = compartmentID;
    key.cancelStatus = cancelStatus;
    try {
      return entity().searchByNameAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByNotClosedPlacesForCompartmentAtCurrentDate search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param endDate the endDate value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchByNotClosedPlacesForCompartmentAtCurrentDate(final long compartmentID,
    final String recordStatus, final Date endDate) {

    // endDate is used exactly as passed. Despite the method name, no current date is taken here.
    final PlaceByEndDate key = new PlaceByEndDate();
    key.compartmentID = compartmentID;
    key.recordStatus = recordStatus;
    key.endDate = endDate;
    try {
      return entity().searchByNotClosedPlacesForCompartmentAtCurrentDate(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByStatusForCompartment search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchByStatusForCompartment(final long compartmentID,
    final String recordStatus) {

    // Only the compartment and the record status go into this key; no date narrows the search from
    // this side.
    final PlaceByStatus key = new PlaceByStatus();
    key.compartmentID = compartmentID;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByStatusForCompartment(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchClosedPlacesForCompartment search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param date the date value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param placementDatetime the placementDatetime value of the search key
   * @param placementStatus the placementStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchClosedPlacesForCompartment(final long compartmentID, final Date date,
    final String recordStatus, final DateTime placementDatetime, final String placementStatus) {

    // The same CompartmentIDAndDate filling is used as in the Available and OutOfUse searches.
    // Only the operation name below selects closed places.
    final CompartmentIDAndDate key = new CompartmentIDAndDate();
    key.compartmentID = compartmentID;
    key.date = date;
    key.recordStatus = recordStatus;
    key.placementDatetime = placementDatetime;
    key.placementStatus = placementStatus;
    try {
      return entity().searchClosedPlacesForCompartment(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchEmergencyPlacesForCompartment search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param type the type value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchEmergencyPlacesForCompartment(final long compartmentID,
    final String type) {

    // PlaceByType carries only compartmentID and type, with no status or date set here.
    final PlaceByType key = new PlaceByType();
    key.compartmentID = compartmentID;
    key.type = type;
    try {
      return entity().searchEmergencyPlacesForCompartment(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchEmergencyPlacesForCompartmentAtCurrentDateTime search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param currentDate the currentDate value of the search key
   * @param currentDateTime the currentDateTime value of the search key
   * @param type the type value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchEmergencyPlacesForCompartmentAtCurrentDateTime(final long compartmentID,
    final String recordStatus, final Date currentDate, final DateTime currentDateTime,
    final String type) {

    // SearchPlaceDetailsByTypeKey is shared with
    // searchReservedPlacesForCompartmentAtCurrentDateTime and is filled the same way, type last.
    final SearchPlaceDetailsByTypeKey key = new SearchPlaceDetailsByTypeKey();
    key.compartmentID = compartmentID;
    key.recordStatus = recordStatus;
    key.currentDate = currentDate;
    key.currentDateTime = currentDateTime;
    key.type = type;
    try {
      return entity().searchEmergencyPlacesForCompartmentAtCurrentDateTime(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchForAllPlacesByCompartment search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param closeStatus the closeStatus value of the search key
   * @param cancelStatus the cancelStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchForAllPlacesByCompartment(final long compartmentID,
    final String closeStatus, final String cancelStatus) {

    // This key type comes from the norvora.cpm.sl.struct package, unlike the entity.struct keys
    // used by the other searches.
    final PlaceStatusAndCompartment key = new PlaceStatusAndCompartment();
    key.compartmentID = compartmentID;
    key.closeStatus = closeStatus;
    key.cancelStatus = cancelStatus;
    try {
      return entity().searchForAllPlacesByCompartment(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchOccupiedPlacesForCompartmentAtCurrentDateTime search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param currentDate the currentDate value of the search key
   * @param currentDateTime the currentDateTime value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchOccupiedPlacesForCompartmentAtCurrentDateTime(final long compartmentID,
    final String recordStatus, final Date currentDate, final DateTime currentDateTime) {

    // The key and its filling are identical to the Available and OutOfUse AtCurrentDateTime
    // searches; the operation name alone selects occupied places.
    final SearchPlaceDetailsKey key = new SearchPlaceDetailsKey();
    key.compartmentID = compartmentID;
    key.recordStatus = recordStatus;
    key.currentDate = currentDate;
    key.currentDateTime = currentDateTime;
    try {
      return entity().searchOccupiedPlacesForCompartmentAtCurrentDateTime(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchOccupiedPlacesForCompartmentOnCurrentDateTime search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param date the date value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param placementDatetime the placementDatetime value of the search key
   * @param placementStatus the placementStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchOccupiedPlacesForCompartmentOnCurrentDateTime(final long compartmentID,
    final Date date, final String recordStatus, final DateTime placementDatetime,
    final String placementStatus) {

    // The key and its filling are the same CompartmentIDAndDate as the other OnCurrentDateTime and
    // compartment searches.
    final CompartmentIDAndDate key = new CompartmentIDAndDate();
    key.compartmentID = compartmentID;
    key.date = date;
    key.recordStatus = recordStatus;
    key.placementDatetime = placementDatetime;
    key.placementStatus = placementStatus;
    try {
      return entity().searchOccupiedPlacesForCompartmentOnCurrentDateTime(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchOutOfUsePlacesForCompartment search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param date the date value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param placementDatetime the placementDatetime value of the search key
   * @param placementStatus the placementStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchOutOfUsePlacesForCompartment(final long compartmentID, final Date date,
    final String recordStatus, final DateTime placementDatetime, final String placementStatus) {

    // The key and its filling match searchClosedPlacesForCompartment; only the entity operation
    // differs.
    final CompartmentIDAndDate key = new CompartmentIDAndDate();
    key.compartmentID = compartmentID;
    key.date = date;
    key.recordStatus = recordStatus;
    key.placementDatetime = placementDatetime;
    key.placementStatus = placementStatus;
    try {
      return entity().searchOutOfUsePlacesForCompartment(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchOutOfUsePlacesForCompartmentAtCurrentDateTime search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param currentDate the currentDate value of the search key
   * @param currentDateTime the currentDateTime value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchOutOfUsePlacesForCompartmentAtCurrentDateTime(final long compartmentID,
    final String recordStatus, final Date currentDate, final DateTime currentDateTime) {

    // The key is the same SearchPlaceDetailsKey as the Available and Occupied AtCurrentDateTime
    // searches, and both date values are taken as passed.
    final SearchPlaceDetailsKey key = new SearchPlaceDetailsKey();
    key.compartmentID = compartmentID;
    key.recordStatus = recordStatus;
    key.currentDate = currentDate;
    key.currentDateTime = currentDateTime;
    try {
      return entity().searchOutOfUsePlacesForCompartmentAtCurrentDateTime(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchOutOfUsePlacesForCompartmentOnCurrentDateTime search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param date the date value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param placementDatetime the placementDatetime value of the search key
   * @param placementStatus the placementStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchOutOfUsePlacesForCompartmentOnCurrentDateTime(final long compartmentID,
    final Date date, final String recordStatus, final DateTime placementDatetime,
    final String placementStatus) {

    // The key is the same CompartmentIDAndDate as searchOutOfUsePlacesForCompartment, filled
    // identically.
    final CompartmentIDAndDate key = new CompartmentIDAndDate();
    key.compartmentID = compartmentID;
    key.date = date;
    key.recordStatus = recordStatus;
    key.placementDatetime = placementDatetime;
    key.placementStatus = placementStatus;
    try {
      return entity().searchOutOfUsePlacesForCompartmentOnCurrentDateTime(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchPlaceStatusByDateRange search.
   *
   * @param placeID the placeID value of the search key
   * @param startDate the startDate value of the search key
   * @param endDate the endDate value of the search key
   * @param endDateEntered the endDateEntered value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param placementStartDateTime the placementStartDateTime value of the search key
   * @param placementEndDateTime the placementEndDateTime value of the search key
   * @param placementStatus the placementStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchPlaceStatusByDateRange(final long placeID, final Date startDate,
    final Date endDate, final boolean endDateEntered, final String recordStatus,
    final DateTime placementStartDateTime, final DateTime placementEndDateTime,
    final String placementStatus) {

    // There are eight values, and none of them are reservation fields, unlike
    // searchAvailabilityOfPlaceByReservationDateRange with the same placeID and date range.
    final PlaceByDateRange key = new PlaceByDateRange();
    key.placeID = placeID;
    key.startDate = startDate;
    key.endDate = endDate;
    key.endDateEntered = endDateEntered;
    key.recordStatus = recordStatus;
    key.placementStartDateTime = placementStartDateTime;
    key.placementEndDateTime = placementEndDateTime;
    key.placementStatus = placementStatus;
    try {
      return entity().searchPlaceStatusByDateRange(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchPlacesByCompartment search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchPlacesByCompartment(final long compartmentID) {

    // Only compartmentID is set, so no status or date narrows this search from this side.
    final CompartmentKey key = new CompartmentKey();
    key.compartmentID = compartmentID;
    try {
      return entity().searchPlacesByCompartment(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchReservedPlacesForCompartmentAtCurrentDateTime search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param currentDate the currentDate value of the search key
   * @param currentDateTime the currentDateTime value of the search key
   * @param type the type value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchReservedPlacesForCompartmentAtCurrentDateTime(final long compartmentID,
    final String recordStatus, final Date currentDate, final DateTime currentDateTime,
    final String type) {

    // The key is the same SearchPlaceDetailsByTypeKey as
    // searchEmergencyPlacesForCompartmentAtCurrentDateTime, with identical filling.
    final SearchPlaceDetailsByTypeKey key = new SearchPlaceDetailsByTypeKey();
    key.compartmentID = compartmentID;
    key.recordStatus = recordStatus;
    key.currentDate = currentDate;
    key.currentDateTime = currentDateTime;
    key.type = type;
    try {
      return entity().searchReservedPlacesForCompartmentAtCurrentDateTime(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchReservedPlacesForCompartmentOnCurrentDateTime search.
   *
   * @param id the id value of the search key
   * @param dateTime the dateTime value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlaceDtls[] searchReservedPlacesForCompartmentOnCurrentDateTime(final long id,
    final DateTime dateTime, final String recordStatus) {

    // SearchPlaceKey names its field id, and the id argument goes there. Only a DateTime is
    // passed, with no separate Date as in the AtCurrentDateTime searches.
    final SearchPlaceKey key = new SearchPlaceKey();
    key.id = id;
    key.dateTime = dateTime;
    key.recordStatus = recordStatus;
    try {
      return entity().searchReservedPlacesForCompartmentOnCurrentDateTime(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.Place entity() {

    // The entity is taken from the factory on each call and not kept; a subclass can override this
    // to supply another Place entity.
    return PlaceFactory.newInstance();
  }
}
