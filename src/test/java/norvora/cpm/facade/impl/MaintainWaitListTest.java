/*
 * Tests drive the wait list facade against the real store, one scenario per test. Each test builds
 * a PlaceFixture and puts the fixture's client on the offering's or the provider's wait list
 * through waitFor. It then brackets groups of facade calls between start() and done(), and
 * re-reads entries, placements and reservations through Guice-resolved DAOs to check what the
 * calls wrote. After each test, rollBack undoes the writes and drops any shifted current date.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.codetable.impl.WAITLISTTYPEEntry;
import norvora.core.struct.WaitListEntryKey;
import norvora.cpm.facade.fact.MaintainWaitListFactory;
import norvora.cpm.facade.intf.MaintainWaitList;
import norvora.cpm.facade.struct.AllocatePlaceDetails;
import norvora.cpm.facade.struct.AssignPlaceDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ResourceKey;
import norvora.cpm.facade.struct.SearchWaitListEntryKey;
import norvora.cpm.facade.struct.WaitListEntryAndTypeDetails;
import norvora.cpm.facade.struct.WaitListEntryDetails;
import norvora.cpm.facade.struct.WaitListEntryHistoryDetailsList;
import norvora.cpm.facade.struct.WaitListEntryHistoryKey;
import norvora.cpm.facade.struct.WaitListEntryStatusAndPositionHistoryDetailsList;
import norvora.cpm.facade.struct.WaitListEntryViewDetails;
import norvora.cpm.facade.struct.WaitListPeriodKey;
import norvora.cpm.facade.struct.WaitListRemovalDetails;
import norvora.place.impl.PlaceDAO;
import norvora.place.impl.Placement;
import norvora.place.impl.PlacementAPI;
import norvora.place.impl.PlacementDAO;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.reservation.impl.Reservation;
import norvora.reservation.impl.ReservationDAO;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.Money;
import norvora.waitlist.impl.Resource;
import norvora.waitlist.impl.WaitList;
import norvora.waitlist.impl.WaitListDAO;
import norvora.waitlist.impl.WaitListEntry;
import norvora.waitlist.impl.WaitListEntryDAO;
import org.junit.After;
import org.junit.Test;

/**
 * The wait list pages: the entries of a provider's and its offerings' wait lists, one entry with
 * its history, its update and removal, and the assignment of a place to the client waiting.
 */
public class MaintainWaitListTest {

  /**
   * JUnit makes a new test-class instance for each test method, so each test gets its own facade.
   */
  private final MaintainWaitList facade = MaintainWaitListFactory.newInstance();

  /**
   * Set first by each test; offering() and waitFor read it, so they must not run before
   * PlaceFixture.make().
   */
  private PlaceFixture fixture;

  @After
  public void rollBack() {
    Store.rollback();
    // Cleared here too, so a test that shifted the current date and failed before clearing it does
    // not pass that date on to later tests.
    System.clearProperty(Date.kCurrentDateProperty);
  }

  private static <T> T get(final Class<T> type) {
    return GuiceWrapper.getInjector().getInstance(type);
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  private static void done() throws Exception {
    // Ends a group of calls opened by start() through the informational manager's failOperation;
    // each start() in the tests is paired with a done() or with assertRefused.
    TransactionInfo.getInformationalManager().failOperation();
  }

  /**
   * Unlike Runnable, this lets a lambda throw the checked exceptions that facade methods declare.
   */
  private interface Call {
    void run() throws Exception;
  }

  /**
   * Runs the call in a freshly started transaction and passes only when it throws an exception
   * whose message contains the given words.
   */
  private static void assertRefused(final String words, final Call call) {
    start();
    try {
      call.run();
      // fail throws an AssertionError, which the catch of Exception below does not take, so a call
      // that succeeds fails the test.
      fail("refused: " + words);
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains(words));
    }
  }

  private ProviderOffering offering() {
    // Takes the first offering found for the fixture's provider; the first test asserts the
    // provider has exactly one approved offering.
    return get(ProviderOfferingDAO.class).searchBy(get(ProviderDAO.class).get(fixture.providerID))
      .iterator().next();
  }

