/*
 * Tests the placement facade on the data of PlaceFixture. The client is placed in the first place
 * 50 days back, and the placement is then listed, viewed, changed and transferred. The start and
 * done helpers open an online transaction and close it through the informational manager, and view
 * opens a new one before each read. The placed helper shifts the current date through a system
 * property, so rollBack clears that property as well as the store. The payment tests first set the
 * service to pay by placement, then read the placement's payment case and the delivery patterns of
 * its nominees.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.impl.CoreCodes;
import norvora.core.sl.entity.fact.CaseNomineeFactory;
import norvora.core.sl.entity.fact.CaseNomineeProdDelPatternFactory;
import norvora.core.sl.entity.struct.CaseNomineeCaseIDKey;
import norvora.core.sl.entity.struct.CaseNomineeForCaseDetails;
import norvora.core.sl.entity.struct.CaseNomineeKey;
import norvora.core.sl.entity.struct.CaseNomineeProdDelPatternDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.cpm.facade.fact.PlacementFactory;
import norvora.cpm.facade.fact.ProviderFinancialFactory;
import norvora.cpm.facade.intf.Placement;
import norvora.cpm.facade.struct.ModifyPlacementCommentsAndPeriodDetails;
import norvora.cpm.facade.struct.ModifyPlacementDetails;
import norvora.cpm.facade.struct.PlacementInformation;
import norvora.cpm.facade.struct.PlacementFrequencyDetails;
import norvora.cpm.facade.struct.PlacementPeriodDetails;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.TransferPlacementDetails;
import norvora.cpm.sl.entity.struct.PlacementKey;
import norvora.place.impl.PlacementAPI;
import norvora.place.impl.PlacementDAO;
import norvora.serviceoffering.impl.ServiceOffering;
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
 * The placement pages: a client placed in a place is listed for the provider, viewed, and
 * transferred to another place of the provider.
 */
public class PlacementTest {

  private final Placement facade = PlacementFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
    // The date property is cleared here too, so a test that fails while the date is shifted does
    // not move the date for the next test.
    System.clearProperty(Date.kCurrentDateProperty);
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  private static void done() throws Exception {
    // Calling failOperation on the informational manager closes the call that start opened.
    TransactionInfo.getInformationalManager().failOperation();
  }

  /** Place a client, list and view the placement, then transfer the client. */
  @Test
  public void placeListViewAndTransfer() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();
    final long placementID = placed(fixture);
    final ProviderKey provider = new ProviderKey();
    provider.providerID = fixture.providerID;
    // One placement is listed for the provider right after placing.
    assertEquals(1, facade.listPlacementsForProvider(provider).details.size());
    final PlacementInformation view = view(placementID);
    assertEquals("Room 1", view.placeName);
    assertEquals("Foster Care", view.serviceName);
    assertEquals("First placement", view.comments);
    assertTrue(view.clientName, view.clientName.contains("Hale"));

    // The transfer to the second place carries the placement's current version, which transfer
    // reads through view.
    final TransferPlacementDetails transfer = transfer(placementID, fixture.secondPlace);
    // The summary has no messages to show for this transfer.
    assertEquals(0, facade.viewPlacementTransferSummary(transfer).msg.dtls.size());
    // The transfer returns a new placement key, and that placement is viewed below.
    final PlacementKey moved = facade.transferClient(transfer);
    done();

