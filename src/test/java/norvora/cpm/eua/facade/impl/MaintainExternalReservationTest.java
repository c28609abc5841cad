/*
 * Creates a reservation directly through injected types on the second place of a PlaceFixture
 * provider, then reads it through the provider's reservation facade, first as a list and then in
 * full. The data is made between RosterFixture.start() and done() and read after a new start(),
 * and the store is rolled back after the test.
 */
package norvora.cpm.eua.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.cpm.eua.facade.fact.MaintainExternalReservationFactory;
import norvora.cpm.eua.facade.intf.MaintainExternalReservation;
import norvora.cpm.facade.impl.PlaceFixture;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ReservationKey;
import norvora.cpm.facade.struct.ReservationSummaryDetails;
import norvora.cpm.facade.struct.ReservationViewSummaryDetails;
import norvora.place.impl.PlaceDAO;
import norvora.provider.impl.ProviderDAO;
import norvora.reservation.impl.Reservation;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The provider's reservation pages: the reservations of its places, and one in full.
 */
public class MaintainExternalReservationTest {

  private final MaintainExternalReservation facade =
    MaintainExternalReservationFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Gets any type from the Guice injector, here the reservation type and the DAOs for the
   * fixture's records.
   */
  private static <T> T get(final Class<T> type) {
    return GuiceWrapper.getInjector().getInstance(type);
  }

  /** A place reserved for a client is listed for the provider and viewed. */
  @Test
  public void listAndViewReservations() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();

    // The reservation runs from 24 to 240 hours after now, for an amount of 30, on the fixture's
    // second place, with a comment the view checks later.
    RosterFixture.start();
    get(Reservation.class).createReservation(fixture.clientRoleID,
      get(ServiceOfferingDAO.class).get(fixture.serviceOfferingID),
      get(ProviderDAO.class).get(fixture.providerID), new DateTimeRange(
        DateTime.getCurrentDateTime().addTime(24, 0, 0), DateTime.getCurrentDateTime()
          .addTime(240, 0, 0)), new Money(30), false, get(PlaceDAO.class).get(
            fixture.secondPlace), false, "Held for Tom");
    RosterFixture.done();

    RosterFixture.start();
    final ProviderKey provider = new ProviderKey();
    provider.providerID = fixture.providerID;
    // Only this reservation exists for the provider, so the first summary is the one just made.
    final ReservationSummaryDetails listed = facade.listReservations(provider).summaryList
      .item(0);
    assertEquals("Room 2", listed.placeName);
    assertEquals("Foster Care", listed.serviceName);
    assertTrue(listed.clientName, listed.clientName.contains("Hale"));

    final ReservationKey key = new ReservationKey();
    // The ID goes into the key struct nested inside ReservationKey.
    key.key.reservationID = listed.reservationID;
    final ReservationViewSummaryDetails view = facade.viewReservation(key);
    assertEquals("Held for Tom", view.comments);
    // A newly made reservation is viewed with status code RSS1.
    assertEquals("RSS1", view.Status);
    assertTrue(view.placeLocation, view.placeLocation.contains("East Wing"));
  }
}
