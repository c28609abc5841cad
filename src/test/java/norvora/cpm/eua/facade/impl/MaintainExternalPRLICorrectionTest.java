/*
 * Drives the provider's correction facade for roster line items through whole life cycles against
 * the store. completedLineItem builds a line through RosterFixture, fills in daily attendance when
 * the line is daily, and then sets the line's status directly on the entity. correct reads the
 * line's correction details, sets a reason and a unit total, and creates the correction. Each
 * facade step sits between RosterFixture.start() and RosterFixture.done(), and later reads use a
 * new start(). Submit and delete take a version number as a separate argument, so the test reads
 * it from the current correction just before each of those calls.
 */
package norvora.cpm.eua.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.eua.facade.fact.MaintainExternalPRLICorrectionFactory;
import norvora.cpm.eua.facade.fact.MaintainExternalRosterLineItemFactory;
import norvora.cpm.eua.facade.intf.MaintainExternalPRLICorrection;
import norvora.cpm.eua.facade.intf.MaintainExternalRosterLineItem;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ServiceAuthorizationFactory;
import norvora.cpm.facade.struct.AbsenceCorrectionDetails;
import norvora.cpm.facade.struct.CorrectionDetails;
import norvora.cpm.facade.struct.DailyAttendanceWidgetDetails;
import norvora.cpm.facade.struct.PRLIAttendanceCorrectionDetails;
import norvora.cpm.facade.struct.PRLICorrectionDetails;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetails;
import norvora.cpm.facade.struct.RegisterProviderPersonDetails;
import norvora.cpm.facade.struct.VersionNo;
import norvora.cpm.facade.struct.ViewDailyAttendanceDetails;
import norvora.cpm.sl.entity.fact.ProviderRosterLineItemFactory;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionKey;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationKey;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The provider's correction pages of a completed roster line item: the correction, its absences
 * and daily attendance, and its submission, approval, denial and cancellation.
 */
public class MaintainExternalPRLICorrectionTest {

  /**
   * A new facade for each test method, because JUnit 4 creates a new test object for each one.
   */
  private final MaintainExternalPRLICorrection facade =
    MaintainExternalPRLICorrectionFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Wraps an int in the VersionNo struct that submit, delete and absence delete take as their
   * second argument.
   */
  private static VersionNo version(final int versionNo) {
    final VersionNo version = new VersionNo();
    version.versionNo = versionNo;
    return version;
  }

  /** A completed line item of a registered client (made complete in the store directly, as
   * roster processing does once the line is paid). */
  private static ProviderRosterLineItemKey completedLineItem(final String name,
    final boolean daily) throws Exception {
    // The daily flag decides whether the roster's line tracks attendance by day; the arguments for
    // Ned are passed on unchanged.
    final RosterFixture fixture = RosterFixture.withRoster(name, daily);
    fixture.addRegisteredClient("Ned", 5, 8);
    final ProviderRosterLineItemKey key = new ProviderRosterLineItemKey();
    key.providerRosterLineItemID = fixture.lineItemID();
    if (daily) {
      // A unit is expected each day (as an authorization would give), and the client attended.
      final norvora.core.sl.entity.struct.RosterLineItemKey days =
        new norvora.core.sl.entity.struct.RosterLineItemKey();
      // Daily attendance rows are keyed by the core roster line item, so the provider line is read
      // first to get its rosterLineItemID.
      days.rosterLineItemID = ProviderRosterLineItemFactory.newInstance().read(key)
        .rosterLineItemID;
      for (final norvora.core.sl.entity.struct.DailyAttendanceDtls day
        : norvora.core.sl.entity.fact.DailyAttendanceFactory.newInstance()
          .searchByRosterLineItemID(days).dtls) {
        final norvora.core.sl.entity.struct.DailyAttendanceKey dayKey =
          new norvora.core.sl.entity.struct.DailyAttendanceKey();
        dayKey.dailyAttendanceID = day.dailyAttendanceID;
        // Each searched row is reused as the record to modify, so only expectedUnits changes and
        // its other fields stay as read.
        day.expectedUnits = 1;
        // A new factory instance is used for each day, with the key rebuilt from that row's own
        // ID.
        norvora.core.sl.entity.fact.DailyAttendanceFactory.newInstance().modify(dayKey, day);
      }
      RosterFixture.start();
      final MaintainExternalRosterLineItem lineItems =
        MaintainExternalRosterLineItemFactory.newInstance();
      // The widget is read back and edited as text; String.replace changes every occurrence, so
      // every day's empty attendance becomes ATT1 in one call.
      final ViewDailyAttendanceDetails view = lineItems.viewDailyAttendance(key);
      final DailyAttendanceWidgetDetails widget = new DailyAttendanceWidgetDetails();
      widget.providerRosterLineItemID = key.providerRosterLineItemID;
      // The version from the view goes back with the widget, so the change is made against the
      // line as just read.
      widget.rliVersionNo = view.rliVersionNo;
      widget.dailyAttendanceDetails = view.dailyAttendanceDetails.replace(
        "CPM_WIDGET_DA_ATTENDANCE\"></attendance>", "CPM_WIDGET_DA_ATTENDANCE\">ATT1</attendance>");
      lineItems.addDailyAttendance(widget);
      RosterFixture.done();
    }
    final ProviderRosterLineItemDtls dtls = ProviderRosterLineItemFactory.newInstance()
      .read(key);
    // Written straight to the entity record, not through a facade; each correction in these tests
    // starts from a line in this status.
    dtls.status = "PRLIS4";
    ProviderRosterLineItemFactory.newInstance().modify(key, dtls);
    return key;
  }