  /** Puts the fixture's client on the wait list of the offering, or of the provider. */
  private WaitListEntry waitFor(final boolean forOffering) throws Exception {
    start();
    // For the provider's own list, a Resource is built on the spot with the provider ID and the
    // PROVIDER type, so the DAO finds the wait list keyed by the provider.
    final Resource resource = forOffering ? offering() : new Resource() {
      @Override
      public long getResourceID() {
        return fixture.providerID;
      }

      @Override
      public WAITLISTTYPEEntry getResourceType() {
        return WAITLISTTYPEEntry.PROVIDER;
      }
    };
    WaitList waitList = get(WaitListDAO.class).readByResource(resource);
    // If a list already exists for the resource, it is reused, so two entries for the same
    // resource share one list.
    if (waitList == null) {
      waitList = get(WaitListDAO.class).newInstance();
      waitList.setResource(resource);
      waitList.insert();
    }
    final WaitListEntry entry = get(WaitListEntryDAO.class).newInstance();
    entry.setWaitList(waitList);
    entry.setClient(fixture.clientRoleID);
    // A review date three days ahead is what lets listRecentWaitListEntriesDueForReview return
    // this entry in the first test.
    entry.setReviewDate(Date.getCurrentDate().addDays(3));
    entry.insert();
    done();
    return entry;
  }

  private static WaitListEntryKey key(final WaitListEntry entry) {
    final WaitListEntryKey key = new WaitListEntryKey();
    key.waitListEntryID = entry.getID();
    return key;
  }

  private static String status(final WaitListEntry entry) {
    // Reads the entry anew by ID, so the state checked is the stored one and not that of the
    // object waitFor returned; the code is a value such as "WES2".
    return get(WaitListEntryDAO.class).get(entry.getID()).getLifecycleState().getCode();
  }

  private AllocatePlaceDetails assignment(final WaitListEntry entry, final long placeID) {
    final AllocatePlaceDetails details = new AllocatePlaceDetails();
    details.keyVersionDtls.id = entry.getID();
    // The version is read when the details are built, so details built after an update carry the
    // row's version at that moment.
    details.keyVersionDtls.version = get(WaitListEntryDAO.class).get(entry.getID())
      .getVersionNo();
    details.placeID = placeID;
    // Defaults to now; the reservation test moves it to the start of the held range.
    details.fromDateTime = DateTime.getCurrentDateTime();
    return details;
  }

  /** The removal page of an entry, for a reason. */
  private static WaitListRemovalDetails removal(final WaitListEntry entry, final String reason) {
    final WaitListRemovalDetails removal = new WaitListRemovalDetails();
    removal.keyVersionDtls.id = entry.getID();
    // As with assignment, the version is the one the row has when the removal is built.
    removal.keyVersionDtls.version = get(WaitListEntryDAO.class).get(entry.getID())
      .getVersionNo();
    removal.removalReason = reason;
    return removal;
  }

  /** List the wait lists and entries, search, view, update, and read the history. */
  @Test
  public void listSearchViewUpdateAndHistory() throws Exception {
    fixture = PlaceFixture.make();
    // The entry goes on the offering's wait list, so the offering searches and views below find
    // it.
    final WaitListEntry entry = waitFor(true);

    start();
    final ProviderKey provider = new ProviderKey();
    provider.providerID = fixture.providerID;
    assertEquals("Foster Care", facade.listProviderOfferingWaitListForProvider(provider)
      .providerOfferingSummaryDetails.item(0).name);
    final ResourceKey providerResource = new ResourceKey();
    providerResource.resourceID = fixture.providerID;
    assertEquals(1, facade.listApprovedProviderOffering(providerResource)
      .providerOfferingSummaryDetails.size());
    final ResourceKey resource = new ResourceKey();
    resource.resourceID = offering().getID();
    // The only entry on the list, so it is shown at position "1".
    assertEquals("1", facade.listWaitListEntryForResource(resource).details.item(0)
      .positionString);

    final SearchWaitListEntryKey search = new SearchWaitListEntryKey();
    search.resourceID = offering().getID();
    search.clientName = "hale";
    search.status = "WES1";
    // The name "hale", status WES1 and no priority match the new entry: one row.
    assertEquals(1, facade.searchWaitListEntryForProviderOffering(search).details.size());
    search.priority = "WEP1";
    // Adding priority WEP1 gives no rows, since the entry has no priority until the update below
    // sets it.
    assertEquals(0, facade.searchWaitListEntryForProviderOffering(search).details.size());
    search.priority = "";
    // The priority filter is emptied and the provider ID used, so this search spans the provider
    // and its offerings.
    search.resourceID = fixture.providerID;
    final WaitListEntryAndTypeDetails row = facade.searchWaitListEntryForProviderAndPO(search)
      .list.item(0);
    // The row reports the offering's list type because waitFor(true) placed the entry there.
    assertEquals("Provider Offering", row.waitListType);
    assertTrue(row.editInd && row.markInd && row.removeInd);
    assertEquals("Foster Care, Oak Hollow", facade.listRecentWaitListEntriesDueForReview()
      .waitListEntryReviewDetails.item(0).resourceName);

    final WaitListEntryDetails details = facade.viewWaitListEntryDetails(key(entry)).details;
    assertTrue(details.contextDescription, details.contextDescription.startsWith("Tom Hale"));
    details.waitListEntryDtls.priority = "WEP1";
    details.waitListEntryDtls.comments = "Needs a ground floor room";
    // The update is closed with done() so the next transaction reads what was written.
    facade.updateWaitListEntry(details);
    done();

    start();
    final WaitListEntryViewDetails view = facade.viewWaitListEntryDetailsFromSearch(key(entry));
    assertTrue(view.isProviderOffering);
    assertEquals("Foster Care", view.serviceName);
    assertEquals("WEP1", view.details.waitListEntryDtls.priority);
    assertFalse(view.lastUpdatedBy.isEmpty());
    assertEquals("Needs a ground floor room", facade.viewWaitListEntry(key(entry))
      .waitListEntryDtls.comments);
    final WaitListEntryHistoryDetailsList history = facade.listHistoryForWaitListEntry(
      key(entry));
    // Two history rows are expected, the entry having been inserted once and updated once.
    assertEquals(2, history.details.size());
    final WaitListEntryHistoryKey historyKey = new WaitListEntryHistoryKey();
    historyKey.waitListEntryID = entry.getID();
    historyKey.waitListEntryHistoryID = history.details.item(0).dtls.waitListEntryHistoryID;
    // The first history row carries the priority set by the update, WEP1.
    assertEquals("WEP1", facade.viewWaitListEntryHistory(historyKey).dtls.priority);
  }

