package norvora.cpm.sl.entity.impl;

import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.cpm.facade.struct.CompartmentAndReservationStatusKey;
import norvora.cpm.sl.entity.fact.ReservationFactory;
import norvora.cpm.sl.entity.struct.PlaceKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingDateRangeAndStatusDetails;
import norvora.cpm.sl.entity.struct.ProviderOfferingDateTimeRangeAndStatusDetails;
import norvora.cpm.sl.entity.struct.ProviderOfferingIDAndStatusKey;
import norvora.cpm.sl.entity.struct.ReservationClientSearchDetails;
import norvora.cpm.sl.entity.struct.ReservationDateRangeAndStatusDetails;
import norvora.cpm.sl.entity.struct.ReservationDateTimeRangeAndStatusDetails;
import norvora.cpm.sl.entity.struct.ReservationDtls;
import norvora.cpm.sl.entity.struct.ReservationPlaceAndDateTimeRangeDtls;
import norvora.cpm.sl.entity.struct.ReservationStatusKey;
import norvora.cpm.sl.entity.struct.SearchPlaceKey;
import norvora.cpm.sl.entity.struct.SearchReservationKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 * The Reservation table as the DAOs use it: rows inserted, read, modified and removed by their
 * reservationID, and the named reads of the DAOs, each answered by the operation of the same name
 * of the generated Reservation entity, with the values given as its key.
 */
public class ReservationAdapter extends EntityAdapter<ReservationDtls> {

  /**
   * The adapter of the Reservation table.
   */
  public ReservationAdapter() {

    // Table, row class and key column of the by-ID operations; every named search below goes to
    // the generated entity instead.
    super("Reservation", ReservationDtls.class, "reservationID");
  }

