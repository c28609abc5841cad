/*
 * Builds a wait list directly through the Guice-injected DAOs on the first offering of a
 * PlaceFixture provider, then reads it back through the provider's wait list facade. Each test
 * makes its data between RosterFixture.start() and done(), starts again before the facade calls,
 * and rolls the store back afterwards. The first test checks the offering listing, the entry
 * listing and one entry's view; the second removes the entry with a reason before viewing it.
 */
package norvora.cpm.eua.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.codetable.impl.WAITLISTREMOVALREASONEntry;
import norvora.core.struct.WaitListEntryKey;
import norvora.cpm.eua.facade.fact.MaintainExternalProviderWaitListFactory;
import norvora.cpm.eua.facade.intf.MaintainExternalProviderWaitList;
import norvora.cpm.facade.impl.PlaceFixture;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ResourceKey;
import norvora.cpm.facade.struct.WaitListEntryDetails;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.waitlist.impl.WaitList;
import norvora.waitlist.impl.WaitListDAO;
import norvora.waitlist.impl.WaitListEntry;
import norvora.waitlist.impl.WaitListEntryDAO;
import org.junit.After;
import org.junit.Test;

/**
 * The provider's wait list pages: the services it keeps a wait list for, the clients waiting
 * for one, and one client's entry.
 */
public class MaintainExternalProviderWaitListTest {

  /**
   * A new facade for each test method, because JUnit 4 creates a new test object for each one.
   */
  private final MaintainExternalProviderWaitList facade =
    MaintainExternalProviderWaitListFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Gets any type from the Guice injector; these tests use it for the DAOs, which are not reached
   * through a factory here.
   */
  private static <T> T get(final Class<T> type) {
    return GuiceWrapper.getInjector().getInstance(type);
  }

  /** A client waits for the provider's service: list the services, the entries, one entry. */
  @Test
  public void listServicesEntriesAndViewAnEntry() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();

    RosterFixture.start();
    // Takes the provider's first offering; next() would throw NoSuchElementException if the
    // provider had none.
    final ProviderOffering offering = get(ProviderOfferingDAO.class).searchBy(
      get(ProviderDAO.class).get(fixture.providerID)).iterator().next();
    final WaitList waitList = get(WaitListDAO.class).newInstance();
    waitList.setResource(offering);
    // The wait list is inserted, with the offering as its resource, before any entry refers to it.
    waitList.insert();
    final WaitListEntry entry = get(WaitListEntryDAO.class).newInstance();
    entry.setWaitList(waitList);
    entry.setClient(fixture.clientRoleID);
    // Review date 30 days after today.
    entry.setReviewDate(Date.getCurrentDate().addDays(30));
    entry.insert();
    RosterFixture.done();

    RosterFixture.start();
    final ProviderKey provider = new ProviderKey();
    provider.providerID = fixture.providerID;
    assertEquals("Foster Care", facade.listProviderOfferingWaitListForProvider(provider)
      .providerOfferingSummaryDetails.item(0).name);
    final ResourceKey resource = new ResourceKey();
    // The offering's ID is the resource the entries are listed by, because the wait list was set
    // on that offering.
    resource.resourceID = offering.getID();
    final WaitListEntryDetails listed = facade.listWaitListEntryForResource(resource).details
      .item(0);
    // As the only entry on the list, it is at position 1.
    assertEquals("1", listed.positionString);
    assertTrue(listed.allocatePlaceInd);

    final WaitListEntryKey key = new WaitListEntryKey();
    key.waitListEntryID = listed.waitListEntryDtls.waitListEntryID;
    final WaitListEntryDetails view = facade.viewWaitListEntry(key);
    assertTrue(view.concernRoleName, view.concernRoleName.contains("Hale"));
    assertEquals("Tom Hale - Foster Care, Oak Hollow", view.contextDescription);
  }

  /** An entry removed from the wait list is viewed with the reason it was removed for. */
  @Test
  public void removedEntryShowsItsRemovalReason() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();

    RosterFixture.start();
    final WaitList waitList = get(WaitListDAO.class).newInstance();
    waitList.setResource(get(ProviderOfferingDAO.class).searchBy(get(ProviderDAO.class).get(
      fixture.providerID)).iterator().next());
    waitList.insert();
    final WaitListEntry entry = get(WaitListEntryDAO.class).newInstance();
    entry.setWaitList(waitList);
    entry.setClient(fixture.clientRoleID);
    entry.setReviewDate(Date.getCurrentDate().addDays(30));
    entry.insert();
    // Removal takes the entry's current version, read from the entry just inserted.
    entry.removeFromWaitList(WAITLISTREMOVALREASONEntry.get("WRR1"), entry.getVersionNo());
    RosterFixture.done();

    RosterFixture.start();
    final WaitListEntryKey key = new WaitListEntryKey();
    key.waitListEntryID = entry.getID();
    // The view returns the removal reason code as it was stored.
    assertEquals("WRR1", facade.viewWaitListEntry(key).waitListEntryDtls.removalReason);
  }
}