    start();
    assertEquals("Room 2", facade.viewPlacement(moved).placeName);
    // Both the old placement and the one made by the transfer are listed, giving 2.
    assertEquals(2, facade.listPlacementsForProvider(provider).details.size());
  }

  /** Places the fixture's client in its first place from 50 days ago, with no end. */
  private static long placed(final PlaceFixture fixture) throws Exception {
    // Fifty days back is ten days after the fixture's date, so the places and the offered service
    // already exist when the placement starts.
    System.setProperty(Date.kCurrentDateProperty, Date.getCurrentDate().addDays(-50).toString());
    start();
    final long placementID = GuiceWrapper.getInjector().getInstance(PlacementAPI.class)
      .createPlacement(fixture.clientRoleID, fixture.serviceOfferingID, fixture.providerID,
        fixture.firstPlace, new DateTimeRange(DateTime.getCurrentDateTime(),
          DateTime.kZeroDateTime), new Money(30), false, "First placement", false).getID();
    done();
    // The date is restored and a new call is opened, so the caller continues at the real date
    // inside an open transaction.
    System.clearProperty(Date.kCurrentDateProperty);
    start();
    return placementID;
  }

  /**
   * Opens a new transaction on each call, so every view reads the state after the last done.
   */
  private PlacementInformation view(final long placementID) throws Exception {
    final PlacementKey key = new PlacementKey();
    key.placementID = placementID;
    start();
    return facade.viewPlacement(key);
  }

  /** The transfer of a placement to a place from now. */
  private TransferPlacementDetails transfer(final long placementID, final long placeID)
    throws Exception {
    final TransferPlacementDetails transfer = new TransferPlacementDetails();
    transfer.placementID = placementID;
    transfer.placeID = placeID;
    transfer.startDate = DateTime.getCurrentDateTime();
    transfer.placementVersionNo = view(placementID).versionNo;
    return transfer;
  }

  /**
   * Builds a change to the placement's period. The start is kept from the view and the end is set
   * endInDays days from now; for example, 10 gives now plus 240 hours. The placement and place
   * versions come from the same view.
   */
  private PlacementPeriodDetails period(final long placementID, final int endInDays)
    throws Exception {
    final PlacementInformation view = view(placementID);
    final PlacementPeriodDetails period = new PlacementPeriodDetails();
    period.placementID = placementID;
    period.startDate = view.fromDate;
    period.endDate = DateTime.getCurrentDateTime().addTime(24 * endInDays, 0, 0);
    period.versionNo = view.versionNo;
    period.placeVersionNo = view.placeVersionNo;
    return period;
  }

  /**
   * The placement's end is changed on its three pages, with its comments on the last; a change
   * from a stale read is refused.
   */
  @Test
  public void modifyPeriodAndComments() throws Exception {
    final long placementID = placed(PlaceFixture.make());
    // These details keep the versions read before the first change, and they are reused at the end
    // as a stale read.
    final PlacementPeriodDetails stale = period(placementID, 10);
    facade.modifyPlacementInformation(stale);
    done();
    // The end is compared by date only, ten days from today.
    assertEquals(Date.getCurrentDate().addDays(10), new Date(view(placementID).toDate));

    final ModifyPlacementDetails modify = new ModifyPlacementDetails();
    modify.placementPeriodDtls = period(placementID, 20);
    start();
    // No reservation exists, so the returned indicator is false.
    assertEquals(false, facade.modifyPlacementDetails(modify).reservationIndicatorDtls
      .activeReservationExistsInd);
    done();
    assertEquals(Date.getCurrentDate().addDays(20), new Date(view(placementID).toDate));

    final ModifyPlacementCommentsAndPeriodDetails comments =
      new ModifyPlacementCommentsAndPeriodDetails();
    comments.placementPeriodDtls = period(placementID, 30);
    comments.comments = "Settled well";
    start();
    facade.modifyPlacementCommentsAndPeriodDetails(comments);
    done();
    final PlacementInformation view = view(placementID);
    assertEquals("Settled well", view.comments);
    assertEquals(Date.getCurrentDate().addDays(30), new Date(view.toDate));

    try {
      start();
      // After the three changes the saved versions are out of date, and the change is refused with
      // a message about another user.
      facade.modifyPlacementInformation(stale);
      org.junit.Assert.fail("a stale change");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("changed by another user"));
    }
  }

  /**
   * A reservation of the other place is warned of by the reservation search and stops the
   * resolving transfer.
   */
  @Test
  public void reservationWarningsStopTheResolvingTransfer() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();
    final long placementID = placed(fixture);
    // The reservation on the second place runs from 48 to 240 hours from now, that is, from day 2
    // to day 10.
    final DateTimeRange reserved = new DateTimeRange(DateTime.getCurrentDateTime().addTime(48, 0,
      0), DateTime.getCurrentDateTime().addTime(240, 0, 0));
    GuiceWrapper.getInjector().getInstance(norvora.reservation.impl.Reservation.class)
      .createReservation(fixture.clientRoleID, GuiceWrapper.getInjector().getInstance(
        norvora.serviceoffering.impl.ServiceOfferingDAO.class).get(fixture.serviceOfferingID),
        GuiceWrapper.getInjector().getInstance(norvora.provider.impl.ProviderDAO.class).get(
          fixture.providerID), reserved, new Money(30), false, GuiceWrapper.getInjector()
          .getInstance(norvora.place.impl.PlaceDAO.class).get(fixture.secondPlace), false,
        "Held");
    done();

    final PlacementPeriodDetails search = new PlacementPeriodDetails();
    search.placeID = fixture.secondPlace;
    search.startDate = DateTime.getCurrentDateTime();
    // The 20-day search window covers the whole reservation.
    search.endDate = DateTime.getCurrentDateTime().addTime(24 * 20, 0, 0);
    start();
    assertTrue(facade.searchReservationByPlaceAndDateTimeRange(search).dtls.get(0).messageTest
      .contains("Place active reservation exists placement cannot be created"));
    search.placeID = fixture.firstPlace;
    start();
    // The first place has no reservation, so no messages are returned.
    assertEquals(0, facade.searchReservationByPlaceAndDateTimeRange(search).dtls.size());

    final TransferPlacementDetails transfer = transfer(placementID, fixture.secondPlace);
    start();
    // The resolving transfer returns placementTransferred as false, and the placement stays in
    // Room 1.
    assertEquals(false, facade.resolveTransferClient(transfer).placementTransferred);
    assertEquals("Room 1", view(placementID).placeName);
  }

  /** The client is transferred to the other place, then from there to a reservation. */
  @Test
  public void solveTransferThenTransferToReservation() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();
    final long placementID = placed(fixture);
    start();
    final norvora.cpm.facade.struct.TransferClientPlacementDetails moved =
      facade.solveTransferClient(transfer(placementID, fixture.secondPlace));
    done();
    assertTrue(moved.placementTransferred);
    assertEquals("Room 2", view(moved.placementID).placeName);

    final TransferPlacementDetails transfer = transfer(moved.placementID, fixture.firstPlace);
    // The return to the first place starts 120 hours, or five days, from now.
    transfer.startDate = DateTime.getCurrentDateTime().addTime(24 * 5, 0, 0);
    start();
    // The transfer to a reservation returns a nonzero reservation ID.
    assertTrue(facade.transferClientToReservation(transfer).reservationID != 0L);
    done();
    // The moved placement's end, shifted one minute later, falls on the transfer's start day, five
    // days out.
    assertEquals(Date.getCurrentDate().addDays(5),
      new Date(view(moved.placementID).toDate.addTime(0, 1, 0)));
  }

  /** The service is paid by placement (not against invoices), by the installed product. */
  private static void paidByPlacement(final PlaceFixture fixture) throws Exception {
    start();
    final ServiceOffering so = GuiceWrapper.getInjector().getInstance(ServiceOfferingDAO.class)
      .get(fixture.serviceOfferingID);
    // The placement payment flag is set, and the service is modified with the version just read.
    so.setPlacementPaymentInd(true);
    so.modify(so.getVersionNo());
    done();
  }

  /** The payment case of a placement. */
  private static CaseHeaderKey paymentCase(final long placementID) {
    final CaseHeaderKey key = new CaseHeaderKey();
    // The payment case is the case ID held on the placement record.
    key.caseID =
      GuiceWrapper.getInjector().getInstance(PlacementDAO.class).get(placementID).getCaseID();
    return key;
  }

  /** The delivery patterns of the nominees of a case, by their from dates. */
  private static List<Date> patternDates(final long caseID) throws Exception {
    final List<Date> dates = new ArrayList<Date>();
    final CaseNomineeCaseIDKey key = new CaseNomineeCaseIDKey();
    key.caseID = caseID;
    for (final CaseNomineeForCaseDetails nominee
      : CaseNomineeFactory.newInstance().searchByCaseID(key).dtls) {
      final CaseNomineeKey nomineeKey = new CaseNomineeKey();
      nomineeKey.caseNomineeID = nominee.caseNomineeID;
      for (final CaseNomineeProdDelPatternDtls pattern : CaseNomineeProdDelPatternFactory
        .newInstance().searchByCaseNomineeID(nomineeKey).dtls) {
        // The from dates of every nominee's patterns are gathered into one list; a case with no
        // nominees gives an empty list.
        dates.add(pattern.fromDate);
      }
    }
    // The dates are sorted ascending, so index 0 is the earliest pattern.
    dates.sort((a, b) -> a.compareTo(b));
    return dates;
  }

  /**
   * A placement paid by placement gets its own payment case, activated, whose nominee is paid by
   * the default pattern and, from the day a later payment frequency takes effect, by one of it.
   */
  @Test
  public void placementPaidByPlacementGetsAnActivePaymentCase() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();
    paidByPlacement(fixture);
    final PlacementFrequencyDetails later = new PlacementFrequencyDetails();
    later.frequencyPattern = "100100016";
    // The later frequency takes effect 30 days from now, and its pattern string is passed as
    // given.
    later.effectiveDate = Date.getCurrentDate().addDays(30);
    start();
    ProviderFinancialFactory.newInstance().createPlacementPaymentFrequency(later);
    done();

    // Both the pay-by-placement setting and the frequency exist before the placement is made.
    final CaseHeaderKey caseKey = paymentCase(placed(fixture));
    assertEquals(CoreCodes.kCaseStatusActive,
      CaseHeaderFactory.newInstance().read(caseKey).statusCode);
    final List<Date> patterns = patternDates(caseKey.caseID);
    // There are two patterns, and the one from the later frequency's date, day 30, sorts second.
    assertEquals(2, patterns.size());
    assertEquals(Date.getCurrentDate().addDays(30), patterns.get(1));
  }

  /**
   * A placement paid by placement moved to start earlier widens its payment case to the new
   * start, and its nominee's first delivery pattern with it.
   */
  @Test
  public void earlierStartWidensThePaymentCase() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();
    paidByPlacement(fixture);
    final long placementID = placed(fixture);
    final PlacementPeriodDetails earlier = period(placementID, 10);
    // The start moves 120 hours earlier, so a placement from day -50 now starts on day -55, while
    // the end stays ten days out.
    earlier.startDate = earlier.startDate.addTime(-24 * 5, 0, 0);
    start();
    facade.modifyPlacementInformation(earlier);
    done();

    final CaseHeaderKey caseKey = paymentCase(placementID);
    // The DateTime start is cut to a Date, because the case start and the pattern dates are
    // compared as dates.
    final Date start = new Date(earlier.startDate);
    assertEquals(start, CaseHeaderFactory.newInstance().read(caseKey).startDate);
    // After sorting, the earliest pattern starts on the same new day.
    assertEquals(start, patternDates(caseKey.caseID).get(0));
  }
}
