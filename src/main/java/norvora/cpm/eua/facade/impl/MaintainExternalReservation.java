package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ReservationKey;
import norvora.cpm.facade.struct.ReservationSummaryDetails;
import norvora.cpm.facade.struct.ReservationSummaryDetailsList;
import norvora.cpm.facade.struct.ReservationViewSummaryDetails;
import norvora.participant.person.impl.Person;
import norvora.place.impl.Place;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.reservation.impl.Reservation;
import norvora.reservation.impl.ReservationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The facade through which an external user (a provider) sees the reservations made of its
 * places: the active reservations of its services, and one reservation in full.
 */
public abstract class MaintainExternalReservation extends
  norvora.cpm.eua.facade.base.MaintainExternalReservation {

  /**
   * Reads the reservations.
   */
  @Inject
  protected ReservationDAO reservationDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the services the providers offer.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainExternalReservation() {

    // The injected fields stay null until this call runs, so every method here depends on it
    // having run in the constructor.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the active reservations of the services of a provider (the external user's own
   * provider when none is given), earliest start first.
   *
   * @param providerKey the provider.
   * @return its active reservations.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReservationSummaryDetailsList listReservations(final ProviderKey providerKey)
    throws AppException, InformationalException {

    // When no provider is given, the external user's own provider is used.
    final Provider provider = providerDAO.get(
      ExternalFacadeSupport.participantOrOwn(providerKey.providerID));
    final List<Reservation> reservations = new ArrayList<Reservation>();

    // Only ACTIVE reservations are read, with one query per provider offering. A provider with no
    // offerings gives an empty list.
    for (final ProviderOffering providerOffering : providerOfferingDAO.searchBy(provider)) {
      reservations.addAll(reservationDAO.listReservationByProviderOfferingAndStatus(
        providerOffering, RESERVATIONSTATUSEntry.ACTIVE));
    }
    // The reservations are merged across offerings, so they are sorted again: earliest start
    // first. Reservations with the same start are ordered by ID, so the order repeats from call to
    // call.
    Collections.sort(reservations, new Comparator<Reservation>() {
      @Override
      public int compare(final Reservation first, final Reservation second) {

        final int byStart = first.getDateTimeRange().start().compareTo(
          second.getDateTimeRange().start());

        return byStart != 0 ? byStart : Long.compare(first.getID(), second.getID());
      }
    });

    final ReservationSummaryDetailsList result = new ReservationSummaryDetailsList();

    for (final Reservation reservation : reservations) {
      final ReservationSummaryDetails details = new ReservationSummaryDetails();
      // A reservation may have no client or no place, so both are checked before use.
      final Person client = reservation.getClient();
      final Place place = reservation.getPlace();

      details.reservationID = reservation.getID();
      details.from = reservation.getDateTimeRange().start();
      details.to = reservation.getDateTimeRange().end();
      // Without a client, clientID and clientName keep the struct's defaults.
      if (client != null) {
        details.clientID = client.getID();
        details.clientName = client.getName();
      }
      // A missing place gives an empty name rather than null.
      details.placeName = place == null ? "" : place.getName();
      details.serviceName = reservation.getServiceOffering().getName();
      details.versionNo = reservation.getVersionNo();
      result.summaryList.addRef(details);
    }
    return result;
  }

  /**
   * Reads a reservation: its client, its place and where it is, its service, its dates, its
   * expiry, its status and whether it has been fulfilled by a placement.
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
    final Person client = reservation.getClient();
    final Place place = reservation.getPlace();

    details.reservationID = reservation.getID();
    details.from = reservation.getDateTimeRange().start();
    details.to = reservation.getDateTimeRange().end();
    // A missing client gives an empty name.
    details.clientName = client == null ? "" : client.getName();
    // Place ID, name and location are filled only when a place is linked, so the location lookup
    // is never made without one.
    if (place != null) {
      details.placeID = place.getID();
      details.placeName = place.getName();
      details.placeLocation = place.getLocationForPlace().location;
    }
    // The placement ID is set whenever a placement is linked, regardless of the status.
    if (reservation.getPlacement() != null) {
      details.placementID = reservation.getPlacement().getID();
    }
    details.Status = reservation.getLifecycleState().getCode();
    // The fulfilled flag is true only in the FULFILLED state.
    details.isFulfilled = RESERVATIONSTATUSEntry.FULFILLED.equals(
      reservation.getLifecycleState());
    details.dateOfExpiry = reservation.getExpiryDateTime();
    details.serviceOfferingName = reservation.getServiceOffering().getName();
    details.comments = reservation.getComments();
    details.versionNo = reservation.getVersionNo();
    return details;
  }
}