  private PRLICorrectionKey correct(final ProviderRosterLineItemKey lineItem, final int units)
    throws Exception {
    RosterFixture.start();
    // The correction starts from the details read for the line, and only the reason and the total
    // units are overwritten.
    final PRLICorrectionDetails details = facade.readPRLIDetails(lineItem);
    details.correctionDetails.reason = "Units miscounted";
    details.correctionDetails.totalUnitsDelivered = units;
    // The key is returned after done(), so each caller begins its next step with its own start().
    final PRLICorrectionKey key = facade.createPRLICorrection(details);
    RosterFixture.done();
    return key;
  }

  /** Correct a completed line, change the correction, submit and approve it; a second one is
   * denied; one still open has absences added, listed and removed and is cancelled; each keeps
   * its status history. */
  @Test
  public void correctSubmitApproveDenyAndCancel() throws Exception {
    final ProviderRosterLineItemKey lineItem = completedLineItem("Pine Hollow", false);
    final PRLICorrectionKey key = correct(lineItem, 6);

    RosterFixture.start();
    final CorrectionDetails read = facade.readPRLICorrection(key);
    assertEquals("Units miscounted", read.details.reason);
    assertEquals(6, read.details.totalUnitsDelivered);
    final PRLICorrectionDetails change = new PRLICorrectionDetails();
    // assign copies the read details into the new struct, so the update differs from the stored
    // correction only in its units, 6 becoming 7.
    change.correctionDetails.assign(read.details);
    change.correctionDetails.totalUnitsDelivered = 7;
    facade.updatePRLICorrection(change);
    RosterFixture.done();

    RosterFixture.start();
    // The line's list of corrections shows the update, with 7 units on its first entry.
    assertEquals(7, facade.listPRLICorrectionDetails(lineItem).detailsList.item(0)
      .correctionDetails.totalUnitsDelivered);
    facade.submitPRLICorrection(key, version(facade.readPRLICorrection(key).details.versionNo));
    RosterFixture.done();
    RosterFixture.start();
    facade.approvePRLICorrection(key);
    RosterFixture.done();
    RosterFixture.start();
    // After create, submit and approve, the status code is PRLIS3 and the history is expected to
    // hold three entries.
    assertEquals("PRLIS3", facade.readPRLICorrection(key).details.status);
    assertEquals(3, facade.listPRLICorrectionHistory(key).correctionHistory.size());

    // A second correction of 4 units on the same line, made while the first is already approved.
    final PRLICorrectionKey denied = correct(lineItem, 4);
    RosterFixture.start();
    // fail() throws AssertionError, which is an Error and not an Exception, so the catch cannot
    // swallow it if the deny goes through.
    try {
      facade.denyPRLICorrection(denied);
      fail("an open correction was denied");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("cannot be denied"));
    }
    // A new start() follows the refused step without a done() for it.
    RosterFixture.start();
    facade.submitPRLICorrection(denied, version(facade.readPRLICorrection(denied).details
      .versionNo));
    RosterFixture.done();
    RosterFixture.start();
    // Once submitted, the same deny goes through.
    facade.denyPRLICorrection(denied);
    RosterFixture.done();

