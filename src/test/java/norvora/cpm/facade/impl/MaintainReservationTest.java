package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.cpm.facade.fact.MaintainReservationFactory;
import norvora.cpm.facade.intf.MaintainReservation;
import norvora.cpm.facade.struct.PlaceReservationPeriodKey;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ReservationCancelKey;
import norvora.cpm.facade.struct.ReservationKey;
import norvora.cpm.facade.struct.ReservationPeriodDetails;
import norvora.cpm.facade.struct.ReservationViewSummaryDetails;
import norvora.place.impl.PlaceDAO;
import norvora.provider.impl.ProviderDAO;
import norvora.reservation.impl.Reservation;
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

  private final MaintainReservation facade = MaintainReservationFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  private static <T> T get(final Class<T> type) {
    return GuiceWrapper.getInjector().getInstance(type);
  }

  /** Reserve a place, list, view and check it, then cancel it. */
  @Test
  public void reserveListViewAndCancel() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();

    start();
    final DateTimeRange period = new DateTimeRange(DateTime.getCurrentDateTime().addTime(24, 0,
      0), DateTime.getCurrentDateTime().addTime(240, 0, 0));
    final long reservationID = (Long) get(Reservation.class).createReservation(
      fixture.clientRoleID, get(ServiceOfferingDAO.class).get(fixture.serviceOfferingID),
      get(ProviderDAO.class).get(fixture.providerID), period, new Money(30), false,
      get(PlaceDAO.class).get(fixture.firstPlace), false, "Held for Tom").getID();
    TransactionInfo.getInformationalManager().failOperation();

    start();
    final ProviderKey provider = new ProviderKey();
    provider.providerID = fixture.providerID;
    assertEquals(1, facade.listReservations(provider).summaryList.size());
    assertEquals(1, facade.listApprovedProviderOffering(provider).providerOfferingSummaryDetails
      .size());
    final ReservationKey key = new ReservationKey();
    key.key.reservationID = reservationID;
    final ReservationViewSummaryDetails view = facade.viewReservation(key);
    assertEquals("Room 1", view.placeName);
    assertEquals("Held for Tom", view.comments);
    assertEquals("RSS1", view.Status);

    // Another reservation of the same place for the period would overlap this one.
    final PlaceReservationPeriodKey overlap = new PlaceReservationPeriodKey();
    overlap.placeID = fixture.firstPlace;
    overlap.from = period.start();
    overlap.to = period.end();
    assertEquals(1, facade.searchActiveReservationWithOverlappingPeriod(overlap).dtls.size());
    overlap.reservationID = reservationID;
    assertEquals(0, facade.searchActiveReservationWithOverlappingPeriod(overlap).dtls.size());

    final ReservationCancelKey cancel = new ReservationCancelKey();
    cancel.reservationID = reservationID;
    cancel.cancellationReason = "RCR2";
    cancel.comments = "Placed elsewhere";
    cancel.versionNo = view.versionNo;
    facade.cancelReservation(cancel);
    TransactionInfo.getInformationalManager().failOperation();

    start();
    assertEquals("RSS4", facade.viewReservation(key).Status);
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
    final ReservationPeriodDetails entered = facade.retrieveReservationPeriod(period);
    assertEquals(Date.getDate("2026-03-01"), new Date(entered.fromDate));
    assertEquals(entered.toDate, entered.confirmDetails.to);
    assertEquals(77L, entered.confirmDetails.placeID);
  }
}
