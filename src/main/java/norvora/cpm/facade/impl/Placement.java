package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.core.struct.InformationalMsgDtls;
import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.ModifyPlacementCommentsAndPeriodDetails;
import norvora.cpm.facade.struct.ModifyPlacementDetails;
import norvora.cpm.facade.struct.PlacementInformation;
import norvora.cpm.facade.struct.PlacementPeriodDetails;
import norvora.cpm.facade.struct.PlacementsList;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.TransferClientPlacementDetails;
import norvora.cpm.facade.struct.TransferPlacementDetails;
import norvora.cpm.facade.struct.ViewPlacementTransferSummaryDetails;
import norvora.cpm.sl.entity.struct.PlacementKey;
import norvora.cpm.sl.entity.struct.ReservationKey;
import norvora.message.impl.PLACEMENTExceptionCreator;
import norvora.place.impl.Compartment;
import norvora.place.impl.CompartmentDAO;
import norvora.place.impl.Place;
import norvora.place.impl.PlaceDAO;
import norvora.place.impl.PlacementAPI;
import norvora.place.impl.PlacementDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.reservation.impl.Reservation;
import norvora.reservation.impl.ReservationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;

/**
 * The placement facade: transfers a client from a placement to another place (placed at once or
 * reserved), checks a transfer and the reservations of a place for a period, reads and lists the
 * placements of a provider and changes their periods and comments. The work is done by the
 * placement entity and the placement API, with their validations.
 */
public abstract class Placement extends norvora.cpm.facade.base.Placement {

  /**
   * Reads the placements.
   */
  @Inject
  protected PlacementDAO placementDAO;

  /**
   * Changes the periods and comments of placements.
   */
  @Inject
  protected PlacementAPI placementAPI;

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
   * Reads the reservations.
   */
  @Inject
  protected ReservationDAO reservationDAO;

