/*
 * Drives the roster facade through its pages, one flow per test. Each step opens an online
 * transaction with start() and calls this facade or a sibling one (attendance settings, line
 * items, corrections). Steps that write end with RosterFixture.done() before the next step reads
 * what they wrote. RosterFixture builds the provider, offering, roster and clients each test
 * relies on. The two tests that pin today's date through RosterFixture.setToday put the previous
 * clock back in a finally block, so a failed assertion cannot leave the date pinned.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.cpm.eua.facade.fact.MaintainExternalPRLICorrectionFactory;
import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.eua.facade.intf.MaintainExternalPRLICorrection;
import norvora.cpm.facade.fact.MaintainAttendanceConfigurationFactory;
import norvora.cpm.facade.fact.MaintainRosterFactory;
import norvora.cpm.facade.fact.MaintainRosterLineItemFactory;
import norvora.cpm.facade.intf.MaintainAttendanceConfiguration;
import norvora.cpm.facade.intf.MaintainRoster;
import norvora.cpm.facade.struct.GenerateRosterDetails;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PRLICorrectionDetails;
import norvora.cpm.facade.struct.PRLIDetails;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetails;
import norvora.cpm.facade.struct.RosterAndPRLIDetails;
import norvora.cpm.facade.struct.RosterInformationalMessageDetails;
import norvora.cpm.facade.struct.RosterLineItemWidgetDetails;
import norvora.cpm.facade.struct.RosterServiceReportingMethod;
import norvora.cpm.facade.struct.RosterWidgetDetails;
import norvora.cpm.facade.struct.SubmitRosterDetails;
import norvora.cpm.facade.struct.VersionNo;
import norvora.cpm.facade.struct.ViewRosterDetails;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.xml.impl.XMLPrintStream;
import org.junit.After;
import org.junit.Test;

/**
 * The agency's roster pages: generating a roster and checking it, adding a client, viewing,
 * updating, submitting, approving and cancelling it.
 */
public class MaintainRosterTest {

  /**
   * JUnit makes a new test instance for each test method, so each test gets its own facade.
   */
  private final MaintainRoster facade = MaintainRosterFactory.newInstance();