  /** Remove an entry of the provider's wait list and read its status and position history. */
  @Test
  public void removeAndReadStatusHistory() throws Exception {
    fixture = PlaceFixture.make();
    // false puts the entry on the provider's own list, which searchWaitListEntryForProvider reads.
    final WaitListEntry entry = waitFor(false);

    start();
    final SearchWaitListEntryKey search = new SearchWaitListEntryKey();
    search.resourceID = fixture.providerID;
    assertEquals(1, facade.searchWaitListEntryForProvider(search).details.size());
    final WaitListRemovalDetails removal = removal(entry, "WRR1");
    facade.removeWaitListEntry(removal);
    done();

    start();
    search.status = "WES3";
    // After removal, the entry is found by the WES3 status filter.
    assertEquals(1, facade.searchWaitListEntryForProvider(search).details.size());
    assertEquals("WRR1", facade.viewWaitListEntryStatusHistory(key(entry)).dtls.item(0)
      .removalReason);
    assertEquals(2, facade.viewWaitListEntryStatusHistoryDetails(key(entry))
      .waitListEntryHistoryList.size());
    final WaitListEntryStatusAndPositionHistoryDetailsList positions =
      facade.viewWaitListEntryAndStatusHistoryDetails(key(entry));
    // Position history runs from position 0 in the first row to 1 in the second.
    assertEquals(0, positions.list.item(0).waitListEntryPositionHistoryDetails.position);
    assertEquals(1, positions.list.item(1).waitListEntryPositionHistoryDetails.position);
    // The version is read again after the removal, so the refusal below comes from the Removed
    // status and not from the older version held in the removal.
    removal.keyVersionDtls.version = get(WaitListEntryDAO.class).get(entry.getID())
      .getVersionNo();
    assertRefused("cannot be removed because it is Removed", () -> facade.removeWaitListEntry(
      removal));
  }

  /** List the places available, then assign one: the client's other wait list entry lapses. */
  @Test
  public void assignPlaceFromWaitList() throws Exception {
    fixture = PlaceFixture.make();
    final WaitListEntry entry = waitFor(true);
    // A second entry for the same client, on the provider's list, so the assignment can act on
    // another open entry.
    final WaitListEntry other = waitFor(false);

    start();
    final WaitListPeriodKey period = new WaitListPeriodKey();
    period.waitListEntryID = entry.getID();
    period.from = DateTime.getCurrentDateTime();
    assertEquals("Room 1", facade.getAvailablePlaces(period).place.item(0).placeName);
    assertEquals(2, facade.listAvailablePlaces(period).place.size());
    // The provider-list entry has no service, so building its allocation is refused.
    assertRefused("A service must be selected", () -> facade
      .retrieveAllocateDetailsPassedByClient(assignment(other, fixture.firstPlace)));
    // Place ID 0 means no place was chosen.
    assertRefused("A place must be selected", () -> facade.assignPlace(assignment(entry, 0L)));

    start();
    final AssignPlaceDetails assigned = facade.assignPlace(assignment(entry, fixture.firstPlace));
    done();
    // The assignment allocates the offering entry itself and flags that the client still had
    // another open entry.
    assertEquals(entry.getID().longValue(), assigned.waitListAllocatedID);
    assertTrue(assigned.openWaitListInd);
    assertEquals("WES2", status(entry));
    // The assigned entry is WES2 and the client's other entry becomes WES4; one placement now
    // exists for the client.
    assertEquals("WES4", status(other));
    assertEquals(1, get(PlacementDAO.class).searchPlacementsByCaseParticipantRole(
      fixture.clientRoleID).size());
  }