  /**
   * Fills the injected fields.
   */
  public Placement() {

    // The @Inject fields are filled here from the shared injector; every method below relies on
    // them, so removing this call leaves them all null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Transfers a client from a placement to another place from the date given: a new placement
   * in that place, the old one ending just before.
   *
   * @param dtls the placement, its version number, the new place and the transfer date.
   * @return the new placement.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the transfer fails its validations.
   */
  @Override
  public PlacementKey transferClient(final TransferPlacementDetails dtls)
    throws AppException, InformationalException {

    final PlacementKey key = new PlacementKey();

    // The placement entity does the transfer and its validations. The version number given is that
    // of the placement being ended.
    key.placementID = placementDAO.get(dtls.placementID).transferClient(dtls.startDate,
      placeDAO.get(dtls.placeID), dtls.placementVersionNo);
    return key;
  }

  /**
   * Changes the period of a placement.
   *
   * @param details the placement and its new period.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the new period fails its validations.
   */
  @Override
  @Deprecated
  public void modifyPlacementInformation(final PlacementPeriodDetails details)
    throws AppException, InformationalException {

    // Unlike modifyPlacementDetails, this neither checks nor cancels active reservations.
    placementAPI.updatePlacementPeriod(details.placementID, period(details),
      details.versionNo, details.placeVersionNo);
  }

  /**
   * Reads a placement: its client, period, service, place, comments and status, and the
   * reservation it was confirmed from, if any.
   *
   * @param key the placement.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PlacementInformation viewPlacement(final PlacementKey key) throws AppException,
    InformationalException {

    return toInformation(placementDAO.get(key.placementID));
  }

  /**
   * Lists the placements in the places of all compartments of a provider, latest first.
   *
   * @param key the provider.
   * @return its placements.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PlacementsList listPlacementsForProvider(final ProviderKey key)
    throws AppException, InformationalException {

    final Provider provider = providerDAO.get(key.providerID);
    final List<norvora.place.impl.Placement> placements =
      new ArrayList<norvora.place.impl.Placement>();

    // The placements are gathered compartment by compartment and place by place. A provider with
    // no compartments or no places gets an empty list.
    for (final Compartment compartment : compartmentDAO.searchAllCompartments(provider)) {
      for (final Place place : placeDAO.searchAllPlacesByCompartment(compartment)) {
        placements.addAll(placementDAO.searchPlacementsByPlace(place));
      }
    }
    // Latest start first, and for equal starts the higher ID first, so the order is the same on
    // every call. For example, starts of 1 March with IDs 5 and 9, and 1 February with ID 7, list
    // as 9, 5, 7.
    Collections.sort(placements, new Comparator<norvora.place.impl.Placement>() {
      @Override
      public int compare(final norvora.place.impl.Placement first,
        final norvora.place.impl.Placement second) {

        // The second placement is compared with the first to reverse the natural order. Swapping
        // them would list the earliest first.
        final int byStart = second.getDateTimeRange().start().compareTo(
          first.getDateTimeRange().start());

        // Long.compare is used rather than subtracting the IDs, because a difference of two longs
        // can overflow and flip the sign.
        return byStart != 0 ? byStart : Long.compare(second.getID(),
          first.getID());
      }
    });

    final PlacementsList result = new PlacementsList();

    for (final norvora.place.impl.Placement placement : placements) {
      result.details.addRef(toInformation(placement));
    }
    return result;
  }

  /**
   * Transfers a client to another place unless the place has active reservations in the
   * transfer period: then the warnings are raised as informationals and nothing is transferred.
   *
   * @param dtls the placement, its version number, the new place and the transfer date.
   * @return the details, saying whether the placement was transferred.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the transfer fails its validations.
   */
  @Override
  @Deprecated
  public TransferPlacementDetails resolveTransferClient(final TransferPlacementDetails dtls)
    throws AppException, InformationalException {

    final TransferPlacementDetails result = new TransferPlacementDetails();

    // The result starts as a copy of the input, so when nothing is transferred the caller gets its
    // own placement ID back unchanged.
    result.assign(dtls);
    // The warnings are worked out before anything changes. If there is even one, the transfer is
    // not attempted and the placement stays as it was.
    final List<AppException> warnings = transferWarnings(dtls);

    if (warnings.isEmpty()) {
      result.placementID = transferClient(dtls).placementID;
      result.placementTransferred = true;
    } else {
      for (final AppException warning : warnings) {
        // Each warning is raised separately as a warning-type informational, so the caller sees
        // one message per overlapping reservation.
        TransactionInfo.getInformationalManager().addInformationalMsg(warning, "",
          InformationalElement.InformationalType.kWarning);
      }
      result.placementTransferred = false;
    }
    return result;
  }

  /**
   * Transfers a client from a placement to a reservation of another place from the date given,
   * the placement ending just before.
   *
   * @param dtls the placement, its version number, the new place and the transfer date.
   * @return the new reservation.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the transfer fails its validations.
   */
  @Override
  public ReservationKey transferClientToReservation(final TransferPlacementDetails dtls)
    throws AppException, InformationalException {

    final ReservationKey key = new ReservationKey();

    // Same inputs as transferClient, but the client goes to a reservation of the new place instead
    // of a new placement.
    key.reservationID = placementDAO.get(dtls.placementID).transferClientToReservation(
      dtls.startDate, placeDAO.get(dtls.placeID), dtls.placementVersionNo);
    return key;
  }

  /**
   * A message for each active reservation of a place that overlaps the period given.
   *
   * @param dtls the place and the period.
   * @return the messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList searchReservationByPlaceAndDateTimeRange(
    final PlacementPeriodDetails dtls) throws AppException, InformationalException {

    final InformationalMessageList result = new InformationalMessageList();

    for (final AppException warning : reservationWarnings(placeDAO.get(dtls.placeID),
      period(dtls))) {
      final InformationalMessage message = new InformationalMessage();

      // Only the message text is kept; the warning itself is not raised as an informational here.
      message.messageTest = warning.getMessage();
      result.dtls.addRef(message);
    }
    return result;
  }

  /**
   * Changes the period of a placement, cancelling the client's active reservation when asked
   * to; returns whether the client had an active reservation overlapping the new period.
   *
   * @param dtls the placement, its new period and whether to cancel the active reservation.
   * @return the details, with whether an active reservation existed.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the new period fails its validations.
   */
  @Override
  public ModifyPlacementDetails modifyPlacementDetails(final ModifyPlacementDetails dtls)
    throws AppException, InformationalException {

    final ModifyPlacementDetails result = new ModifyPlacementDetails();

    result.assign(dtls);
    // This is read before the period is updated. It therefore reflects the reservations as they
    // stood before the update runs, whatever the cancel indicator asks for. The lookup uses the
    // client of the placement and the new period, not the old one.
    result.reservationIndicatorDtls.activeReservationExistsInd = hasActiveReservation(
      placementDAO.get(dtls.placementPeriodDtls.placementID), period(
        dtls.placementPeriodDtls));
    // The period is built again from the same details, so it equals the one used for the
    // reservation check above.
    placementAPI.updatePlacementPeriod(dtls.placementPeriodDtls.placementID, period(
      dtls.placementPeriodDtls), dtls.placementPeriodDtls.versionNo,
      dtls.placementPeriodDtls.placeVersionNo,
      dtls.reservationIndicatorDtls.cancelActiveReservationInd);
    return result;
  }

  /**
   * Changes the period and the comments of a placement; returns whether the client had an
   * active reservation overlapping the new period.
   *
   * @param dtls the placement, its new period and comments.
   * @return the details, with whether an active reservation existed.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the new period fails its validations.
   */
  @Override
  public ModifyPlacementCommentsAndPeriodDetails modifyPlacementCommentsAndPeriodDetails(
    final ModifyPlacementCommentsAndPeriodDetails dtls) throws AppException,
    InformationalException {

    final ModifyPlacementCommentsAndPeriodDetails result =
      new ModifyPlacementCommentsAndPeriodDetails();

    result.assign(dtls);
    // As in modifyPlacementDetails, the check runs before the update and uses the new period.
    // Unlike that method, no cancel indicator is passed on.
    result.reservationIndicatorDtls.activeReservationExistsInd = hasActiveReservation(
      placementDAO.get(dtls.placementPeriodDtls.placementID), period(
        dtls.placementPeriodDtls));
    placementAPI.updatePlacementPeriodAndComments(dtls.placementPeriodDtls.placementID,
      period(dtls.placementPeriodDtls), dtls.comments, dtls.placementPeriodDtls.versionNo,
      dtls.placementPeriodDtls.placeVersionNo);
    return result;
  }

  /**
   * The summary of a transfer before it is made: the client and the place transferred to, the
   * transfer date and the warnings for the active reservations of that place in the period.
   *
   * @param dtls the placement, the new place and the transfer date.
   * @return the summary.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewPlacementTransferSummaryDetails viewPlacementTransferSummary(
    final TransferPlacementDetails dtls) throws AppException, InformationalException {

    final norvora.place.impl.Placement placement = placementDAO.get(dtls.placementID);
    final Place place = placeDAO.get(dtls.placeID);
    final ViewPlacementTransferSummaryDetails result = new ViewPlacementTransferSummaryDetails();

    // The page context reads as the client name, a hyphen, then the place name.
    result.pageContextDescription = placement.getClient().getName() + " - "
      + place.getName();
    result.startDate = dtls.startDate;
    // These warnings only describe the transfer in the summary. Nothing is transferred or raised.
    for (final AppException warning : transferWarnings(dtls)) {
      final InformationalMsgDtls message = new InformationalMsgDtls();

      message.informationMsgTxt = warning.getMessage();
      result.msg.dtls.addRef(message);
    }
    return result;
  }

  /**
   * Transfers a client from a placement to another place, and returns the new placement with
   * the informational messages the transfer raised.
   *
   * @param dtls the placement, its version number, the new place and the transfer date.
   * @return the new placement and the messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the transfer fails its validations.
   */
  @Override
  public TransferClientPlacementDetails solveTransferClient(final TransferPlacementDetails dtls)
    throws AppException, InformationalException {

    final TransferClientPlacementDetails result = new TransferClientPlacementDetails();

    result.placeID = dtls.placeID;
    result.startDate = dtls.startDate;
    result.placementID = transferClient(dtls).placementID;
    // The version number is read from the new placement after the transfer. The caller needs it to
    // modify that placement next. The input's placementVersionNo belongs to the old placement.
    result.placementVersionNo = placementDAO.get(result.placementID).getVersionNo();
    result.placementTransferred = true;
    // This returns every informational string in the current transaction, including any raised
    // before this call, not only those from the transfer.
    for (final String text : TransactionInfo.getInformationalManager()
      .obtainInformationalAsString()) {
      final InformationalMsgDtls message = new InformationalMsgDtls();

      message.informationMsgTxt = text;
      result.informationalMsgDtls.dtls.addRef(message);
    }
    return result;
  }

  /**
   * The details of a placement.
   *
   * @param placement the placement.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected PlacementInformation toInformation(final norvora.place.impl.Placement placement)
    throws AppException, InformationalException {

    final PlacementInformation info = new PlacementInformation();
    final Place place = placement.getPlace();
    // This assumes the place has a compartment and the compartment has a provider; both are
    // dereferenced without checks.
    final Provider provider = place.getCompartment().getProvider();

    info.placementID = placement.getID();
    info.versionNo = placement.getVersionNo();
    info.clientName = placement.getClient().getName();
    info.fromDate = placement.getDateTimeRange().start();
    info.toDate = placement.getDateTimeRange().end();
    info.serviceName = placement.getProviderOffering().getServiceOffering().getName();
    info.placeID = place.getID();
    info.placeVersionNo = place.getVersionNo();
    info.placeName = place.getName();
    info.placeLocation = place.getLocationForPlace().location;
    info.concernRoleID = provider.getID();
    info.concernRoleType = provider.getConcernRoleType().getCode();
    info.comments = placement.getComments();
    info.placementStatus = placement.getLifecycleState().getCode();
    // Every reservation of the place is scanned. Reservations with no placement are skipped by the
    // null check. If more than one points to this placement, the last one found sets
    // relatedReservationID.
    for (final Reservation reservation : reservationDAO.searchReservationByPlace(place)) {
      if (reservation.getPlacement() != null
        && info.placementID == reservation.getPlacement().getID()) {
        info.relatedReservationInd = true;
        info.relatedReservationID = reservation.getID();
      }
    }
    return info;
  }

  /**
   * The warnings for a transfer: the active reservations of the new place that overlap the
   * period from the transfer date to the end of the placement.
   *
   * @param dtls the placement, the new place and the transfer date.
   * @return the warnings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<AppException> transferWarnings(final TransferPlacementDetails dtls)
    throws AppException, InformationalException {

    final norvora.place.impl.Placement placement = placementDAO.get(dtls.placementID);
    // A zero start date means the transfer takes effect now. The checked period runs from then to
    // the end of the current placement. For a start of 1 May and a placement ending 31 May,
    // reservations overlapping 1–31 May are reported.
    final DateTime from = dtls.startDate.isZero() ? DateTime.getCurrentDateTime()
      : dtls.startDate;

    // The new place is checked, not the place of the current placement.
    return reservationWarnings(placeDAO.get(dtls.placeID), new DateTimeRange(from,
      placement.getDateTimeRange().end()));
  }

  /**
   * A warning for each active reservation of a place that overlaps a period.
   *
   * @param place the place.
   * @param period the period.
   * @return the warnings, in the order of the reservations' starts.
   */
  protected List<AppException> reservationWarnings(final Place place,
    final DateTimeRange period) {

    // The reservations are sorted in a copy, so the list the DAO returned is never reordered.
    final List<Reservation> reservations = new ArrayList<Reservation>(
      reservationDAO.searchOverlappingActiveReservationsForPlace(place, period));

    // Ascending by start. Collections.sort is stable, so reservations with equal starts keep the
    // order the DAO gave them.
    Collections.sort(reservations, new Comparator<Reservation>() {
      @Override
      public int compare(final Reservation first, final Reservation second) {

        return first.getDateTimeRange().start().compareTo(second.getDateTimeRange().start());
      }
    });

    final List<AppException> warnings = new ArrayList<AppException>();

    for (final Reservation reservation : reservations) {
      // Start and end are passed as dates only, so a message shows days and drops the time of day.
      warnings.add(PLACEMENTExceptionCreator
        .ERR_PLACE_XRV_ACTIVE_RESERVATION_EXISTS_PLACECEMENT_CANNOT_BE_CREATED(
          new norvora.util.type.Date(reservation.getDateTimeRange().start()),
          new norvora.util.type.Date(reservation.getDateTimeRange().end())));
    }
    return warnings;
  }

  /**
   * Whether the client of a placement has an active reservation overlapping a period.
   *
   * @param placement the placement.
   * @param period the period.
   * @return whether there is such a reservation.
   */
  protected boolean hasActiveReservation(final norvora.place.impl.Placement placement,
    final DateTimeRange period) {

    return !reservationDAO.searchReservationByClient(RESERVATIONSTATUSEntry.ACTIVE, period,
      placement.getClient()).isEmpty();
  }

  /**
   * The period of placement period details.
   *
   * @param details the details.
   * @return the period.
   */
  protected DateTimeRange period(final PlacementPeriodDetails details) {

    // The start and end dates are taken as given; a zero date is not replaced here, unlike the
    // transfer date in transferWarnings.
    return new DateTimeRange(details.startDate, details.endDate);
  }
}
