package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.facade.fact.CompartmentFactory;
import norvora.cpm.facade.intf.Compartment;
import norvora.cpm.facade.struct.CharacteristicIDVersionDetails;
import norvora.cpm.facade.struct.CloseCompartmentDetails;
import norvora.cpm.facade.struct.GangAffiliationCharacteristicDetailsList;
import norvora.cpm.facade.struct.PlacementCharacteristicDetails;
import norvora.cpm.facade.struct.UpdateCompartmentDetails;
import norvora.cpm.facade.struct.ViewCompartmentKey;
import norvora.cpm.facade.struct.ViewPlacementCharacteristicDetails;
import norvora.cpm.sl.entity.struct.CompartmentDtls;
import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.CompartmentKeyAndVersion;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicKey;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The compartment pages of a provider's facility: compartments within compartments, their
 * renaming, closing and cancelling, and the characteristics of the clients they take.
 */
public class CompartmentTest {

  /**
   * One facade instance serves every call of a test. The store is rolled back after each test.
   */
  private final Compartment facade = CompartmentFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * The message is also the assertion text, so an unexpected refusal shows what came instead.
   */
  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage() != null && e.getMessage().contains(words));
  }

  /**
   * A parent ID of 0 makes the compartment the top one of the provider's facility. Returns the new
   * compartment's ID.
   */
  private long compartment(final long providerID, final long parentID, final String name)
    throws Exception {
    RosterFixture.start();
    final CompartmentDtls dtls = new CompartmentDtls();
    dtls.providerConcernRoleID = providerID;
    dtls.parentCompartmentID = parentID;
    dtls.name = name;
    final long id = facade.createCompartment(dtls).compartmentID;
    RosterFixture.done();
    return id;
  }

  private static CompartmentKey key(final long id) {
    final CompartmentKey key = new CompartmentKey();
    key.compartmentID = id;
    return key;
  }

  /** A facility with wings: create, view, rename, close one wing and cancel another; the same
   * name twice under one parent and cancelling the top compartment are refused. */
  @Test
  public void compartmentsAreCreatedViewedRenamedClosedAndCancelled() throws Exception {
    final RosterFixture provider = RosterFixture.providerWithOffering("Sorrel House");
    final long house = compartment(provider.providerID, 0L, "Main House");
    final long east = compartment(provider.providerID, house, "East Wing");
    final long west = compartment(provider.providerID, house, "West Wing");

    RosterFixture.start();
    try {
      // The name check ignores letter case, so "east wing" is refused beside "East Wing" under the
      // same parent.
      compartment(provider.providerID, house, "east wing");
      fail("a second East Wing was made");
    } catch (final Exception e) {
      assertRefused(e, "already exists");
    }

    RosterFixture.start();
    // The provider's facility page shows its top compartment; a compartment's page shows it.
    assertEquals("Main House", facade.viewCompartment(view(provider, east)).name);
    // Without a provider ID, the compartment ID alone picks the compartment that is shown.
    final ViewCompartmentKey view = new ViewCompartmentKey();
    view.compartmentID = east;
    assertEquals("East Wing", facade.viewCompartment(view).name);
    final UpdateCompartmentDetails rename = facade.getCompartmentDetailsForUpdate(key(east));
    rename.compartmentID = east;
    rename.name = "Garden Wing";
    facade.updateCompartment(rename);
    RosterFixture.done();

    RosterFixture.start();
    assertEquals("Garden Wing", facade.viewCompartment(view).name);
    final CloseCompartmentDetails close = new CloseCompartmentDetails();
    close.compartmentID = east;
    close.dateClosed = Date.getCurrentDate();
    // The version number is read after the rename, so the close is sent the one current then.
    close.versionNo = facade.getCompartmentDetailsForUpdate(key(east)).versionNo;
    facade.closeCompartment(close);
    RosterFixture.done();
    RosterFixture.start();
    // The closed compartment shows the date given in the close details.
    assertEquals(Date.getCurrentDate(), facade.viewCompartment(view).dateClosed);

    final CompartmentKeyAndVersion cancel = new CompartmentKeyAndVersion();
    cancel.compartmentID = west;
    cancel.versionNo = facade.getCompartmentDetailsForUpdate(key(west)).versionNo;
    facade.deleteCompartment(cancel);
    RosterFixture.done();

    RosterFixture.start();
    // The key is reused for the top compartment, with that compartment's own version number.
    cancel.compartmentID = house;
    cancel.versionNo = facade.getCompartmentDetailsForUpdate(key(house)).versionNo;
    try {
      facade.deleteCompartment(cancel);
      // This line is reached only if the cancel was not refused; the catch expects the refusal
      // before it.
      RosterFixture.done();
      fail("the top compartment was cancelled");
    } catch (final Exception e) {
      assertRefused(e, "highest in hierarchy");
    }
  }

  /** The characteristics of the clients a compartment takes: added with languages, viewed,
   * listed, given more and fewer languages, changed and cancelled; a minimum age above the
   * maximum is refused. */
  @Test
  public void compartmentCharacteristics() throws Exception {
    final RosterFixture provider = RosterFixture.providerWithOffering("Tansy Lodge");
    final long house = compartment(provider.providerID, 0L, "Main House");

    RosterFixture.start();
    final PlacementCharacteristicDetails details = new PlacementCharacteristicDetails();
    details.placementCharacteristic.compartmentID = house;
    details.placementCharacteristic.minimumAge = 12;
    details.placementCharacteristic.maximumAge = 17;
    details.placementCharacteristic.startDate = Date.getCurrentDate();
    details.genderTypeCode = "GEN2";
    // Several codes go in one string, separated by tabs; here there are two languages.
    details.languageIDTabList = "LAN1\tLAN2";
    facade.addCharacteristicForCompartment(details);
    RosterFixture.done();

    RosterFixture.start();
    final PlacementCharacteristicKey characteristic = new PlacementCharacteristicKey();
    // With no compartment ID, the provider's top compartment is shown. Its first characteristic is
    // the one just added to it.
    characteristic.characteristicID = facade.viewCompartment(view(provider, 0L))
      .placementCharacList.item(0).characteristicID;
    final ViewPlacementCharacteristicDetails read = facade.viewCompartmentCharacteristic(
      characteristic);
    assertEquals(12, read.placementCharDetails.placementCharacteristic.minimumAge);
    assertEquals(2, read.languageCharList.size());
    // The languages offered to add are those not chosen yet.
    final String offered = facade.getLanguageListForUpdate(characteristic).toString();
    // The list is searched as text: LAN3 is offered, while the already chosen LAN1 is not.
    assertTrue(offered, offered.contains("LAN3") && !offered.contains("LAN1"));
    assertTrue(facade.getPlacementCharacteristicDetails(key(house)).languageList.toString()
      .contains("LAN1"));

    final PlacementCharacteristicDetails more = new PlacementCharacteristicDetails();
    // Adding to an existing characteristic takes its ID; the compartment ID is given as well.
    more.placementCharacteristic.characteristicID = characteristic.characteristicID;
    more.placementCharacteristic.compartmentID = house;
    more.languageIDTabList = "LAN3";
    more.ethnicityIDTabList = "ETH1";
    more.gangAffiliationIDTabList = "GA1";
    // The same details serve all three adds; each call reads its own tab list.
    facade.addLanguageCharacteristics(more);
    facade.addEthnicityCharacteristics(more);
    facade.addGangAffiliationCharacteristics(more);
    RosterFixture.done();

    RosterFixture.start();
    final ViewPlacementCharacteristicDetails added = facade.viewCompartmentCharacteristic(
      characteristic);
    // The two languages given at creation plus LAN3 make three.
    assertEquals(3, added.languageCharList.size());
    assertEquals(1, added.ethnicityCharList.size());
    // An ethnicity once chosen is no longer offered.
    assertTrue(!facade.getEthnicityListForUpdate(characteristic).toString().contains("ETH1"));
    final CharacteristicIDVersionDetails language = new CharacteristicIDVersionDetails();
    language.characteristicID = added.languageCharList.item(0).languageCharacteristicID;
    // Removing one language takes that language entry's own ID and version, not the
    // characteristic's.
    language.versionNo = added.languageCharList.item(0).versionNo;
    facade.removeLanguageCharacteristic(language);
    RosterFixture.done();
    RosterFixture.start();
    assertEquals(2, facade.viewCompartmentCharacteristic(characteristic).languageCharList.size());

    // The characteristic is read back whole, so the update differs from what is stored only in the
    // maximum age.
    final PlacementCharacteristicDetails change = facade.viewCompartmentCharacteristic(
      characteristic).placementCharDetails;
    change.placementCharacteristic.maximumAge = 18;
    facade.updateCompartmentCharacteristic(change);
    RosterFixture.done();
    RosterFixture.start();
    final ViewPlacementCharacteristicDetails changed = facade.viewCompartmentCharacteristic(
      characteristic);
    assertEquals(18, changed.placementCharDetails.placementCharacteristic.maximumAge);
    final CharacteristicIDVersionDetails cancel = new CharacteristicIDVersionDetails();
    cancel.characteristicID = characteristic.characteristicID;
    // The version number is read after the age change, so the cancel is sent the current one.
    cancel.versionNo = changed.placementCharDetails.placementCharacteristic.versionNo;
    facade.deleteCompartmentCharacteristic(cancel);
    RosterFixture.done();

    RosterFixture.start();
    // The creation details are reused with the ages turned round: a minimum of 18 against a
    // maximum of 10.
    details.placementCharacteristic.minimumAge = 18;
    details.placementCharacteristic.maximumAge = 10;
    try {
      facade.addCharacteristicForCompartment(details);
      RosterFixture.done();
      fail("a minimum age above the maximum was taken");
    } catch (final Exception e) {
      assertRefused(e, "less than maximum age");
    }
  }

  /** The religions a compartment's clients may be of: given with the characteristic, offered
   * and added, removed; religions with "same religion only" are refused. */
  @Test
  public void compartmentReligionCharacteristics() throws Exception {
    final RosterFixture provider = RosterFixture.providerWithOffering("Yarrow Court");
    final long house = compartment(provider.providerID, 0L, "Main House");
    final long annex = compartment(provider.providerID, house, "Annex");

    RosterFixture.start();
    final PlacementCharacteristicDetails details = new PlacementCharacteristicDetails();
    details.placementCharacteristic.compartmentID = house;
    details.placementCharacteristic.minimumAge = 5;
    details.placementCharacteristic.maximumAge = 17;
    details.placementCharacteristic.startDate = Date.getCurrentDate();
    details.genderTypeCode = "GEN2";
    details.religionIDTabList = "PLR1\tPLR2";
    facade.addCharacteristicForCompartment(details);
    RosterFixture.done();

    RosterFixture.start();
    final PlacementCharacteristicKey characteristic = new PlacementCharacteristicKey();
    characteristic.characteristicID = facade.viewCompartment(view(provider, 0L))
      .placementCharacList.item(0).characteristicID;
    assertEquals(2, facade.viewCompartmentCharacteristic(characteristic).religionCharList.size());
    final String offered = facade.getReligionListForUpdate(characteristic).toString();
    assertTrue(offered, offered.contains("PLR3") && !offered.contains("PLR1"));
    final PlacementCharacteristicDetails more = new PlacementCharacteristicDetails();
    more.placementCharacteristic.characteristicID = characteristic.characteristicID;
    // Only the characteristic ID is set here; unlike the language add, no compartment ID is given.
    more.religionIDTabList = "PLR3";
    facade.addReligionCharacteristics(more);
    RosterFixture.done();

    RosterFixture.start();
    final ViewPlacementCharacteristicDetails added = facade.viewCompartmentCharacteristic(
      characteristic);
    // PLR1 and PLR2 from creation plus PLR3 make three.
    assertEquals(3, added.religionCharList.size());
    final CharacteristicIDVersionDetails religion = new CharacteristicIDVersionDetails();
    religion.characteristicID = added.religionCharList.item(0).religionCharacteristicID;
    religion.versionNo = added.religionCharList.item(0).versionNo;
    facade.removeReligionCharacteristic(religion);
    RosterFixture.done();
    RosterFixture.start();
    assertEquals(2, facade.viewCompartmentCharacteristic(characteristic).religionCharList.size());

    // The same two religions, now with same religion only set, are given for the annex and must be
    // refused.
    details.placementCharacteristic.compartmentID = annex;
    details.placementCharacteristic.sameReligionType = true;
    try {
      facade.addCharacteristicForCompartment(details);
      RosterFixture.done();
      fail("religions were taken with same religion only");
    } catch (final Exception e) {
      assertRefused(e, "same religion only may not be selected");
    }
  }

  /** The ethnicities and gang affiliations of a compartment's clients: the affiliations offered
   * to add are those not chosen; an ethnicity and an affiliation are removed. */
  @Test
  public void compartmentEthnicityAndGangCharacteristics() throws Exception {
    final RosterFixture provider = RosterFixture.providerWithOffering("Alder Grange");
    final long house = compartment(provider.providerID, 0L, "Main House");

    RosterFixture.start();
    final PlacementCharacteristicDetails details = new PlacementCharacteristicDetails();
    details.placementCharacteristic.compartmentID = house;
    details.placementCharacteristic.minimumAge = 12;
    details.placementCharacteristic.maximumAge = 17;
    details.placementCharacteristic.startDate = Date.getCurrentDate();
    details.genderTypeCode = "GEN2";
    details.ethnicityIDTabList = "ETH1\tETH2";
    details.gangAffiliationIDTabList = "GA1\tGA2";
    facade.addCharacteristicForCompartment(details);
    RosterFixture.done();

    RosterFixture.start();
    final PlacementCharacteristicKey characteristic = new PlacementCharacteristicKey();
    characteristic.characteristicID = facade.viewCompartment(view(provider, 0L))
      .placementCharacList.item(0).characteristicID;
    final GangAffiliationCharacteristicDetailsList offered =
      facade.getGangAffiliationListForUpdate(characteristic);
    // With GA1 and GA2 chosen, GA3 is the only affiliation left to offer.
    assertEquals(1, offered.gangAffiliationDetailsList.size());
    assertEquals("GA3", offered.gangAffiliationDetailsList.item(0).gangAffiliationCode);
    assertEquals("Confirmed", offered.gangAffiliationDetailsList.item(0).gangAffiliationDescription);

    final ViewPlacementCharacteristicDetails read = facade.viewCompartmentCharacteristic(
      characteristic);
    assertEquals(2, read.ethnicityCharList.size());
    assertEquals(2, read.gangAffiliationCharList.size());
    final CharacteristicIDVersionDetails ethnicity = new CharacteristicIDVersionDetails();
    ethnicity.characteristicID = read.ethnicityCharList.item(0).ethnicityCharacteristicID;
    ethnicity.versionNo = read.ethnicityCharList.item(0).versionNo;
    facade.removeEthnicityCharacteristic(ethnicity);
    final CharacteristicIDVersionDetails gang = new CharacteristicIDVersionDetails();
    // The affiliation entry is keyed by gangAffiliationID, not by a ...CharacteristicID field as
    // the other kinds are.
    gang.characteristicID = read.gangAffiliationCharList.item(0).gangAffiliationID;
    gang.versionNo = read.gangAffiliationCharList.item(0).versionNo;
    facade.removeGangAffiliationCharacteristic(gang);
    RosterFixture.done();

    RosterFixture.start();
    final ViewPlacementCharacteristicDetails removed = facade.viewCompartmentCharacteristic(
      characteristic);
    assertEquals(1, removed.ethnicityCharList.size());
    // The ethnicity left is not the one that was removed.
    assertTrue(!removed.ethnicityCharList.item(0).ethnicity
      .equals(read.ethnicityCharList.item(0).ethnicity));
    assertEquals(1, removed.gangAffiliationCharList.size());
    final String again = facade.getGangAffiliationListForUpdate(characteristic).toString();
    // A removed affiliation is offered again.
    assertTrue(again, again.contains(read.gangAffiliationCharList.item(0).gangAffiliation));
    RosterFixture.done();
  }

  /**
   * A provider ID with compartment ID 0 opens the provider's facility page at its top compartment.
   */
  private static ViewCompartmentKey view(final RosterFixture provider, final long id) {
    final ViewCompartmentKey view = new ViewCompartmentKey();
    view.compartmentID = id;
    view.providerConcernRoleID = provider.providerID;
    return view;
  }

  /** The provider's facility page, opened with no compartment ID, lists the active reservations
   * of the top compartment it shows. */
  @Test
  public void providerFacilityPageListsTheShownCompartmentsReservations() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();
    norvora.util.transaction.TransactionInfo.startTransaction(
      norvora.util.transaction.TransactionInfo.TransactionType.kOnline);
    final com.google.inject.Injector injector = norvora.util.persistence.GuiceWrapper.getInjector();
    // The reservation is on the fixture's first place and runs from 24 to 240 hours from now, that
    // is from one day to ten days ahead.
    injector.getInstance(norvora.reservation.impl.Reservation.class).createReservation(
      fixture.clientRoleID,
      injector.getInstance(norvora.serviceoffering.impl.ServiceOfferingDAO.class)
        .get(fixture.serviceOfferingID),
      injector.getInstance(norvora.provider.impl.ProviderDAO.class).get(fixture.providerID),
      new norvora.util.type.DateTimeRange(
        norvora.util.type.DateTime.getCurrentDateTime().addTime(24, 0, 0),
        norvora.util.type.DateTime.getCurrentDateTime().addTime(240, 0, 0)),
      new norvora.util.type.Money(30), false,
      injector.getInstance(norvora.place.impl.PlaceDAO.class).get(fixture.firstPlace), false,
      "Held for Tom");
    norvora.util.transaction.TransactionInfo.getInformationalManager().failOperation();

    norvora.util.transaction.TransactionInfo.startTransaction(
      norvora.util.transaction.TransactionInfo.TransactionType.kOnline);
    final ViewCompartmentKey view = new ViewCompartmentKey();
    // No compartment ID is set, so the provider's top compartment is shown together with its
    // active reservations.
    view.providerConcernRoleID = fixture.providerID;
    final norvora.cpm.facade.struct.CompartmentDetails shown = facade.viewCompartment(view);
    assertEquals("East Wing", shown.name);
    assertEquals(1, shown.reservationDetails.size());
    assertEquals("Room 1", shown.reservationDetails.item(0).placeName);
  }

  /** A child compartment renamed only in the letter case of its name takes the new name. */
  @Test
  public void childCompartmentRenamedInLetterCase() throws Exception {
    final RosterFixture provider = RosterFixture.providerWithOffering("Sorrel House");
    final long house = compartment(provider.providerID, 0L, "Main House");
    final long east = compartment(provider.providerID, house, "East Wing");

    RosterFixture.start();
    final UpdateCompartmentDetails rename = facade.getCompartmentDetailsForUpdate(key(east));
    rename.compartmentID = east;
    // Only the letter case changes, and the case-blind name check must not refuse the
    // compartment's own name.
    rename.name = "EAST WING";
    facade.updateCompartment(rename);
    RosterFixture.done();

    RosterFixture.start();
    final ViewCompartmentKey view = new ViewCompartmentKey();
    view.compartmentID = east;
    assertEquals("EAST WING", facade.viewCompartment(view).name);
  }
}