  /**
   * Runs after each test, whether it passed or failed, so rows one test wrote are not seen by the
   * next.
   */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Every facade call in these tests is made inside a transaction opened here, often one per step.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Generate, add a client, list, view, then submit once. */
  @Test
  public void generateAddClientViewAndSubmit() throws Exception {
    // The fixture gives the provider and offering IDs that the manual generation request needs.
    final RosterFixture fixture = RosterFixture.providerWithOffering("Aspen Hall");

    start();
    final GenerateRosterDetails generate = new GenerateRosterDetails();
    generate.providerID = fixture.providerID;
    generate.providerOfferingID = fixture.providerOfferingID;
    // The window is the 30 days up to today; the client's service dates below fall inside it.
    generate.fromDate = Date.getCurrentDate().addDays(-30);
    generate.toDate = Date.getCurrentDate();
    facade.generateRosterManually(generate);
    RosterFixture.done();

    start();
    final ProviderKey provider = new ProviderKey();
    provider.providerID = fixture.providerID;
    // The roster just generated is taken as the first one listed for the provider.
    final long rosterID = facade.listRosterDetails(provider).rosterViewDetails.item(0)
      .rosterDtls.rosterID;
    final ProviderRosterLineItemDetails client = new ProviderRosterLineItemDetails();
    client.rosterLineItemDtls.rosterID = rosterID;
    client.providerRosterLineItemDtls.clientFirstName = "Dora";
    client.providerRosterLineItemDtls.clientLastName = "Quinn";
    client.providerRosterLineItemDtls.clientDOB = Date.getDate("2015-03-04");
    client.rosterLineItemDtls.serviceFrom = Date.getCurrentDate().addDays(-10);
    client.rosterLineItemDtls.serviceTo = Date.getCurrentDate();
    // The address is passed as newline-separated code=value lines, as the facade receives it from
    // the page.
    client.addressData = "AET2=4 Elm Street\nAET1=Springfield";
    // Delivering 9 units against 8 expected is what makes isTotalUnitsGreaterThanExpectedUnits
    // report the excess below.
    client.unitsDeliveredString = "9";
    client.expectedUnitsString = "8";
    facade.addClient(client);
    RosterFixture.done();

    start();
    final RosterKey key = new RosterKey();
    key.rosterID = rosterID;
    final ViewRosterDetails view = facade.viewRoster(key);
    assertEquals("Dora Quinn", view.detailsList.details.item(0).clientName);
    // The roster can still be updated before it is submitted; after submission the same flag is
    // expected to be false.
    assertTrue(view.updateRosterInd);
    assertTrue(facade.isTotalUnitsGreaterThanExpectedUnits(key).unitsExceededInd);
    assertEquals(1, facade.viewAttendanceRoster(key).lineItemsList.details.size());

    final SubmitRosterDetails submit = new SubmitRosterDetails();
    submit.rosterID = rosterID;
    // The submit request carries the version number read in the view just above.
    submit.versionNo = view.rosterDetails.dtls.versionNo;
    facade.submitRoster(submit);
    RosterFixture.done();

    start();
    assertFalse(facade.viewRoster(key).updateRosterInd);

    // its client is not registered, so its line item is not pending approval
    start();
    // fail is reached only if approveRoster returns normally; the expected path is the
    // InformationalException.
    try {
      facade.approveRoster(key);
      fail("a roster with no line item pending approval was approved");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains(
        "no roster line item has status pending approval cannot be approved"));
    }
  }

  /**
   * Builds the facade's own RosterKey, which wraps the entity key, for the validate methods; the
   * other facade methods take the entity RosterKey built by key().
   */
  private static norvora.cpm.facade.struct.RosterKey pageKey(final long rosterID) {
    final norvora.cpm.facade.struct.RosterKey key = new norvora.cpm.facade.struct.RosterKey();
    key.key.rosterID = rosterID;
    return key;
  }

  private static RosterKey key(final long rosterID) {
    final RosterKey key = new RosterKey();
    key.rosterID = rosterID;
    return key;
  }

  /**
   * The checks before generating and submitting: a generation over a rostered period is refused,
   * one over a free past period passes with no warning; a client given more units than expected
   * and a client served from tomorrow are each told.
   */
  @Test
  public void generationAndLineItemChecks() throws Exception {
    // Unlike providerWithOffering, this fixture already holds a roster, whose period the first
    // check must collide with.
    final RosterFixture fixture = RosterFixture.withRoster("Juniper Court");
    final GenerateRosterDetails generate = new GenerateRosterDetails();
    generate.providerID = fixture.providerID;
    generate.providerOfferingID = fixture.providerOfferingID;
    // Twenty days back to today is expected to overlap the fixture's roster, so verification
    // throws with "already exists".
    generate.fromDate = Date.getCurrentDate().addDays(-20);
    generate.toDate = Date.getCurrentDate();
    start();
    try {
      facade.verifyRosterGeneration(generate);
      fail("a generation over a rostered period passed its check");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("already exists"));
    }
    // From 55 to 40 days ago is a past window expected to be free: verification returns no
    // messages and echoes the requested fromDate.
    generate.fromDate = Date.getCurrentDate().addDays(-55);
    generate.toDate = Date.getCurrentDate().addDays(-40);
    start();
    final RosterInformationalMessageDetails verified =
      facade.verifyRosterGeneration(generate);
    assertFalse(verified.informationalMessageInd);
    assertEquals(0, verified.msgList.dtls.size());
    assertEquals(generate.fromDate, verified.rosterDetails.fromDate);

    // As the expected message "9, 8" shows, the two numbers are units delivered and units
    // expected, so Kay exceeds by one.
    fixture.addClient("Kay", 9, 8);
    start();
    final InformationalMessageList exceeded =
      facade.validateTotalAndExpectedUnits(pageKey(fixture.rosterID));
    assertEquals(1, exceeded.dtls.size());
    assertTrue(exceeded.dtls.item(0).messageTest, exceeded.dtls.item(0).messageTest.contains(
      "delivered units greater than authorized units: 9, 8"));
    // Kay's service does not start in the future, so no future-dated line item is reported yet.
    assertFalse(facade.isRosterLineItemFromDateInFuture(key(fixture.rosterID))
      .futureDatedRosterLineItemInd);

    final Date tomorrow = Date.getCurrentDate().addDays(1);
    // Lou is served from tomorrow for two days with 1 of 8 units, so Lou adds a future-date
    // finding but no unit excess.
    fixture.addClient("Lou", 1, 8, tomorrow, tomorrow.addDays(1));
    start();
    assertTrue(facade.isRosterLineItemFromDateInFuture(key(fixture.rosterID))
      .futureDatedRosterLineItemInd);
    final InformationalMessageList future =
      facade.validateFutureDatedRosterLineItems(pageKey(fixture.rosterID));
    assertEquals(1, future.dtls.size());
    // The date in the message is matched through the string form of tomorrow.
    assertTrue(future.dtls.item(0).messageTest, future.dtls.item(0).messageTest.contains(
      "from date in future can not be submitted: " + tomorrow));
  }

  /**
   * The roster's service set to report by attendance with hours; the line item changed through
   * both widgets and read with what can be done with it; the roster cancelled, its line item no
   * longer editable.
   */
  @Test
  public void attendanceRosterUpdatedViewedAndCancelled() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Maple Green");
    // The fixture supplies the surname, as the later "Nia Walsh" assertion shows.
    fixture.addClient("Nia");
    final MaintainAttendanceConfiguration configuration =
      MaintainAttendanceConfigurationFactory.newInstance();
    // From today the service reports by daily attendance, with hours.
    start();
    final SOAttendanceConfigurationDtls tracking =
      new SOAttendanceConfigurationDtls();
    tracking.serviceOfferingID = fixture.serviceOfferingID;
    tracking.attendanceTrackingEnabledInd = true;
    tracking.dailyAttendanceTrackingReqInd = true;
    tracking.effectiveDate = Date.getCurrentDate();
    // The weekly frequency constant comes from the fixture, as does the service offering ID.
    tracking.rosterGenerationFrequency = RosterFixture.kWeeklyOnMondays;
    tracking.reportingMethod = "ART1";
    // With attendance tracking and hours both enabled, all three reporting indicators are expected
    // to be true.
    tracking.hoursEnabled = true;
    configuration.createSOAttendanceTrackingConfiguration(tracking);
    RosterFixture.done();

    start();
    final RosterServiceReportingMethod reporting =
      facade.isReportingMethodAttendance(key(fixture.rosterID));
    assertTrue(reporting.attendanceReportingIndicator);
    assertTrue(reporting.hoursEnabledIndicator);
    assertTrue(reporting.attendanceHoursEnabledIndicator);

    final RosterLineItemWidgetDetails widget =
      new RosterLineItemWidgetDetails();
    // The view returns the line items as XML text; filling the empty voucherNo element by text
    // replacement and sending the text back is how the page updates a line. If the markup did not
    // match, the text would go back unchanged and the V-22 check would fail.
    widget.rosterLineItemDetails = facade.viewRoster(key(fixture.rosterID))
      .rosterLineItemDetails.replace("readonly=\"false\"></voucherNo>",
        "readonly=\"false\">V-21</voucherNo>");
    facade.updateRoster(widget);
    RosterFixture.done();
    start();
    final RosterWidgetDetails attendance =
      new RosterWidgetDetails();
    // This replacement only matches if the first update stored V-21, so the V-22 read below proves
    // both widget updates took effect in order.
    attendance.rosterDetails = facade.viewAttendanceRoster(key(fixture.rosterID))
      .attendanceRosterDetails.replace(">V-21</voucherNo>", ">V-22</voucherNo>");
    facade.updateAttendanceRoster(attendance);
    RosterFixture.done();

    start();
    final RosterAndPRLIDetails open =
      facade.viewRosterDetails(key(fixture.rosterID));
    assertTrue(open.updateRosterInd);
    assertTrue(open.dailyAttendanceLinkInd);
    final PRLIDetails line = open.prliDetailsList.prliDetails.item(0);
    assertEquals("V-22", line.prliDtls.voucherNumber);
    assertEquals("Nia Walsh", line.clientName);
    assertTrue(line.rliOpenInd);
    assertTrue(line.rliEditableInd);
    assertTrue(line.rliAddAttendanceInd);
    // 5 of 8 units delivered: an absence can be added.
    assertTrue(line.rliAddAbsenceInd);
    // Each line item carries the roster's version number as a string for the page to send back.
    assertEquals(String.valueOf(open.viewRosterDetails.dtls.versionNo), line.rosterVersionNo);

    final KeyVersionDetails cancel =
      new KeyVersionDetails();
    cancel.id = fixture.rosterID;
    // Cancelling takes the roster's current version from the view just read.
    cancel.version = open.viewRosterDetails.dtls.versionNo;
    facade.deleteRoster(cancel);
    RosterFixture.done();
    start();
    final RosterAndPRLIDetails cancelled =
      facade.viewRosterDetails(key(fixture.rosterID));
    // After deleteRoster the roster no longer offers updates and its line item is not editable.
    assertFalse(cancelled.updateRosterInd);
    assertFalse(cancelled.prliDetailsList.prliDetails.item(0).rliEditableInd);
  }

  /**
   * A roster approved with no line item pending approval but corrections submitted for its paid
   * lines, 3 units to 2 and 2 to 3: the corrections are approved, their lines changed and the
   * overpayment and underpayment told.
   */
  @Test
  public void approveRosterAppliesItsPendingCorrections() throws Exception {
    // setToday returns the clock it replaced, which the finally block hands back to resetToday.
    final String clock = RosterFixture.setToday(Date.getDate("2026-03-08"));
    try {
      final RosterFixture fixture = RosterFixture.withRoster("Laurel Way");
      fixture.payOnAttendance();
      fixture.authorize("Ann", 40, Date.getDate("2026-03-02"));
      fixture.authorize("Ben", 26, Date.getDate("2026-03-02"));
      // Units per line: the first line gets 3 and the second 2, then each correction swaps them
      // through units[1 - i], so 3 becomes 2 and 2 becomes 3.
      final int[] units = {3, 2};
      final ProviderRosterLineItemKey[] lines = new ProviderRosterLineItemKey[2];
      // Each line is read from the roster view by position and updated in its own transaction; its
      // key is kept for the corrections that follow.
      for (int i = 0; i < 2; i++) {
        start();
        final ProviderRosterLineItemDetails line = facade.viewRoster(key(fixture.rosterID))
          .detailsList.details.item(i);
        line.unitsDeliveredString = String.valueOf(units[i]);
        MaintainRosterLineItemFactory.newInstance().updateRosterLineItem(line);
        RosterFixture.done();
        lines[i] = new ProviderRosterLineItemKey();
        lines[i].providerRosterLineItemID = line.providerRosterLineItemDtls
          .providerRosterLineItemID;
      }
      fixture.submitRoster();

      final MaintainExternalPRLICorrection corrections =
        MaintainExternalPRLICorrectionFactory.newInstance();
      // Only the last correction's key survives the loop, so only that one's status is checked
      // after approval.
      PRLICorrectionKey correctionKey = null;
      for (int i = 0; i < 2; i++) {
        start();
        final PRLICorrectionDetails correction = corrections.readPRLIDetails(lines[i]);
        correction.correctionDetails.reason = "Units miscounted";
        correction.correctionDetails.totalUnitsDelivered = units[1 - i];
        correctionKey = corrections.createPRLICorrection(correction);
        RosterFixture.done();
        start();
        final VersionNo version = new VersionNo();
        // The correction's current version number is read back before it is submitted.
        version.versionNo = corrections.readPRLICorrection(correctionKey).details.versionNo;
        corrections.submitPRLICorrection(correctionKey, version);
        RosterFixture.done();
      }

      // Counting documents printed so far lets the assertions look only at the letters the
      // approval adds.
      final int printed = XMLPrintStream.getPrintedDocuments().size();
      start();
      facade.approveRoster(key(fixture.rosterID));
      RosterFixture.done();
      start();
      assertEquals("PRLIS3", corrections.readPRLICorrection(correctionKey).details.status);
      for (int i = 0; i < 2; i++) {
        assertEquals(String.valueOf(units[1 - i]), MaintainRosterLineItemFactory.newInstance()
          .viewRosterLineItem(lines[i]).details.unitsDeliveredString);
      }
      final List<String> letters = XMLPrintStream.getPrintedDocuments();
      // Two letters are expected, one per correction: the first line's drop from 3 to 2 units
      // gives the overpayment letter, then the second line's rise from 2 to 3 gives the
      // underpayment letter.
      assertEquals(printed + 2, letters.size());
      assertTrue(letters.get(printed).contains("Roster correction: overpayment"));
      assertTrue(letters.get(printed + 1).contains("Roster correction: underpayment"));
    } finally {
      RosterFixture.resetToday(clock);
    }
  }

  /**
   * A client authorized after the service's rosters moved to Wednesdays is put on the stored
   * roster that overlaps the new period; no second, overlapping roster is made.
   */
  @Test
  public void authorizationUsesTheRosterOverlappingItsPeriod() throws Exception {
    final String clock = RosterFixture.setToday(Date.getDate("2026-03-08"));
    try {
      final RosterFixture fixture = RosterFixture.withRoster("Birch Lodge");
      start();
      final SOAttendanceConfigurationDtls tracking = new SOAttendanceConfigurationDtls();
      tracking.serviceOfferingID = fixture.serviceOfferingID;
      tracking.attendanceTrackingEnabledInd = true;
      tracking.effectiveDate = Date.getCurrentDate();
      // The frequency code is taken as given; the other tracking flags stay at their defaults.
      tracking.rosterGenerationFrequency = "100100400";
      MaintainAttendanceConfigurationFactory.newInstance().createSOAttendanceConfiguration(
        tracking);
      RosterFixture.done();
      start();
      final ProviderKey provider = new ProviderKey();
      provider.providerID = fixture.providerID;
      // The roster count before the authorization is the baseline the final assertion compares
      // with.
      final int rosters = facade.listRosterDetails(provider).rosterViewDetails.size();

      // The authorization starts the day after the pinned date; the count must not grow, so no new
      // roster is made for its period.
      fixture.authorize("Ann", 10, Date.getDate("2026-03-09"));
      start();
      assertEquals(rosters, facade.listRosterDetails(provider).rosterViewDetails.size());
    } finally {
      RosterFixture.resetToday(clock);
    }
  }
}
