package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.facade.fact.MaintainReservationFactory;
import norvora.cpm.facade.intf.MaintainReservation;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.ReservationKey;
import norvora.cpm.facade.struct.ReservationPeriodDetails;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The reservation pages: a provider's offerings and reservations, the period entered in the
 * wizard, and an unknown reservation refused.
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

  /** Lists for a provider with one offering and no reservations; the wizard's period. */
  @Test
  public void listsPeriodAndUnknownReservation() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Rowan Court");

    start();
    final ProviderKey provider = new ProviderKey();
    provider.providerID = fixture.providerID;
    assertEquals(0, facade.listReservations(provider).summaryList.size());
    assertEquals(0, facade.listReservationDetails(provider).reservationViewDetails.size());
    final ProviderOfferingSummaryDetailsList offerings =
      facade.listApprovedProviderOffering(provider);
    assertEquals(1, offerings.providerOfferingSummaryDetails.size());
    assertEquals("Rowan Court Care", offerings.providerOfferingSummaryDetails.get(0).name);

    final ReservationPeriodDetails period = new ReservationPeriodDetails();
    period.fromDateString = "2026-03-01";
    period.toDateString = "2026-03-31";
    period.placeID = 77L;
    final ReservationPeriodDetails entered = facade.retrieveReservationPeriod(period);
    assertEquals(Date.getDate("2026-03-01"), new Date(entered.fromDate));
    assertEquals(entered.toDate, entered.confirmDetails.to);
    assertEquals(77L, entered.confirmDetails.placeID);

    final ReservationKey key = new ReservationKey();
    key.key.reservationID = 424242L;
    try {
      facade.viewReservation(key);
      fail("an unknown reservation was read");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("No record"));
    }
  }
}
