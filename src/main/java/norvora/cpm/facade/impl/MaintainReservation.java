package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.codetable.impl.RESERVATIONCANCELREASONEntry;
import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.core.struct.InformationalMsgDtls;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.PlaceAndPlaceLocation;
import norvora.cpm.facade.struct.PlaceAndPlaceLocationDetailsList;
import norvora.cpm.facade.struct.PlaceAndPlaceLocationList;
import norvora.cpm.facade.struct.PlaceReservationPeriodKey;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetails;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.ReservationCancelKey;
import norvora.cpm.facade.struct.ReservationClientIDAndProviderStatusSearchCriteria;
import norvora.cpm.facade.struct.ReservationConfirmDetails;
import norvora.cpm.facade.struct.ReservationHistoryDetails;
import norvora.cpm.facade.struct.ReservationHistoryDetailsList;
import norvora.cpm.facade.struct.ReservationKey;
import norvora.cpm.facade.struct.ReservationPeriodDetails;
import norvora.cpm.facade.struct.ReservationPeriodKey;
import norvora.cpm.facade.struct.ReservationSearchDetails;
import norvora.cpm.facade.struct.ReservationSearchDetailsList;
import norvora.cpm.facade.struct.ReservationStatusHistoryDetails;
import norvora.cpm.facade.struct.ReservationStatusHistoryDetailsList;
import norvora.cpm.facade.struct.ReservationSummaryDetails;
import norvora.cpm.facade.struct.ReservationSummaryDetailsList;
import norvora.cpm.facade.struct.ReservationUpdateDetails;
import norvora.cpm.facade.struct.ReservationVerifyDetails;
import norvora.cpm.facade.struct.ReservationViewDetails;
import norvora.cpm.facade.struct.ReservationViewDetailsList;
import norvora.cpm.facade.struct.ReservationViewSummaryDetails;
import norvora.cpm.facade.struct.SearchReservationKey;
import norvora.message.impl.RESERVATIONExceptionCreator;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.place.impl.Compartment;
import norvora.place.impl.CompartmentDAO;
import norvora.place.impl.Place;
import norvora.place.impl.PlaceDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.reservation.impl.Reservation;
import norvora.reservation.impl.ReservationDAO;
import norvora.reservation.impl.ReservationStatusHistory;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.StringHelper;

/**
 * The reservation maintenance facade: lists, searches and reads the reservations of places of a
 * provider with their status history, updates, cancels and confirms them (the steps of the
 * reservation wizards), and lists the places available for a reservation period. The work is
 * done by the reservation entity with its validations.
 */
public abstract class MaintainReservation extends norvora.cpm.facade.base.MaintainReservation {

  /**
   * Reads the reservations.
   */
  @Inject
  protected ReservationDAO reservationDAO;

  /**
   * Reads the places.
   */
  @Inject
  protected PlaceDAO placeDAO;