    final PRLICorrectionKey cancelled = correct(lineItem, 3);
    RosterFixture.start();
    final AbsenceCorrectionDetails absence = new AbsenceCorrectionDetails();
    absence.details.prliCorrectionID = cancelled.prliCorrectionID;
    // Two days back, so the rule against absences after today does not apply here.
    absence.details.absenceDate = Date.getCurrentDate().addDays(-2);
    absence.details.absenceReason = "AAR4";
    absence.details.unitsUnattended = 3;
    facade.createAbsenceCorrectionDetails(absence);
    RosterFixture.done();
    RosterFixture.start();
    final CorrectionDetails listed = facade.listAbsenceCorrectionDetails(cancelled);
    assertEquals(1, listed.absenceDetailsList.size());
    assertEquals("AAR4", listed.absenceDetailsList.item(0).absenceReason);
    final AbsencePeriodCorrectionKey absenceKey = new AbsencePeriodCorrectionKey();
    absenceKey.absencePeriodCorrectionID = listed.absenceDetailsList.item(0)
      .absencePeriodCorrectionID;
    // Deleting an absence needs both its ID and its version, taken from the same listing row.
    facade.deleteAbsenceCorrectionDetails(absenceKey,
      version(listed.absenceDetailsList.item(0).versionNo));
    RosterFixture.done();
    RosterFixture.start();
    assertEquals(0, facade.listAbsenceCorrectionDetails(cancelled).absenceDetailsList.size());

