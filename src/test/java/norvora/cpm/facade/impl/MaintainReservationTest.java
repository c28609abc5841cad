/*
 * Each test builds a provider, a client, a service and two places with PlaceFixture. It creates
 * reservations through the Reservation domain object, then drives the facade as a page wizard
 * would. After every write a test calls failOperation on the informational manager, then start()
 * for a fresh online transaction, before reading the result back. Tests that confirm a placement
 * first move today 30 days back with daysAgo, reserve, then clear the property. The reservation
 * has then already begun when it is confirmed at the real date.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import norvora.cpm.facade.fact.MaintainReservationFactory;
import norvora.cpm.facade.intf.MaintainReservation;
import norvora.cpm.facade.struct.PlaceAndPlaceLocation;
import norvora.cpm.facade.struct.PlaceReservationPeriodKey;
import norvora.cpm.facade.struct.ReservationClientIDAndProviderStatusSearchCriteria;
import norvora.cpm.facade.struct.ReservationConfirmDetails;
import norvora.cpm.facade.struct.ReservationHistoryDetailsList;
import norvora.cpm.facade.struct.ReservationPeriodKey;
import norvora.cpm.facade.struct.ReservationSearchDetails;
import norvora.cpm.facade.struct.ReservationUpdateDetails;
import norvora.cpm.facade.struct.ReservationVerifyDetails;
import norvora.cpm.facade.struct.ReservationViewDetails;
import norvora.cpm.facade.struct.SearchReservationKey;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ReservationCancelKey;
import norvora.cpm.facade.struct.ReservationKey;
import norvora.cpm.facade.struct.ReservationPeriodDetails;
import norvora.cpm.facade.struct.ReservationViewSummaryDetails;
import norvora.place.impl.PlaceDAO;
import norvora.provider.impl.ProviderDAO;
import norvora.reservation.impl.Reservation;
import norvora.reservation.impl.ReservationDAO;
import norvora.reservation.impl.ReservationStatusHistory;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The reservation pages: a client's reservation of a place is listed, viewed, checked for
 * overlaps and cancelled; the period entered in the wizard is read back.
 */
public class MaintainReservationTest {

