/*
 * Exercises the external roster line item facade against rosters built by RosterFixture. Each test
 * gets a roster and a line item ID from the fixture, then makes facade calls between
 * RosterFixture.start() and done(). It reads the results back in a later start() block, so changes
 * are checked only after done. The widget tests send back XML text edited with string replacement.
 * The @After method rolls the Store back and clears the current-date property, so a date that a
 * test sets does not carry into the next test.
 */
package norvora.cpm.eua.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.eua.facade.fact.MaintainExternalRosterFactory;
import norvora.cpm.eua.facade.fact.MaintainExternalRosterLineItemFactory;
import norvora.cpm.eua.facade.intf.MaintainExternalRosterLineItem;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.AbsenceDetails;
import norvora.cpm.facade.struct.CreateAbsenceDetails;
import norvora.cpm.facade.struct.DailyAttendanceReportingWidgetDetails;
import norvora.cpm.facade.struct.DailyAttendanceWidgetDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PRLICancellationDetails;
import norvora.cpm.facade.struct.PRLISummaryDetails;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetails;
import norvora.cpm.facade.struct.RegisterProviderPersonDetails;
import norvora.cpm.facade.struct.ViewDailyAttendanceDetails;
import norvora.cpm.sl.entity.struct.PRLIHistoryKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The provider's roster line item pages: viewing and changing a client's line, its history, its
 * absences, its daily attendance, submitting and cancelling it.
 */
public class MaintainExternalRosterLineItemTest {

  /**
   * JUnit 4 creates a new test object for each test method, so each test gets its own facade
   * instance from the factory.
   */
  private final MaintainExternalRosterLineItem facade =
    MaintainExternalRosterLineItemFactory.newInstance();

  @After
  public void rollBack() {
    // Runs after every test, including a failed one, so the rollback follows whatever the test
    // wrote.
    Store.rollback();
    // submitAndCancelLineItems moves the current date through RosterFixture.setToday; clearing the
    // property here stops a failure before its resetToday from leaving the date moved.
    System.clearProperty(Date.kCurrentDateProperty);
  }

  /**
   * Builds a key that carries only the line item ID. Every facade call in this class that takes a
   * line item key gets its key here.
   */
  private static ProviderRosterLineItemKey key(final long id) {
    final ProviderRosterLineItemKey key = new ProviderRosterLineItemKey();
    key.providerRosterLineItemID = id;
    return key;
  }