  /**
   * Reads the compartments of a provider.
   */
  @Inject
  protected CompartmentDAO compartmentDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the provider offerings.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Reads the service offerings.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Reads the users, for their full names.
   */
  @Inject
  protected UserDAO userDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainReservation() {

    // The injected DAO fields stay null until this call fills them, so every method below depends
    // on it having run in the constructor.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the reservations of the places of a provider, latest first.
   *
   * @param providerConcernRoleKey the provider.
   * @return its reservations.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReservationSummaryDetailsList listReservations(final ProviderKey providerConcernRoleKey)
    throws AppException, InformationalException {

    final ReservationSummaryDetailsList result = new ReservationSummaryDetailsList();

    for (final Reservation reservation : reservationsOf(providerConcernRoleKey.providerID)) {
      final ReservationSummaryDetails details = new ReservationSummaryDetails();

      details.reservationID = reservation.getID();
      details.clientID = reservation.getClient().getID();
      details.clientName = reservation.getClient().getName();
      details.from = reservation.getDateTimeRange().start();
      details.to = reservation.getDateTimeRange().end();
      details.placeName = placeName(reservation);
      details.serviceName = reservation.getServiceOffering().getName();
      details.versionNo = reservation.getVersionNo();
      result.summaryList.addRef(details);
    }
    return result;
  }

  /**
   * Lists the reservations of the places of a provider for the provider portal, latest first.
   *
   * @param providerConcernRoleKey the provider.
   * @return its reservations.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReservationViewDetailsList listReservationDetails(
    final ProviderKey providerConcernRoleKey) throws AppException, InformationalException {

    final ReservationViewDetailsList result = new ReservationViewDetailsList();

    for (final Reservation reservation : reservationsOf(providerConcernRoleKey.providerID)) {
      final ReservationViewDetails details = new ReservationViewDetails();

      details.reservationID = reservation.getID();
      details.clientID = reservation.getClient().getID();
      details.clientName = reservation.getClient().getName();
      details.from = reservation.getDateTimeRange().start();
      details.to = reservation.getDateTimeRange().end();
      details.placeName = placeName(reservation);
      details.serviceName = reservation.getServiceOffering().getName();
      details.versionNo = reservation.getVersionNo();
      details.isFulfilled = RESERVATIONSTATUSEntry.FULFILLED.equals(
        reservation.getLifecycleState());
      // A reservation may have no placement; the placement ID then keeps its default.
      if (reservation.getPlacement() != null) {
        details.placementID = reservation.getPlacement().getID();
      }
      result.reservationViewDetails.addRef(details);
    }
    return result;
  }

  /**
   * Searches the reservations of a provider by status, client name and period.
   *
   * @param searchReservationKey the provider and the criteria; empty ones match all.
   * @return the reservations found.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public ReservationSearchDetailsList searchReservation(
    final SearchReservationKey searchReservationKey) throws AppException,
    InformationalException {

    final ReservationSearchDetailsList result = new ReservationSearchDetailsList();
    // The name is trimmed and lowercased once, outside the loop. An empty name matches every
    // client; otherwise a client matches when its lowercased name contains the name as a
    // substring.
    final String name = searchReservationKey.name.trim().toLowerCase();

    for (final Reservation reservation : reservationsOf(
      searchReservationKey.providerConcernRoleID)) {
      if (matches(reservation, searchReservationKey.status, searchReservationKey.fromDate,
        searchReservationKey.toDate) && (name.isEmpty()
          || reservation.getClient().getName().toLowerCase().contains(name))) {
        result.searchList.addRef(toSearchDetails(reservation));
      }
    }
    return result;
  }

  /**
   * Searches the reservations of a provider by status, client and period.
   *
   * @param criteria the provider and the criteria; empty ones match all.
   * @return the reservations found.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReservationSearchDetailsList searchByReservationStatusProviderAndClient(
    final ReservationClientIDAndProviderStatusSearchCriteria criteria) throws AppException,
    InformationalException {

    final ReservationSearchDetailsList result = new ReservationSearchDetailsList();

    for (final Reservation reservation : reservationsOf(criteria.providerConcernRoleID)) {
      if (matches(reservation, criteria.status, criteria.fromDate, criteria.toDate)
        && (criteria.clientID == 0L || criteria.clientID == reservation.getClient().getID())) {
        result.searchList.addRef(toSearchDetails(reservation));
      }
    }
    return result;
  }

  /**
   * Reads a reservation.
   *
   * @param reservationKey the reservation.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReservationViewSummaryDetails viewReservation(final ReservationKey reservationKey)
    throws AppException, InformationalException {

    final Reservation reservation = reservationDAO.get(reservationKey.key.reservationID);
    final ReservationViewSummaryDetails details = new ReservationViewSummaryDetails();

    details.reservationID = reservation.getID();
    if (reservation.getPlacement() != null) {
      details.placementID = reservation.getPlacement().getID();
    }
    details.from = reservation.getDateTimeRange().start();
    details.to = reservation.getDateTimeRange().end();
    details.clientName = reservation.getClient().getName();
    details.placeName = placeName(reservation);
    // The place ID and location are set only when the reservation has a place; the place name
    // above is empty in that case.
    if (reservation.getPlace() != null) {
      details.placeID = reservation.getPlace().getID();
      details.placeLocation = reservation.getPlace().getLocationForPlace().location;
    }
    details.Status = reservation.getLifecycleState().getCode();
    details.dateOfExpiry = reservation.getExpiryDateTime();
    details.serviceOfferingName = reservation.getServiceOffering().getName();
    details.comments = reservation.getComments();
    details.versionNo = reservation.getVersionNo();
    details.isFulfilled = RESERVATIONSTATUSEntry.FULFILLED.equals(
      reservation.getLifecycleState());
    return details;
  }

  /**
   * Lists the status history of a reservation, latest first.
   *
   * @param reservationKey the reservation.
   * @return the history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReservationStatusHistoryDetailsList viewReservationStatusHistory(
    final ReservationKey reservationKey) throws AppException, InformationalException {

    final ReservationStatusHistoryDetailsList result = new ReservationStatusHistoryDetailsList();

    for (final ReservationStatusHistory history : history(reservationKey)) {
      result.detailsList.addRef(toHistoryDetails(history));
    }
    return result;
  }

  /**
   * Lists the status history of a reservation, latest first, with the full names of the users
   * who made each change.
   *
   * @param reservationKey the reservation.
   * @return the history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReservationHistoryDetailsList viewReservationStatusHistoryDetails(
    final ReservationKey reservationKey) throws AppException, InformationalException {

    final ReservationHistoryDetailsList result = new ReservationHistoryDetailsList();

    for (final ReservationStatusHistory history : history(reservationKey)) {
      final ReservationHistoryDetails details = new ReservationHistoryDetails();

      details.reservationHistoryDetails = toHistoryDetails(history);
      details.userFullName = userFullName(history.getUserName());
      result.reservationHistoryDetails.addRef(details);
    }
    return result;
  }

  /**
   * Updates the service, place, period and comments of a reservation, when it has the version
   * number read.
   *
   * @param key the reservation and its new details.
   * @return the reservation.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the new details fail their validations.
   */
  @Override
  public ReservationKey updateReservation(final ReservationUpdateDetails key)
    throws AppException, InformationalException {

    final Reservation reservation = reservationDAO.get(key.reservationID);
    // A service offering ID of 0 keeps the reservation's current offering, but a place ID of 0
    // passes no place rather than the current one. The version number goes to the entity for its
    // check against the stored version.
    final Reservation updated = reservation.updateReservation(new DateTimeRange(key.from,
      key.to), key.serviceOfferingID == 0L ? reservation.getServiceOffering()
        : serviceOfferingDAO.get(key.serviceOfferingID), key.placeID == 0L ? null
          : placeDAO.get(key.placeID), key.comments, key.versionNo);

    return key(updated.getID());
  }

  /**
   * Cancels a reservation for the reason given, when it has the version number read.
   *
   * @param key the reservation, the reason, the comments and the version number.
   * @return the reservation.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the reservation cannot be cancelled.
   */
  @Override
  public ReservationKey cancelReservation(final ReservationCancelKey key)
    throws AppException, InformationalException {

    final Reservation cancelled = reservationDAO.get(key.reservationID).cancelReservation(
      key.versionNo, RESERVATIONCANCELREASONEntry.get(key.cancellationReason), key.comments);

    return key(cancelled.getID());
  }

  /**
   * Confirms the placement of a reservation in the place and period given, cancelling the
   * overlapping active reservations when asked to.
   *
   * @param key the reservation, the place, the period and the indicators.
   * @return the details confirmed.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the placement fails its validations.
   */
  @Override
  @Deprecated
  public ReservationConfirmDetails confirmReservation(final ReservationConfirmDetails key)
    throws AppException, InformationalException {

    // The indicator entered in the key decides whether overlapping active reservations are
    // cancelled, and the key is returned unchanged.
    confirm(key, key.cancelExistingReservations);
    return key;
  }

  /**
   * Confirms the placement of a reservation, cancelling the overlapping active reservations of
   * any client when asked to and the client's own active reservation when asked to.
   *
   * @param key the reservation, the place, the period and the indicators.
   * @return the details confirmed.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the placement fails its validations.
   */
  @Override
  public ReservationConfirmDetails confirmCancelExistingReservationForAnyClient(
    final ReservationConfirmDetails key) throws AppException, InformationalException {

    // Unlike the confirm helper, this also passes the client's own active reservation indicator.
    // The overlapping reservations are cancelled only when the key asks for it.
    reservationDAO.get(key.reservationID).confirmPlacement(placeDAO.get(key.placeID),
      new DateTimeRange(key.from, key.to), key.versionNo, key.cancelExistingReservations, true,
      key.comments, key.activeReservationDtls.cancelActiveReservationInd);
    return key;
  }

  /**
   * Confirms the placement of a reservation, cancelling the overlapping active reservations.
   *
   * @param key the reservation, the place, the period and the indicators.
   * @return the details confirmed.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the placement fails its validations.
   */
  @Override
  public ReservationConfirmDetails confirmCancelExistingReservation(
    final ReservationConfirmDetails key) throws AppException, InformationalException {

    // Overlapping active reservations are always cancelled here, whatever the key's indicator
    // says.
    confirm(key, true);
    return key;
  }

  /**
   * Checks a placement of a reservation before it is confirmed: the messages for the active
   * reservations of the place that overlap the period, and whether the client has another
   * active reservation in the period. Nothing is changed.
   *
   * @param key the reservation, the place and the period.
   * @return the details with the messages and the indicator.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReservationVerifyDetails verifyReservation(final ReservationConfirmDetails key)
    throws AppException, InformationalException {

    // The entered details are copied first, and the messages and indicators are added to the copy.
    // The cancel indicator copied here is replaced further down.
    final ReservationVerifyDetails result = toVerifyDetails(key);
    final Reservation reservation = reservationDAO.get(key.reservationID);
    final DateTimeRange period = new DateTimeRange(key.from, key.to);

    // A place ID of 0 means no place has been chosen yet. The overlap messages are then skipped,
    // but the client check below still runs.
    if (key.placeID != 0L) {
      for (final AppException message : overlapMessages(placeDAO.get(key.placeID), period,
        key.reservationID)) {
        final InformationalMsgDtls msg = new InformationalMsgDtls();

        msg.informationMsgTxt = message.getMessage();
        result.informationalMsgDtls.dtls.addRef(msg);
      }
    }
    for (final Reservation other : reservationDAO.searchReservationByClient(
      RESERVATIONSTATUSEntry.ACTIVE, period, reservation.getClient())) {
      // The reservation being placed may itself be active in the period, so it is left out;
      // otherwise the indicator would always be set.
      if (!other.getID().equals(reservation.getID())) {
        result.activeReservationDtls.activeReservationExistsInd = true;
      }
    }
    // This replaces the indicator copied from the key: it is true exactly when at least one
    // overlap message was added, and false when no place was given.
    result.cancelExistingReservations = !result.informationalMsgDtls.dtls.isEmpty();
    return result;
  }

  /**
   * Confirms a new placement for a reservation being modified.
   *
   * @param key the reservation, the place, the period and the indicators.
   * @return the details confirmed.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the placement fails its validations.
   */
  @Override
  @Deprecated
  public ReservationConfirmDetails confirmModifyPlacement(final ReservationConfirmDetails key)
    throws AppException, InformationalException {

    confirm(key, key.cancelExistingReservations);
    return key;
  }

  /**
   * Confirms a new placement for a reservation being modified, and returns the details with the
   * informational messages the confirmation raised.
   *
   * @param key the reservation, the place, the period and the indicators.
   * @return the details confirmed and the messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the placement fails its validations.
   */
  @Override
  public ReservationVerifyDetails confirmUpdatedPlacement(final ReservationConfirmDetails key)
    throws AppException, InformationalException {

    confirm(key, key.cancelExistingReservations);

    final ReservationVerifyDetails result = toVerifyDetails(key);

    // This must come after the confirm call, because it reads the informational messages gathered
    // in the current transaction, which include those the confirmation raised.
    for (final String text : TransactionInfo.getInformationalManager()
      .obtainInformationalAsString()) {
      final InformationalMsgDtls msg = new InformationalMsgDtls();

      msg.informationMsgTxt = text;
      result.informationalMsgDtls.dtls.addRef(msg);
    }
    return result;
  }

  /**
   * Lists the places of the reservation's provider that are free for the period given, by name.
   *
   * @param key the reservation and the period.
   * @return the places.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public PlaceAndPlaceLocationList listAvailablePlacesForReservation(
    final ReservationPeriodKey key) throws AppException, InformationalException {

    final PlaceAndPlaceLocationList result = new PlaceAndPlaceLocationList();

    result.place.addAll(availablePlaces(key));
    // The indicator holds the number of places found, so it is 0 when no place is free for the
    // period.
    result.placeIndicator = result.place.size();
    return result;
  }

  /**
   * Lists the places of the reservation's provider that are free for the period given, by name.
   *
   * @param key the reservation and the period.
   * @return the places.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PlaceAndPlaceLocationDetailsList getAvailablePlacesForReservation(
    final ReservationPeriodKey key) throws AppException, InformationalException {

    final PlaceAndPlaceLocationDetailsList result = new PlaceAndPlaceLocationDetailsList();

    result.place.addAll(availablePlaces(key));
    result.placeIndicator = result.place.size();
    return result;
  }

  /**
   * The update details entered in the wizard, completed from the reservation for what was not
   * entered.
   *
   * @param key the details entered.
   * @return the details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReservationUpdateDetails retrieveUpdateDetailsPassedByClient(
    final ReservationUpdateDetails key) throws AppException, InformationalException {

    final ReservationUpdateDetails result = new ReservationUpdateDetails();

    // Everything entered is copied first, and only the blank fields are then filled from the
    // reservation. With a reservation ID of 0 the entered details come back as they are.
    result.assign(key);
    if (key.reservationID != 0L) {
      final Reservation reservation = reservationDAO.get(key.reservationID);

      if (result.serviceOfferingID == 0L) {
        result.serviceOfferingID = reservation.getServiceOffering().getID();
      }
      if (result.placeID == 0L && reservation.getPlace() != null) {
        result.placeID = reservation.getPlace().getID();
      }
      // The period is taken as a whole: when no start was entered, both start and end come from
      // the reservation, and any end entered is replaced.
      if (result.from.isZero()) {
        result.from = reservation.getDateTimeRange().start();
        result.to = reservation.getDateTimeRange().end();
      }
      // A version number of 0 is read as not entered and takes the reservation's current version.
      if (result.versionNo == 0) {
        result.versionNo = reservation.getVersionNo();
      }
      if (StringHelper.isEmpty(result.comments)) {
        result.comments = reservation.getComments();
      }
    }
    return result;
  }

  /**
   * The confirmation details entered in the wizard, completed from the reservation for what was
   * not entered.
   *
   * @param key the details entered.
   * @return the details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReservationConfirmDetails retrieveConfirmDetailsPassedByClient(
    final ReservationConfirmDetails key) throws AppException, InformationalException {

    final ReservationConfirmDetails result = new ReservationConfirmDetails();

    result.assign(key);
    if (key.reservationID != 0L) {
      final Reservation reservation = reservationDAO.get(key.reservationID);

      if (result.placeID == 0L && reservation.getPlace() != null) {
        result.placeID = reservation.getPlace().getID();
      }
      // When no start was entered, the reservation's whole period is used, as in the update
      // details.
      if (result.from.isZero()) {
        result.from = reservation.getDateTimeRange().start();
        result.to = reservation.getDateTimeRange().end();
      }
      if (result.versionNo == 0) {
        result.versionNo = reservation.getVersionNo();
      }
      // When no client was entered, the reservation's client is used.
      if (result.concernRoleID == 0L) {
        result.concernRoleID = reservation.getClient().getID();
      }
      if (StringHelper.isEmpty(result.comments)) {
        result.comments = reservation.getComments();
      }
    }
    return result;
  }

  /**
   * Lists the approved offerings of a provider, by service name.
   *
   * @param providerKey the provider.
   * @return the approved offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingSummaryDetailsList listApprovedProviderOffering(
    final ProviderKey providerKey) throws AppException, InformationalException {

    final List<ProviderOfferingSummaryDetails> offerings =
      new ArrayList<ProviderOfferingSummaryDetails>();

    for (final ProviderOffering offering : providerOfferingDAO.searchBy(providerDAO.get(
      providerKey.providerID))) {
      // Only approved offerings are listed; the others are skipped.
      if (ProviderOfferingStatusEntry.APPROVED.equals(offering.getLifecycleState())) {
        final ProviderOfferingSummaryDetails details = new ProviderOfferingSummaryDetails();

        details.providerOfferingID = offering.getID();
        details.serviceOfferingID = offering.getServiceOffering().getID();
        details.name = offering.getServiceOffering().getName();
        details.recordStatus = offering.getLifecycleState().getCode();
        details.startDate = offering.getDateRange().start();
        details.endDate = offering.getDateRange().end();
        offerings.add(details);
      }
    }
    // The offerings are ordered by service name, ignoring case. The sort is stable, so offerings
    // with the same name keep the order in which they were read.
    Collections.sort(offerings, new Comparator<ProviderOfferingSummaryDetails>() {
      @Override
      public int compare(final ProviderOfferingSummaryDetails first,
        final ProviderOfferingSummaryDetails second) {

        return first.name.compareToIgnoreCase(second.name);
      }
    });

    final ProviderOfferingSummaryDetailsList result = new ProviderOfferingSummaryDetailsList();

    result.providerOfferingSummaryDetails.addAll(offerings);
    return result;
  }

  /**
   * A message for each other active reservation of a place that overlaps the period given.
   *
   * @param key the place, the period and the reservation being made or changed.
   * @return the messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList searchActiveReservationWithOverlappingPeriod(
    final PlaceReservationPeriodKey key) throws AppException, InformationalException {

    final InformationalMessageList result = new InformationalMessageList();

    for (final AppException message : overlapMessages(placeDAO.get(key.placeID),
      new DateTimeRange(key.from, key.to), key.reservationID)) {
      final InformationalMessage msg = new InformationalMessage();

      msg.messageTest = message.getMessage();
      result.dtls.addRef(msg);
    }
    return result;
  }

  /**
   * The reservation period entered: the dates typed as text when given, else the dates given,
   * else the reservation's own period.
   *
   * @param key the period entered.
   * @return the period details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReservationPeriodDetails retrieveReservationPeriod(final ReservationPeriodDetails key)
    throws AppException, InformationalException {

    final ReservationPeriodDetails result = new ReservationPeriodDetails();

    result.assign(key);
    // Dates typed as text take priority over the date fields; the text is trimmed before it is
    // parsed.
    if (!StringHelper.isEmpty(key.fromDateString)) {
      result.fromDate = new DateTime(norvora.util.type.Date.getDate(
        key.fromDateString.trim()));
    }
    if (!StringHelper.isEmpty(key.toDateString)) {
      result.toDate = new DateTime(norvora.util.type.Date.getDate(
        key.toDateString.trim()));
    }
    // The reservation's own period is used only when no start date came from the text or the date
    // fields. Its end then replaces any end entered.
    if (result.fromDate.isZero() && key.reservationID != 0L) {
      final Reservation reservation = reservationDAO.get(key.reservationID);

      result.fromDate = reservation.getDateTimeRange().start();
      result.toDate = reservation.getDateTimeRange().end();
    }
    // The confirmation details are filled from the period details so that the next wizard step has
    // the reservation, place, period, version and comments.
    result.confirmDetails.reservationID = result.reservationID;
    result.confirmDetails.placeID = result.placeID;
    result.confirmDetails.from = result.fromDate;
    result.confirmDetails.to = result.toDate;
    result.confirmDetails.versionNo = result.versionNo;
    result.confirmDetails.comments = result.comments;
    return result;
  }

  /**
   * Confirms the placement of a reservation.
   *
   * @param key the reservation, the place, the period and the indicators.
   * @param cancelOverlapping whether overlapping active reservations are cancelled.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the placement fails its validations.
   */
  protected void confirm(final ReservationConfirmDetails key, final boolean cancelOverlapping)
    throws AppException, InformationalException {

    final Reservation reservation = reservationDAO.get(key.reservationID);

    reservation.confirmPlacement(placeDAO.get(key.placeID), new DateTimeRange(key.from,
      key.to), key.versionNo, cancelOverlapping, true, key.comments);
  }

  /**
   * The verify details of confirmation details.
   *
   * @param key the confirmation details.
   * @return the verify details.
   */
  protected ReservationVerifyDetails toVerifyDetails(final ReservationConfirmDetails key) {

    final ReservationVerifyDetails result = new ReservationVerifyDetails();

    result.cancelExistingReservations = key.cancelExistingReservations;
    result.updateOverlappingPlacementPeriodInd = key.updateOverlappingPlacementPeriodInd;
    result.reservationID = key.reservationID;
    result.placeID = key.placeID;
    result.from = key.from;
    result.to = key.to;
    result.concernRoleID = key.concernRoleID;
    result.comments = key.comments;
    result.versionNo = key.versionNo;
    // The active reservation details are copied as a whole, so the client's indicator passes from
    // one wizard step to the next.
    result.activeReservationDtls.assign(key.activeReservationDtls);
    return result;
  }

  /**
   * The places of a reservation's provider free for a period, by name.
   *
   * @param key the reservation and the period.
   * @return the places.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<PlaceAndPlaceLocation> availablePlaces(final ReservationPeriodKey key)
    throws AppException, InformationalException {

    final Reservation reservation = reservationDAO.get(key.reservationID);
    final List<PlaceAndPlaceLocation> places = new ArrayList<PlaceAndPlaceLocation>();

    for (final Place place : reservation.getPlaceAvailableInDateRange(
      reservation.getProvider(), new DateTimeRange(key.from, key.to))) {
      final PlaceAndPlaceLocation details = new PlaceAndPlaceLocation();

      details.placeID = place.getID();
      details.placeName = place.getName();
      details.placeLocation = place.getLocationForPlace().location;
      places.add(details);
    }
    // The places are ordered by name, ignoring case. The sort is stable, so places with the same
    // name keep the order in which they were found.
    Collections.sort(places, new Comparator<PlaceAndPlaceLocation>() {
      @Override
      public int compare(final PlaceAndPlaceLocation first, final PlaceAndPlaceLocation second) {

        return first.placeName.compareToIgnoreCase(second.placeName);
      }
    });
    return places;
  }

  /**
   * A message for each active reservation of a place, other than the one given, that overlaps a
   * period.
   *
   * @param place the place.
   * @param period the period.
   * @param reservationID the reservation to leave out; 0 for none.
   * @return the messages.
   */
  protected List<AppException> overlapMessages(final Place place, final DateTimeRange period,
    final long reservationID) {

    final List<AppException> messages = new ArrayList<AppException>();

    for (final Reservation other : reservationDAO.searchOverlappingActiveReservationsForPlace(
      place, period)) {
      // The reservation being made or changed is left out so that it is not reported as a clash
      // with itself.
      if (other.getID() != reservationID) {
        messages.add(RESERVATIONExceptionCreator
          .ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_DONE(place.getName(),
            other.getDateTimeRange().start(), other.getDateTimeRange().end()));
      }
    }
    return messages;
  }

  /**
   * The reservations of the places of a provider, latest first.
   *
   * @param providerID the provider.
   * @return the reservations.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<Reservation> reservationsOf(final long providerID) throws AppException,
    InformationalException {

    final Provider provider = providerDAO.get(providerID);
    final List<Reservation> reservations = new ArrayList<Reservation>();

    // Reservations are gathered compartment by compartment and place by place, so only places
    // found under one of the provider's compartments are covered.
    for (final Compartment compartment : compartmentDAO.searchAllCompartments(provider)) {
      for (final Place place : placeDAO.searchAllPlacesByCompartment(compartment)) {
        reservations.addAll(reservationDAO.searchReservationByPlace(place));
      }
    }
    // Latest start first, and the higher ID first when two starts are equal, so the order is the
    // same on every call. For example, starts of 5 May (ID 7), 5 May (ID 9) and 1 May (ID 3) come
    // out as 9, 7, 3.
    Collections.sort(reservations, new Comparator<Reservation>() {
      @Override
      public int compare(final Reservation first, final Reservation second) {

        final int byStart = second.getDateTimeRange().start().compareTo(
          first.getDateTimeRange().start());

        return byStart != 0 ? byStart : Long.compare(second.getID(),
          first.getID());
      }
    });
    return reservations;
  }

  /**
   * Whether a reservation has the status given and overlaps the period given.
   *
   * @param reservation the reservation.
   * @param status the status code; empty for any.
   * @param from the start of the period; zero for none.
   * @param to the end of the period; zero for none.
   * @return whether it matches.
   */
  protected boolean matches(final Reservation reservation, final String status,
    final DateTime from, final DateTime to) {

    if (!StringHelper.isEmpty(status)
      && !status.equals(reservation.getLifecycleState().getCode())) {
      return false;
    }
    final DateTimeRange range = reservation.getDateTimeRange();

    if (!to.isZero() && range.start().after(to)) {
      return false;
    }
    // Both ends are inclusive and a zero bound is open. A reservation from 1 to 10 matches a
    // search from 10 to 20, because its start is not after 20 and its end is not before 10. A
    // reservation with a zero end matches any from date.
    return from.isZero() || range.end().isZero() || !range.end().before(from);
  }

  /**
   * The search details of a reservation.
   *
   * @param reservation the reservation.
   * @return its details.
   */
  protected ReservationSearchDetails toSearchDetails(final Reservation reservation) {

    final ReservationSearchDetails details = new ReservationSearchDetails();

    details.reservationID = reservation.getID();
    details.clientID = reservation.getClient().getID();
    details.clientName = reservation.getClient().getName();
    details.clientType = reservation.getClient().getConcernRoleType().getCode();
    details.from = reservation.getDateTimeRange().start();
    details.to = reservation.getDateTimeRange().end();
    details.placeName = placeName(reservation);
    details.status = reservation.getLifecycleState().getCode();
    details.versionNo = reservation.getVersionNo();
    return details;
  }

  /**
   * The status history of a reservation, latest first.
   *
   * @param reservationKey the reservation.
   * @return the history.
   */
  protected List<ReservationStatusHistory> history(final ReservationKey reservationKey) {

    // The history is copied into a new list, so the sort below leaves the reservation's own list
    // in its order.
    final List<ReservationStatusHistory> history = new ArrayList<ReservationStatusHistory>(
      reservationDAO.get(reservationKey.key.reservationID).getStatusHistory());

    Collections.sort(history, new Comparator<ReservationStatusHistory>() {
      @Override
      public int compare(final ReservationStatusHistory first,
        final ReservationStatusHistory second) {

        // Latest change first, and the higher ID first when two changes have the same time, so the
        // order is the same on every call.
        final int byTime = second.getCreationDateTime().compareTo(
          first.getCreationDateTime());

        return byTime != 0 ? byTime : Long.compare(second.getID(),
          first.getID());
      }
    });
    return history;
  }

  /**
   * The details of a status history record.
   *
   * @param history the record.
   * @return its details.
   */
  protected ReservationStatusHistoryDetails toHistoryDetails(
    final ReservationStatusHistory history) {

    final ReservationStatusHistoryDetails details = new ReservationStatusHistoryDetails();

    details.status = history.getReservationRecordStatus().getCode();
    // A history record without a cancellation reason gives an empty code rather than null.
    details.cancellationReason = history.getCancellationReason() == null ? ""
      : history.getCancellationReason().getCode();
    details.creationDateTime = history.getCreationDateTime();
    details.userName = history.getUserName();
    return details;
  }

  /**
   * The name of a reservation's place; empty when it has none.
   *
   * @param reservation the reservation.
   * @return the place name.
   */
  protected String placeName(final Reservation reservation) {

    // A reservation without a place shows an empty place name rather than null.
    return reservation.getPlace() == null ? "" : reservation.getPlace().getName();
  }

  /**
   * A reservation key.
   *
   * @param reservationID the reservation.
   * @return the key.
   */
  protected ReservationKey key(final long reservationID) {

    final ReservationKey key = new ReservationKey();

    key.key.reservationID = reservationID;
    return key;
  }

  /**
   * The full name of a user, or the user name when the user is not known.
   *
   * @param userName the user name.
   * @return the full name.
   */
  protected String userFullName(final String userName) {

    // An empty user name returns an empty string without a lookup.
    if (StringHelper.isEmpty(userName)) {
      return "";
    }
    try {
      final User user = userDAO.get(userName);

      // When the user is not found, either as null or through RecordNotFoundException, the user
      // name itself is shown.
      return user == null ? userName : user.getFullName();
    } catch (final RecordNotFoundException e) {
      return userName;
    }
  }
}
