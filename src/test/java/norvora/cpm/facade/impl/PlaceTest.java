/*
 * Exercises the place facade against a provider made by RosterFixture or PlaceFixture. Each group
 * of calls is bracketed with RosterFixture.start and done, and the store is rolled back after
 * every test. Helpers make a top compartment and a single place, and turn a place view into the ID
 * and version pair that marking in use and cancelling need. The tests follow one place through
 * update, out-of-use periods, moving between compartments and cancellation. They follow a batch of
 * places through marking and counting. They also cover the searches over all providers and for a
 * transfer, each ending with the refusal of a search that lacks its criteria.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.facade.fact.CompartmentFactory;
import norvora.cpm.facade.fact.PlaceFactory;
import norvora.cpm.facade.intf.Place;
import norvora.cpm.facade.struct.MarkAllPlacesOutOfUse;
import norvora.cpm.facade.struct.PlaceDetails;
import norvora.cpm.facade.struct.PlaceIDAndVersionNo;
import norvora.cpm.facade.struct.PlaceIDTabList;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderPlacesDetails;
import norvora.cpm.sl.entity.struct.CompartmentDtls;
import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.OutOfUsePeriodDtls;
import norvora.cpm.sl.entity.struct.PlaceByDateDetails;
import norvora.cpm.sl.entity.struct.PlaceDtls;
import norvora.cpm.sl.entity.struct.PlaceKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The place pages of a provider's compartments: places made one by one or in a batch, viewed,
 * changed, taken out of use and back, counted and cancelled.
 */
public class PlaceTest {

