/*
 * Reads Place records for compartments and providers, either through named queries on the shared
 * PlaceAdapter or through SQL text assembled here and run with DynamicDataAccess. Most methods
 * pass a compartment ID, status codes and dates to one adapter query and turn the returned rows
 * into a Set<Place> with newSet; a few then drop unwanted rows in Java. The dynamic searches fill
 * separate SELECT, INTO, FROM and WHERE builders (formSelectQueryForPlace, then conditions, then
 * buildFinalQuery) and bind each :name parameter from the same-named field of the criteria struct,
 * so those fields must be set before execution. Two deprecated searches pick the dynamic or the
 * adapter path from a configuration flag.
 */
package norvora.place.impl;

import com.google.inject.Singleton;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.RESERVATIONSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.core.impl.EnvVars;
import norvora.core.impl.TimeZoneUtility;
import norvora.cpm.sl.entity.fact.PlaceFactory;
import norvora.cpm.sl.entity.impl.PlaceAdapter;
import norvora.cpm.sl.entity.struct.PlaceByDateDetails;
import norvora.cpm.sl.entity.struct.PlaceByDateRange;
import norvora.cpm.sl.entity.struct.PlaceByReservationDateDetails;
import norvora.cpm.sl.entity.struct.PlaceByReservationDateRange;
import norvora.cpm.sl.entity.struct.PlaceDtls;
import norvora.cpm.sl.struct.FacilityInformationDetailsList;
import norvora.cpm.sl.struct.ProvidersAvailablePlacesDetails;
import norvora.cpm.sl.struct.ProvidersAvailablePlacesDetailsList;
import norvora.cpm.sl.struct.ProvidersPlacesSearchDetailsKey;
import norvora.cpm.sl.struct.RetrieveFacilityInformationKey;
import norvora.place.PlaceStatus;
import norvora.place.PlaceType;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Guice keeps one instance of this DAO; the adapter is a static field, so every search in any
 * instance goes through the same PlaceAdapter.
 */