  /**
   * The rows of the entity's searchBy search.
   *
   * @param searchByStatus the searchByStatus value of the search key
   * @param status the status value of the search key
   * @param searchByName the searchByName value of the search key
   * @param name the name value of the search key
   * @param unitOfMeasure the unitOfMeasure value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param providerConcernRoleID the providerConcernRoleID value of the search key
   * @return the rows found, in the order of the search
   */
  public ReservationDtls[] searchBy(final boolean searchByStatus, final String status,
    final boolean searchByName, final String name, final String unitOfMeasure,
    final String recordStatus, final long providerConcernRoleID) {

    // All seven values go into the key as given; the two flags travel with their values, and what
    // they switch is left to the entity's searchBy.
    final SearchReservationKey key = new SearchReservationKey();
    key.searchByStatus = searchByStatus;
    key.status = status;
    key.searchByName = searchByName;
    // The name is passed whether or not searchByName is set.
    key.name = name;
    key.unitOfMeasure = unitOfMeasure;
    key.recordStatus = recordStatus;
    key.providerConcernRoleID = providerConcernRoleID;
    try {
      // As in every search here, an InformationalException is rethrown wrapped in
      // AppRuntimeException, so no method needs a throws clause for it.
      return entity().searchBy(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByCompartmentIDAndStatus search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @param reservationStatus the reservationStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ReservationDtls[] searchByCompartmentIDAndStatus(final long compartmentID,
    final String reservationStatus) {

    // This key type comes from the facade struct package, not the entity structs, so a change to
    // that facade struct reaches this search.
    final CompartmentAndReservationStatusKey key = new CompartmentAndReservationStatusKey();
    key.compartmentID = compartmentID;
    key.reservationStatus = reservationStatus;
    try {
      return entity().searchByCompartmentIDAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByDateRangeAndStatus search.
   *
   * @param startDate the startDate value of the search key
   * @param endDate the endDate value of the search key
   * @param status the status value of the search key
   * @return the rows found, in the order of the search
   */
  public ReservationDtls[] searchByDateRangeAndStatus(final Date startDate, final Date endDate,
    final String status) {

    final ReservationDateRangeAndStatusDetails key = new ReservationDateRangeAndStatusDetails();
    // Date bounds, without time; the DateTime variant below has its own key type. Neither bound is
    // checked against the other here.
    key.startDate = startDate;
    key.endDate = endDate;
    key.status = status;
    try {
      return entity().searchByDateRangeAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByDateTimeRangeAndStatus search.
   *
   * @param startDate the startDate value of the search key
   * @param endDate the endDate value of the search key
   * @param status the status value of the search key
   * @return the rows found, in the order of the search
   */
  public ReservationDtls[] searchByDateTimeRangeAndStatus(final DateTime startDate,
    final DateTime endDate, final String status) {

    final ReservationDateTimeRangeAndStatusDetails key =
      new ReservationDateTimeRangeAndStatusDetails();
    // DateTime bounds go in as given, with no check that the start precedes the end.
    key.startDate = startDate;
    key.endDate = endDate;
    key.status = status;
    try {
      return entity().searchByDateTimeRangeAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderOffering search.
   *
   * @param providerOfferingID the providerOfferingID value of the search key
   * @param status the status value of the search key
   * @return the rows found, in the order of the search
   */
  public ReservationDtls[] searchByProviderOffering(final long providerOfferingID,
    final String status) {

    final ProviderOfferingIDAndStatusKey key = new ProviderOfferingIDAndStatusKey();
    // Offering ID and status fill the key; a null status is passed on unchanged.
    key.providerOfferingID = providerOfferingID;
    key.status = status;
    try {
      return entity().searchByProviderOffering(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderOfferingStartDateRangeAndStatus search.
   *
   * @param providerOfferingID the providerOfferingID value of the search key
   * @param startDate the startDate value of the search key
   * @param endDate the endDate value of the search key
   * @param status the status value of the search key
   * @return the rows found, in the order of the search
   */
  public ReservationDtls[] searchByProviderOfferingStartDateRangeAndStatus(
    final long providerOfferingID, final Date startDate, final Date endDate, final String status) {

    final ProviderOfferingDateRangeAndStatusDetails key =
      new ProviderOfferingDateRangeAndStatusDetails();
    // Offering ID plus date bounds and status; the bounds are dates, and the DateTime variant
    // below uses another key type.
    key.providerOfferingID = providerOfferingID;
    key.startDate = startDate;
    key.endDate = endDate;
    key.status = status;
    try {
      return entity().searchByProviderOfferingStartDateRangeAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderOfferingStartDateTimeRangeAndStatus search.
   *
   * @param providerOfferingID the providerOfferingID value of the search key
   * @param startDate the startDate value of the search key
   * @param endDate the endDate value of the search key
   * @param status the status value of the search key
   * @return the rows found, in the order of the search
   */
  public ReservationDtls[] searchByProviderOfferingStartDateTimeRangeAndStatus(
    final long providerOfferingID, final DateTime startDate, final DateTime endDate,
    final String status) {

    final ProviderOfferingDateTimeRangeAndStatusDetails key =
      new ProviderOfferingDateTimeRangeAndStatusDetails();
    // The DateTime counterpart of the search above, with its own key type.
    key.providerOfferingID = providerOfferingID;
    key.startDate = startDate;
    key.endDate = endDate;
    key.status = status;
    try {
      return entity().searchByProviderOfferingStartDateTimeRangeAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchReservationByCaseParticipantRole search.
   *
   * @param caseParticipantRoleID the caseParticipantRoleID value of the search key
   * @return the rows found, in the order of the search
   */
  public ReservationDtls[] searchReservationByCaseParticipantRole(
    final long caseParticipantRoleID) {

    // The key type comes from the core entity structs, not the cpm ones.
    final CaseParticipantRoleKey key = new CaseParticipantRoleKey();
    key.caseParticipantRoleID = caseParticipantRoleID;
    try {
      return entity().searchReservationByCaseParticipantRole(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchReservationByClient search.
   *
   * @param status the status value of the search key
   * @param resFromDate the resFromDate value of the search key
   * @param resToDate the resToDate value of the search key
   * @param clientID the clientID value of the search key
   * @return the rows found, in the order of the search
   */
  public ReservationDtls[] searchReservationByClient(final String status,
    final DateTime resFromDate, final DateTime resToDate, final long clientID) {

    // The argument order differs from the other searches: status first, the client ID last.
    final ReservationClientSearchDetails key = new ReservationClientSearchDetails();
    key.status = status;
    // The range runs from resFromDate to resToDate, both DateTime; they are not checked against
    // each other here.
    key.resFromDate = resFromDate;
    key.resToDate = resToDate;
    key.clientID = clientID;
    try {
      return entity().searchReservationByClient(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchReservationByPlace search.
   *
   * @param placeID the placeID value of the search key
   * @return the rows found, in the order of the search
   */
  public ReservationDtls[] searchReservationByPlace(final long placeID) {

    final PlaceKey key = new PlaceKey();
    // Only placeID is set; no status or date narrows this search here.
    key.placeID = placeID;
    try {
      return entity().searchReservationByPlace(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchReservationByPlaceAndDateTime search.
   *
   * @param id the id value of the search key
   * @param dateTime the dateTime value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ReservationDtls[] searchReservationByPlaceAndDateTime(final long id,
    final DateTime dateTime, final String recordStatus) {

    final SearchPlaceKey key = new SearchPlaceKey();
    // The id goes in the key's id field, and dateTime is one instant, not a range.
    key.id = id;
    key.dateTime = dateTime;
    key.recordStatus = recordStatus;
    try {
      return entity().searchReservationByPlaceAndDateTime(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchReservationByPlaceAndDateTimeRange search.
   *
   * @param placeID the placeID value of the search key
   * @param fromDate the fromDate value of the search key
   * @param toDate the toDate value of the search key
   * @param status the status value of the search key
   * @return the rows found, in the order of the search
   */
  public ReservationDtls[] searchReservationByPlaceAndDateTimeRange(final long placeID,
    final DateTime fromDate, final DateTime toDate, final String status) {

    final ReservationPlaceAndDateTimeRangeDtls key = new ReservationPlaceAndDateTimeRangeDtls();
    // Place, DateTime range and status; fromDate and toDate are passed as given.
    key.placeID = placeID;
    key.fromDate = fromDate;
    key.toDate = toDate;
    key.status = status;
    try {
      return entity().searchReservationByPlaceAndDateTimeRange(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchReservationByStatus search.
   *
   * @param status the status value of the search key
   * @return the rows found, in the order of the search
   */
  public ReservationDtls[] searchReservationByStatus(final String status) {

    final ReservationStatusKey key = new ReservationStatusKey();
    // Status alone keys this search.
    key.status = status;
    try {
      return entity().searchReservationByStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.Reservation entity() {

    // A new factory instance per call rather than a held one; protected, so a subclass can
    // substitute the entity.
    return ReservationFactory.newInstance();
  }
}