  /**
   * Each test gets a fresh facade, because JUnit makes a new test object for each test method.
   */
  private final Place facade = PlaceFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Passes only when the exception has a message containing the given words; a null message fails
   * the assertion.
   */
  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage() != null && e.getMessage().contains(words));
  }

  /** A provider (enrolled with room for 4) and its top compartment. */
  private static CompartmentKey compartment(final RosterFixture provider) throws Exception {
    // No parentCompartmentID is set, so this compartment sits at the top of the provider's
    // compartments.
    RosterFixture.start();
    final CompartmentDtls dtls = new CompartmentDtls();
    dtls.providerConcernRoleID = provider.providerID;
    dtls.name = "Main House";
    final CompartmentKey key = new CompartmentKey();
    key.compartmentID = CompartmentFactory.newInstance().createCompartment(dtls).compartmentID;
    RosterFixture.done();
    return key;
  }

  private PlaceKey place(final CompartmentKey compartment, final String name) throws Exception {
    RosterFixture.start();
    final PlaceDtls dtls = new PlaceDtls();
    dtls.compartmentID = compartment.compartmentID;
    dtls.name = name;
    // The place starts today, and the date-range searches below rely on that.
    dtls.startDate = Date.getCurrentDate();
    final PlaceKey key = facade.createPlace(dtls);
    RosterFixture.done();
    return key;
  }

  /**
   * The version comes from the given view, so the view must be read after the last change, or the
   * call carries an old version.
   */
  private static PlaceIDAndVersionNo version(final PlaceKey key, final PlaceDetails details) {
    final PlaceIDAndVersionNo version = new PlaceIDAndVersionNo();
    version.placeID = key.placeID;
    version.versionNo = details.placeDtls.versionNo;
    return version;
  }

  /** Create, view, rename, take out of use and back, list, and cancel a place. */
  @Test
  public void placeIsCreatedViewedChangedMarkedAndCancelled() throws Exception {
    final RosterFixture provider = RosterFixture.providerWithOffering("Umber Hall");
    final CompartmentKey compartment = compartment(provider);
    final PlaceKey key = place(compartment, "Room 1");

    RosterFixture.start();
    final PlaceDetails view = facade.viewPlace(key);
    assertEquals("Room 1", view.placeDtls.name);
    // The ID is set from the key before updatePlace, so the update is addressed to this place
    // whatever the view returned in that field.
    view.placeDtls.placeID = key.placeID;
    view.placeDtls.name = "Room 1A";
    facade.updatePlace(view.placeDtls);
    RosterFixture.done();

    RosterFixture.start();
    assertEquals("Room 1A", facade.viewPlace(key).placeDtls.name);
    // The location of the place includes the name of its compartment.
    assertTrue(facade.getLocationForPlace(key).location.contains("Main House"));
    final OutOfUsePeriodDtls outOfUse = new OutOfUsePeriodDtls();
    outOfUse.placeID = key.placeID;
    outOfUse.reason = "POUR1";
    outOfUse.startDate = Date.getCurrentDate();
    // The version is read again because updatePlace above changed the place.
    outOfUse.versionNo = facade.viewPlace(key).placeDtls.versionNo;
    facade.markPlaceOutOfUse(outOfUse);
    RosterFixture.done();

    RosterFixture.start();
    final PlaceDetails out = facade.viewPlace(key);
    // Marking the place out of use from today adds one period to its view.
    assertEquals(1, out.outOfUsePeriodList.size());
    facade.markPlaceInUse(version(key, out));
    RosterFixture.done();

    // The places a compartment can take in are those of the provider's other compartments.
    RosterFixture.start();
    final CompartmentDtls annex = new CompartmentDtls();
    annex.providerConcernRoleID = provider.providerID;
    // The annex is a child of the main compartment, so Room 1A belongs to another compartment and
    // is offered to the annex.
    annex.parentCompartmentID = compartment.compartmentID;
    annex.name = "Annex";
    final CompartmentKey annexKey = CompartmentFactory.newInstance().createCompartment(annex);
    RosterFixture.done();
    RosterFixture.start();
    assertEquals("Room 1A", facade.listAllPlaces(annexKey).placesList.item(0).name);
    assertEquals(1, facade.listAllCompartmentPlaces(compartment).dtlslist.size());
    final PlaceIDTabList taken = new PlaceIDTabList();
    taken.placeIDTabList = String.valueOf(key.placeID);
    // The tab list holds the single place ID. After the add, the annex lists one place.
    CompartmentFactory.newInstance().addExistingPlace(annexKey, taken);
    RosterFixture.done();
    RosterFixture.start();
    assertEquals(1, facade.listAllCompartmentPlaces(annexKey).dtlslist.size());
    final ProviderKey providerKey = new ProviderKey();
    providerKey.providerConcernRoleID = provider.providerID;
    // The provider still has one place in all, so the place is counted once across both
    // compartments.
    assertEquals(1, facade.viewAllPlacesForProvider(providerKey).detailsList.size());
    assertEquals(0, facade.listAllOccupiedPlacesForAProvider(providerKey).detailsList.size());
    // The cancel takes its version from a fresh view, and the place can still be viewed afterwards
    // with its derived status.
    facade.deletePlace(version(key, facade.viewPlace(key)));
    RosterFixture.done();
    RosterFixture.start();
    assertEquals("PLS5", facade.viewPlace(key).derivedPlaceStatus);
  }

  /** Places made in a batch up to the provider's room, all taken out of use and back, and
   * counted; more places than the provider has room for are refused. */
  @Test
  public void batchPlacesAreMarkedAndCounted() throws Exception {
    final RosterFixture provider = RosterFixture.providerWithOffering("Vetch Row");
    final CompartmentKey compartment = compartment(provider);

    RosterFixture.start();
    final ProviderEnrollmentDetails capacity = new ProviderEnrollmentDetails();
    capacity.physicalCapacity = 4;
    capacity.designatedCapacity = 3;
    // With a designated capacity of 3 and a physical capacity of 4, the batch makes 3 places, as
    // the counts below show.
    facade.createBatchPlaces(capacity, compartment);
    RosterFixture.done();

    RosterFixture.start();
    final PlaceByDateDetails period = new PlaceByDateDetails();
    period.compartmentID = compartment.compartmentID;
    period.startDate = Date.getCurrentDate();
    period.endDate = Date.getCurrentDate().addDays(7);
    period.providerConcernRoleID = provider.providerID;
    assertEquals(3, facade.listAllCompartmentPlaces(compartment).dtlslist.size());
    // The count over the next seven days equals the three places just made.
    assertEquals(3, facade.countAvailablePlacesForCompartment(period).placeDetailsList.item(0)
      .availablePlaces);

    final MarkAllPlacesOutOfUse all = new MarkAllPlacesOutOfUse();
    all.compartmentID = compartment.compartmentID;
    all.reason = "POUR1";
    // The confirmation page lists the warnings first, then all places are marked.
    assertEquals(0, facade.markAllPlacesOutOfUseList(all).dtls.size());
    // The list call only gathers the warnings, and markAllPlacesOutOfUse does the marking.
    facade.markAllPlacesOutOfUse(all);
    RosterFixture.done();
    RosterFixture.start();
    // With every place out of use, the count returns no row at all instead of a row of zero.
    assertEquals(0, facade.countAvailablePlacesForCompartment(period).placeDetailsList.size());
    facade.markAllPlacesForUseList(compartment);
    // As with marking out of use, the list call comes before the marking back in use.
    facade.markAllPlacesInUse(compartment);
    RosterFixture.done();
    RosterFixture.start();
    assertEquals(3, facade.countAvailablePlacesForCompartment(period).placeDetailsList.item(0)
      .availablePlaces);

    // The older list and search pages read the same places.
    assertEquals(3, facade.listPlaces(compartment).details.size());
    assertEquals(3, facade.listCompartmentPlaces(compartment).placeDetails.size());
    assertEquals(3, facade.getCountOfAvailablePlacesForCompartment(period).placeDetailsList
      .item(0).availablePlaces);
    final PlaceByDateDetails fromTomorrow = new PlaceByDateDetails();
    fromTomorrow.providerConcernRoleID = provider.providerID;
    fromTomorrow.startDate = Date.getCurrentDate().addDays(1);
    fromTomorrow.endDate = Date.getCurrentDate().addDays(7);
    // A window from tomorrow to day 7 still finds all three places, since they started today and
    // nothing ends them.
    assertEquals(3, facade.searchAvailablePlacesForProviderInDateRange(fromTomorrow).place
      .size());

    final ProviderPlacesDetails search = new ProviderPlacesDetails();
    // The search page's service list gives the service's ID.
    search.providerOfferingName = String.valueOf(provider.serviceOfferingID);
    // Only the end date is set, so the search runs with no from date.
    search.toDate = Date.getCurrentDate().addDays(7);
    assertEquals(3, facade.getAvailablePlacesForAllProviders(search).placeDetails.item(0)
      .availablePlaces);
    // A search with an empty service is refused with a message asking for the service to be
    // entered.
    search.providerOfferingName = "";
    try {
      facade.getAvailablePlacesForAllProviders(search);
      fail("a search without a service was run");
    } catch (final Exception e) {
      assertRefused(e, "must be entered");
    }

    RosterFixture.start();
    // Asking for 5 designated places against a physical capacity of 4, with 3 places already made,
    // is refused with a capacity message.
    capacity.designatedCapacity = 5;
    try {
      facade.createBatchPlaces(capacity, compartment);
      // done is reached only if the batch is not refused, and in that case the fail below ends the
      // test.
      RosterFixture.done();
      fail("more places than the provider has room for were made");
    } catch (final Exception e) {
      assertRefused(e, "capacity");
    }
  }

  /**
   * With the client placed in the first place, the search over all providers counts the one free
   * place, and the transfer searches offer only the second place; missing criteria are refused.
   */
  @Test
  public void availablePlacesForAllProvidersAndForTransfer() throws Exception {
    // The fixture and the placement below are both dated 60 days back, so the client holds the
    // first place from that day on, with no end.
    final PlaceFixture fixture = PlaceFixture.make();
    System.setProperty(Date.kCurrentDateProperty, Date.getCurrentDate().addDays(-60).toString());
    final long placementID;
    try {
      RosterFixture.start();
      // The placement is made through the injected PlacementAPI with an open end (kZeroDateTime),
      // an amount of 30 and an empty comment.
      placementID = norvora.util.persistence.GuiceWrapper.getInjector().getInstance(
        norvora.place.impl.PlacementAPI.class).createPlacement(fixture.clientRoleID,
          fixture.serviceOfferingID, fixture.providerID, fixture.firstPlace,
          new norvora.util.type.DateTimeRange(norvora.util.type.DateTime.getCurrentDateTime(),
            norvora.util.type.DateTime.kZeroDateTime), new norvora.util.type.Money(30), false,
          "", false).getID();
      RosterFixture.done();
    } finally {
      System.clearProperty(Date.kCurrentDateProperty);
    }

    final norvora.cpm.sl.entity.struct.ProviderKey providerKey =
      new norvora.cpm.sl.entity.struct.ProviderKey();
    providerKey.providerConcernRoleID = fixture.providerID;
    RosterFixture.start();
    final norvora.cpm.facade.struct.ProviderEnrollmentDetails address =
      norvora.cpm.facade.fact.ProviderFactory.newInstance().viewProvider(providerKey);
    address.addressData = "AET2=1 Oak Road\nAET1=Springfield";
    // The provider is modified from its own view, so the version and the other fields of the view
    // go back unchanged with the new address.
    norvora.cpm.facade.fact.ProviderFactory.newInstance().modifyProvider(address);
    final norvora.cpm.facade.struct.ProviderPlacesDetails search =
      new norvora.cpm.facade.struct.ProviderPlacesDetails();
    search.providerOfferingName = String.valueOf(fixture.serviceOfferingID);
    search.fromDate = Date.getCurrentDate();
    search.toDate = Date.getCurrentDate().addDays(10);
    RosterFixture.start();
    final norvora.cpm.facade.struct.ProvidersAvailablePlaceDetails found = facade
      .searchAvailablePlacesForAllProviders(search).placeDetails.get(0);
    assertEquals("Oak Hollow", found.providerName);
    // Two places, less the one the client holds, leave 1 available over the ten-day window.
    assertEquals(1, found.availablePlaces);

    final norvora.cpm.sl.entity.struct.PlacementDtls transfer =
      new norvora.cpm.sl.entity.struct.PlacementDtls();
    transfer.placementID = placementID;
    transfer.caseParticipantRoleID = fixture.providerID;
    transfer.startDate = norvora.util.type.DateTime.getCurrentDateTime();
    RosterFixture.start();
    final java.util.List<norvora.cpm.facade.struct.PlaceAndPlaceLocation> places =
      facade.searchAvailablePlacesBasedOnCurrentPlacement(transfer).place;
    assertEquals(1, places.size());
    assertEquals("Room 2", places.get(0).placeName);
    RosterFixture.start();
    assertEquals("Room 2", facade.getAvailablePlacesBasedOnCurrentPlacement(transfer).place
      .get(0).placeName);

    // A zero start date leaves the transfer search without criteria, and the search is refused.
    transfer.startDate = norvora.util.type.DateTime.kZeroDateTime;
    try {
      RosterFixture.start();
      facade.getAvailablePlacesBasedOnCurrentPlacement(transfer);
      fail("no transfer date");
    } catch (final Exception e) {
      assertRefused(e, "Place search criteria must be entered");
    }
    search.providerOfferingName = "";
    try {
      RosterFixture.start();
      facade.searchAvailablePlacesForAllProviders(search);
      fail("no service");
    } catch (final Exception e) {
      assertRefused(e, "Place service offering search criteria must be entered");
    }
  }

  /** The search over all providers does not count a place that starts after the search start. */
  @Test
  public void availablePlacesForAllProvidersLeaveOutLaterPlaces() throws Exception {
    final RosterFixture provider = RosterFixture.providerWithOffering("Birch Lane");
    final CompartmentKey compartment = compartment(provider);
    place(compartment, "Room 1");
    RosterFixture.start();
    final PlaceDtls later = new PlaceDtls();
    later.compartmentID = compartment.compartmentID;
    later.name = "Room 2";
    // This place starts five days from now, inside the seven-day window but after the search
    // start.
    later.startDate = Date.getCurrentDate().addDays(5);
    facade.createPlace(later);
    RosterFixture.done();

    RosterFixture.start();
    final ProviderPlacesDetails search = new ProviderPlacesDetails();
    search.providerOfferingName = String.valueOf(provider.serviceOfferingID);
    search.toDate = Date.getCurrentDate().addDays(7);
    // Only Room 1 is counted, giving 1, because Room 2 starts after the search begins.
    assertEquals(1, facade.getAvailablePlacesForAllProviders(search).placeDetails.item(0)
      .availablePlaces);
  }
}