  /** A placement the client has is ended before the place from the wait list is assigned. */
  @Test
  public void overlappingPlacementEndedFirst() throws Exception {
    fixture = PlaceFixture.make();
    // Moving the current date back 60 days gives the placement a start in the past; the zero end
    // time leaves it open-ended, so it overlaps any new place.
    System.setProperty(Date.kCurrentDateProperty, Date.getCurrentDate().addDays(-60).toString());
    start();
    final long placementID = get(PlacementAPI.class).createPlacement(fixture.clientRoleID,
      fixture.serviceOfferingID, fixture.providerID, fixture.secondPlace, new DateTimeRange(
        new DateTime(Date.getCurrentDate()), DateTime.kZeroDateTime), new Money(30), false, "",
      false).getID();
    done();
    // Cleared again so the wait list entry and the assignment use today's date.
    System.clearProperty(Date.kCurrentDateProperty);
    final WaitListEntry entry = waitFor(true);

    start();
    final AssignPlaceDetails stopped = facade.assignPlace(assignment(entry, fixture.firstPlace));
    assertTrue(stopped.existingPlacementPeriodChangeInd);
    // The first assignPlace allocates nothing (ID 0) and reports the open placement, whose message
    // names its place, Room 2.
    assertEquals(0L, stopped.waitListAllocatedID);
    assertTrue(stopped.informationalMsgDtls.dtls.item(0).informationMsgTxt.contains("Room 2"));
    final AllocatePlaceDetails request = assignment(entry, fixture.firstPlace);
    assertTrue(facade.modifyOverlappingPlacementPeriod(request).placementPeriodChangeInd);
    done();
    final Placement ended = get(PlacementDAO.class).get(placementID);
    // modifyOverlappingPlacementPeriod gave the old placement an end, so updating it again finds
    // no overlap and is refused.
    assertFalse(ended.getDateTimeRange().end().isZero());
    assertRefused("has no placement that overlaps", () -> facade.updateOverlappingPlacementPeriod(
      request));

    start();
    // With the overlap gone, allocatePlace allocates the entry.
    assertEquals(entry.getID().longValue(), facade.allocatePlace(request).waitListAllocatedID);
    done();
  }

  /** A reservation stops the removal and the assignment until cancelled; other entries go. */
  @Test
  public void reservationCancelledAndOtherEntriesRemoved() throws Exception {
    fixture = PlaceFixture.make();
    start();
    // The place is held from 24 to 240 hours from now, that is one to ten days ahead.
    final DateTimeRange held = new DateTimeRange(DateTime.getCurrentDateTime().addTime(24, 0, 0),
      DateTime.getCurrentDateTime().addTime(240, 0, 0));
    final Reservation reservation = get(Reservation.class).createReservation(
      fixture.clientRoleID, get(ServiceOfferingDAO.class).get(fixture.serviceOfferingID),
      get(ProviderDAO.class).get(fixture.providerID), held, new Money(30), false,
      get(PlaceDAO.class).get(fixture.firstPlace), false, "Held for Tom");
    done();
    final WaitListEntry entry = waitFor(true);
    final WaitListEntry other = waitFor(false);

    final WaitListRemovalDetails removal = removal(entry, "WRR2");
    // The removal is refused while the client has an active reservation for the offering.
    assertRefused("active reservation for Foster Care", () -> facade.removeWaitListEntry(
      removal));

    start();
    final AllocatePlaceDetails request = assignment(entry, fixture.firstPlace);
    // Starting at the held start makes the assignment overlap the reservation.
    request.fromDateTime = held.start();
    assertTrue(facade.assignPlace(request).overlappingRsrvInd);
    assertTrue(facade.cancelOverlappingReservation(request).cancelOverlappingRsrvInd);
    // The reservation is cancelled, then the client's other open entries are removed before the
    // entry is marked allocated.
    assertTrue(facade.removeWaitListEntriesForClient(request).removeOpenWaitListInd);
    final KeyVersionDetails keyVersion = new KeyVersionDetails();
    keyVersion.id = entry.getID();
    keyVersion.version = get(WaitListEntryDAO.class).get(entry.getID()).getVersionNo();
    facade.markAsAllocated(keyVersion);
    done();
    assertEquals(RESERVATIONSTATUSEntry.CANCELED, get(ReservationDAO.class).get(
      reservation.getID()).getLifecycleState());
    // Here the other entry ends as WES3, removed, where after a plain assignment it became WES4.
    assertEquals("WES3", status(other));
    assertEquals("WES2", status(entry));
  }
}
