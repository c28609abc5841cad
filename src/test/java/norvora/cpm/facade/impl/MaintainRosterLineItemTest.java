/*
 * Exercises the roster line item facade end to end against the data store. Each test builds a
 * roster and its clients through RosterFixture, opens an online transaction with start() before
 * each group of facade calls, and ends each writing step with RosterFixture.done() before reading
 * the result back in a new transaction. After every test, rollBack rolls the store back. Tests
 * that depend on the day of the week or on fixed dates move the fixture's clock with setToday and
 * restore it in a finally block. A few tests go past the facade to Guice-injected DAOs and the
 * transaction helper, one of them swapping a private dispatcher factory by reflection to record
 * listener calls.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.attendance.impl.DailyAttendance;
import norvora.attendance.impl.DailyAttendanceDAO;
import norvora.attendance.impl.PRLISALILink;
import norvora.attendance.impl.PRLISALILinkDAO;
import norvora.attendance.impl.PRLITransaction;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.ProviderRosterLineItemTransactionHelper;
import norvora.attendance.impl.ProviderRosterLineItemTransactionHelperImpl;
import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.cpm.eua.facade.fact.MaintainExternalRosterFactory;
import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.facade.fact.MaintainAttendanceConfigurationFactory;
import norvora.cpm.facade.fact.MaintainRosterLineItemFactory;
import norvora.cpm.facade.intf.MaintainRosterLineItem;
import norvora.cpm.facade.struct.DailyAttendanceHistoryDetailsList;
import norvora.cpm.facade.struct.DailyAttendanceReportingWidgetDetails;
import norvora.cpm.facade.struct.DailyAttendanceWidgetDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PRLIApprovalDetails;
import norvora.cpm.facade.struct.PRLICancellationDetails;
import norvora.cpm.facade.struct.PRLIDenialDetails;
import norvora.cpm.facade.struct.PRLIHistoryDetails;
import norvora.cpm.facade.struct.PRLIHistoryWithStatusDetailsList;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetails;
import norvora.cpm.facade.struct.SubmitRosterDetails;
import norvora.cpm.facade.struct.ViewDailyAttendanceDetails;
import norvora.cpm.facade.struct.ViewDailyAttendanceReportingDetails;
import norvora.cpm.facade.struct.ViewReportingDailyAttendanceDetails;
import norvora.cpm.facade.struct.PRLISummaryDetails;
import norvora.cpm.facade.struct.ViewRosterDetails;
import norvora.cpm.sl.entity.fact.ProviderRosterLineItemFactory;
import norvora.cpm.sl.entity.struct.PRLIHistoryKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.sl.entity.struct.SearchPRLIByCaseConcernRoleServiceKey;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.ProviderDAO;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.UnitFrequencyEntry;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The agency's roster line item pages: viewing a client's line, checking, updating and
 * cancelling it, its history and daily attendance, approving it and denying or deleting it from
 * its exception task.
 */
public class MaintainRosterLineItemTest {

  /**
   * JUnit 4 makes a new test instance for each test method, so every test gets its own facade from
   * the factory.
   */
  private final MaintainRosterLineItem facade = MaintainRosterLineItemFactory.newInstance();

  /**
   * Runs after each test, whether it passed or failed, so the store is rolled back at the end of
   * every test.
   */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    // Every read or write step below begins here, including the first read after each
    // RosterFixture.done().
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** View an open line item, its checks, then cancel it for a reason. */
  @Test
  public void viewCheckAndCancel() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Larch Row");
    // The test relies on these two counts making the line's total units exceed its expected units,
    // as the check below asserts.
    fixture.addClient("Fay", 9, 8);
    final long id = fixture.lineItemID();
    final ProviderRosterLineItemKey key = new ProviderRosterLineItemKey();
    key.providerRosterLineItemID = id;

    start();
    // The line is still open, so its summary offers the cancel link; after the cancel the same
    // view drops it.
    final PRLISummaryDetails summary = facade.viewRosterLineItem(key);
    assertEquals("Fay Walsh", summary.details.clientName);
    assertTrue(summary.cancelLinkInd);
    assertTrue(facade.isTotalUnitsGreaterThanExpectedUnits(key).unitsExceededInd);
    // Only a line item pending approval is checked for units delivered in the future.
    assertEquals(0, facade.validatePRLIUnitsDeliveredInPendingApproval(key).dtls.size());
    // The view opened from the exception task must show the same line as the plain view, compared
    // here by client name.
    assertEquals(summary.details.clientName,
      facade.viewRosterLineItemFromExceptionTask(key).dtls.details.clientName);