  /**
   * The actual message is passed as the assertion text, so a failed check shows what was said. A
   * null message fails the check instead of throwing a NullPointerException. The fail() calls in
   * the try blocks throw AssertionError, which is not an Exception, so those catch blocks never
   * swallow them.
   */
  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage() != null && e.getMessage().contains(words));
  }

  /** View, update through the modify page, then the checks and the history pages. */
  @Test
  public void viewUpdateAndHistory() throws Exception {
    // lineItemID() is read right after the addClient call it belongs to; submitAndCancelLineItems
    // relies on this to tell two lines apart.
    final RosterFixture fixture = RosterFixture.withRoster("Hazel Hall");
    fixture.addClient("Dan");
    final long id = fixture.lineItemID();

    RosterFixture.start();
    final PRLISummaryDetails summary = facade.viewRosterLineItem(key(id));
    assertEquals("Dan Walsh", summary.details.clientName);
    // The cancel link is shown for a line that is still open; submitAndCancelLineItems checks that
    // it is gone after cancelling.
    assertTrue(summary.cancelLinkInd);
    assertEquals(fixture.providerID, summary.providerID);
    assertTrue(summary.addressData, summary.addressData.contains("Elm Street"));
    // Before the change this validation holds one entry. After 9 units are delivered it holds
    // none, and the units-exceeded flag turns true.
    assertEquals(1, facade.validateTotalAndExpectedUnits(key(id)).dtls.size());

    // The viewed details are changed in place and sent back, so the version numbers read with the
    // view go back with the update.
    final ProviderRosterLineItemDetails change = summary.details;
    change.unitsDeliveredString = "9";
    change.providerRosterLineItemDtls.voucherNumber = "V-12";
    // The pre-update check must not ask for rows to be deleted before updateRosterLineItem runs on
    // the same details.
    assertFalse(facade.preUpdateRosterLineItem(change).deleteRowsInd);
    facade.updateRosterLineItem(change);
    // done() comes before the next start(), so the reads below see the update.
    RosterFixture.done();

    RosterFixture.start();
    final PRLISummaryDetails changed = facade.viewRosterLineItem(key(id));
    assertEquals("9", changed.details.unitsDeliveredString);
    assertEquals("V-12", changed.details.providerRosterLineItemDtls.voucherNumber);
    assertTrue(facade.isTotalUnitsGreaterThanExpectedUnits(key(id)).unitsExceededInd);
    assertEquals(0, facade.validateTotalAndExpectedUnits(key(id)).dtls.size());
    assertFalse(facade.isReportingMethodAttendance(key(id)).attendanceReportingIndicator);
    // No transactions are expected for this line, so the list must be empty.
    assertEquals(0, facade.listTransactionsForRosterLineItem(key(id)).details.size());

    // The line as added and as changed, latest first.
    assertEquals(2, facade.listHistoryForPRLI(key(id)).prliHistoryWithStatusDetails.size());
    // The key for the history view is taken from item 0 of the history list, which is the changed
    // line when the list is latest first. Its voucher must therefore be V-12.
    final PRLIHistoryKey latest = new PRLIHistoryKey();
    latest.prliHistoryID = facade.listHistoryForRosterLineItem(key(id)).prliDetails.item(0)
      .prliDtls.prliHistoryID;
    assertEquals("V-12", facade.viewRosterLineItemModification(latest).prliDtls.voucherNumber);
  }

  /** An absence for units not delivered is added, listed and cancelled; none is taken when all
   * expected units were delivered. */
  @Test
  public void absencesForUnitsNotDelivered() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Ivy Lane");
    // Five units are delivered of eight expected, which leaves three not delivered. Those three
    // units are what the absence below records.
    fixture.addRegisteredClient("Eve", 5, 8);
    final long id = fixture.lineItemID();

    RosterFixture.start();
    final CreateAbsenceDetails absence = new CreateAbsenceDetails();
    absence.providerRosterLineItemID = id;
    // The absence date is three days before the current date.
    absence.details.dtls.absenceDate = Date.getCurrentDate().addDays(-3);
    absence.details.dtls.absenceReason = "AAR1";
    // 3 unattended units is 8 expected minus 5 delivered.
    absence.details.dtls.unitsUnattended = 3;
    facade.addAbsence(absence);
    RosterFixture.done();

    RosterFixture.start();
    final AbsenceDetails listed = facade.listAbsences(key(id)).details.item(0);
    assertEquals("AAR1", listed.dtls.absenceReason);
    assertEquals(3, listed.dtls.unitsUnattended);
    // The cancellation needs the absence period's ID and its current version, both taken from the
    // listed row.
    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = listed.dtls.absencePeriodID;
    cancel.version = listed.dtls.versionNo;
    facade.deleteAbsenceReason(cancel);
    RosterFixture.done();
    RosterFixture.start();
    // After the absence is added and cancelled, its history is expected to hold exactly one row.
    assertEquals(1, facade.listHistoryForAbsencePeriod(key(id)).details.size());

    final ProviderRosterLineItemDetails full = facade.viewRosterLineItem(key(id)).details;
    // Now 8 of 8 units are delivered, so no units are left for an absence.
    full.unitsDeliveredString = "8";
    facade.updateRosterLineItem(full);
    RosterFixture.done();
    RosterFixture.start();
    try {
      // The same absence details are sent again; only the delivered units have changed since the
      // first add.
      facade.addAbsence(absence);
      fail("an absence was added with all expected units delivered");
    } catch (final Exception e) {
      assertRefused(e, "absence reasons cannot be added");
    }
  }

  /** Daily attendance: a row a day of service, marked on the attendance widget and on the
   * reporting widget, with its history. */
  @Test
  public void dailyAttendanceRecordedFromTheWidgets() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Juniper Rise", true);
    fixture.addRegisteredClient("Fay", 0, 0);
    final long id = fixture.lineItemID();

    RosterFixture.start();
    // The daily attendance link must be shown. The 11 rows are one for each day of service on the
    // fixture's line.
    final ViewDailyAttendanceDetails view = facade.viewDailyAttendance(key(id));
    assertTrue(view.dailyAttendanceLinkInd);
    assertEquals(11, view.detailsList.details.size());
    final DailyAttendanceWidgetDetails widget = new DailyAttendanceWidgetDetails();
    widget.providerRosterLineItemID = id;
    widget.rliVersionNo = view.rliVersionNo;
    // String.replace changes every empty attendance element, so all 11 days are marked ATT1, not
    // just the first. Item 10, the last row, is checked below to prove it.
    widget.dailyAttendanceDetails = view.dailyAttendanceDetails.replace(
      "CPM_WIDGET_DA_ATTENDANCE\"></attendance>", "CPM_WIDGET_DA_ATTENDANCE\">ATT1</attendance>");
    facade.addDailyAttendance(widget);
    RosterFixture.done();

    RosterFixture.start();
    final ViewDailyAttendanceDetails marked = facade.viewDailyAttendanceList(key(id));
    assertEquals("ATT1", marked.detailsList.details.item(10).dtls.attendance);
    assertEquals(11, facade.viewDailyAttendanceDetailsForReporting(key(id)).details.size());

    final DailyAttendanceReportingWidgetDetails reporting =
      new DailyAttendanceReportingWidgetDetails();
    reporting.providerRosterLineItemID = id;
    // The version comes from the list read after the first update, not from the first view.
    reporting.rliVersionNo = marked.rliVersionNo;
    // Every day's ATT1 becomes ATT3. Item 0 is checked below, while item 10 was checked for ATT1.
    reporting.dailyAttendanceDetails = facade.viewDailyAttendanceForReporting(key(id))
      .dailyAttendanceDetails.replace(">ATT1</attendance>", ">ATT3</attendance>");
    facade.addDailyAttendanceForReporting(reporting);
    RosterFixture.done();

    RosterFixture.start();
    assertEquals("ATT3", facade.viewDailyAttendance(key(id)).detailsList.details.item(0).dtls
      .attendance);
    // Both history lists are checked with ">= 11" rather than an exact count, so either may hold
    // more than one row for a day.
    assertTrue(facade.listDailyAttendanceHistory(key(id)).details.size() >= 11);
    assertTrue(facade.listHistoryForDailyAttendance(key(id)).details.size() >= 11);
  }

  /** A line is not submitted alone while its roster is open; an open line is cancelled; a
   * line left open (served after the roster was submitted) is submitted alone later. */
  @Test
  public void submitAndCancelLineItems() throws Exception {
    // As of a Monday at least a week ago: the roster of that week, one client served on the
    // Monday, one from the Tuesday on.
    final Date now = Date.getCurrentDate();
    // getValue() runs from 1 for Monday to 7 for Sunday, so subtracting 6 plus that value always
    // lands on a Monday 7 to 13 days back. On a Wednesday (3) it goes back 9 days. On a Monday (1)
    // it goes back 7. On a Sunday (7) it goes back 13.
    final Date monday = now.addDays(-6 - now.toLocalDate().getDayOfWeek().getValue());
    // The value that setToday returns is kept and passed to resetToday once the roster has been
    // submitted. The steps after that run at the real current date.
    final String clock = RosterFixture.setToday(monday);
    final RosterFixture fixture = RosterFixture.withRoster("Kauri Close");
    // This client is served from the Tuesday to the next Sunday, with 4 of 4 units. lineItemID()
    // is read before the next client is added.
    fixture.addClient("Gus", 4, 4, monday.addDays(1), monday.addDays(6));
    final long later = fixture.lineItemID();
    fixture.addClient("Abe", 1, 1, monday, monday);
    final long first = fixture.lineItemID();

    RosterFixture.start();
    // The key and version for submitting one line alone are read once here. The same object is
    // sent again after the roster has been submitted.
    final KeyVersionDetails submit = new KeyVersionDetails();
    submit.id = later;
    submit.version = facade.viewRosterLineItem(key(later)).details.providerRosterLineItemDtls
      .versionNo;
    try {
      facade.submitRosterLineItem(submit);
      fail("a line item of an open roster was submitted alone");
    } catch (final Exception e) {
      assertRefused(e, "cannot be submitted individually");
    }

    RosterFixture.start();
    final PRLISummaryDetails open = facade.viewRosterLineItem(key(first));
    // Cancelling needs the version numbers of both the provider line and its roster line item,
    // taken from the same view.
    final PRLICancellationDetails cancel = new PRLICancellationDetails();
    cancel.providerRosterLineItemID = first;
    cancel.prliVersionNo = open.details.providerRosterLineItemDtls.versionNo;
    cancel.rliVersionNo = open.details.rosterLineItemDtls.versionNo;
    cancel.cancelationReason = "PRLIR3";
    facade.deleteRosterLineItem(cancel);
    RosterFixture.done();
    RosterFixture.start();
    // After the cancellation the cancel link is no longer offered for this line.
    assertFalse(facade.viewRosterLineItem(key(first)).cancelLinkInd);

    RosterFixture.start();
    final norvora.cpm.facade.struct.SubmitRosterDetails roster =
      new norvora.cpm.facade.struct.SubmitRosterDetails();
    roster.rosterID = fixture.rosterID;
    final norvora.core.sl.entity.struct.RosterKey rosterKey =
      new norvora.core.sl.entity.struct.RosterKey();
    rosterKey.rosterID = fixture.rosterID;
    // The roster's version is read fresh, since the line cancelled above belongs to this roster.
    roster.versionNo = MaintainExternalRosterFactory.newInstance().viewRoster(rosterKey)
      .rosterDetails.dtls.versionNo;
    MaintainExternalRosterFactory.newInstance().submitRosterForExternalUser(roster);
    RosterFixture.done();
    RosterFixture.resetToday(clock);

    // Submitted alone, a line that matches no service authorization goes to exception
    // processing and stays open, so it can then be cancelled.
    RosterFixture.start();
    // The submit object built while the roster was open is reused without a fresh version read,
    // and this call is expected to succeed.
    facade.submitRosterLineItem(submit);
    RosterFixture.done();
    RosterFixture.start();
    final PRLISummaryDetails submitted = facade.viewRosterLineItem(key(later));
    assertEquals("Yes", submitted.exceptionTaskCreated);
    // The cancel object is reused with the reason it already holds. Only the line ID and both
    // version numbers are refreshed from the view taken after submission.
    cancel.providerRosterLineItemID = later;
    cancel.prliVersionNo = submitted.details.providerRosterLineItemDtls.versionNo;
    cancel.rliVersionNo = submitted.details.rosterLineItemDtls.versionNo;
    facade.deleteRosterLineItem(cancel);
    RosterFixture.done();
    RosterFixture.start();
    // After the cancellation the exception task flag reads "No" and the cancel link is gone.
    assertEquals("No", facade.viewRosterLineItem(key(later)).exceptionTaskCreated);
    assertFalse(facade.viewRosterLineItem(key(later)).cancelLinkInd);
  }
  /** Hours reported on the reporting widget are kept as the day's hour codes, so the daily
   * attendance history shows them. */
  @Test
  public void dailyAttendanceHistoryShowsTheHoursReported() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Larch Lane", true);
    // the service records hours
    RosterFixture.start();
    // Hours are switched on for every attendance configuration of the fixture's service offering.
    // This happens before addRegisteredClient runs below.
    final norvora.cpm.sl.entity.intf.SOAttendanceConfiguration configurations =
      norvora.cpm.sl.entity.fact.SOAttendanceConfigurationFactory.newInstance();
    final norvora.cpm.sl.entity.struct.ServiceOfferingKey offering =
      new norvora.cpm.sl.entity.struct.ServiceOfferingKey();
    offering.serviceOfferingID = fixture.serviceOfferingID;
    for (final norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls configuration
      : configurations.searchByServiceOfferingID(offering).dtls) {
      configuration.hoursEnabled = true;
      final norvora.cpm.sl.entity.struct.SOAttendanceConfigurationKey configurationKey =
        new norvora.cpm.sl.entity.struct.SOAttendanceConfigurationKey();
      // modify takes a key built from the row's own ID together with the changed row.
      configurationKey.soAttendanceConfigurationID = configuration.soAttendanceConfigurationID;
      configurations.modify(configurationKey, configuration);
    }
    RosterFixture.done();
    fixture.addRegisteredClient("Gil", 0, 0);
    final long id = fixture.lineItemID();

    RosterFixture.start();
    final norvora.cpm.facade.struct.ViewDailyAttendanceReportingDetails view =
      facade.viewDailyAttendanceForReporting(key(id));
    assertTrue(view.hoursEnabled);
    final DailyAttendanceReportingWidgetDetails reporting =
      new DailyAttendanceReportingWidgetDetails();
    reporting.providerRosterLineItemID = id;
    reporting.rliVersionNo = view.rliVersionNo;
    reporting.hoursEnabled = view.hoursEnabled;
    // replaceFirst fills only the first empty attendance element and the first empty hours
    // element, so just one day gets ATT1 and 3 hours. The patterns hold no regular expression
    // metacharacters, so they match literally.
    reporting.dailyAttendanceHoursDetails = view.dailyAttendanceHoursDetails.replaceFirst(
      "CPM_WIDGET_DA_ATTENDANCE\"></attendance>", "CPM_WIDGET_DA_ATTENDANCE\">ATT1</attendance>")
      .replaceFirst("CPM_WIDGET_DA_HOURSATTENDED\"></hoursAttended>",
        "CPM_WIDGET_DA_HOURSATTENDED\">3</hoursAttended>");
    facade.addDailyAttendanceForReporting(reporting);
    RosterFixture.done();

    RosterFixture.start();
    boolean shown = false;
    for (final norvora.cpm.facade.struct.DailyAttendanceHistory row
      : facade.listDailyAttendanceHistory(key(id)).details) {
      // Any history row whose hours read "03:00" sets the flag. The 3 entered on the widget is
      // expected back in that form.
      shown |= row.hoursAttended.equals("03:00");
    }
    assertTrue("the 3 hours reported are not in the history", shown);
  }

  /** A line whose service ends before it starts is refused, added or changed; a second line of a
   * client for days the client already has on the roster is refused, and a roster whose lines of
   * a client were changed to overlap cannot be submitted. */
  @Test
  public void serviceDatesAndOverlappingLinesOfAClient() throws Exception {
    final Date today = Date.getCurrentDate();
    final RosterFixture fixture = RosterFixture.withRoster("Rata Row");
    RosterFixture.start();
    // The client is registered as a provider person before any line for her is added.
    final RegisterProviderPersonDetails person = new RegisterProviderPersonDetails();
    person.details.firstForename = "Olga";
    person.details.surname = "Walsh";
    person.details.dateOfBirth = Date.getDate("2015-03-04");
    person.details.sex = "GEN2";
    ProviderFactory.newInstance().registerProviderPerson(person);
    RosterFixture.done();
    // The two lines for this client cover days -6 to -5 and days -3 to today. They leave a gap, so
    // adding both is accepted.
    fixture.addClient("Olga", 1, 1, today.addDays(-6), today.addDays(-5));
    fixture.addClient("Olga", 1, 1, today.addDays(-3), today);
    try {
      // The service starts today and ends two days ago, so the service from date falls after the
      // service to date.
      fixture.addClient("Ida", 1, 1, today, today.addDays(-2));
      fail("a line whose service ends before it starts was added");
    } catch (final Exception e) {
      assertRefused(e, "service from date must be on or before service to date");
    }
    try {
      // Days -5 to -4 overlap the first line on day -5, which makes this the duplicate period.
      fixture.addClient("Olga", 1, 1, today.addDays(-5), today.addDays(-4));
      fail("a second line of a client for the same days was added");
    } catch (final Exception e) {
      assertRefused(e, "already exists for client for the period");
    }

    RosterFixture.start();
    final norvora.core.sl.entity.struct.RosterKey roster =
      new norvora.core.sl.entity.struct.RosterKey();
    roster.rosterID = fixture.rosterID;
    // The loop keeps the last line whose service ends today, which is the second line. The
    // conditional keeps the earlier pick for every other line.
    ProviderRosterLineItemDetails later = null;
    for (final ProviderRosterLineItemDetails line : MaintainExternalRosterFactory.newInstance()
      .viewRoster(roster).detailsList.details) {
      later = line.rosterLineItemDtls.serviceTo.equals(today) ? line : later;
    }
    // A service starting tomorrow and ending today is refused on update, just as it is when a line
    // is added.
    later.rosterLineItemDtls.serviceFrom = today.addDays(1);
    try {
      facade.updateRosterLineItem(later);
      fail("a line was changed to end before it starts");
    } catch (final Exception e) {
      assertRefused(e, "service from date must be on or before service to date");
    }
    // A fresh start() follows the refused update before the valid change is made.
    RosterFixture.start();
    // Starting the line on day -5 makes it overlap the first line on that day. The update is
    // accepted, and the overlap is refused only when the roster is submitted.
    later.rosterLineItemDtls.serviceFrom = today.addDays(-5);
    facade.updateRosterLineItem(later);
    RosterFixture.done();
    try {
      fixture.submitRoster();
      fail("a roster with overlapping lines of a client was submitted");
    } catch (final Exception e) {
      assertRefused(e, "more than one active roster line item");
    }
  }

  /** A client's address changed on the modify page is kept on the line item. */
  @Test
  public void updateKeepsTheAddressEntered() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Maple Mews");
    fixture.addClient("Hal");
    final long id = fixture.lineItemID();

    RosterFixture.start();
    final ProviderRosterLineItemDetails change = facade.viewRosterLineItem(key(id)).details;
    // The address is sent as code=value lines separated by a newline.
    change.addressData = "AET2=9 Oak Road\nAET1=Springfield";
    facade.updateRosterLineItem(change);
    RosterFixture.done();

    RosterFixture.start();
    final String address = facade.viewRosterLineItem(key(id)).addressData;
    // The actual address is the assertion text, so a failure shows what was kept.
    assertTrue(address, address.contains("Oak Road"));
  }
}