    RosterFixture.start();
    // The correction stays in the store after this call, because its status is read back
    // afterwards.
    facade.deletePRLICorrection(cancelled, version(facade.readPRLICorrection(cancelled).details
      .versionNo));
    RosterFixture.done();
    RosterFixture.start();
    // The denied correction ends in PRLIS5 and the deleted one in PRLIS6.
    assertEquals("PRLIS5", facade.readPRLICorrection(denied).details.status);
    assertEquals("PRLIS6", facade.readPRLICorrection(cancelled).details.status);
  }

  /** An approved correction of a line paid on attendance changes the line to the corrected
   * units, and its authorization's units consumed with it. */
  @Test
  public void approvedCorrectionChangesTheLine() throws Exception {
    // setToday returns the clock setting it replaced, and the finally block puts it back whether
    // the test passes or fails.
    final String clock = RosterFixture.setToday(Date.getDate("2026-03-08"));
    try {
      final RosterFixture fixture = RosterFixture.withRoster("Yew Court");
      fixture.payOnAttendance();
      final ServiceAuthorizationKey authorization = new ServiceAuthorizationKey();
      // The authorization for Ann starts 2026-03-02, in the week before the fixed today of
      // 2026-03-08.
      authorization.serviceAuthorizationID = fixture.authorize("Ann", 40,
        Date.getDate("2026-03-02")).getID();
      final ProviderRosterLineItemKey lineItem = new ProviderRosterLineItemKey();
      lineItem.providerRosterLineItemID = fixture.lineItemID();
      final ProviderRosterLineItemDetails line = MaintainExternalRosterLineItemFactory
        .newInstance().viewRosterLineItem(lineItem).details;
      // Units go in as text, as the page sends them: 3 delivered before the roster is submitted.
      line.unitsDeliveredString = "3";
      MaintainExternalRosterLineItemFactory.newInstance().updateRosterLineItem(line);
      fixture.submitRoster();

      // The correction lowers the line from 3 units to 2.
      final PRLICorrectionKey key = correct(lineItem, 2);
      RosterFixture.start();
      facade.submitPRLICorrection(key, version(facade.readPRLICorrection(key).details.versionNo));
      RosterFixture.done();
      RosterFixture.start();
      facade.approvePRLICorrection(key);
      RosterFixture.done();

      RosterFixture.start();
      // After approval both the line and the first budget entry of the authorization show 2, not
      // the 3 first entered.
      assertEquals("2", MaintainExternalRosterLineItemFactory.newInstance().viewRosterLineItem(
        lineItem).details.unitsDeliveredString);
      assertEquals(2, ServiceAuthorizationFactory.newInstance()
        .viewServiceAuthorizationBudgetInformation(authorization).budgetInformation.get(0)
        .actualServiceDeliveryDetails.unitsConsumed);
    } finally {
      RosterFixture.resetToday(clock);
    }
  }

  /** A correction of a daily attendance line starts with a copy of its days, whose attendance
   * is corrected on the attendance widget and on the reporting widget. */
  @Test
  public void dailyAttendanceCorrections() throws Exception {
    final ProviderRosterLineItemKey lineItem = completedLineItem("Rowan Court", true);
    // The correction is made with 11 units on a daily line whose days already hold ATT1.
    final PRLICorrectionKey key = correct(lineItem, 11);

    RosterFixture.start();
    final PRLICorrectionDetails read = facade.readDailyAttendanceCorrection(key);
    assertTrue(read.isDailyAttendanceTrackingRequired);
    // String.replace changes every occurrence, so every day's ATT1 becomes ATT3 and every empty
    // absence reason becomes AAR1.
    read.dailyAttendaceDetails = read.dailyAttendaceDetails.replace(">ATT1</attendance>",
      ">ATT3</attendance>")
      .replace("CPM_WIDGET_DA_ABSENCEREASON\"></absenceReason>",
        "CPM_WIDGET_DA_ABSENCEREASON\">AAR1</absenceReason>");
    facade.updateDailyAttendanceCorrection(read);
    RosterFixture.done();

    RosterFixture.start();
    // Eleven daily rows are expected in the correction's listing.
    assertEquals(11, facade.listDailyAttendanceCorrectionDetails(key).details.size());
    final PRLIAttendanceCorrectionDetails marked = new PRLIAttendanceCorrectionDetails();
    marked.attendanceCorrectionDetails.prliCorrectionID = key.prliCorrectionID;
    // The version comes from the correction itself, not from the line.
    marked.attendanceCorrectionDetails.versionNo = facade.readPRLICorrection(key).details
      .versionNo;
    // The reporting widget text is edited in the same way, turning AAR1 into AAR2; the reads below
    // expect ATT3 from the first widget and AAR2 from this one on the first day.
    marked.dailyAttendanceDetails = facade.readDailyAttendanceCorrectionForReporting(key)
      .dailyAttendanceDetails.replace(">AAR1</absenceReason>", ">AAR2</absenceReason>");
    facade.maintainAttendanceTypeDailyAttendanceCorrection(marked);
    RosterFixture.done();
    RosterFixture.start();
    assertEquals("ATT3", facade.readPRLICorrection(key).dailyAttendanceDetails.item(0)
      .attendance);
    assertEquals("AAR2", facade.readPRLICorrection(key).dailyAttendanceDetails.item(0)
      .absenceReason);
  }

  /** A line whose client was matched to a registered person by name and date of birth, with
   * the address entered on the line, is corrected with a new address for the client. */
  @Test
  public void correctionChangesTheClientsAddress() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Alder Yard");
    RosterFixture.start();
    final RegisterProviderPersonDetails person = new RegisterProviderPersonDetails();
    person.details.firstForename = "Olga";
    person.details.surname = "Walsh";
    person.details.dateOfBirth = Date.getDate("2015-03-04");
    person.details.sex = "GEN2";
    ProviderFactory.newInstance().registerProviderPerson(person);
    RosterFixture.done();
    // Only the forename is given to addClient.
    fixture.addClient("Olga");
    final ProviderRosterLineItemKey lineItem = new ProviderRosterLineItemKey();
    lineItem.providerRosterLineItemID = fixture.lineItemID();
    final ProviderRosterLineItemDtls dtls = ProviderRosterLineItemFactory.newInstance()
      .read(lineItem);
    // The status is set on the record, as in completedLineItem.
    dtls.status = "PRLIS4";
    ProviderRosterLineItemFactory.newInstance().modify(lineItem, dtls);

    RosterFixture.start();
    final PRLICorrectionDetails details = facade.readPRLIDetails(lineItem);
    details.correctionDetails.reason = "Client moved";
    // The address text is a set of code=value lines separated by newlines; only the street is
    // checked later.
    details.address.addressData = "AET2=7 Birch Road\nAET1=Springfield";
    final PRLICorrectionKey key = facade.createPRLICorrection(details);
    RosterFixture.done();

    RosterFixture.start();
    final CorrectionDetails read = facade.readPRLICorrection(key);
    assertTrue(read.clientAddress, read.clientAddress.contains("Birch Road"));
    // The line's own address still reads Elm Street, so the new address lives on the correction
    // and the line is left as entered.
    assertTrue(facade.readPRLIDetails(lineItem).clientAddress.contains("Elm Street"));
  }

  /** The first absence of a correction may not be dated after today while future dated rosters
   * are off. */
  @Test
  public void firstAbsenceAfterTodayRefused() throws Exception {
    final PRLICorrectionKey key = correct(completedLineItem("Hazel Row", false), 3);
    RosterFixture.start();
    final AbsenceCorrectionDetails absence = new AbsenceCorrectionDetails();
    absence.details.prliCorrectionID = key.prliCorrectionID;
    // Two days after today, and the correction has no absence yet, so this is its first.
    absence.details.absenceDate = Date.getCurrentDate().addDays(2);
    absence.details.absenceReason = "AAR4";
    absence.details.unitsUnattended = 1;
    try {
      facade.createAbsenceCorrectionDetails(absence);
      fail("an absence after today was added");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("on before today"));
    }
  }
}
