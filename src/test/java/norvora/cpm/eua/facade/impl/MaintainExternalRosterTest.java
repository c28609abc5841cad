/*
 * Exercises the external roster facade for generating, listing, viewing, updating, submitting and
 * cancelling rosters. Each test builds a provider with an offering, or a full roster, through
 * RosterFixture, and makes facade calls inside RosterFixture.start() and done() blocks. Two key
 * builders exist because some facade methods take the core entity RosterKey and others take the
 * facade RosterKey that wraps one. period builds generation details as day offsets from today, and
 * refused checks that a call fails with given words. The @After method rolls the Store back and
 * clears the current-date property.
 */
package norvora.cpm.eua.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.sl.entity.struct.RosterKey;
import norvora.cpm.eua.facade.fact.MaintainExternalRosterFactory;
import norvora.cpm.eua.facade.intf.MaintainExternalRoster;
import norvora.cpm.facade.struct.GenerateRosterDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.RosterAndPRLIDetails;
import norvora.cpm.facade.struct.RosterInformationalMessageDetails;
import norvora.cpm.facade.struct.RosterLineItemWidgetDetails;
import norvora.cpm.facade.struct.RosterViewDetails;
import norvora.cpm.facade.struct.RosterWidgetDetails;
import norvora.cpm.facade.struct.SubmitRosterDetails;
import norvora.cpm.facade.struct.ViewRosterDetails;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The provider's roster pages: generating rosters, adding clients, viewing, updating,
 * submitting and cancelling them.
 */
public class MaintainExternalRosterTest {

