/*
 * Exercises the attendance configuration facade: agency roster generation and attendance payment
 * frequencies, agency and service absence reasons, a service's attendance configuration, payment
 * and roster settings, and a provider's attendance tracking. Each write runs between
 * RosterFixture.start() and done(), and each later read or change opens a new transaction, so it
 * sees what the earlier step stored. Tests that need dated records in effect move the current date
 * forward with RosterFixture.setToday. Cancelled and superseded records stay in the lists, and the
 * tests check their derived status and flags. The @After step rolls back the Store and clears the
 * current-date system property.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationKey;
import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.facade.fact.MaintainAttendanceConfigurationFactory;
import norvora.cpm.facade.intf.MaintainAttendanceConfiguration;
import norvora.cpm.facade.struct.AssociateIDKey;
import norvora.cpm.facade.struct.DerivedStatus;
import norvora.cpm.facade.struct.RosterGenerationFrequencyDetailsList;
import norvora.cpm.facade.struct.SORosterConfigurationDetails;
import norvora.cpm.facade.struct.VersionNo;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyDtls;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyKey;
import norvora.cpm.sl.entity.struct.ProviderAttendanceTrackingDtls;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyKey;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationKey;
import norvora.cpm.sl.entity.struct.SOAttendancePaymentDtls;
import norvora.cpm.sl.entity.struct.SOAttendancePaymentKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The attendance configuration pages: the agency's roster generation and attendance payment
 * frequencies and absence reasons, a service's attendance, payment and roster settings, and a
 * provider's paper roster setting.
 */
public class MaintainAttendanceConfigurationTest {