    // The cancellation carries both the provider line item's and the roster line item's version
    // numbers, each taken from the summary read in this same transaction.
    final PRLICancellationDetails cancel = new PRLICancellationDetails();
    cancel.providerRosterLineItemID = id;
    cancel.cancelationReason = "PRLIR3";
    cancel.prliVersionNo = summary.details.providerRosterLineItemDtls.versionNo;
    cancel.rliVersionNo = summary.details.rosterLineItemDtls.versionNo;
    facade.cancelRosterLineItem(cancel);
    // The cancel is closed off before a new transaction reads the line back, so the assertions see
    // the stored status rather than objects left over from the write.
    RosterFixture.done();

    start();
    final PRLISummaryDetails cancelled = facade.viewRosterLineItem(key);
    assertFalse(cancelled.cancelLinkInd);
    assertEquals(PRLIStatusEntry.CANCELED.getCode(),
      cancelled.details.providerRosterLineItemDtls.status);
  }

  /**
   * The exception task of a line item with no authorization to match says so; an
   * absence added from the task is deleted from it and leaves its history.
   */
  @Test
  public void exceptionTaskViewAndAbsence() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Ivy Lane");
    // This client has no service authorization behind it, so the exception task's first
    // information message reports that nothing matched.
    fixture.addRegisteredClient("Eve", 5, 8);
    final ProviderRosterLineItemKey key = new ProviderRosterLineItemKey();
    key.providerRosterLineItemID = fixture.lineItemID();
    start();
    assertTrue(facade.viewRLIExceptionTask(key).dtls.get(0).informationMsgTxt.contains(
      "no service authorization line item matched"));

    // The absence is dated three days before the current date, with 3 units unattended under
    // reason code AAR1.
    final norvora.cpm.facade.struct.CreateAbsenceDetails absence =
      new norvora.cpm.facade.struct.CreateAbsenceDetails();
    absence.providerRosterLineItemID = key.providerRosterLineItemID;
    absence.details.dtls.absenceDate = norvora.util.type.Date.getCurrentDate().addDays(-3);
    absence.details.dtls.absenceReason = "AAR1";
    absence.details.dtls.unitsUnattended = 3;
    start();
    facade.addAbsenceFromExceptionTask(absence);
    RosterFixture.done();
    start();
    // The absence just added is the only one listed, so item 0 supplies the ID and version that
    // the delete request needs.
    final norvora.cpm.facade.struct.AbsenceDetails listed = facade.listAbsences(key).details
      .item(0);
    final norvora.cpm.facade.struct.KeyVersionDetails delete =
      new norvora.cpm.facade.struct.KeyVersionDetails();
    delete.id = listed.dtls.absencePeriodID;
    delete.version = listed.dtls.versionNo;
    facade.deleteAbsenceReasonFromExceptionTask(delete);
    RosterFixture.done();
    start();
    // Once deleted, the absence is gone from the list but leaves one history entry.
    assertEquals(1, facade.listHistoryForAbsencePeriod(key).details.size());
    assertEquals(0, facade.listAbsences(key).details.size());
  }

  /**
   * Builds a fresh key for each call, so no test shares a key object between facade calls.
   */
  private static ProviderRosterLineItemKey key(final long id) {
    final ProviderRosterLineItemKey key = new ProviderRosterLineItemKey();
    key.providerRosterLineItemID = id;
    return key;
  }

  private static void assertRefused(final Exception e, final String words) {
    // Passes only when the exception has a message that contains the given words; the message
    // itself is the failure text, so a wrong refusal shows what was actually thrown.
    assertTrue(e.getMessage(), e.getMessage() != null && e.getMessage().contains(words));
  }

  /** The modify page: the checks before and after an update, then the line's history, one
   * modification of it and its (no) transactions. */
  @Test
  public void updateAndHistory() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Oak Court");
    fixture.addClient("Gil", 5, 8);
    final long id = fixture.lineItemID();

    start();
    // The details read here are edited and sent back as the update, so they carry the current
    // version numbers.
    final ProviderRosterLineItemDetails change = facade.viewRosterLineItem(key(id)).details;
    // Before the update the units check returns one message; after units delivered is set to 8 it
    // returns none.
    assertEquals(1, facade.validateTotalAndExpectedUnits(key(id)).dtls.size());
    // The service dates are unchanged, so the pre-update check reports no daily rows to delete;
    // the daily attendance test moves a date to get the opposite answer.
    assertFalse(facade.preUpdateRosterLineItem(change).deleteRowsInd);
    change.unitsDeliveredString = "8";
    change.providerRosterLineItemDtls.voucherNumber = "V-7";
    facade.updateRosterLineItem(change);
    RosterFixture.done();

    start();
    assertEquals("8", facade.viewRosterLineItem(key(id)).details.unitsDeliveredString);
    assertEquals(0, facade.validateTotalAndExpectedUnits(key(id)).dtls.size());
    // The roster was made without the fixture's true flag, so the line's reporting method is not
    // attendance, and nothing has yet made transactions for it.
    assertFalse(facade.isReportingMethodAttendance(key(id)).attendanceReportingIndicator);
    assertEquals(0, facade.listTransactionsForRosterLineItem(key(id)).details.size());
    final PRLIHistoryWithStatusDetailsList history = facade.listHistoryForPRLI(key(id));
    // Item 0 of this list and item 0 of the plain history list must be the same entry, and viewing
    // it shows the update's voucher and units.
    assertEquals(2, history.prliHistoryWithStatusDetails.size());
    assertFalse(history.prliHistoryWithStatusDetails.item(0).isStatusDeniedInd);
    final PRLIHistoryKey latest = new PRLIHistoryKey();
    latest.prliHistoryID = facade.listHistoryForRosterLineItem(key(id)).prliDetails.item(0)
      .prliDtls.prliHistoryID;
    assertEquals(history.prliHistoryWithStatusDetails.item(0).prliHistoryDetails.prliHistoryID,
      latest.prliHistoryID);
    final PRLIHistoryDetails modification = facade.viewRosterLineItemModification(latest);
    assertEquals("V-7", modification.prliDtls.voucherNumber);
    // The string units set before the update are stored as the number 8 in the roster line item's
    // history.
    assertEquals(8, modification.rliDtls.totalUnitsDelivered);
  }

  /** Daily attendance marked on the agency's widget, from the exception task and on the
   * reporting widget, listed with its history; narrowing the service dates then warns that
   * recorded days would go. */
  @Test
  public void dailyAttendance() throws Exception {
    // With the true flag the line offers a daily attendance link, and its view lists eleven days,
    // the count every later size check builds on.
    final RosterFixture fixture = RosterFixture.withRoster("Pine Yard", true);
    fixture.addRegisteredClient("Hana", 0, 0);
    final long id = fixture.lineItemID();

    start();
    final ViewDailyAttendanceDetails view = facade.viewDailyAttendance(key(id));
    assertTrue(view.dailyAttendanceLinkInd);
    assertEquals(11, view.detailsList.details.size());
    final DailyAttendanceWidgetDetails widget = new DailyAttendanceWidgetDetails();
    widget.providerRosterLineItemID = id;
    // The roster line item version sent with the widget comes from the view read in this
    // transaction.
    widget.rliVersionNo = view.rliVersionNo;
    // The widget text is edited as a string: String.replace changes every occurrence, so each
    // empty attendance element gets ATT1, which is why the first and the last days both show the
    // later codes.
    widget.dailyAttendanceDetails = view.dailyAttendanceDetails.replace(
      "CPM_WIDGET_DA_ATTENDANCE\"></attendance>", "CPM_WIDGET_DA_ATTENDANCE\">ATT1</attendance>");
    facade.addDailyAttendance(widget);
    RosterFixture.done();

    start();
    final ViewDailyAttendanceDetails present = facade.viewDailyAttendanceList(key(id));
    assertEquals("ATT1", present.detailsList.details.item(0).dtls.attendance);
    // The version is taken from the newer view instead of reusing the one sent before the last
    // save.
    widget.rliVersionNo = present.rliVersionNo;
    widget.dailyAttendanceDetails = present.dailyAttendanceDetails.replace(">ATT1</attendance>",
      ">ATT2</attendance>");
    // The same widget object is saved again, this time through the exception task path, with every
    // ATT1 turned into ATT2.
    facade.addDailyAttendanceFromExceptionTask(widget);
    RosterFixture.done();

    start();
    final ViewReportingDailyAttendanceDetails rows =
      facade.viewDailyAttendanceDetailsForReporting(key(id));
    assertEquals(11, rows.details.size());
    final ViewDailyAttendanceReportingDetails reportingView =
      facade.viewDailyAttendanceForReporting(key(id));
    // Item 10 is the last of the eleven days; it shows ATT2 from the exception task save, and
    // hours are not enabled for this line.
    assertEquals("ATT2", reportingView.viewDetailsList.details.item(10).dtls.attendance);
    assertFalse(reportingView.hoursEnabled);
    final DailyAttendanceReportingWidgetDetails reporting =
      new DailyAttendanceReportingWidgetDetails();
    reporting.providerRosterLineItemID = id;
    reporting.rliVersionNo = reportingView.rliVersionNo;
    reporting.dailyAttendanceDetails = reportingView.dailyAttendanceDetails.replace(
      ">ATT2</attendance>", ">ATT3</attendance>");
    // A third save through the reporting widget turns every ATT2 into ATT3.
    facade.addDailyAttendanceForReporting(reporting);
    RosterFixture.done();

    start();
    assertEquals("ATT3", facade.viewDailyAttendance(key(id)).detailsList.details.item(5).dtls
      .attendance);
    // Each day changed three times after it was made.
    assertEquals(44, facade.listDailyAttendanceHistory(key(id)).details.size());
    final DailyAttendanceHistoryDetailsList history =
      facade.listHistoryForDailyAttendance(key(id));
    // Both history listings give the same 44, that is, eleven days times one creation and three
    // changes each.
    assertEquals(44, history.details.size());
    assertTrue(history.dailyAttendanceLinkInd);

    final ProviderRosterLineItemDetails narrower = facade.viewRosterLineItem(key(id)).details;
    // Moving the start of the service period two days later drops days that already hold
    // attendance, so both the plain and the exception task pre-update checks ask to delete rows.
    narrower.rosterLineItemDtls.serviceFrom = narrower.rosterLineItemDtls.serviceFrom.addDays(2);
    assertTrue(facade.preUpdateRosterLineItem(narrower).deleteRowsInd);
    assertTrue(facade.preUpdateRosterLineItemFromExceptionTask(narrower).deleteRowsInd);
  }

  /** Lines submitted alone after their roster go to exception processing: one is denied from
   * its task, with a denial transaction, the other deleted from its task; a cancelled line
   * cannot be denied. */
  @Test
  public void denyAndDeleteFromTheExceptionTask() throws Exception {
    final Date now = Date.getCurrentDate();
    // java.time numbers days 1 for Monday through 7 for Sunday, so subtracting six plus that
    // number always lands on the Monday of the previous week: on a Wednesday (3) it goes back 9
    // days, and on a Sunday (7) it goes back 13.
    final Date monday = now.addDays(-6 - now.toLocalDate().getDayOfWeek().getValue());
    // setToday returns the clock setting it replaced; the finally block hands it back to
    // resetToday even when setup fails.
    final String clock = RosterFixture.setToday(monday);
    final long denied;
    final long deleted;
    try {
      final RosterFixture fixture = RosterFixture.withRoster("Quince Hill");
      // Ida's line runs from Tuesday to Sunday of that week and Jon's from Wednesday to Saturday,
      // both inside the moved clock's past.
      fixture.addClient("Ida", 4, 4, monday.addDays(1), monday.addDays(6));
      // The ID is captured right after Ida is added, before a second client is added to the
      // fixture.
      denied = fixture.lineItemID();
      fixture.addClient("Jon", 2, 2, monday.addDays(2), monday.addDays(5));
      start();
      final RosterKey rosterKey = new RosterKey();
      rosterKey.rosterID = fixture.rosterID;
      final ViewRosterDetails read = MaintainExternalRosterFactory.newInstance().viewRoster(
          rosterKey);
      // The view's order is not assumed: item 1 is taken unless it is Ida's line, and otherwise
      // item 0 is.
      final long second = read.detailsList.details.item(1).providerRosterLineItemDtls
        .providerRosterLineItemID;
      deleted = second != denied ? second : read.detailsList.details.item(0)
        .providerRosterLineItemDtls.providerRosterLineItemID;
      final SubmitRosterDetails roster = new SubmitRosterDetails();
      roster.rosterID = fixture.rosterID;
      roster.versionNo = read.rosterDetails.dtls.versionNo;
      // The whole roster is submitted first, so each line submitted alone afterwards goes to
      // exception processing, which the loop checks through the exceptionTaskCreated text.
      MaintainExternalRosterFactory.newInstance()
        .submitRosterForExternalUser(roster);
      RosterFixture.done();
    } finally {
      RosterFixture.resetToday(clock);
    }

    for (final long id : new long[] {denied, deleted}) {
      start();
      final KeyVersionDetails submit = new KeyVersionDetails();
      submit.id = id;
      // Each line's version is read again after the roster submission before the line is
      // submitted.
      submit.version = facade.viewRosterLineItem(key(id)).details.providerRosterLineItemDtls
        .versionNo;
      facade.submitRosterLineItem(submit);
      RosterFixture.done();
      start();
      assertEquals("Yes", facade.viewRosterLineItem(key(id)).exceptionTaskCreated);
    }

    start();
    final PRLISummaryDetails toDeny = facade.viewRosterLineItem(key(denied));
    final PRLIDenialDetails deny = new PRLIDenialDetails();
    deny.key.providerRosterLineItemID = denied;
    deny.denialReason = "PRLIR4";
    deny.prliVersionNo = toDeny.details.providerRosterLineItemDtls.versionNo;
    deny.rliVersionNo = toDeny.details.rosterLineItemDtls.versionNo;
    // Denying from the task sets the status to DENIED and closes the task, so the summary shows
    // No; the newest history entry carries the denied flag, and one transaction is listed.
    facade.denyRosterLineItemFromExceptionTask(deny);
    RosterFixture.done();
    start();
    final PRLISummaryDetails afterDenial = facade.viewRosterLineItem(key(denied));
    assertEquals(PRLIStatusEntry.DENIED.getCode(),
      afterDenial.details.providerRosterLineItemDtls.status);
    assertEquals("No", afterDenial.exceptionTaskCreated);
    assertTrue(facade.listHistoryForPRLI(key(denied)).prliHistoryWithStatusDetails.item(0)
      .isStatusDeniedInd);
    assertEquals(1, facade.listTransactionsForRosterLineItem(key(denied)).details.size());

    start();
    final PRLISummaryDetails toDelete = facade.viewRosterLineItem(key(deleted));
    final PRLICancellationDetails cancel = new PRLICancellationDetails();
    cancel.providerRosterLineItemID = deleted;
    cancel.cancelationReason = "PRLIR4";
    cancel.prliVersionNo = toDelete.details.providerRosterLineItemDtls.versionNo;
    cancel.rliVersionNo = toDelete.details.rosterLineItemDtls.versionNo;
    // Deletion from the task takes cancellation details and leaves the line CANCELED with its task
    // closed.
    facade.deleteRosterLineItemFromExceptionTask(cancel);
    RosterFixture.done();
    start();
    final PRLISummaryDetails afterDeletion = facade.viewRosterLineItem(key(deleted));
    assertEquals(PRLIStatusEntry.CANCELED.getCode(),
      afterDeletion.details.providerRosterLineItemDtls.status);
    assertEquals("No", afterDeletion.exceptionTaskCreated);

    // The deny request is reused with the cancelled line's fresh versions, so the refusal comes
    // from the line's status and not from stale version numbers.
    deny.key.providerRosterLineItemID = deleted;
    deny.prliVersionNo = afterDeletion.details.providerRosterLineItemDtls.versionNo;
    deny.rliVersionNo = afterDeletion.details.rosterLineItemDtls.versionNo;
    try {
      facade.denyRosterLineItem(deny);
      fail("a cancelled line item was denied");
    } catch (final Exception e) {
      assertRefused(e, "not in pending approval status cannot be denied");
    }
  }

  /** An open line whose units delivered no service authorization has left is not approved. */
  @Test
  public void approveRefusedWithoutUnitsRemaining() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Rowan End");
    // A registered client with no authorization leaves no units remaining, so approving the open
    // line is refused with the message checked below.
    fixture.addRegisteredClient("Kim", 3, 3);
    final long id = fixture.lineItemID();

    start();
    final PRLISummaryDetails open = facade.viewRosterLineItem(key(id));
    final PRLIApprovalDetails approval = new PRLIApprovalDetails();
    approval.providerRosterLineItemID = id;
    approval.prliVersionNo = open.details.providerRosterLineItemDtls.versionNo;
    approval.rliVersionNo = open.details.rosterLineItemDtls.versionNo;
    try {
      facade.approveRosterLineItem(approval);
      fail("units were approved with none remaining");
    } catch (final Exception e) {
      assertRefused(e, "actual units more than units remaining cannot be approved");
    }
  }

  /** A client given by name, birth date and address, with no reference number, gets no second
   * line for days already on the roster; a line for other days is added. */
  @Test
  public void overlappingLineOfAClientGivenByDetails() throws Exception {
    final Date today = Date.getCurrentDate();
    final RosterFixture fixture = RosterFixture.withRoster("Alder Way");
    // The first line covers four and three days ago; the second overlaps it on the day three days
    // ago and is refused, and the third, from yesterday to today, touches no earlier day and is
    // added.
    fixture.addClient("Cara", 2, 2, today.addDays(-4), today.addDays(-3));
    try {
      fixture.addClient("Cara", 2, 2, today.addDays(-3), today.addDays(-2));
      fail("a second line of a client given by details was added for the same days");
    } catch (final Exception e) {
      assertRefused(e, "already exists for client for the period");
    }
    fixture.addClient("Cara", 2, 2, today.addDays(-1), today);
  }

  /** A client authorized after the roster was made is added to it with the case's reference. */
  @Test
  public void lineAddedByAnAuthorizationHasItsCase() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Elder Gate");
    // The test relies on lineItemID naming the line that the authorization added to the roster.
    final norvora.serviceauthorization.impl.ServiceAuthorization authorization =
      fixture.authorize("Ana", 20, Date.getCurrentDate());

    start();
    final String caseReference = facade.viewRosterLineItem(key(fixture.lineItemID())).details
      .providerRosterLineItemDtls.caseReferenceNo;
    assertEquals(authorization.getCaseReferenceNumber(), caseReference);
    // The non-empty check keeps the equality above from passing when both references are empty.
    assertFalse(caseReference.isEmpty());
  }

  /** Searching line items by case alone finds the line of the case once. */
  @Test
  public void lineOfACaseFoundOnceByCaseAlone() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Hazel Bank");
    final norvora.serviceauthorization.impl.ServiceAuthorization authorization =
      fixture.authorize("Ana", 20, Date.getCurrentDate());

    start();
    final SearchPRLIByCaseConcernRoleServiceKey search =
      new SearchPRLIByCaseConcernRoleServiceKey();
    // The line is found through the DAO by authorization (the method name is spelled as it
    // stands); its case ID is then read through the facade view, and searchByCaseID makes the
    // search use that case alone.
    search.caseID = facade.viewRosterLineItem(key(GuiceWrapper.getInjector().getInstance(
      ProviderRosterLineItemDAO.class).searchByServiceAuthorizarion(authorization).iterator()
      .next().getID())).details.providerRosterLineItemDtls.caseID;
    search.searchByCaseID = true;
    assertEquals(1, ProviderRosterLineItemFactory.newInstance()
      .searchByConcernRoleCaseService(search).dtls.size());
  }

  /** Making the transactions of a line with no authorization tells its listeners once before and
   * once after. */
  @Test
  public void transactionsOfALineWithoutAuthorizationToldBeforeAndAfter() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Thorn Hill");
    fixture.addClient("Lea");
    final long id = fixture.lineItemID();

    // The helper comes from the injector, and the reflection swaps a private field on that
    // instance so its events dispatcher is a proxy recording each method called on it.
    final ProviderRosterLineItemTransactionHelper helper = GuiceWrapper.getInjector()
      .getInstance(ProviderRosterLineItemTransactionHelper.class);
    final List<String> told = new ArrayList<String>();
    final Field dispatchers = ProviderRosterLineItemTransactionHelperImpl.class
      .getDeclaredField("createProviderRosterLineItemTransactionsEventsDispatcherFactory");
    dispatchers.setAccessible(true);
    dispatchers.set(helper, new EventDispatcherFactory<Object>() {

      @Override
      public Object get(final Class<Object> events) {
        // Every call on the proxy appends the method's name to told, in call order.
        return Proxy.newProxyInstance(events.getClassLoader(), new Class<?>[] {events},
          (listener, method, arguments) -> told.add(method.getName()));
      }
    });
    start();
    // The helper is called directly on the DAO's entity, outside any facade method.
    helper.createProviderRosterLineItemTransactions(GuiceWrapper.getInjector().getInstance(
      ProviderRosterLineItemDAO.class).get(id));
    // Exactly two listener calls, pre and then post, in that order, with nothing else recorded.
    assertEquals(Arrays.asList("preCreateProviderRosterLineItemTransactions",
      "postCreateProviderRosterLineItemTransactions"), told);
  }

  /** A line over two authorization line items of fixed unit amounts pays a payable absence once,
   * under the line item whose dates hold it. */
  @Test
  public void payableAbsencePaidOnceOverTwoFixedAmountLineItems() throws Exception {
    // The clock is fixed so the authorization, the absence day and the second line item's range
    // below all fall in the same known weeks.
    final String clock = RosterFixture.setToday(Date.getDate("2026-03-08"));
    try {
      final RosterFixture fixture = RosterFixture.withRoster("Wren Hollow", true);
      final ServiceAuthorization authorization =
        fixture.authorize("Ann", 40, Date.getDate("2026-03-05"));
      start();
      // Reason AAR1 is configured as payable, so an absence under it counts toward payment.
      final AbsenceReasonConfigurationDtls illness = new AbsenceReasonConfigurationDtls();
      illness.absenceReasonCode = "AAR1";
      illness.absenceReasonPayableInd = true;
      MaintainAttendanceConfigurationFactory.newInstance().createAbsenceReason(illness);
      final ProviderRosterLineItem line = GuiceWrapper.getInjector().getInstance(
        ProviderRosterLineItemDAO.class).searchByServiceAuthorizarion(authorization).iterator()
        .next();
      final ProviderRosterLineItemDetails wider = facade.viewRosterLineItem(key(line.getID()))
        .details;
      // Moving the start of the service period earlier widens the line so that its early days
      // reach into the second line item's date range.
      wider.rosterLineItemDtls.serviceFrom = Date.getDate("2026-03-02");
      facade.updateRosterLineItem(wider);
      RosterFixture.done();

      // Absent for 2 units on 6 March, ill; the line's days up to 4 March fall under a second
      // fixed amount line item of the authorization, linked to the line as well.
      start();
      // Only the day whose service date matches is changed to absent, under AAR1, with 2 units
      // unattended, and is stored with modify().
      for (final DailyAttendance day : GuiceWrapper.getInjector().getInstance(
        DailyAttendanceDAO.class).searchByRosterLineItemID(line.getRosterLineItemID())) {
        if (day.getServiceDate().equals(Date.getDate("2026-03-06"))) {
          day.setAttendance(ATTENDANCEEntry.ABSENT);
          day.setAbsenceReason(ATTENDANCEABSENCEREASONEntry.get("AAR1"));
          day.setUnitsUnattended((short) 2);
          day.modify();
        }
      }
      // The second line item's range ends on the date the filter below looks for, which is how the
      // link finds it among the authorization's line items.
      authorization.addLineItem(new Money(25), 10, 10, new DateRange(
        Date.getDate("2026-02-23"), Date.getDate("2026-03-04")), UnitFrequencyEntry.get("UF1"),
        GuiceWrapper.getInjector().getInstance(ProviderDAO.class).get(fixture.providerID),
        GuiceWrapper.getInjector().getInstance(ServiceOfferingDAO.class).get(
          fixture.serviceOfferingID), true);
      // The new link ties the line to the second line item as well, so transactions are made over
      // both line items.
      final PRLISALILink earlier =
        GuiceWrapper.getInjector().getInstance(PRLISALILinkDAO.class).newInstance();
      earlier.setProviderRosterLineItem(line);
      earlier.setServiceAuthorizationLineItem(GuiceWrapper.getInjector().getInstance(
        ServiceAuthorizationLineItemDAO.class).searchByServiceAuthorization(authorization)
        .stream().filter(item -> item.getDateRange().end().equals(Date.getDate("2026-03-04")))
        .findFirst().get());
      earlier.insert();

      final ProviderRosterLineItemTransactionHelper helper = GuiceWrapper.getInjector()
        .getInstance(ProviderRosterLineItemTransactionHelper.class);
      helper.createProviderRosterLineItemTransactions(line);
      // The amounts of all the line's transactions are summed; the total must be 50, compared as a
      // double within 0.001.
      double paid = 0;
      for (final PRLITransaction transaction : helper.getTransactions(line)) {
        paid += transaction.getAmount().getValue();
      }
      assertEquals(50.0, paid, 0.001);
    } finally {
      // The real clock is restored even when an assertion above fails.
      RosterFixture.resetToday(clock);
    }
  }
}