  /**
   * JUnit creates a new test object for each test, so each test gets its own facade instance.
   */
  private final MaintainExternalRoster facade = MaintainExternalRosterFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
    // serviceFrequencyOutranksTheAgencyFrequency moves the date with setToday; this clears it even
    // if that test fails before its resetToday.
    System.clearProperty(Date.kCurrentDateProperty);
  }

  private static RosterKey key(final long rosterID) {
    final RosterKey key = new RosterKey();
    key.rosterID = rosterID;
    return key;
  }

  /**
   * Fills the core key inside the facade key. This is the form taken by the attendance roster view
   * and the validation calls.
   */
  private static norvora.cpm.facade.struct.RosterKey pageKey(final long rosterID) {
    final norvora.cpm.facade.struct.RosterKey key = new norvora.cpm.facade.struct.RosterKey();
    key.key.rosterID = rosterID;
    return key;
  }

  /**
   * Both bounds are offsets in days from the current date. For example, period(fixture, -30, -20)
   * covers from 30 days ago to 20 days ago.
   */
  private static GenerateRosterDetails period(final RosterFixture fixture, final int fromDays,
    final int toDays) {
    final GenerateRosterDetails details = new GenerateRosterDetails();
    details.providerID = fixture.providerID;
    details.providerOfferingID = fixture.providerOfferingID;
    details.fromDate = Date.getCurrentDate().addDays(fromDays);
    details.toDate = Date.getCurrentDate().addDays(toDays);
    return details;
  }

  /**
   * Unlike Runnable, this interface lets a lambda throw checked exceptions, so facade calls can be
   * passed to refused directly.
   */
  private interface Call {
    void run() throws Exception;
  }

  /** Makes a call and checks it is refused with a message holding the words given. */
  private static void refused(final Call call, final String words) {
    try {
      call.run();
      // fail throws an AssertionError, which is not an Exception, so a call that wrongly succeeds
      // is not caught below and reaches JUnit.
      fail("not refused: " + words);
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains(words));
    }
  }

  /** Generate, add a client, then the list and the view pages with their checks. */
  @Test
  public void generateAddClientListAndView() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Birch Lodge");
    fixture.addClient("Ann");

    RosterFixture.start();
    final ProviderKey provider = new ProviderKey();
    provider.providerID = fixture.providerID;
    // The fixture's roster is the provider's only one, so item 0 is that roster.
    final RosterViewDetails listed = facade.listRosterDetails(provider).rosterViewDetails.item(0);
    assertEquals(fixture.rosterID, listed.rosterDtls.rosterID);
    assertEquals("Birch Lodge Care", listed.serviceName);
    assertTrue(listed.updateRosterInd);
    assertFalse(listed.noLineItemsInd);
    // Both list methods must return the same number of rosters for the provider.
    assertEquals(facade.listRosterDetails(provider).rosterViewDetails.size(),
      facade.listRoster(provider).details.size());

    final ViewRosterDetails view = facade.viewRoster(key(fixture.rosterID));
    assertEquals(1, view.detailsList.details.size());
    assertEquals("Ann Walsh", view.detailsList.details.item(0).clientName);
    assertTrue(view.rosterLineItemDetails, view.rosterLineItemDetails.contains("Ann"));
    final RosterAndPRLIDetails details = facade.viewRosterDetails(key(fixture.rosterID));
    // The line item just added is still editable while the roster is open.
    assertTrue(details.prliDetailsList.prliDetails.item(0).rliEditableInd);
    assertEquals(1, facade.viewAttendanceRoster(pageKey(fixture.rosterID)).lineItemsList
      .details.size());
    assertFalse(facade.isReportingMethodAttendance(key(fixture.rosterID))
      .attendanceReportingIndicator);

    // 5 of 8 units delivered, served from 10 days ago: nothing exceeded, nothing in the future.
    assertFalse(facade.isTotalUnitsGreaterThanExpectedUnits(key(fixture.rosterID))
      .unitsExceededInd);
    assertEquals(0, facade.validateTotalAndExpectedUnits(pageKey(fixture.rosterID)).dtls.size());
    assertEquals(0, facade.validateFutureDatedRosterLineItems(pageKey(fixture.rosterID)).dtls
      .size());
    assertFalse(facade.isRosterLineItemFromDateInFuture(key(fixture.rosterID))
      .futureDatedRosterLineItemInd);
  }

  /**
   * The roster widget's data sent back changes the line items, on both roster pages; the roster
   * is then cancelled.
   */
  @Test
  public void updateRosterFromWidgetData() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Cedar House");
    fixture.addClient("Bea");

    RosterFixture.start();
    final RosterLineItemWidgetDetails widget = new RosterLineItemWidgetDetails();
    final String entered = facade.viewRoster(key(fixture.rosterID)).rosterLineItemDetails;
    // The editable voucher element is empty in the text the view returns. Filling it with V-77 is
    // the only change sent back.
    widget.rosterLineItemDetails = entered.replace("readonly=\"false\"></voucherNo>",
      "readonly=\"false\">V-77</voucherNo>");
    // This guards against a replacement that matched nothing, which would send the text back
    // unchanged.
    assertFalse(entered.equals(widget.rosterLineItemDetails));
    facade.updateRoster(widget);
    RosterFixture.done();

    RosterFixture.start();
    assertEquals("V-77", facade.viewRoster(key(fixture.rosterID)).detailsList.details.item(0)
      .providerRosterLineItemDtls.voucherNumber);

    final RosterWidgetDetails attendance = new RosterWidgetDetails();
    // The attendance page's text already carries V-77 from the first update, and it is replaced
    // with V-78.
    attendance.rosterDetails = facade.viewAttendanceRoster(pageKey(fixture.rosterID))
      .attendanceRosterDetails.replace(">V-77</voucherNo>", ">V-78</voucherNo>");
    facade.updateAttendanceRoster(attendance);
    RosterFixture.done();
    RosterFixture.start();
    assertEquals("V-78", facade.viewRoster(key(fixture.rosterID)).detailsList.details.item(0)
      .providerRosterLineItemDtls.voucherNumber);

    // Cancelling: refused with a stale version number, then done.
    RosterFixture.start();
    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = fixture.rosterID;
    // Adding one to the current version makes the cancellation stale, so it must be refused.
    cancel.version = facade.viewRoster(key(fixture.rosterID)).rosterDetails.dtls.versionNo + 1;
    try {
      facade.deleteRoster(cancel);
      fail("a stale version cancelled the roster");
    } catch (final Exception e) {
      // Either an exception class named after a changed record or a message about a change counts
      // as the refusal.
      assertTrue(e.getClass().getName(), e.getClass().getSimpleName().contains("RecordChanged")
        || e.getMessage().contains("changed"));
    }

    RosterFixture.start();
    // Taking the one back gives the current version, so this cancellation goes through.
    cancel.version--;
    facade.deleteRoster(cancel);
    RosterFixture.done();
    RosterFixture.start();
    // A cancelled roster can no longer be updated.
    assertFalse(facade.viewRoster(key(fixture.rosterID)).updateRosterInd);
  }

  /** Submitting: refused for a date after today, then done once, then refused as not open. */
  @Test
  public void submitRosterOnceOnly() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Elm Court");
    fixture.addClient("Cal", 8, 8);

    RosterFixture.start();
    final SubmitRosterDetails submit = new SubmitRosterDetails();
    submit.rosterID = fixture.rosterID;
    submit.versionNo = facade.viewRoster(key(fixture.rosterID)).rosterDetails.dtls.versionNo;
    // A submission date of tomorrow is refused.
    submit.dateSubmitted = Date.getCurrentDate().addDays(1);
    refused(() -> facade.submitRosterForExternalUser(submit), "on or before today");

    RosterFixture.start();
    // The zero date is accepted, and the roster is then recorded as submitted today, as the next
    // check shows.
    submit.dateSubmitted = Date.kZeroDate;
    facade.submitRosterForExternalUser(submit);
    RosterFixture.done();

    RosterFixture.start();
    final ViewRosterDetails view = facade.viewRoster(key(fixture.rosterID));
    assertEquals(Date.getCurrentDate(), view.rosterDetails.dtls.dateSubmitted);
    assertFalse(view.updateRosterInd);
    // A fresh version is used, so the refusal is about the roster no longer being open and not
    // about a stale version.
    submit.versionNo = view.rosterDetails.dtls.versionNo;
    refused(() -> facade.submitRoster(submit), "not open");
  }

  /** Checking a generation: a warning for the periods in the future, none for past periods;
   * generating, then a period already rostered is refused. */
  @Test
  public void verifyAndGenerateRosters() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Gum Tree");

    RosterFixture.start();
    // Days -10 to 20 reach into the future, so the check returns a message that mentions the
    // future.
    final RosterInformationalMessageDetails future = facade.verifyRosterGeneration(
      period(fixture, -10, 20));
    assertTrue(future.informationalMessageInd);
    assertTrue(future.msgList.dtls.item(0).messageTest,
      future.msgList.dtls.item(0).messageTest.contains("future"));

    RosterFixture.start();
    // Days -30 to -20 lie wholly in the past, so no message is raised.
    assertFalse(facade.verifyRosterGeneration(period(fixture, -30, -20)).informationalMessageInd);

    RosterFixture.start();
    facade.generateRosterManually(period(fixture, -30, -20));
    RosterFixture.done();
    RosterFixture.start();
    // Days -25 to -15 overlap the roster generated for days -30 to -20. If the call throws, the
    // done() inside the lambda is never reached.
    refused(() -> {
      facade.generateRosterManually(period(fixture, -25, -15));
      RosterFixture.done();
    }, "already exists");
  }

  /** The service's own roster frequency sets the periods from its own effective date, even
   * when the agency has a frequency that took effect later. */
  @Test
  public void serviceFrequencyOutranksTheAgencyFrequency() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Holly Bank");
    // Today is set to 25 days ago, so the agency frequency takes effect 20 days before the real
    // date. The clock is restored before the roster is generated.
    final String clock = RosterFixture.setToday(Date.getCurrentDate().addDays(-25));
    RosterFixture.start();
    final norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls agency =
      new norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls();
    agency.frequency = "200100001";
    agency.effectiveDate = Date.getCurrentDate().addDays(5);
    norvora.cpm.facade.fact.MaintainAttendanceConfigurationFactory.newInstance()
      .createRosterGenerationFrequency(agency);
    RosterFixture.done();
    RosterFixture.resetToday(clock);

    RosterFixture.start();
    // The period of days -50 to -46 lies before the agency frequency's effective date.
    facade.generateRosterManually(period(fixture, -50, -46));
    RosterFixture.done();
    RosterFixture.start();
    final ProviderKey provider = new ProviderKey();
    provider.providerID = fixture.providerID;
    final RosterViewDetails roster = facade.listRosterDetails(provider).rosterViewDetails
      .item(0);
    // Weekly rosters from Mondays, the service's pattern.
    assertEquals(java.time.DayOfWeek.MONDAY, roster.rosterDtls.fromDate.toLocalDate()
      .getDayOfWeek());
  }

  /** A cancelled roster's cancelled line items raise no flag: the flag is for an open roster. */
  @Test
  public void cancelledLineItemFlagIsForOpenRostersOnly() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Larch Row");
    fixture.addClient("Dot");

    RosterFixture.start();
    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = fixture.rosterID;
    cancel.version = facade.viewRoster(key(fixture.rosterID)).rosterDetails.dtls.versionNo;
    facade.deleteRoster(cancel);
    RosterFixture.done();

    RosterFixture.start();
    final ProviderKey provider = new ProviderKey();
    provider.providerID = fixture.providerID;
    final RosterViewDetails listed = facade.listRosterDetails(provider).rosterViewDetails.item(0);
    assertFalse(listed.updateRosterInd);
    // Once the roster itself is cancelled, its cancelled line item must not set the flag shown in
    // the list.
    assertFalse(listed.isRosterLineItemCancelledInd);
  }
}
