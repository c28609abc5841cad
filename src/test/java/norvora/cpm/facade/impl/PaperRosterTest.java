/*
 * Checks the paper roster that a roster issues once its provider keeps attendance on paper. The
 * test turns on the provider's paper roster setting, adds one client line to the roster, issues
 * the roster and reads the returned file bytes as UTF-8 text. Each write is bracketed by
 * RosterFixture.start and done, and the rollback after the test undoes what was stored.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.facade.fact.MaintainAttendanceConfigurationFactory;
import norvora.cpm.facade.fact.MaintainRosterFactory;
import norvora.cpm.facade.intf.MaintainRoster;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetails;
import norvora.cpm.facade.struct.RosterKey;
import norvora.cpm.sl.entity.struct.ProviderAttendanceTrackingDtls;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;

import org.junit.After;
import org.junit.Test;

/**
 * The paper roster of a provider that records attendance on paper, printed with the paper roster
 * template that the application ships.
 */
public class PaperRosterTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /** Issue the paper roster of a roster with a client: the roster names provider and client. */
  @Test
  public void issuePaperRoster() throws Exception {
    ContractFixture.user();
    final RosterFixture fixture = RosterFixture.withRoster("Olive Grove");
    RosterFixture.start();
    final ProviderAttendanceTrackingDtls tracking = new ProviderAttendanceTrackingDtls();
    tracking.providerConcernRoleID = fixture.providerID;
    // Only the provider ID and the paper roster flag are filled, and the update is keyed by the
    // provider the fixture made.
    tracking.paperRosterRequiredind = true;
    MaintainAttendanceConfigurationFactory.newInstance().updateProviderAttendanceTrackingFrequency(
      tracking);
    RosterFixture.done();

    final MaintainRoster facade = MaintainRosterFactory.newInstance();
    final ProviderRosterLineItemDetails client = new ProviderRosterLineItemDetails();
    client.rosterLineItemDtls.rosterID = fixture.rosterID;
    client.providerRosterLineItemDtls.clientFirstName = "Dora";
    client.providerRosterLineItemDtls.clientLastName = "Quinn";
    client.providerRosterLineItemDtls.clientDOB = Date.getDate("2015-03-04");
    // The line runs over the last ten days up to today, from day -10 to day 0.
    client.rosterLineItemDtls.serviceFrom = Date.getCurrentDate().addDays(-10);
    client.rosterLineItemDtls.serviceTo = Date.getCurrentDate();
    client.addressData = "AET2=4 Elm Street\nAET1=Springfield";
    // Units are passed as strings. The delivered count of 9 is checked in the roster text later;
    // the expected 8 is not asserted.
    client.unitsDeliveredString = "9";
    client.expectedUnitsString = "8";
    RosterFixture.start();
    facade.addClient(client);
    RosterFixture.done();

    final RosterKey key = new RosterKey();
    key.key.rosterID = fixture.rosterID;
    RosterFixture.start();
    // The issued document's file data is copied out as bytes and decoded as UTF-8. No done follows
    // this start, and the @After rollback undoes the test's writes.
    final String roster = new String(facade.issuePaperRoster(key).paperRosterDocumentDetails
      .fileData.copyBytes(), StandardCharsets.UTF_8);
    // The roster text is passed as the assertion message, so a failing check prints the whole
    // roster.
    assertTrue(roster, roster.startsWith("Attendance roster"));
    assertTrue(roster, roster.contains("Provider: Olive Grove"));
    assertTrue(roster, roster.contains("Client: Dora Quinn"));
    assertTrue(roster, roster.contains("Units delivered: 9"));
  }
}