@Singleton
public class PlaceDAOImpl extends StandardDAOImpl<Place, PlaceDtls>
  implements PlaceDAO {

  /**
   * The {@link norvora.util.persistence.EntityAdapter} for this class.
   */
  protected final static PlaceAdapter adapter = new PlaceAdapter();

  /**
   * Registers the adapter and the entity class with the super class.
   */
  protected PlaceDAOImpl() {
    super(adapter, Place.class);
  }

  @Override
  public Set<Place> searchPlacesByCompartment(final Compartment compartment) {
    // The compartment ID is cast to Long; an ID of any other type throws ClassCastException here
    // before any query runs.
    return newSet(
      adapter.searchPlacesByCompartment((Long) compartment.getID()));
  }

  @Override
  public Set<Place> searchAllPlacesByCompartment(
    final Compartment compartment) {
    // The adapter receives the designated place type and the closed and canceled statuses as query
    // arguments; how they filter the rows is decided by that query, this method only supplies
    // them.
    return newSet(adapter.searchAllPlacesByCompartment(
      (Long) compartment.getID(), PlaceType.DESIGNATED, PlaceStatus.CLOSED,
      PlaceStatus.CANCELED));
  }

  @Override
  public Set<Place> searchByNameAndStatus(final Place place) {
    // The place name is upper-cased before it is passed, so the query gets the upper-case form; a
    // place without a name throws NullPointerException at toUpperCase.
    return newSet(adapter.searchByNameAndStatus(place.getName().toUpperCase(),
      PlaceStatus.CLOSED, (Long) place.getCompartment().getID(),
      RECORDSTATUS.CANCELLED));
  }

  /**
   * Retrieves a collection of places for a given compartment and the selected
   * dates ranges.
   *
   * @param placeByDateDetails The key structure containing the parameters
   *          required to perform the search.
   * @return A collection of places.
   * @throws AppException An Application exception occurred.
   * @throws InformationalException An informational exception occurred.
   */
  @Deprecated
  @Override
  public Set<Place> searchAvailablePlacesForProviderInDateRange(
    final PlaceByDateDetails placeByDateDetails)
    throws AppException, InformationalException {

    // Both bounds are filled from the search dates after adjusting them to the user's time zone
    // via TransactionInfo.
    DateTime startDateTime = null;
    DateTime endDateTime = null;

    startDateTime = TransactionInfo
      .getTimeZoneAdjustedDateTime(placeByDateDetails.startDate);
    // Adding 23:59:59 stretches the end bound to the last second of the end day, so a search
    // ending on day D also covers bookings on D up to 23:59:59 instead of stopping at its
    // midnight.
    endDateTime = TransactionInfo
      .getTimeZoneAdjustedDateTime(placeByDateDetails.endDate)
      .addTime(23, 59, 59);

    // Java passes these arguments by position, so the NORMAL record status and the start/end
    // window appear twice, once per condition of the adapter query; reordering them changes which
    // condition receives each value. The plain dates drive the place's own validity, the adjusted
    // date-times drive the overlap checks.
    final Set<Place> places = newSet(
      adapter.searchAvailablePlacesInCompartmentForPeriod(
        placeByDateDetails.compartmentID, placeByDateDetails.startDate,
        placeByDateDetails.endDate, placeByDateDetails.endDateEntered,
        placeByDateDetails.providerConcernRoleID,
        RECORDSTATUSEntry.NORMAL.getCode(), startDateTime, endDateTime,
        RECORDSTATUSEntry.NORMAL.getCode(),
        RESERVATIONSTATUSEntry.ACTIVE.getCode(), startDateTime, endDateTime,
        PlaceTypeEntry.DESIGNATED.getCode()));

    return places;
  }

  /**
   * Retrieves a collection of places for a given compartment and the selected
   * dates ranges.
   *
   * @param compartment The compartment to search in.
   * @param searchPeriod The period in which the places must be available.
   * @return A collection of places.
   * @throws AppException An Application exception occurred.
   * @throws InformationalException An informational exception occurred.
   */
  @Override
  public Set<Place> searchAvailablePlacesForCompartmentInDateTimeRange(
    final Compartment compartment, final DateTimeRange searchPeriod)
    throws AppException, InformationalException {

    // Same adapter query as the deprecated date-based search, but the window comes straight from
    // the DateTimeRange without time-zone adjustment or end-of-day extension; isEnded() fills the
    // end-entered flag and the provider ID is taken from the compartment's provider.
    final Set<Place> places = newSet(
      adapter.searchAvailablePlacesInCompartmentForPeriod(
        (Long) compartment.getID(), new Date(searchPeriod.start()),
        new Date(searchPeriod.end()), searchPeriod.isEnded(),
        (Long) compartment.getProvider().getID(),
        RECORDSTATUSEntry.NORMAL.getCode(), searchPeriod.start(),
        searchPeriod.end(), RECORDSTATUSEntry.NORMAL.getCode(),
        RESERVATIONSTATUSEntry.ACTIVE.getCode(), searchPeriod.start(),
        searchPeriod.end(), PlaceTypeEntry.DESIGNATED.getCode()));

    return places;
  }

  @Deprecated
  @Override
  public Set<Place> searchAvailablePlacesForCompartment(
    final Compartment compartment, final DateTime date) {

    // Only the Date argument is built from the time-zone adjusted value; the DateTime argument
    // passes the caller's date unchanged.
    final Set<Place> places = newSet(adapter.searchAvailablePlacesForCompartment(
      (Long) compartment.getID(), new Date(
        TimeZoneUtility.getTimeZoneAdjustedDateTime(date, TransactionInfo
          .getUserTimeZone())),
      RECORDSTATUS.CANCELLED, date, RECORDSTATUS.NORMAL));

    final Iterator<Place> it = places.iterator();

    // Closed places are removed in Java after the query; going through the iterator's remove
    // avoids the ConcurrentModificationException that removing from the set inside the loop would
    // cause.
    while (it.hasNext()) {
      final Place place = it.next();
      // The lifecycle state is cast to PlaceStatusEntry, so a state of another type throws
      // ClassCastException.
      if (((PlaceStatusEntry) place.getLifecycleState())
        .equals(PlaceStatusEntry.CLOSED)) {
        it.remove();
      }
    }

    return places;
  }

  @Deprecated
  @Override
  public Set<Place> searchOutOfUsePlacesForCompartment(
    final Compartment compartment, final Date date) {
    // The same day is passed twice, once as a Date and once as the DateTime from
    // date.getDateTime(), matching the two kinds of columns the adapter query compares.
    return newSet(adapter.searchOutOfUsePlacesForCompartment((Long) compartment
      .getID(), date, RECORDSTATUS.CANCELLED, date.getDateTime(),
      RECORDSTATUS.NORMAL));
  }

  @Override
  public Set<Place> searchOccupiedPlacesForCompartment(
    final Compartment compartment, final DateTime date) {

    // The Date argument is derived from the given DateTime, while the DateTime itself is passed
    // unchanged for the time-based comparison.
    final Set<Place> places = newSet(
      adapter.searchOccupiedPlacesForCompartmentOnCurrentDateTime(
        (Long) compartment.getID(), new Date(date), RECORDSTATUS.CANCELLED,
        date, RECORDSTATUS.NORMAL));

    final Iterator<Place> it = places.iterator();

    // Emergency places are taken out of the result in Java by comparing the type code with
    // PlaceType.EMERGENCY, so only non-emergency occupied places are returned.
    while (it.hasNext()) {
      final Place place = it.next();
      if (place.getType().getCode().equals(PlaceType.EMERGENCY)) {
        it.remove();
      }
    }
    return places;
  }

  @Override
  public Set<Place> searchClosedPlacesForCompartment(
    final Compartment compartment, final Date date) {
    return newSet(adapter.searchClosedPlacesForCompartment(
      (Long) compartment.getID(), date, RECORDSTATUS.CANCELLED,
      date.getDateTime(), RECORDSTATUS.NORMAL));
  }

  @Override
  public Set<Place> searchEmergencyPlacesForCompartment(
    Compartment compartment) {

    // Only the compartment and the emergency type code are passed; no date or status is supplied
    // to this query.
    return newSet(adapter.searchEmergencyPlacesForCompartment(
      (Long) compartment.getID(), PlaceType.EMERGENCY));
  }

  @Deprecated
  @Override
  public Set<Place> searchPlaceStatusByDateRange(
    PlaceByDateRange placeByDateRange) {

    // The empty set is only a starting value; each branch below replaces it.
    Set<Place> placeSet = new HashSet<Place>();

    // The dynamic-SQL configuration flag decides whether the SQL text is assembled here or the
    // fixed adapter query is used; both branches return the same kind of set.
    if (Configuration.getBooleanProperty(EnvVars.ENV_DYNAMIC_SQL_ENABLED)) {

      try {

        placeSet = newSet(searchPlaceStatusByDateRangeDynamicQuery(
          placeByDateRange));

      } catch (AppException appException) {
        // The checked exceptions of the dynamic search are wrapped in AppRuntimeException because
        // this method declares no checked exceptions.
        throw new AppRuntimeException(appException);
      } catch (InformationalException infExp) {
        throw new AppRuntimeException(infExp);
      }

    } else {

      // In this branch the caller's placementStatus is passed as given, while the record status is
      // fixed to CANCELLED.
      placeSet = newSet(adapter.searchPlaceStatusByDateRange(
        placeByDateRange.placeID, placeByDateRange.startDate,
        placeByDateRange.endDate, placeByDateRange.endDateEntered,
        RECORDSTATUS.CANCELLED, placeByDateRange.placementStartDateTime,
        placeByDateRange.placementEndDateTime,
        placeByDateRange.placementStatus));
    }

    return placeSet;

  }

  @Override
  public Set<Place> searchForAllPlacesByCompartment(Compartment compartment) {

    return newSet(adapter.searchForAllPlacesByCompartment(
      (Long) compartment.getID(), PlaceStatus.CLOSED, PlaceStatus.CANCELED));
  }

  @Override
  public Set<Place> searchAvailabilityOfPlaceByReservationDateRange(
    final PlaceByReservationDateRange placeByReservationDateRange) {

    // Placement and reservation windows are passed separately, so a place can be checked against
    // placements in one period and reservations in another; only ACTIVE reservations and the
    // CANCELLED/NORMAL record codes are supplied as fixed values.
    return newSet(adapter.searchAvailabilityOfPlaceByReservationDateRange(
      placeByReservationDateRange.placeID,
      placeByReservationDateRange.startDate,
      placeByReservationDateRange.endDate,
      placeByReservationDateRange.endDateEntered, RECORDSTATUS.CANCELLED,
      placeByReservationDateRange.placementStartDateTime,
      placeByReservationDateRange.placementEndDateTime,
      placeByReservationDateRange.reservationStartDateTime,
      placeByReservationDateRange.reservationEndDateTime,
      RESERVATIONSTATUS.ACTIVE, RECORDSTATUS.NORMAL));
  }

  @Deprecated
  @Override
  public Set<Place> searchAvailablePlacesForCompartmentForReservationDateRange(
    PlaceByReservationDateDetails placeByReservationDateDetails) {

    // The empty set is replaced by whichever branch runs.
    Set<Place> placeSet = new HashSet<Place>();

    // Same flag as in searchPlaceStatusByDateRange chooses between the dynamic query and the fixed
    // adapter query.
    if (Configuration

      .getBooleanProperty(EnvVars.ENV_DYNAMIC_SQL_ENABLED)) {

      try {

        placeSet = newSet(
          searchAvailablePlacesForCompartmentForReservationDateRangeDynamicQuery(
            placeByReservationDateDetails));

      } catch (AppException appException) {
        // Checked exceptions from the dynamic path become AppRuntimeException, since this method
        // declares none.
        throw new AppRuntimeException(appException);
      } catch (InformationalException infExp) {
        throw new AppRuntimeException(infExp);
      }

    } else {

      // The fixed query gets every criterion from the struct, with CANCELLED, ACTIVE and NORMAL
      // supplied as constant codes.
      placeSet = newSet(
        adapter.searchAvailablePlacesForCompartmentForReservationDateRange(
          placeByReservationDateDetails.compartmentID,
          placeByReservationDateDetails.startDate,
          placeByReservationDateDetails.endDate,
          placeByReservationDateDetails.endDateEntered,
          placeByReservationDateDetails.providerConcernRoleID,
          RECORDSTATUS.CANCELLED,
          placeByReservationDateDetails.placementStartDateTime,
          placeByReservationDateDetails.placementEndDateTime,
          placeByReservationDateDetails.reservationStartDateTime,
          placeByReservationDateDetails.reservationEndDateTime,
          RESERVATIONSTATUS.ACTIVE, RECORDSTATUS.NORMAL));
    }

    return placeSet;
  }

  @Override
  public Set<Place> searchReservedPlacesForCompartment(
    final Compartment compartment, final DateTime dateTime) {

    // Only CANCELLED is passed as a status; the given DateTime is the moment at which reservations
    // are checked.
    return newSet(adapter.searchReservedPlacesForCompartmentOnCurrentDateTime(
      (Long) compartment.getID(), dateTime, RECORDSTATUS.CANCELLED));
  }

  /**
   * Retrieves a collection of places for a given compartment and the selected
   * dates ranges.
   *
   * @param placeByDateDetails The key structure containing the parameters
   *          required to perform the search.
   * @return A collection of places.
   * @throws AppException An Application exception occurred.
   * @throws InformationalException An informational exception occurred.
   */
  @Override
  public Set<Place> searchAvailablePlacesForCompartmentInDateTimeRange(
    final PlaceByDateDetails placeByDateDetails)
    throws AppException, InformationalException {

    // Each :name in the text is bound from the same-named field of placeByDateDetails, and the
    // INTO list names the PlaceDtls fields that receive each selected column.
    StringBuilder stringBuilder = new StringBuilder();

    stringBuilder.append(" SELECT ");
    stringBuilder.append(" placeID,");
    stringBuilder.append(" compartmentID,");
    stringBuilder.append(" name,");
    stringBuilder.append(" type,");
    stringBuilder.append(" startDate,");
    stringBuilder.append(" endDate,");
    stringBuilder.append(" startDateTime,");
    stringBuilder.append(" endDateTime,");
    stringBuilder.append(" recordStatus,");
    stringBuilder.append(" versionNo ");
    stringBuilder.append(" INTO ");
    stringBuilder.append(" :placeID, ");
    stringBuilder.append(" :compartmentID, ");
    stringBuilder.append(" :name, ");
    stringBuilder.append(" :type, ");
    stringBuilder.append(" :startDate, ");
    stringBuilder.append(" :endDate, ");
    stringBuilder.append(" :startDateTime, ");
    stringBuilder.append(" :endDateTime, ");
    stringBuilder.append(" :recordStatus, ");
    stringBuilder.append(" :versionNo");
    stringBuilder.append(" FROM Place ");
    stringBuilder.append(" WHERE ");
    // A place qualifies only if it had started by the search start date.
    stringBuilder.append(" startDate <= :startDate  ");

    // A zero end date means an open-ended search, so the end-date condition on the place is left
    // out entirely.
    if (!placeByDateDetails.endDate.isZero()) {

      stringBuilder.append(" AND (endDate is null OR endDate >=:endDate)");
    }

    stringBuilder.append(" AND compartmentID=:compartmentID ");

    stringBuilder.append(" AND recordStatus= :recordStatus");

    // Excludes places with an out-of-use period overlapping the placement window; a period [a, b]
    // overlaps [S, E] when b is null or b >= S, and a <= E. For a 9:00–17:00 window, a 16:00–18:00
    // period blocks the place (18:00 >= 9:00 and 16:00 <= 17:00).
    stringBuilder.append(" AND ");
    stringBuilder.append(" placeid NOT IN ");
    stringBuilder.append("(");
    stringBuilder.append(" SELECT placeid ");

    stringBuilder.append(" FROM outofuseperiod ");
    stringBuilder.append(" WHERE ");
    stringBuilder.append(" (endDateTime is NULL or endDateTime>= :placementStartDateTime)");

    // Without a placement end the window is open-ended, so any out-of-use period still running at
    // or after the start blocks the place.
    if (!placeByDateDetails.placementEndDateTime.isZero()) {

      stringBuilder.append(" AND startDateTime<= :placementEndDateTime");
    }

    stringBuilder.append(")");

    stringBuilder.append(" AND ");
    stringBuilder.append(" placeid NOT IN ");
    stringBuilder.append("( ");
    stringBuilder.append(" SELECT placeid ");

    stringBuilder.append(" FROM placement ");
    stringBuilder.append(" WHERE ");
    // The placement subquery binds the same :recordStatus value used for the place row, so both
    // are filtered by one struct field.
    stringBuilder.append(" recordStatus=:recordStatus");

    if (!placeByDateDetails.placementEndDateTime.isZero()) {
      stringBuilder.append(" AND startDate<=:placementEndDateTime");

    }

    stringBuilder.append(" AND (endDate is NULL or endDate>=:placementStartDateTime)");
    stringBuilder.append(")");

    // The reservation subquery binds no status, so every reservation overlapping the placement
    // window excludes the place.
    stringBuilder.append(" AND ");
    stringBuilder.append(" placeid NOT IN ");
    stringBuilder.append("(");
    stringBuilder.append(" SELECT placeid ");

    stringBuilder.append(" FROM reservation ");
    stringBuilder.append(" WHERE ");

    // The fromDate bound is added only when a placement end is given; the trailing AND then joins
    // it to the toDate condition that always follows.
    if (!placeByDateDetails.placementEndDateTime.isZero()) {
      stringBuilder.append(" fromDate<=:placementEndDateTime AND ");
    }

    stringBuilder.append(" (toDate is NULL or toDate>= :placementStartDateTime)");
    stringBuilder.append(")");

    // The result rows are read into PlaceDtls objects using the struct as the parameter source.
    NorvoraValueList<PlaceDtls> norvoraValueList = DynamicDataAccess
      .executeNsMulti(PlaceDtls.class, placeByDateDetails, false, true,
        stringBuilder.toString());

    // The rows are copied into an array because newSet is called here with a PlaceDtls array.
    PlaceDtls[] placeArray = new PlaceDtls[norvoraValueList.size()];

    for (int i = 0; i < norvoraValueList.size(); i++) {
      placeArray[i] = norvoraValueList.get(i);
    }
    return newSet(placeArray);

  }

  @Override
  public Set<Place> searchAvailablePlacesForCompartmentForReservationDateTimeRange(
    final PlaceByReservationDateDetails placeByReservationDateDetails)
    throws AppException, InformationalException {

    StringBuilder stringBuilder = new StringBuilder();

    stringBuilder.append(" SELECT ");
    stringBuilder.append(" placeID,");
    stringBuilder.append(" compartmentID,");
    stringBuilder.append(" name,");
    stringBuilder.append(" type,");
    stringBuilder.append(" startDate,");
    stringBuilder.append(" endDate,");
    stringBuilder.append(" startDateTime,");
    stringBuilder.append(" endDateTime,");
    stringBuilder.append(" recordStatus,");
    stringBuilder.append(" versionNo ");
    stringBuilder.append(" INTO ");
    stringBuilder.append(" :placeID, ");
    stringBuilder.append(" :compartmentID, ");
    stringBuilder.append(" :name, ");
    stringBuilder.append(" :type, ");
    stringBuilder.append(" :startDate, ");
    stringBuilder.append(" :endDate, ");
    stringBuilder.append(" :startDateTime, ");
    stringBuilder.append(" :endDateTime, ");
    stringBuilder.append(" :recordStatus, ");
    stringBuilder.append(" :versionNo");
    // Unlike the date-range search, this one excludes rows whose record status equals
    // :recordStatus, and this method never sets that field, so the caller must fill recordStatus,
    // placementStatus and reservationStatus before calling.
    stringBuilder.append(" FROM place WHERE ");

    stringBuilder.append(" startDate <= :startDate  ");

    if (!placeByReservationDateDetails.endDate.isZero()) {

      stringBuilder.append(" AND (endDate is null OR endDate >=:endDate) ");
    }

    stringBuilder.append(" AND compartmentID=:compartmentID ");

    stringBuilder.append(" AND recordStatus <> :recordStatus ");

    stringBuilder.append(" AND placeid NOT IN ");
    // The out-of-use check uses the placement window, with the end bound present only when
    // placementEndDateTime is not zero.
    stringBuilder.append(" (SELECT placeid FROM outOfUsePeriod WHERE ");

    if (!placeByReservationDateDetails.placementEndDateTime.isZero()) {

      stringBuilder.append("  startDateTime<=:placementEndDateTime AND  ");
    }

    stringBuilder.append(" (endDateTime is NULL OR ");
    stringBuilder.append(" endDateTime>=:placementStartDateTime)) ");

    stringBuilder.append(" AND placeid NOT IN ");
    stringBuilder.append(" (SELECT placeid FROM placement ");

    // Only placements whose record status equals :placementStatus block the place.
    stringBuilder.append("  WHERE recordStatus=:placementStatus AND ");

    if (!placeByReservationDateDetails.placementEndDateTime.isZero()) {

      stringBuilder.append(" startDate<=:placementEndDateTime AND ");
    }

    stringBuilder
      .append(" (endDate is NULL or endDate>=:placementStartDateTime)) ");

    // Reservations are compared against their own reservation window rather than the placement
    // window.
    stringBuilder.append(" AND placeID NOT IN  ");
    stringBuilder.append(" (SELECT placeid FROM reservation WHERE ");

    if (!placeByReservationDateDetails.reservationEndDateTime.isZero()) {

      stringBuilder.append(" fromDate<=:reservationEndDateTime AND ");

    }

    stringBuilder.append(
      " (toDate is NULL OR toDate>=:reservationStartDateTime) ");
    // Only reservations with the given status count, and rows without a place ID are dropped so
    // that NOT IN can still match places.
    stringBuilder.append(" AND status = :reservationStatus");
    stringBuilder.append(" AND placeID is NOT NULL) ");

    NorvoraValueList<PlaceDtls> norvoraValueList = DynamicDataAccess
      .executeNsMulti(PlaceDtls.class, placeByReservationDateDetails, false,
        true, stringBuilder.toString());

    // The value list is copied into an array for newSet.
    PlaceDtls[] placeArray = new PlaceDtls[norvoraValueList.size()];

    for (int i = 0; i < norvoraValueList.size(); i++) {
      placeArray[i] = norvoraValueList.get(i);
    }
    return newSet(placeArray);
  }

  /**
   * Query used to retrieve places for given criteria.
   *
   * @param placeByDateRange The key structure containing the parameters
   *          required to perform the search.
   * @return A collection of places.
   * @throws norvora.util.exception.AppException An Application exception occurred.
   * @throws norvora.util.exception.InformationalException An informational
   *           exception occurred.
   */
  @Override
  public Set<Place> searchPlaceStatusByDateTimeRange(
    final PlaceByDateRange placeByDateRange)
    throws AppException, InformationalException {

    StringBuilder stringBuilder = new StringBuilder();

    stringBuilder.append(" SELECT ");
    stringBuilder.append(" placeID,");
    stringBuilder.append(" compartmentID,");
    stringBuilder.append(" name,");
    stringBuilder.append(" type,");
    stringBuilder.append(" startDate,");
    stringBuilder.append(" endDate,");
    stringBuilder.append(" startDateTime,");
    stringBuilder.append(" endDateTime,");
    stringBuilder.append(" recordStatus,");
    stringBuilder.append(" versionNo ");
    stringBuilder.append(" INTO ");
    stringBuilder.append(" :placeID, ");
    stringBuilder.append(" :compartmentID, ");
    stringBuilder.append(" :name, ");
    stringBuilder.append(" :type, ");
    stringBuilder.append(" :startDate, ");
    stringBuilder.append(" :endDate, ");
    stringBuilder.append(" :startDateTime, ");
    stringBuilder.append(" :endDateTime, ");
    stringBuilder.append(" :recordStatus, ");
    stringBuilder.append(" :versionNo");

    // Searches a single place by ID and checks it against out-of-use periods and placements only;
    // reservations are not considered here.
    stringBuilder.append(" FROM place WHERE ");
    stringBuilder.append(" startDate <= :startDate  ");

    // A zero end date leaves the place's end-date condition out, treating the search as
    // open-ended.
    if (!placeByDateRange.endDate.isZero()) {

      stringBuilder.append(" AND (endDate is null OR endDate >=:endDate) ");
    }

    stringBuilder.append(" AND placeID=:placeID ");
    stringBuilder.append(" AND placeID NOT IN ");
    stringBuilder.append(" (SELECT placeid FROM OutOfUsePeriod WHERE ");

    if (!placeByDateRange.placementEndDateTime.isZero()) {

      stringBuilder.append("  startDateTime<=:placementEndDateTime AND  ");
    }
    stringBuilder.append(" (endDateTime is NULL OR ");
    stringBuilder.append(" endDateTime>=:placementStartDateTime))  ");

    stringBuilder.append(" AND placeID NOT IN ");
    stringBuilder.append(" (SELECT placeid FROM placement WHERE  ");

    stringBuilder.append(" recordStatus=:placementStatus AND ");

    // When placementEndDateTime is zero, a placement counts as blocking if it has not ended before
    // the placement start, whatever its start.
    if (!placeByDateRange.placementEndDateTime.isZero()) {
      stringBuilder.append("  ( startDate<=:placementEndDateTime) AND ");
    }
    stringBuilder
      .append(" (endDate is NULL OR endDate>=:placementStartDateTime)) ");

    // The place is returned only if its record status differs from :recordStatus.
    stringBuilder.append(" AND recordStatus <> :recordStatus  ");

    stringBuilder.append(" ORDER BY placeID");

    // This call passes four arguments, one fewer than the other dynamic searches in this class.
    NorvoraValueList<PlaceDtls> norvoraValueList = DynamicDataAccess
      .executeNsMulti(PlaceDtls.class, placeByDateRange, false,
        stringBuilder.toString());

    // The rows are copied into an array for newSet.
    PlaceDtls[] placeArray = new PlaceDtls[norvoraValueList.size()];

    for (int i = 0; i < norvoraValueList.size(); i++) {
      placeArray[i] = norvoraValueList.get(i);
    }

    return newSet(placeArray);

  }

  @Override
  public Set<Place> searchOutOfUsePlacesForCompartmentInDateTime(
    final Compartment compartment, final DateTime dateTime) {

    // The Date form of the moment is passed alongside the DateTime itself.
    Date date = new Date(dateTime);

    return newSet(
      adapter.searchOutOfUsePlacesForCompartmentOnCurrentDateTime((Long) compartment
        .getID(), date, RECORDSTATUS.CANCELLED, dateTime,
        RECORDSTATUS.NORMAL));

  }

  @Override
  public Set<Place> searchAvailablePlacesForCompartmentInDateTime(
    final Compartment compartment, final DateTime date) {

    // The Date argument uses the time-zone adjusted value, the DateTime argument the unadjusted
    // moment.
    final Set<Place> places = newSet(
      adapter.searchAvailablePlacesForCompartmentInDateTimeRange(
        (Long) compartment.getID(), new Date(
          TimeZoneUtility.getTimeZoneAdjustedDateTime(date, TransactionInfo
            .getUserTimeZone())),
        RECORDSTATUS.CANCELLED, date, RECORDSTATUS.NORMAL));

    return places;
  }

  @Override
  public FacilityInformationDetailsList countTotalCapacity(
    final RetrieveFacilityInformationKey retrieveFacilityInformationKey)
    throws AppException, InformationalException {

    // Each count call creates a new Place entity through PlaceFactory and delegates the whole
    // count to it with the given key.
    return PlaceFactory.newInstance()
      .searchTotalCapacityCount(retrieveFacilityInformationKey);
  }

  @Override
  public FacilityInformationDetailsList countOccupiedPlaces(
    final RetrieveFacilityInformationKey retrieveFacilityInformationKey)
    throws AppException, InformationalException {

    // Delegates to a fresh PlaceFactory instance, as the other count methods do.
    return PlaceFactory.newInstance()
      .searchOccupiedPlacesCount(retrieveFacilityInformationKey);
  }

  @Override
  public FacilityInformationDetailsList countReservedPlaces(
    final RetrieveFacilityInformationKey retrieveFacilityInformationKey)
    throws AppException, InformationalException {

    // Delegates to a fresh PlaceFactory instance.
    return PlaceFactory.newInstance()
      .searchReservedPlacesCount(retrieveFacilityInformationKey);
  }

  @Override
  public FacilityInformationDetailsList countAvailablePlaces(
    final RetrieveFacilityInformationKey retrieveFacilityInformationKey)
    throws AppException, InformationalException {

    // Delegates to a fresh PlaceFactory instance.
    return PlaceFactory.newInstance()
      .searchAvailablePlacesCount(retrieveFacilityInformationKey);
  }

  @Override
  public Set<Place> getAvailablePlacesForCompartment(
    final Compartment compartment) {

    // The current date and the current date-time are read by two separate calls at invocation
    // time, so results depend on when the method runs; only NORMAL records are requested.
    return newSet(adapter.searchAvailablePlacesForCompartmentAtCurrentDateTime(
      (Long) compartment.getID(), RECORDSTATUSEntry.NORMAL.getCode(),
      Date.getCurrentDate(), DateTime.getCurrentDateTime()));
  }

  @Override
  public Set<Place> getOutOfUsePlacesForCompartment(
    final Compartment compartment) {

    // Uses the current date and time at the call, with the NORMAL record status.
    return newSet(adapter.searchOutOfUsePlacesForCompartmentAtCurrentDateTime(
      (Long) compartment.getID(), RECORDSTATUSEntry.NORMAL.getCode(),
      Date.getCurrentDate(), DateTime.getCurrentDateTime()));

  }

  @Override
  public Set<Place> getEmergencyPlacesForCompartment(
    final Compartment compartment) {

    // Adds the emergency type code to the current-time arguments.
    return newSet(adapter.searchEmergencyPlacesForCompartmentAtCurrentDateTime(
      (Long) compartment.getID(), RECORDSTATUSEntry.NORMAL.getCode(),
      Date.getCurrentDate(), DateTime.getCurrentDateTime(),
      PlaceTypeEntry.EMERGENCY.getCode()));
  }

  @Override
  public Set<Place> getOccupiedPlacesForCompartment(
    final Compartment compartment) {

    // Uses the current date and time at the call, with the NORMAL record status.
    return newSet(adapter.searchOccupiedPlacesForCompartmentAtCurrentDateTime(
      (Long) compartment.getID(), RECORDSTATUSEntry.NORMAL.getCode(),
      Date.getCurrentDate(), DateTime.getCurrentDateTime()));
  }

  @Override
  public Set<Place> getReservedPlacesForCompartment(
    final Compartment compartment) {
    // Passes the designated type code along with the current date and time.
    return newSet(adapter.searchReservedPlacesForCompartmentAtCurrentDateTime(
      (Long) compartment.getID(), RECORDSTATUSEntry.NORMAL.getCode(),
      Date.getCurrentDate(), DateTime.getCurrentDateTime(),
      PlaceTypeEntry.DESIGNATED.getCode()));
  }

  /**
   * Method forming the query to retrieve availability of places at a given
   * compartment within a reservation date range.
   *
   * @param placeByReservationDateDetails The search criteria; its status
   *          fields are set by this method.
   * @return places
   * @throws AppException An Application exception occurred.
   * @throws InformationalException An informational exception occurred.
   */
  protected PlaceDtls[] searchAvailablePlacesForCompartmentForReservationDateRangeDynamicQuery(
    PlaceByReservationDateDetails placeByReservationDateDetails)
    throws AppException, InformationalException {

    // The four part builders are filled separately and only joined in buildFinalQuery, so the
    // WHERE text can grow before the final string exists.
    StringBuilder finalQueryBuilder = new StringBuilder();
    StringBuilder selectBuilder = new StringBuilder();
    StringBuilder intoBuilder = new StringBuilder();
    StringBuilder fromBuilder = new StringBuilder();
    StringBuilder whereBuilder = new StringBuilder();

    // Select Query for Place
    formSelectQueryForPlace(selectBuilder, intoBuilder, fromBuilder,
      whereBuilder);

    whereBuilder.append("startDate <= :startDate ");

    // Here the endDateEntered flag, not a zero check on the date, decides whether the upper bound
    // is added, both for the place and for the out-of-use, placement and reservation subqueries
    // below.
    if (placeByReservationDateDetails.endDateEntered) {

      whereBuilder.append(
        " AND (endDate is null or endDate >= :endDate)");
    }

    whereBuilder.append(" AND compartmentID= :compartmentID");

    whereBuilder.append(" AND recordStatus <> :recordStatus");

    whereBuilder.append(" AND ");
    whereBuilder.append(" placeid NOT IN ");
    whereBuilder.append("(");
    whereBuilder.append(" SELECT placeid ");

    whereBuilder.append(" FROM outofuseperiod ");
    whereBuilder.append(" WHERE ");
    // This out-of-use check compares the period's date columns with the search's start and end
    // dates, not the placement date-times.
    whereBuilder.append(
      " (endDate is NULL or endDate>= :startDate)");

    if (placeByReservationDateDetails.endDateEntered) {

      whereBuilder.append(" AND startDate<= :endDate");
    }

    whereBuilder.append(") ");

    whereBuilder.append(" AND ");
    whereBuilder.append(" placeid NOT IN ");
    whereBuilder.append("( ");
    whereBuilder.append(" SELECT placeid ");

    whereBuilder.append(" FROM placement ");
    whereBuilder.append(" WHERE ");
    // Placements matching :placementStatus are checked against the placement window, with the end
    // bound only when an end date was entered.
    whereBuilder.append(" recordStatus=:placementStatus");

    if (placeByReservationDateDetails.endDateEntered) {

      whereBuilder.append(" AND startDate<=:placementEndDateTime");

    }

    whereBuilder.append(
      " AND (endDate is NULL or endDate>=:placementStartDateTime)");

    whereBuilder.append(") ");

    whereBuilder.append(" AND ");
    whereBuilder.append(" placeid NOT IN ");
    whereBuilder.append("( ");
    whereBuilder.append(" SELECT placeid ");

    whereBuilder.append(" FROM reservation ");
    whereBuilder.append(" WHERE ");
    // Reservations are checked against the reservation window and, below, only those with
    // :reservationStatus and a place ID count.
    whereBuilder.append(
      " (toDate is NULL or toDate>= :reservationStartDateTime)");

    if (placeByReservationDateDetails.endDateEntered) {
      whereBuilder.append(" AND fromDate<=:reservationEndDateTime");
    }

    whereBuilder.append(
      " AND status = :reservationStatus AND placeID is NOT NULL ");

    whereBuilder.append(")");

    // Final Assignments
    placeByReservationDateDetails.placementStatus = RECORDSTATUSEntry.NORMAL
      .getCode();
    placeByReservationDateDetails.recordStatus = RECORDSTATUSEntry.CANCELLED
      .getCode();
    placeByReservationDateDetails.reservationStatus = RESERVATIONSTATUSEntry.ACTIVE
      .getCode();

    // The parts are concatenated only after every condition is appended; appending to whereBuilder
    // afterwards would not reach the final query.
    buildFinalQuery(finalQueryBuilder, selectBuilder, intoBuilder,
      fromBuilder, whereBuilder);

    NorvoraValueList<PlaceDtls> norvoraValueList = DynamicDataAccess
      .executeNsMulti(PlaceDtls.class, placeByReservationDateDetails, false,
        true, finalQueryBuilder.toString());

    // The rows are copied into an array, the form the deprecated caller hands to newSet.
    PlaceDtls[] placeDtlsArray = new PlaceDtls[norvoraValueList.size()];

    for (int i = 0; i < norvoraValueList.size(); i++) {
      placeDtlsArray[i] = norvoraValueList.get(i);
    }

    return placeDtlsArray;
  }

  /**
   * Builds the final formatted query.
   *
   * @param finalQueryBuilder The builder receiving the whole query.
   * @param selectBuilder The select part.
   * @param intoBuilder The into part.
   * @param fromBuilder The from part.
   * @param whereBuilder The where part.
   */
  protected void buildFinalQuery(StringBuilder finalQueryBuilder,
    StringBuilder selectBuilder, StringBuilder intoBuilder,
    StringBuilder fromBuilder, StringBuilder whereBuilder) {

    // Parts are appended in SELECT, INTO, FROM, WHERE order with no separator added, so each part
    // must end with its own space; formProvidersSearchQuery reuses this with an empty INTO part.
    finalQueryBuilder.append(selectBuilder);
    finalQueryBuilder.append(intoBuilder);
    finalQueryBuilder.append(fromBuilder);
    finalQueryBuilder.append(whereBuilder);

  }

  /**
   * Builds and runs the dynamic query retrieving a place that is free within
   * the given date range. Nothing is searched when no criteria are entered.
   *
   * @param placeByDateRange The search criteria; its record status is set by
   *          this method.
   * @return placeDtlsArray
   * @throws AppException An Application exception occurred.
   * @throws InformationalException An informational exception occurred.
   */
  protected PlaceDtls[] searchPlaceStatusByDateRangeDynamicQuery(
    PlaceByDateRange placeByDateRange) throws AppException,
      InformationalException {

    // The empty array is returned unchanged when no criterion is entered, so no query runs.
    PlaceDtls[] placeDtlsArray = new PlaceDtls[0];

    // The check sees the caller's recordStatus, since it runs before the method overwrites that
    // field below.
    if (isAnyCriteriaEntered(placeByDateRange)) {

      StringBuilder finalQueryBuilder = new StringBuilder();
      StringBuilder selectBuilder = new StringBuilder();
      StringBuilder intoBuilder = new StringBuilder();
      StringBuilder fromBuilder = new StringBuilder();
      StringBuilder whereBuilder = new StringBuilder();

      // Form The select Query for Place
      formSelectQueryForPlace(selectBuilder, intoBuilder, fromBuilder,
        whereBuilder);

      // The place must have started by :startDate; the end-date condition is added only when
      // endDateEntered is set.
      whereBuilder.append("startDate <= :startDate ");

      if (placeByDateRange.endDateEntered) {

        whereBuilder.append(
          " AND (endDate is NULL or endDate >= :endDate) ");
      }

      // The search is limited to the single place named by placeID.
      whereBuilder.append(" AND placeID = :placeID ");

      // Out-of-use periods are compared with the search dates, not with the placement window.
      whereBuilder.append(" AND placeid NOT IN ");
      whereBuilder.append(" ( select placeid ");
      whereBuilder.append(" from outofuseperiod where ");
      whereBuilder
        .append(" ( endDate is NULL or endDate >= :startDate ) ");

      if (placeByDateRange.endDateEntered) {
        whereBuilder.append(" AND startDate <= :endDate");
      }
      whereBuilder.append(" ) AND placeid NOT IN ( ");

      // Placements whose record status equals :placementStatus block the place when they overlap
      // the placement window.
      whereBuilder.append(" select placeid from placement where ");
      whereBuilder.append(" recordStatus=:placementStatus ");

      if (placeByDateRange.endDateEntered) {
        whereBuilder.append(" AND startDate<=:placementEndDateTime");
      }
      whereBuilder.append(
        " AND (endDate is NULL or endDate>=:placementStartDateTime)) ");

      // Places whose record status equals :recordStatus are dropped; the field is set to CANCELLED
      // below before the query runs.
      whereBuilder.append(" AND recordStatus <> :recordStatus ");
      whereBuilder.append(" ORDER BY placeID ");

      // Final Assignments
      placeByDateRange.recordStatus = RECORDSTATUSEntry.CANCELLED.getCode();

      buildFinalQuery(finalQueryBuilder, selectBuilder, intoBuilder,
        fromBuilder, whereBuilder);

      // Runs the assembled query, binding every :name from the fields of placeByDateRange.
      NorvoraValueList<PlaceDtls> norvoraValueList = DynamicDataAccess
        .executeNsMulti(PlaceDtls.class, placeByDateRange, false, true,
          finalQueryBuilder.toString());

      // The array is resized to the row count before the copy.
      placeDtlsArray = new PlaceDtls[norvoraValueList.size()];

      for (int i = 0; i < norvoraValueList.size(); i++) {
        placeDtlsArray[i] = norvoraValueList.get(i);
      }
    }
    return placeDtlsArray;
  }

  /**
   * Validation Method.
   *
   * @param placeByDateRange The search criteria to check.
   * @return true or false based on required criteria
   */
  protected boolean isAnyCriteriaEntered(
    PlaceByDateRange placeByDateRange) {

    // Returns true as soon as any criterion is present; for example a struct with only placeID 5
    // set yields true. placementStatus and recordStatus must be non-null strings, otherwise
    // length() throws NullPointerException.
    return (placeByDateRange.endDateEntered
      || !placeByDateRange.startDate.isZero()
      || placeByDateRange.placeID > 0L
      || !placeByDateRange.placementEndDateTime.isZero()
      || !placeByDateRange.placementStartDateTime.isZero()
      || (placeByDateRange.placementStatus).length() > 0
      || (placeByDateRange.recordStatus).length() > 0);

  }

  /**
   * This method form the select ,into ,from,where queries in order.
   *
   * @param selectBuilder The builder receiving the select part.
   * @param intoBuilder The builder receiving the into part.
   * @param fromBuilder The builder receiving the from part.
   * @param whereBuilder The builder receiving the start of the where part.
   */
  protected void formSelectQueryForPlace(StringBuilder selectBuilder,
    StringBuilder intoBuilder, StringBuilder fromBuilder,
    StringBuilder whereBuilder) {

    // Each SELECT column pairs with the INTO target in the same position, so both lists must keep
    // the same ten entries in the same order.
    selectBuilder.append("SELECT Place.placeID, ");
    selectBuilder.append("Place.compartmentID, ");
    selectBuilder.append("Place.name, ");
    selectBuilder.append("Place.type, ");
    selectBuilder.append("Place.startDate, ");
    selectBuilder.append("Place.endDate, ");
    selectBuilder.append(" Place.startDateTime,");
    selectBuilder.append(" Place.endDateTime,");
    selectBuilder.append("Place.recordStatus, ");
    selectBuilder.append("Place.versionNo ");

    // Each part ends with a space so that buildFinalQuery can join them without separators.
    fromBuilder.append("FROM Place ");

    intoBuilder.append("INTO :placeID, ");
    intoBuilder.append(":compartmentID, ");
    intoBuilder.append(":name, ");
    intoBuilder.append(":type, ");
    intoBuilder.append(":startDate, ");
    intoBuilder.append(":endDate, ");
    intoBuilder.append(" :startDateTime, ");
    intoBuilder.append(" :endDateTime, ");
    intoBuilder.append(":recordStatus, ");
    intoBuilder.append(":versionNo ");

    // whereBuilder is left holding only "WHERE ", so callers must append at least one condition
    // before building the final query.
    whereBuilder.append("WHERE ");

  }

  @Override
  public Set<Place> searchByStatusForCompartment(
    final Compartment compartment, RECORDSTATUSEntry recordStatus) {

    // The status is passed as its code string, so any record status can be requested.
    return newSet(adapter.searchByStatusForCompartment(
      (Long) compartment.getID(), recordStatus.getCode()));
  }

  @Override
  public Set<Place> searchByNotClosedPlacesForCompartmentAtCurrentDate(
    Compartment compartment) {

    // Uses the current date at the call with the NORMAL record status.
    return newSet(
      adapter.searchByNotClosedPlacesForCompartmentAtCurrentDate((Long) compartment
        .getID(), RECORDSTATUSEntry.NORMAL.getCode(),
        Date.getCurrentDate()));
  }

  /**
   * Searches for providers who have available places within a given period.
   *
   * @param providersPlacesSearchDetailsKey The search criteria.
   * @return providers with available places
   * @throws AppException An Application exception occurred.
   * @throws InformationalException An informational exception occurred.
   */
  @Override
  public ProvidersAvailablePlacesDetailsList searchAllProvidersAvailablePlaces(
    final ProvidersPlacesSearchDetailsKey providersPlacesSearchDetailsKey)
    throws AppException, InformationalException {

    // Counts, per provider, the places in that provider's compartments that are not blocked by
    // out-of-use periods, placements or reservations, using the provider subquery as the derived
    // table PROV.
    StringBuilder availablePlacesQuery = new StringBuilder();

    availablePlacesQuery.append("SELECT");
    availablePlacesQuery.append(" DISTINCT PROV.NAME,");
    availablePlacesQuery
      .append(" PROV.PROVIDERCONCERNROLEID, PROV.PRIMARYALTERNATEID,");
    availablePlacesQuery.append(" PROV.PRIMARYADDRESSID,");
    // COUNT(PLACEID) counts the joined places per group, giving the availablePlaces value for each
    // provider row.
    availablePlacesQuery.append(" PROV.addressData, COUNT(PLACEID)");
    availablePlacesQuery.append(" INTO ");
    availablePlacesQuery.append(" :providerName,");
    availablePlacesQuery.append(" :providerConcernRoleID,");
    availablePlacesQuery.append(" :providerReferenceNo,");
    availablePlacesQuery.append(" :primaryAddressID,");
    availablePlacesQuery.append(" :addressData,");
    availablePlacesQuery.append(" :availablePlaces");
    availablePlacesQuery.append(" FROM");
    availablePlacesQuery.append(formProvidersSearchQuery(
      providersPlacesSearchDetailsKey));
    availablePlacesQuery.append(" INNER JOIN");
    availablePlacesQuery.append(" Compartment");
    availablePlacesQuery.append(" ON");
    availablePlacesQuery
      .append(" PROV.PROVIDERCONCERNROLEID = COMPARTMENT.PROVIDERCONCERNROLEID");
    availablePlacesQuery.append(" INNER JOIN");
    availablePlacesQuery.append(" PLACE");
    availablePlacesQuery.append(" ON");
    availablePlacesQuery
      .append(" Compartment.compartmentID = Place.compartmentID");
    availablePlacesQuery.append(" AND");
    // A place must have started by :startDate to be counted.
    availablePlacesQuery
      .append(" Place.startDate <= :startDate");

    // Without an end date the place must still be open on the start date, so :startDate takes the
    // end bound's place.
    if (!providersPlacesSearchDetailsKey.endDate.isZero()) {
      availablePlacesQuery
        .append(" AND (endDate is NULL OR endDate >= :endDate)");
    } else {
      availablePlacesQuery
        .append(" AND (endDate is NULL OR endDate >= :startDate)");
    }

    availablePlacesQuery.append(" AND Place.recordStatus= :recordStatus");
    availablePlacesQuery.append(" AND");

    availablePlacesQuery.append(" placeid NOT IN ");
    availablePlacesQuery.append(" (");
    availablePlacesQuery.append(" SELECT placeid ");

    availablePlacesQuery.append(" FROM outofuseperiod ");
    availablePlacesQuery.append(" WHERE ");
    availablePlacesQuery.append(
      " (endDateTime is NULL or endDateTime >= :placementStartDateTime)");

    // Without a placement end, the out-of-use subquery bounds the period start by :startDate
    // instead.
    if (!providersPlacesSearchDetailsKey.placementEndDateTime.isZero()) {
      availablePlacesQuery
        .append(" AND startDateTime<= :placementEndDateTime");
    } else {
      availablePlacesQuery
        .append(" AND startDate <= :startDate");
    }

    availablePlacesQuery.append(")");

    availablePlacesQuery.append(" AND ");
    availablePlacesQuery.append(" placeid NOT IN ");
    availablePlacesQuery.append("( ");
    availablePlacesQuery.append(" SELECT placeid ");

    availablePlacesQuery.append(" FROM placement ");
    availablePlacesQuery.append(" WHERE ");
    // The placement subquery binds the same :recordStatus used for the place row.
    availablePlacesQuery.append(" recordStatus = :recordStatus");

    // Without a placement end, placements starting by :startDate are considered.
    if (!providersPlacesSearchDetailsKey.placementEndDateTime.isZero()) {
      availablePlacesQuery
        .append(" AND startDate <= :placementEndDateTime");
    } else {
      availablePlacesQuery
        .append(" AND startDate <= :startDate");
    }

    availablePlacesQuery
      .append(" AND (endDate IS NULL OR endDate >= :placementStartDateTime)");
    availablePlacesQuery.append(" )");

    availablePlacesQuery.append(" AND ");
    availablePlacesQuery.append(" placeid NOT IN ");
    availablePlacesQuery.append(" (");
    availablePlacesQuery.append(" SELECT placeid ");

    availablePlacesQuery.append(" FROM reservation ");
    availablePlacesQuery.append(" WHERE ");
    // Only reservations in :reservationStatus block a place; reservations with a null placeID are
    // filtered out so that NOT IN does not exclude every place.
    availablePlacesQuery.append(" status = :reservationStatus");

    // Without a placement end, a reservation blocks the place if it begins by the placement start
    // and has not ended before it.
    if (!providersPlacesSearchDetailsKey.placementEndDateTime.isZero()) {
      availablePlacesQuery
        .append(" AND fromDate <= :placementEndDateTime");
    } else {
      availablePlacesQuery
        .append(" AND fromDate <= :placementStartDateTime");
    }

    availablePlacesQuery
      .append(" AND (toDate IS NULL OR toDate >= :placementStartDateTime) AND placeID IS NOT NULL");
    availablePlacesQuery.append(")");

    // Grouping by all five provider columns gives one row per provider with its count; providers
    // whose places are all blocked have no row.
    availablePlacesQuery.append(" GROUP BY");
    availablePlacesQuery.append(
      " PROV.NAME, PROV.PROVIDERCONCERNROLEID, PROV.PRIMARYALTERNATEID, PROV.PRIMARYADDRESSID, PROV.AddressData");
    availablePlacesQuery.append(" ORDER BY PROV.NAME");

    // Rows are read into ProvidersAvailablePlacesDetails, binding the :name parameters from the
    // search key.
    final NorvoraValueList<ProvidersAvailablePlacesDetails> norvoraValueList = DynamicDataAccess
      .executeNsMulti(ProvidersAvailablePlacesDetails.class,
        providersPlacesSearchDetailsKey, false, true,
        availablePlacesQuery.toString());

    // All returned rows are added to the detailsList of a new list object, keeping the query's
    // provider-name order.
    final ProvidersAvailablePlacesDetailsList providersAvailablePlacesDetailsList = new ProvidersAvailablePlacesDetailsList();
    providersAvailablePlacesDetailsList.detailsList
      .addAll(norvoraValueList);

    return providersAvailablePlacesDetailsList;
  }

  /**
   * Forms the query to search for providers.
   *
   * @param providersPlacesSearchDetailsKey The search criteria.
   * @return providersSearchQuery required to search for providers
   */
  protected StringBuilder formProvidersSearchQuery(
    final ProvidersPlacesSearchDetailsKey providersPlacesSearchDetailsKey) {

    // Builds the parenthesised provider subquery used as the PROV derived table in the outer FROM
    // clause.
    final StringBuilder selectProvidersBuilder = new StringBuilder();
    final StringBuilder fromProvidersBuilder = new StringBuilder();
    final StringBuilder whereProvidersBuilder = new StringBuilder();
    final StringBuilder providersSearchQuery = new StringBuilder();

    // The opening parenthesis here is closed, with the PROV alias, at the end of the WHERE part.
    selectProvidersBuilder.append(" (");
    selectProvidersBuilder.append(" SELECT DISTINCT");
    selectProvidersBuilder
      .append(" Provider.name, Provider.providerconcernroleid,");
    selectProvidersBuilder.append(
      "  Concernrole.primaryalternateid, Concernrole.primaryaddressid, Address.addressData");
    // The tables are joined by equality conditions in the WHERE part rather than JOIN clauses.
    fromProvidersBuilder
      .append(" FROM Provider, Concernrole, Provideroffering, Address");
    whereProvidersBuilder.append(" WHERE");
    whereProvidersBuilder.append(
      " Provider.providerconcernroleID = Concernrole.concernroleID");
    whereProvidersBuilder
      .append(
        " AND Provider.providerconcernroleID = Provideroffering.providerconcernroleID");
    whereProvidersBuilder
      .append(" AND Provideroffering.serviceofferingID = :serviceID");
    whereProvidersBuilder
      .append(" AND Provideroffering.recordstatus = :poStatus");

    // The name filter is added only when searchByName is set and compares :name with the nameUpper
    // column using LIKE, so any wildcards come from the bound value.
    if (providersPlacesSearchDetailsKey.searchByName) {
      whereProvidersBuilder.append(" AND Provider.nameUpper LIKE :name");
    }

    whereProvidersBuilder
      .append(" AND Address.AddressID = Concernrole.primaryAddressID");

    // Each address filter joins its own aliased Addresselement table to the primary address, so
    // street and city filters can apply together without clashing.
    if (providersPlacesSearchDetailsKey.searchByStreet1) {

      fromProvidersBuilder.append(", Addresselement Street1");

      whereProvidersBuilder
        .append(" AND ( Street1.addressID = Concernrole.primaryAddressID");

      whereProvidersBuilder
        .append(" AND Street1.elementType= :addressTypeCode");

      whereProvidersBuilder
        .append(" AND Street1.upperElementValue LIKE :street1 )");
    }

    // The city filter uses a separate Addresselement alias and the :cityTypeCode element type.
    if (providersPlacesSearchDetailsKey.searchByCity) {

      fromProvidersBuilder.append(", Addresselement City");

      whereProvidersBuilder
        .append(" AND ( City.addressID = Concernrole.primaryaddressID");

      whereProvidersBuilder
        .append(" AND City.elementType = :cityTypeCode");

      whereProvidersBuilder.append(" AND City.upperElementValue LIKE :city )");
    }

    // A non-zero fromDate requires the provider offering to have started by that date.
    if (!providersPlacesSearchDetailsKey.fromDate.isZero()) {
      whereProvidersBuilder
        .append(" AND ( ProviderOffering.startDate <= :fromDate )");
    }

    // A non-zero toDate requires the offering to be open-ended or to run until at least that date.
    if (!providersPlacesSearchDetailsKey.toDate.isZero()) {
      whereProvidersBuilder.append(
        "  AND (ProviderOffering.endDate IS NULL OR ProviderOffering.endDate >= :toDate )");
    }
    whereProvidersBuilder.append(" ) PROV");

    // Reuses buildFinalQuery with an empty INTO builder, since the derived table selects columns
    // without binding them.
    buildFinalQuery(providersSearchQuery, selectProvidersBuilder,
      new StringBuilder(), fromProvidersBuilder, whereProvidersBuilder);

    return providersSearchQuery;
  }

}
