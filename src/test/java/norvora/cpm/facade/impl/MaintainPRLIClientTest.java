/*
 * Exercises the line item client facade and the client history facade on rosters built by
 * RosterFixture. Clients are added to a line item, viewed, changed, listed and cancelled; a
 * client's address change is recorded; and a client is kept against a line item's history entry.
 * Each step is bracketed by RosterFixture.start() and RosterFixture.done(), and reads run in a
 * later bracket than the writes they check. The @After hook rolls the store back after every test.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.eua.facade.fact.MaintainExternalRosterLineItemFactory;
import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.facade.fact.MaintainPRLIClientFactory;
import norvora.cpm.facade.fact.MaintainPRLIClientHistoryFactory;
import norvora.cpm.facade.intf.MaintainPRLIClient;
import norvora.cpm.facade.struct.PRLICancellationDetails;
import norvora.cpm.facade.struct.PRLIClientDetails;
import norvora.cpm.facade.struct.PRLIClientHistoryDetails;
import norvora.cpm.facade.struct.PRLIClientHistoryKey;
import norvora.cpm.facade.struct.PRLIClientKey;
import norvora.cpm.facade.struct.PRLIClientKeyVersionDetails;
import norvora.cpm.facade.struct.PRLISummaryDetails;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The pages of the further clients of a roster line item, and of the clients kept in a line
 * item's history.
 */
public class MaintainPRLIClientTest {

  private final MaintainPRLIClient facade = MaintainPRLIClientFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Address data is sent as newline-separated key=value lines; the tests check it by looking for
   * the street text in what the view returns.
   */
  private static PRLIClientDetails client(final long lineItemID, final String firstName) {
    final PRLIClientDetails details = new PRLIClientDetails();
    details.dtls.providerRosterLineItemID = lineItemID;
    details.dtls.clientFirstName = firstName;
    details.dtls.clientLastName = "Moss";
    details.dtls.clientDOB = Date.getDate("2016-02-03");
    details.addressData = "AET2=9 Ash Row\nAET1=Springfield";
    return details;
  }

  /** Add a client, view, change, list and remove it, as the line item's client pages do; a
   * client cannot be added to a cancelled line item. */
  @Test
  public void createViewModifyListAndCancel() throws Exception {
    // The fixture's line item already has client Hal, so Ida becomes a further client of the same
    // line item.
    final RosterFixture fixture = RosterFixture.withRoster("Larch Park");
    fixture.addClient("Hal");
    final long lineItemID = fixture.lineItemID();

    RosterFixture.start();
    final PRLIClientKey key = facade.createPRLIClient(client(lineItemID, "Ida"));
    RosterFixture.done();

    RosterFixture.start();
    final PRLIClientDetails read = facade.viewPRLIClient(key);
    assertEquals("Ida", read.dtls.clientFirstName);
    assertTrue(read.addressData, read.addressData.contains("Ash Row"));
    read.dtls.clientFirstName = "Iris";
    facade.modifyPRLIClient(read);
    RosterFixture.done();

    RosterFixture.start();
    assertEquals("Iris", facade.listPRLIClient(key).clientDtls.item(0).dtls.clientFirstName);
    final PRLIClientKeyVersionDetails cancel = new PRLIClientKeyVersionDetails();
    cancel.prliClientId = key.prliClientId;
    // The version is read again after the modification so that the cancel carries the current one.
    cancel.prliClientVersionNo = facade.viewPRLIClient(key).dtls.versionNo;
    facade.cancelPRLIClient(cancel);
    RosterFixture.done();
    RosterFixture.start();
    // A cancelled client is still viewable, now with status RST2.
    assertEquals("RST2", facade.viewPRLIClient(key).dtls.status);

    final ProviderRosterLineItemKey lineItem = new ProviderRosterLineItemKey();
    lineItem.providerRosterLineItemID = lineItemID;
    final PRLISummaryDetails open = MaintainExternalRosterLineItemFactory.newInstance()
      .viewRosterLineItem(lineItem);
    final PRLICancellationDetails cancelLine = new PRLICancellationDetails();
    cancelLine.providerRosterLineItemID = lineItemID;
    // Cancelling the line item needs two version numbers, one from the provider roster line item
    // and one from the roster line item, both taken from the same view.
    cancelLine.prliVersionNo = open.details.providerRosterLineItemDtls.versionNo;
    cancelLine.rliVersionNo = open.details.rosterLineItemDtls.versionNo;
    cancelLine.cancelationReason = "PRLIR3";
    MaintainExternalRosterLineItemFactory.newInstance().deleteRosterLineItem(cancelLine);
    RosterFixture.done();
    RosterFixture.start();
    try {
      facade.createPRLIClient(client(lineItemID, "Jo"));
      // If the create throws, done() is skipped and control goes to the catch. fail() throws an
      // AssertionError, which is not an Exception, so it escapes the catch and fails the test.
      RosterFixture.done();
      fail("a client was added to a cancelled line item");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("client cannot be added"));
    }
  }

  /** A client of a registered client's line item moves: the changed address is recorded as
   * the client's new address. */
  @Test
  public void modifyChangesTheClientsAddress() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Hazel Row");
    // The line item is built for a registered client, unlike the plain client of the first test.
    fixture.addRegisteredClient("Ned", 5, 8);

    RosterFixture.start();
    final PRLIClientKey key = facade.createPRLIClient(client(fixture.lineItemID(), "Ida"));
    RosterFixture.done();

    RosterFixture.start();
    final PRLIClientDetails read = facade.viewPRLIClient(key);
    // Only the address text is replaced; the rest of the read struct, including its version, goes
    // back unchanged.
    read.addressData = "AET2=3 Reed Lane\nAET1=Springfield";
    facade.modifyPRLIClient(read);
    RosterFixture.done();

    RosterFixture.start();
    assertTrue(facade.viewPRLIClient(key).addressData.contains("Reed Lane"));
  }

  /** A client kept with a line item's history is added, viewed and listed. */
  @Test
  public void clientHistoryIsKeptAndListed() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Maple Mews");
    fixture.addClient("Kim");
    final ProviderRosterLineItemKey lineItem = new ProviderRosterLineItemKey();
    lineItem.providerRosterLineItemID = fixture.lineItemID();

    RosterFixture.start();
    final PRLIClientHistoryDetails history = new PRLIClientHistoryDetails();
    // The history ID comes from the first row of the line item's history list, so the fixture must
    // have produced at least one history entry; item(0) on an empty list would fail here.
    history.dtls.prliHistoryID = MaintainExternalRosterLineItemFactory.newInstance()
      .listHistoryForRosterLineItem(lineItem).prliDetails.item(0).prliDtls.prliHistoryID;
    history.dtls.clientFirstName = "Lou";
    history.dtls.clientLastName = "Moss";
    history.addressData = "AET2=2 Oak Row\nAET1=Springfield";
    final PRLIClientHistoryKey key = MaintainPRLIClientHistoryFactory.newInstance()
      .createPRLIClientHistory(history);
    RosterFixture.done();

    RosterFixture.start();
    final PRLIClientHistoryDetails read = MaintainPRLIClientHistoryFactory.newInstance()
      .viewPRLIClientHistory(key);
    assertEquals("Lou", read.dtls.clientFirstName);
    assertTrue(read.addressData, read.addressData.contains("Oak Row"));
    // Listing by the new history key is expected to return just this one client.
    assertEquals(1, MaintainPRLIClientHistoryFactory.newInstance().listPRLIClientHistory(key)
      .clientDtls.size());
  }
}