  /**
   * JUnit makes a new test object per test method, so each test gets a facade of its own.
   */
  private final MaintainReservation facade = MaintainReservationFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
    // Clearing the date here as well restores the real date for the next test when a test stops
    // before its own clear.
    System.clearProperty(Date.kCurrentDateProperty);
  }

  /** Sets today back some days, for a reservation to have started when confirmed today. */
  private static void daysAgo(final int days) {
    // The shift is taken from the current date as read at the call and stored as text in Date's
    // current date property.
    System.setProperty(Date.kCurrentDateProperty, Date.getCurrentDate().addDays(-days).toString());
  }

  private static void start() {
    // Each test opens an online transaction with this before its first store or facade call, and
    // again after each write.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  private static <T> T get(final Class<T> type) {
    // Domain objects and DAOs come from the Guice injector rather than from factories.
    return GuiceWrapper.getInjector().getInstance(type);
  }

  /** Reserve a place, list, view and check it, then cancel it. */
  @Test
  public void reserveListViewAndCancel() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();

    start();
    // The period runs from 24 to 240 hours after now, that is from one day ahead to ten days
    // ahead.
    final DateTimeRange period = new DateTimeRange(DateTime.getCurrentDateTime().addTime(24, 0,
      0), DateTime.getCurrentDateTime().addTime(240, 0, 0));
    final long reservationID = get(Reservation.class).createReservation(
      fixture.clientRoleID, get(ServiceOfferingDAO.class).get(fixture.serviceOfferingID),
      get(ProviderDAO.class).get(fixture.providerID), period, new Money(30), false,
      get(PlaceDAO.class).get(fixture.firstPlace), false, "Held for Tom").getID();
    TransactionInfo.getInformationalManager().failOperation();

    start();
    final ProviderKey provider = new ProviderKey();
    provider.providerID = fixture.providerID;
    // The provider's listing holds the one reservation made above, and the provider is expected to
    // have one approved offering.
    assertEquals(1, facade.listReservations(provider).summaryList.size());
    assertEquals(1, facade.listApprovedProviderOffering(provider).providerOfferingSummaryDetails
      .size());
    final ReservationKey key = new ReservationKey();
    key.key.reservationID = reservationID;
    final ReservationViewSummaryDetails view = facade.viewReservation(key);
    assertEquals("Room 1", view.placeName);
    assertEquals("Held for Tom", view.comments);
    // A reservation just made is in status "RSS1"; the cancel below moves it to "RSS4".
    assertEquals("RSS1", view.Status);

    // Another reservation of the same place for the period would overlap this one.
    final PlaceReservationPeriodKey overlap = new PlaceReservationPeriodKey();
    overlap.placeID = fixture.firstPlace;
    overlap.from = period.start();
    overlap.to = period.end();
    // With no reservation ID set, the search counts this reservation as overlapping the same
    // period of the same place. Setting its ID below leaves it out, so the count drops to 0.
    assertEquals(1, facade.searchActiveReservationWithOverlappingPeriod(overlap).dtls.size());
    overlap.reservationID = reservationID;
    assertEquals(0, facade.searchActiveReservationWithOverlappingPeriod(overlap).dtls.size());

    final ReservationCancelKey cancel = new ReservationCancelKey();
    cancel.reservationID = reservationID;
    cancel.cancellationReason = "RCR2";
    cancel.comments = "Placed elsewhere";
    // The cancel carries the version number read by the view.
    cancel.versionNo = view.versionNo;
    facade.cancelReservation(cancel);
    TransactionInfo.getInformationalManager().failOperation();

    start();
    assertEquals("RSS4", facade.viewReservation(key).Status);
    // The status history is expected to hold at least one row after the cancel.
    assertTrue(facade.viewReservationStatusHistory(key).detailsList.size() >= 1);
  }

  /** The period typed in the wizard. */
  @Test
  public void periodTypedInTheWizard() throws Exception {
    start();
    final ReservationPeriodDetails period = new ReservationPeriodDetails();
    period.fromDateString = "2026-03-01";
    period.toDateString = "2026-03-31";
    period.placeID = 77L;
    // The facade parses the typed dates and copies the period's end and the place ID into
    // confirmDetails, as the checks below expect.
    final ReservationPeriodDetails entered = facade.retrieveReservationPeriod(period);
    // fromDate is wrapped in a Date before comparing, so it must equal the date parsed from the
    // same text.
    assertEquals(Date.getDate("2026-03-01"), new Date(entered.fromDate));
    assertEquals(entered.toDate, entered.confirmDetails.to);
    assertEquals(77L, entered.confirmDetails.placeID);
  }

  /** Reserves a place for the fixture's client from some hours on to some hours on. */
  private static long reserve(final PlaceFixture fixture, final long placeID, final int fromHours,
    final int toHours, final String comments) throws Exception {
    // Opens its own transaction, creates, calls failOperation, then opens the next transaction, so
    // callers go straight on to reads in a fresh one.
    start();
    // The period is given in hours from now: reserve(fixture, place, 24, 240, ...) covers one day
    // ahead to ten days ahead.
    final long reservationID = get(Reservation.class).createReservation(
      fixture.clientRoleID, get(ServiceOfferingDAO.class).get(fixture.serviceOfferingID),
      get(ProviderDAO.class).get(fixture.providerID), new DateTimeRange(DateTime
        .getCurrentDateTime().addTime(fromHours, 0, 0), DateTime.getCurrentDateTime().addTime(
          toHours, 0, 0)), new Money(30), false, get(PlaceDAO.class).get(placeID), false,
      comments).getID();
    TransactionInfo.getInformationalManager().failOperation();
    start();
    return reservationID;
  }

  /**
   * Reads the reservation's summary through the facade, in the transaction the caller has open.
   */
  private ReservationViewSummaryDetails view(final long reservationID) throws Exception {
    final ReservationKey key = new ReservationKey();
    key.key.reservationID = reservationID;
    return facade.viewReservation(key);
  }

  /**
   * The provider portal's reservation list, the searches by client name and by client with
   * status, and the status history with the users' names.
   */
  @Test
  public void portalListSearchesAndHistory() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();
    final long reservationID = reserve(fixture, fixture.firstPlace, 24, 240, "Held for Tom");

    final ProviderKey provider = new ProviderKey();
    provider.providerID = fixture.providerID;
    // The first row of the provider's listing is the one reservation made above.
    final ReservationViewDetails listed = facade.listReservationDetails(provider)
      .reservationViewDetails.get(0);
    assertEquals(reservationID, listed.reservationID);
    assertTrue(listed.clientName, listed.clientName.contains("Hale"));
    assertEquals("Room 1", listed.placeName);
    assertEquals("Foster Care", listed.serviceName);
    // Nothing is placed yet: the reservation is not fulfilled and has no placement ID.
    assertEquals(false, listed.isFulfilled);
    assertEquals(0L, listed.placementID);

    final SearchReservationKey byName = new SearchReservationKey();
    byName.providerConcernRoleID = fixture.providerID;
    // The name is searched in lower case, "hale", and must still find the client whose name holds
    // "Hale".
    byName.name = "hale";
    byName.status = "RSS1";
    final ReservationSearchDetails found = facade.searchReservation(byName).searchList.get(0);
    assertEquals(reservationID, found.reservationID);
    assertEquals(listed.clientID, found.clientID);
    assertEquals("RSS1", found.status);
    // A name matching no client gives an empty list.
    byName.name = "Nobody";
    assertEquals(0, facade.searchReservation(byName).searchList.size());

    final ReservationClientIDAndProviderStatusSearchCriteria byClient =
      new ReservationClientIDAndProviderStatusSearchCriteria();
    byClient.providerConcernRoleID = fixture.providerID;
    byClient.clientID = listed.clientID;
    // With no status set, the search by client finds the reservation; with "RSS4" it finds none,
    // as the reservation is still "RSS1".
    assertEquals(1, facade.searchByReservationStatusProviderAndClient(byClient).searchList
      .size());
    byClient.status = "RSS4";
    assertEquals(0, facade.searchByReservationStatusProviderAndClient(byClient).searchList
      .size());

    final ReservationKey key = new ReservationKey();
    key.key.reservationID = reservationID;
    // The history holds the single creation row, in status "RSS1", with the full name of the user
    // who made it.
    final ReservationHistoryDetailsList history = facade.viewReservationStatusHistoryDetails(key);
    assertEquals(1, history.reservationHistoryDetails.size());
    assertEquals("RSS1", history.reservationHistoryDetails.get(0).reservationHistoryDetails
      .status);
    assertEquals("System Administrator", history.reservationHistoryDetails.get(0).userFullName);
  }

  /**
   * The modify wizard: the free places for the period, the details read back, the reservation
   * moved to the other place, then its new placement confirmed.
   */
  @Test
  public void modifyThenConfirmUpdatedPlacement() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();
    daysAgo(30);
    // With today 30 days back, hours 24 to 1440 give a reservation from 29 days before the real
    // date to 30 days after it, already begun once the real date is restored.
    final long reservationID = reserve(fixture, fixture.firstPlace, 24, 24 * 60, "Held for Tom");
    final ReservationViewSummaryDetails before = view(reservationID);

    final ReservationPeriodKey period = new ReservationPeriodKey();
    period.reservationID = reservationID;
    period.from = before.from;
    period.to = before.to;
    final List<String> free = new ArrayList<String>();
    // Only "Room 2", the fixture's second place, is offered for the period; the reservation's own
    // "Room 1" is not.
    for (final PlaceAndPlaceLocation place : facade.getAvailablePlacesForReservation(period)
      .place) {
      free.add(place.placeName);
    }
    assertEquals(Arrays.asList("Room 2"), free);

    final ReservationUpdateDetails entered = new ReservationUpdateDetails();
    entered.reservationID = reservationID;
    entered.placeID = fixture.secondPlace;
    // Given only the reservation ID and the new place, the facade fills in the offering, period,
    // version and comments from the stored reservation, keeping the place entered.
    final ReservationUpdateDetails update = facade.retrieveUpdateDetailsPassedByClient(entered);
    assertEquals(fixture.secondPlace, update.placeID);
    assertEquals(fixture.serviceOfferingID, update.serviceOfferingID);
    assertEquals(before.from, update.from);
    assertEquals(before.to, update.to);
    assertEquals(before.versionNo, update.versionNo);
    assertEquals("Held for Tom", update.comments);
    // Only the comments are changed before saving; the place is already the second one.
    update.comments = "Moved to Room 2";
    facade.updateReservation(update);
    TransactionInfo.getInformationalManager().failOperation();
    // The real date is restored only after the update, so the confirm below runs at the real date
    // once the reservation has begun.
    System.clearProperty(Date.kCurrentDateProperty);

    start();
    final ReservationViewSummaryDetails moved = view(reservationID);
    assertEquals("Room 2", moved.placeName);
    assertEquals("Moved to Room 2", moved.comments);

    final ReservationConfirmDetails confirm = new ReservationConfirmDetails();
    confirm.reservationID = reservationID;
    confirm.placeID = fixture.secondPlace;
    confirm.from = moved.from;
    confirm.to = moved.to;
    confirm.versionNo = moved.versionNo;
    // Confirming the moved reservation raises no informational messages.
    final ReservationVerifyDetails confirmed = facade.confirmUpdatedPlacement(confirm);
    assertEquals(reservationID, confirmed.reservationID);
    assertEquals(fixture.secondPlace, confirmed.placeID);
    assertEquals(0, confirmed.informationalMsgDtls.dtls.size());
    TransactionInfo.getInformationalManager().failOperation();

    start();
    final ReservationViewSummaryDetails fulfilled = view(reservationID);
    // Once confirmed, the reservation is in status "RSS2", fulfilled, and has a nonzero placement
    // ID.
    assertEquals("RSS2", fulfilled.Status);
    assertTrue(fulfilled.isFulfilled);
    assertTrue(fulfilled.placementID != 0L);
  }

  /**
   * The confirm wizard: the details read back, the check that warns of the other place's
   * reservation and of the client's other one, then the placement confirmed there, cancelling
   * that reservation as overridden by the placement.
   */
  @Test
  public void verifyThenConfirmCancellingTheOtherReservationOfThePlace() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();
    daysAgo(30);
    final long reservationID = reserve(fixture, fixture.firstPlace, 24, 24 * 60, "Held for Tom");
    // The same client's second reservation, in the second place, runs from 48 to 1680 hours after
    // the shifted today, so it overlaps the first.
    final long otherID = reserve(fixture, fixture.secondPlace, 48, 24 * 70, "Second choice");
    System.clearProperty(Date.kCurrentDateProperty);
    final ReservationViewSummaryDetails before = view(reservationID);

    final ReservationConfirmDetails entered = new ReservationConfirmDetails();
    entered.reservationID = reservationID;
    // Given only the reservation ID, the facade fills in the place, period, version, comments and
    // a nonzero concernRoleID.
    final ReservationConfirmDetails confirm = facade.retrieveConfirmDetailsPassedByClient(
      entered);
    assertEquals(fixture.firstPlace, confirm.placeID);
    assertEquals(before.from, confirm.from);
    assertEquals(before.to, confirm.to);
    assertEquals(before.versionNo, confirm.versionNo);
    assertEquals("Held for Tom", confirm.comments);
    assertTrue(confirm.concernRoleID != 0L);

    // Moving the confirm to the second place, where the client's other reservation sits, is what
    // draws the warning.
    confirm.placeID = fixture.secondPlace;
    // The check returns one message naming "Room 2" and sets both flags. The other reservation is
    // still "RSS1" afterwards, so the check itself cancels nothing.
    final ReservationVerifyDetails verified = facade.verifyReservation(confirm);
    assertEquals(1, verified.informationalMsgDtls.dtls.size());
    assertTrue(verified.informationalMsgDtls.dtls.get(0).informationMsgTxt, verified
      .informationalMsgDtls.dtls.get(0).informationMsgTxt.contains("Room 2"));
    assertTrue(verified.cancelExistingReservations);
    assertTrue(verified.activeReservationDtls.activeReservationExistsInd);
    assertEquals("RSS1", view(otherID).Status);

    // The flags from the check are copied into the confirm, with the cancel of the active
    // reservation turned on.
    confirm.cancelExistingReservations = verified.cancelExistingReservations;
    confirm.activeReservationDtls.cancelActiveReservationInd = true;
    facade.confirmCancelExistingReservationForAnyClient(confirm);
    TransactionInfo.getInformationalManager().failOperation();

    start();
    final ReservationViewSummaryDetails fulfilled = view(reservationID);
    assertEquals("RSS2", fulfilled.Status);
    assertEquals("Room 2", fulfilled.placeName);
    // The other reservation is now cancelled, and the first history row read for it carries reason
    // "RCR1".
    assertEquals("RSS4", view(otherID).Status);
    final ReservationKey other = new ReservationKey();
    other.key.reservationID = otherID;
    assertEquals("RCR1", facade.viewReservationStatusHistory(other).detailsList.get(0)
      .cancellationReason);
  }

  /**
   * The any-client wizard confirms a reservation into its own place: the reservation itself is
   * not another active reservation of the place.
   */
  @Test
  public void confirmIntoItsOwnPlaceForAnyClient() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();
    daysAgo(30);
    final long reservationID = reserve(fixture, fixture.firstPlace, 24, 24 * 60, "Held for Tom");
    System.clearProperty(Date.kCurrentDateProperty);
    final ReservationViewSummaryDetails before = view(reservationID);

    final ReservationConfirmDetails confirm = new ReservationConfirmDetails();
    confirm.reservationID = reservationID;
    confirm.placeID = fixture.firstPlace;
    confirm.from = before.from;
    confirm.to = before.to;
    confirm.versionNo = before.versionNo;
    // No check precedes this call and no cancel flag is set; the reservation is the only active
    // one of its place, and the confirm still goes through.
    facade.confirmCancelExistingReservationForAnyClient(confirm);
    TransactionInfo.getInformationalManager().failOperation();

    start();
    assertEquals("RSS2", view(reservationID).Status);
  }

  /**
   * The cancel-existing wizard: the placement confirmed in the reservation's own place cancels
   * the client's other reservation as a wrongly placed client.
   */
  @Test
  public void confirmCancellingTheClientsOtherReservation() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();
    daysAgo(30);
    final long reservationID = reserve(fixture, fixture.firstPlace, 24, 24 * 60, "Held for Tom");
    final long otherID = reserve(fixture, fixture.secondPlace, 48, 24 * 70, "Second choice");
    System.clearProperty(Date.kCurrentDateProperty);
    final ReservationViewSummaryDetails before = view(reservationID);

    final ReservationConfirmDetails confirm = new ReservationConfirmDetails();
    confirm.reservationID = reservationID;
    confirm.placeID = fixture.firstPlace;
    confirm.from = before.from;
    confirm.to = before.to;
    confirm.versionNo = before.versionNo;
    // Unlike the any-client wizard, this call gives the client's other reservation the reason
    // "RCR2" rather than "RCR1".
    facade.confirmCancelExistingReservation(confirm);
    TransactionInfo.getInformationalManager().failOperation();

    start();
    assertEquals("RSS2", view(reservationID).Status);
    assertEquals("RSS4", view(otherID).Status);
    final ReservationKey other = new ReservationKey();
    other.key.reservationID = otherID;
    assertEquals("RCR2", facade.viewReservationStatusHistory(other).detailsList.get(0)
      .cancellationReason);
  }

  /** Each status history row of a reservation, created then cancelled, has an ID of its own. */
  @Test
  public void statusHistoryRowsHaveIDsOfTheirOwn() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();
    final long reservationID = reserve(fixture, fixture.firstPlace, 24, 240, "Held for Tom");
    final ReservationCancelKey cancel = new ReservationCancelKey();
    cancel.reservationID = reservationID;
    cancel.cancellationReason = "RCR2";
    // The version number is read in the transaction that reserve left open, just before the
    // cancel.
    cancel.versionNo = view(reservationID).versionNo;
    facade.cancelReservation(cancel);
    TransactionInfo.getInformationalManager().failOperation();

    start();
    // Reads the history rows straight through the DAO rather than the facade.
    final List<ReservationStatusHistory> history = get(ReservationDAO.class).get(reservationID)
      .getStatusHistory();
    // One row is written when the reservation is made and one for the cancel.
    assertEquals(2, history.size());
    // Each row's ID must differ from the reservation's ID and from the other row's; the two row
    // IDs are compared with equals, so boxed IDs compare by value.
    assertTrue(history.get(0).getID() != reservationID
      && !history.get(0).getID().equals(history.get(1).getID()));
  }
}