  /**
   * JUnit 4 makes a new test instance per test method, so each test gets its own facade, built
   * before any transaction is started.
   */
  private final MaintainAttendanceConfiguration facade =
    MaintainAttendanceConfigurationFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
    // Clearing Date.kCurrentDateProperty stops a current date set during a test from carrying over
    // into the next one.
    System.clearProperty(Date.kCurrentDateProperty);
  }

  /**
   * The delete calls take the version as a separate VersionNo, so this wraps the int that a read
   * returned.
   */
  private static VersionNo version(final int versionNo) {
    final VersionNo version = new VersionNo();
    version.versionNo = versionNo;
    return version;
  }

  /**
   * The effective date is today plus the days given: -1 gives yesterday, which is refused, while 5
   * and 10 fall in the future.
   */
  private RosterGenerationFrequencyKey frequency(final String pattern, final int days)
    throws Exception {
    final RosterGenerationFrequencyDtls dtls = new RosterGenerationFrequencyDtls();
    dtls.frequency = pattern;
    dtls.effectiveDate = Date.getCurrentDate().addDays(days);
    return facade.createRosterGenerationFrequency(dtls);
  }

  /**
   * Lets the lambdas passed to refused() throw checked exceptions, which Runnable would not allow.
   */
  private interface Call {
    void run() throws Exception;
  }

  /** Makes a call and checks it is refused with a message holding the words given. */
  private static void refused(final Call call, final String words) {
    // fail() throws an AssertionError, which the catch of Exception does not take, so a call that
    // is not refused fails the test; a null message fails the check rather than throwing a
    // NullPointerException. Unlike the other test class, no new transaction is started afterwards.
    try {
      call.run();
      fail("not refused: " + words);
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage() != null && e.getMessage().contains(words));
    }
  }

  /** Create, read, update, list and cancel a roster generation frequency. */
  @Test
  public void rosterGenerationFrequencyIsCreatedReadUpdatedListedAndCancelled()
    throws Exception {
    RosterFixture.start();
    final RosterGenerationFrequencyKey key = frequency("100100100", 10);
    RosterFixture.done();

    RosterFixture.start();
    final RosterGenerationFrequencyDtls read = facade.readRosterGenerationFrequency(key);
    assertEquals("100100100", read.frequency);
    // The read struct is changed and sent back, so the update carries the version it was read
    // with.
    read.frequency = "200100001";
    facade.updateRosterGenerationFrequency(read);
    RosterFixture.done();

    RosterFixture.start();
    final RosterGenerationFrequencyDetailsList list = facade.listRosterGenerationFrequency();
    assertEquals(1, list.dtlsList.size());
    assertEquals("200100001", list.dtlsList.item(0).dtls.frequency);
    // The version for the delete is read in the same transaction, just before the call.
    facade.deleteRosterGenerationFrequency(key,
      version(facade.readRosterGenerationFrequency(key).versionNo));
    RosterFixture.done();
    RosterFixture.start();
    // The cancelled frequency is still the first one listed, now with derived status ACS4.
    assertEquals("ACS4", facade.listRosterGenerationFrequency().dtlsList.item(0).derivedStatus
      .derivedStatus);
  }

  /** A frequency must take effect after today, on a date no other active one has; one in
   * effect can be neither changed nor cancelled. */
  @Test
  public void rosterGenerationFrequencyRules() throws Exception {
    RosterFixture.start();
    // One day before today is refused as not after today; the next step starts a new transaction.
    refused(() -> frequency("100100100", -1), "after today");

    RosterFixture.start();
    frequency("100100100", 5);
    RosterFixture.done();
    RosterFixture.start();
    // The second frequency has a different pattern but the same effective date, today plus 5, and
    // is refused as a duplicate.
    refused(() -> frequency("100100001", 5), "already exists");

    // Seen ten days on, the frequency is in effect.
    RosterFixture.setToday(Date.getCurrentDate().addDays(10));
    RosterFixture.start();
    // With the date moved ten days on, the only frequency stored, due at today plus 5, is the one
    // listed first.
    final RosterGenerationFrequencyDtls live = facade.readRosterGenerationFrequency(
      idOf(facade.listRosterGenerationFrequency()));
    refused(() -> facade.deleteRosterGenerationFrequency(
      idOf(facade.listRosterGenerationFrequency()), version(live.versionNo)), "cannot be deleted");
  }

  /**
   * Takes the first listed entry only, so callers rely on the list holding the frequency they want
   * in first place.
   */
  private static RosterGenerationFrequencyKey idOf(final RosterGenerationFrequencyDetailsList list) {
    final RosterGenerationFrequencyKey key = new RosterGenerationFrequencyKey();
    key.rosterGenerationFrequencyID = list.dtlsList.item(0).dtls.rosterGenerationFrequencyID;
    return key;
  }

  /** Create, read, update, list and cancel an attendance payment frequency. */
  @Test
  public void attendancePaymentFrequencyIsCreatedReadUpdatedListedAndCancelled()
    throws Exception {
    RosterFixture.start();
    final AttendancePaymentFrequencyDtls dtls = new AttendancePaymentFrequencyDtls();
    dtls.attendanceBasedPaymentFreq = "200100001";
    // The payment frequency is dated a week ahead, so it is not yet in effect and can still be
    // changed and cancelled.
    dtls.effectiveDate = Date.getCurrentDate().addDays(7);
    final AttendancePaymentFrequencyKey key = facade.createAttendancePaymentFrequency(dtls);
    RosterFixture.done();

    RosterFixture.start();
    final AttendancePaymentFrequencyDtls read = facade.readAttendancePaymentFrequency(key);
    assertEquals("200100001", read.attendanceBasedPaymentFreq);
    read.attendanceBasedPaymentFreq = "100100100";
    facade.updateAttendancePaymentFrequency(read);
    RosterFixture.done();

    RosterFixture.start();
    assertEquals("100100100", facade.listAttendancePaymentFrequency().dtlsList.item(0).dtls
      .attendanceBasedPaymentFreq);
    facade.deleteAttendancePaymentFrequency(key,
      version(facade.readAttendancePaymentFrequency(key).versionNo));
    RosterFixture.done();
    RosterFixture.start();
    // After cancellation the payment frequency is still listed, marked as superseded.
    assertTrue(facade.listAttendancePaymentFrequency().dtlsList.item(0).derivedStatus
      .isSupersededInd);
  }

  /** The agency's absence reasons: create, view, update, the two lists, cancel. */
  @Test
  public void agencyAbsenceReasons() throws Exception {
    RosterFixture.start();
    final AbsenceReasonConfigurationDtls dtls = new AbsenceReasonConfigurationDtls();
    // No associate ID is set, so the reason is the agency's; its associate type reads back as
    // ARAT1, where a service's reads ARAT2 further down.
    dtls.absenceReasonCode = "AAR2";
    dtls.absenceReasonPayableInd = true;
    final AbsenceReasonConfigurationKey key = facade.createAbsenceReason(dtls);
    RosterFixture.done();

    RosterFixture.start();
    final AbsenceReasonConfigurationDtls read = facade.viewAbsenceReason(key);
    assertEquals("AAR2", read.absenceReasonCode);
    assertEquals("ARAT1", read.associateType);
    assertTrue(read.absenceReasonPayableInd);
    read.absenceReasonPayableInd = false;
    read.absenceReasonDeductibleInd = true;
    facade.updateAbsenceReason(read);
    RosterFixture.done();

    RosterFixture.start();
    // An empty AssociateIDKey selects the agency's absence reasons.
    final AssociateIDKey agency = new AssociateIDKey();
    final AbsenceReasonConfigurationDtls listed = facade.listAbsenceReason(agency).dtlsList.dtls
      .item(0);
    assertFalse(listed.absenceReasonPayableInd);
    assertTrue(listed.absenceReasonDeductibleInd);
    facade.deleteAbsenceReason(key, version(listed.versionNo));
    RosterFixture.done();
    RosterFixture.start();
    // The cancelled reason drops out of listAbsenceReason but remains in
    // listAbsenceReasonConfiguration, flagged as cancelled.
    assertEquals(0, facade.listAbsenceReason(agency).dtlsList.dtls.size());
    assertTrue(facade.listAbsenceReasonConfiguration(agency).absenceReasonDetails.item(0)
      .isCancelledIndicator);
  }

  /** A service's attendance configuration, attendance payment, roster settings and absence
   * reasons, as its configuration pages keep them. */
  @Test
  public void serviceAttendanceSettings() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Nettle Farm");
    final ServiceOfferingKey service = new ServiceOfferingKey();
    service.serviceOfferingID = fixture.serviceOfferingID;

    RosterFixture.start();
    final SOAttendanceConfigurationDtls next = new SOAttendanceConfigurationDtls();
    next.serviceOfferingID = fixture.serviceOfferingID;
    next.attendanceTrackingEnabledInd = true;
    // Dated ten days ahead, so the configuration is not in effect and can still be changed and
    // cancelled.
    next.effectiveDate = Date.getCurrentDate().addDays(10);
    next.rosterGenerationFrequency = "200100001";
    next.reportingMethod = "ART2";
    final SOAttendanceConfigurationKey key = facade.createSOAttendanceTrackingConfiguration(next);
    RosterFixture.done();

    RosterFixture.start();
    final SOAttendanceConfigurationDtls read = facade.viewSOAttendanceConfiguration(key).dtls;
    assertEquals("200100001", read.rosterGenerationFrequency);
    // Before each update the test sets the record's ID and service on the struct it read, as it
    // does again for the payment.
    read.soAttendanceConfigurationID = key.soAttendanceConfigurationID;
    read.serviceOfferingID = fixture.serviceOfferingID;
    read.dailyAttendanceTrackingReqInd = true;
    read.reportingMethod = "ART1";
    // This update sets tracking flags and the reporting method; the roster generation frequency is
    // changed through the separate updateSOAttendanceConfiguration below.
    facade.updateSOAttendanceTrackingConfiguration(read);
    RosterFixture.done();
    RosterFixture.start();
    final SOAttendanceConfigurationDtls changed = facade.viewSOAttendanceConfiguration(key).dtls;
    assertTrue(changed.dailyAttendanceTrackingReqInd);
    changed.soAttendanceConfigurationID = key.soAttendanceConfigurationID;
    changed.rosterGenerationFrequency = "100100100";
    facade.updateSOAttendanceConfiguration(changed);
    RosterFixture.done();
    RosterFixture.start();
    assertEquals("100100100", facade.viewSOAttendanceConfiguration(key).dtls
      .rosterGenerationFrequency);

    RosterFixture.start();
    // Counts the listed history plus one if the live record has a nonzero ID: for example one
    // listed entry and a live ID of 42 give 2, while a live ID of 0 counts as no live record.
    assertEquals(2, facade.listSOAttendanceConfiguration(service).dtlsList.size()
      + (facade.listSOAttendanceConfiguration(service).live.dtls.soAttendanceConfigurationID
        == 0 ? 0 : 1));
    assertEquals(2, facade.listSOAttendanceConfigurations(service).details.size());
    facade.deleteSOAttendanceConfiguration(key,
      version(facade.viewSOAttendanceConfiguration(key).dtls.versionNo));
    RosterFixture.done();

    RosterFixture.start();
    final SOAttendancePaymentDtls payment = new SOAttendancePaymentDtls();
    payment.serviceOfferingID = fixture.serviceOfferingID;
    payment.attendanceReqForPaymentInd = true;
    payment.effectiveDate = Date.getCurrentDate().addDays(3);
    final SOAttendancePaymentKey paymentKey = facade.createSOAttendancePayment(payment);
    RosterFixture.done();
    RosterFixture.start();
    final SOAttendancePaymentDtls paid = facade.viewSOAttendancePayment(paymentKey);
    assertTrue(paid.attendanceReqForPaymentInd);
    paid.soAttendancePaymentID = paymentKey.soAttendancePaymentID;
    paid.serviceOfferingID = fixture.serviceOfferingID;
    paid.attendanceReqForPaymentInd = false;
    facade.updateSOAttendancePayment(paid);
    RosterFixture.done();
    RosterFixture.start();
    assertFalse(facade.viewSOAttendancePayment(paymentKey).attendanceReqForPaymentInd);
    // The same count for payments: listed entries plus one for a live record whose ID is nonzero,
    // expected to total 1.
    assertEquals(1, facade.listSOAttendancePayment(service).dtlsList.size()
      + (facade.listSOAttendancePayment(service).live.dtls.soAttendancePaymentID == 0 ? 0 : 1));
    facade.deleteSOAttendancePayment(paymentKey,
      version(facade.viewSOAttendancePayment(paymentKey).versionNo));
    RosterFixture.done();

    RosterFixture.start();
    // No create call is made; this update alone stores the grace period and approval flag that are
    // read back below.
    final SORosterConfigurationDetails roster = new SORosterConfigurationDetails();
    roster.dtls.serviceOfferingID = fixture.serviceOfferingID;
    // The grace period travels as a string; "5" is accepted and "0" is refused as not greater than
    // zero.
    roster.rosterGracePeriodString = "5";
    roster.dtls.manualApprovalRequiredInd = true;
    facade.updateSORosterConfiguration(roster);
    RosterFixture.done();
    RosterFixture.start();
    final SORosterConfigurationDetails rosterRead = facade.viewSORosterConfiguration(service);
    assertEquals("5", rosterRead.rosterGracePeriodString);
    assertTrue(rosterRead.dtls.manualApprovalRequiredInd);
    rosterRead.rosterGracePeriodString = "0";
    refused(() -> facade.updateSORosterConfiguration(rosterRead), "greater than zero");

    // The refused update left nothing to finish, so a new transaction starts straight away.
    RosterFixture.start();
    final AbsenceReasonConfigurationDtls reason = new AbsenceReasonConfigurationDtls();
    // Setting the service offering as associate makes this a service-level reason, listed with
    // associate type ARAT2.
    reason.associateID = fixture.serviceOfferingID;
    reason.absenceReasonCode = "AAR1";
    facade.createAbsenceReason(reason);
    RosterFixture.done();
    RosterFixture.start();
    final AssociateIDKey associate = new AssociateIDKey();
    associate.associateIDKey.associateID = fixture.serviceOfferingID;
    assertEquals("ARAT2", facade.listAbsenceReason(associate).dtlsList.dtls.item(0)
      .associateType);
    // The page context names the offering as the fixture created it.
    assertEquals("Nettle Farm Care", facade.listAbsenceReasonConfiguration(associate)
      .pageContext);
  }

  /** A provider's paper roster setting: made on the first save, switched on the next; and the
   * agency's reporting setting is read. */
  @Test
  public void providerPaperRosterSetting() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Olive Grove");
    RosterFixture.start();
    final ProviderAttendanceTrackingDtls dtls = new ProviderAttendanceTrackingDtls();
    dtls.providerConcernRoleID = fixture.providerID;
    // Only the provider is set; this first save creates the record, which reads back with paper
    // rosters required.
    facade.updateProviderAttendanceTrackingFrequency(dtls);
    RosterFixture.done();

    RosterFixture.start();
    final ProviderConcernRoleKey key = new ProviderConcernRoleKey();
    key.providerConcernRoleID = fixture.providerID;
    final ProviderAttendanceTrackingDtls read = facade.viewProviderAttendanceTracking(key)
      .dtlsList;
    assertTrue(read.paperRosterRequiredind);
    // The struct read back is sent unchanged, yet the flag then reads false, so the update
    // switches the stored flag rather than copying the value it was sent.
    facade.updateProviderAttendanceTrackingFrequency(read);
    RosterFixture.done();
    RosterFixture.start();
    assertFalse(facade.viewProviderAttendanceTracking(key).dtlsList.paperRosterRequiredind);
    assertEquals("Olive Grove", facade.viewProviderAttendanceTracking(key).pageContext);

    // Reads the agency-wide reporting setting, expected off here.
    assertFalse(facade.isAttendanceReportingEnabled().reportingConfigurationIndicator);
  }

  /** A roster generation frequency not yet in effect is not listed as superseded. */
  @Test
  public void newRosterGenerationFrequencyIsNotListedAsSuperseded() throws Exception {
    RosterFixture.start();
    // Dated ten days ahead and seen today, the frequency is not yet in effect.
    frequency("100100100", 10);
    RosterFixture.done();

    RosterFixture.start();
    assertFalse(facade.listRosterGenerationFrequency().dtlsList.item(0).derivedStatus
      .isSupersededInd);
  }

  /** Of a service's two attendance payments both in effect, the earlier is listed as
   * superseded. */
  @Test
  public void attendancePaymentTakenOverIsListedAsSuperseded() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Quince Row");
    final ServiceOfferingKey service = new ServiceOfferingKey();
    service.serviceOfferingID = fixture.serviceOfferingID;
    // Two payments for one service, effective at today plus 3 and today plus 5, each created in
    // its own transaction.
    for (final int days : new int[] {3, 5}) {
      RosterFixture.start();
      final SOAttendancePaymentDtls payment = new SOAttendancePaymentDtls();
      payment.serviceOfferingID = fixture.serviceOfferingID;
      payment.effectiveDate = Date.getCurrentDate().addDays(days);
      facade.createSOAttendancePayment(payment);
      RosterFixture.done();
    }

    // Ten days on, both payments are in effect, and the one listed first is expected to be the
    // earlier.
    RosterFixture.setToday(Date.getCurrentDate().addDays(10));
    RosterFixture.start();
    final DerivedStatus earlier = facade.listSOAttendancePayment(service).dtlsList.item(0)
      .derivedStatus;
    assertEquals("ACS3", earlier.derivedStatus);
    assertTrue(earlier.isSupersededInd);
  }
}
