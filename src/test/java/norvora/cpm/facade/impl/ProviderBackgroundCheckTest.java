/*
 * Drives the provider background check facade through the life of a check on a member of a
 * provider and on a member of a provider group, and through two refusals. The static helpers build
 * a member, plus the check and failure-reason records that the tests hand to the facade.
 * assertChanged checks a view after both the check and its reason were modified. Each facade call
 * is preceded by start, which opens a new online transaction, and rollBack undoes each test's
 * writes so tests never see each other's members or checks. Updates and cancels carry a version
 * number, so each one is made from a record read just before it.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.ProviderBackgroundCheckFactory;
import norvora.cpm.facade.fact.ProviderGroupFactory;
import norvora.cpm.facade.fact.ProviderMemberFactory;
import norvora.cpm.facade.intf.ProviderBackgroundCheck;
import norvora.cpm.facade.struct.CreateProviderMemberDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderBackgroundCheckSummaryDetails;
import norvora.cpm.facade.struct.ProviderGroupEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderMemberSummaryDetailsList;
import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonDtls;
import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonKey;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtls;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the provider background check facade.
 */
public class ProviderBackgroundCheckTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    // Runs after every test, pass or fail, so the provider, members and checks it made are gone
    // before the next test starts.
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** A new person added as a member of a provider or provider group; returns the member's ID. */
  private static long member(final long organizationID, final boolean group) throws Exception {
    final CreateProviderMemberDetails details = new CreateProviderMemberDetails();
    details.providerID = organizationID;
    details.name = "Jane Carer";
    details.role = "PMR3";
    start();
    // The group flag picks the create method: true adds the person to a provider group, false to a
    // provider, and either result gives back the new member's providerPartyID.
    return group ? ProviderMemberFactory.newInstance().createProviderGroupMember(details)
      .providerPartyID
      : ProviderMemberFactory.newInstance().createProviderMemberDetails(details).providerPartyID;
  }

  /** A criminal record check requested today of a member. */
  private static ProviderBackgroundCheckDtls check(final long providerPartyID) {
    final ProviderBackgroundCheckDtls dtls = new ProviderBackgroundCheckDtls();
    dtls.providerPartyID = providerPartyID;
    dtls.type = "BCT1";
    // No receipt date is set, so the check is created as requested only; refusals sets one on a
    // copy to make it fall before this request date.
    dtls.requestDate = Date.getCurrentDate();
    return dtls;
  }

  /** A "Record found" failure reason of a check, found today. */
  private static BackgroundCheckFailureReasonDtls failureReason(
    final ProviderBackgroundCheckKey key) {
    final BackgroundCheckFailureReasonDtls reason = new BackgroundCheckFailureReasonDtls();
    // The reason is tied to its check only through the check's ID, taken from the key that the
    // create call returned.
    reason.providerBackgroundCheckID = key.providerBackgroundCheckID;
    reason.failureReason = "Record found";
    reason.occurrenceDate = Date.getCurrentDate();
    return reason;
  }

  /** The check viewed shows the result and the failure reason as changed. */
  private static void assertChanged(final ProviderBackgroundCheckSummaryDetails view) {
    assertEquals("BCR2", view.providerBackgroundCheckDetails.providerBackgroundCheckDtls.result);
    // get(0) needs at least one reason on the view; both tests made exactly one before calling
    // this.
    assertEquals("Minor record found", view.backgroundCheckFailureReasonsList
      .backgroundCheckFailureReason.get(0).failureReason);
  }

  /**
   * List the members (not the participant), record, list, modify and view a provider member's
   * check with a failure reason; cancel the reason and the check.
   */
  @Test
  public void providerMemberCheck() throws Exception {
    final long providerID = ContractFixture.provider("Acme Care");
    final long memberID = member(providerID, false);
    // The participant is added after the member, so the size of 1 asserted below shows that
    // listing the provider's members leaves the participant out.
    ContractFixture.participant(providerID, "Acme Supplies", "PPT1");
    final ProviderBackgroundCheck facade = ProviderBackgroundCheckFactory.newInstance();
    final ProviderKey providerKey = new ProviderKey();
    providerKey.providerConcernRoleID = providerID;
    start();
    final ProviderMemberSummaryDetailsList members =
      facade.listProviderMembersByProvider(providerKey);
    assertEquals(1, members.providerMemberSummaryDetailsList.size());
    assertEquals("Jane Carer", members.providerMemberSummaryDetailsList.get(0).memberName);
    start();
    final ProviderBackgroundCheckKey key = facade.createBackgroundCheck(check(memberID));
    start();
    // The listed check carries the member's name, not just the providerPartyID it was created
    // with.
    assertEquals("Jane Carer", facade.listBackgroundChecks(providerKey)
      .providerBackgroundCheckDetails.get(0).providerMemberName);

    start();
    // The check is read back rather than reusing the details sent to create, so the update carries
    // the stored version number; refusals shows that an update with an old one is refused.
    final ProviderBackgroundCheckDtls modify = facade.viewBackgroundCheck(key)
      .providerBackgroundCheckDetails.providerBackgroundCheckDtls;
    modify.result = "BCR2";
    modify.receiptDate = Date.getCurrentDate();
    start();
    facade.updateBackgroundCheck(modify);
    // No facade call is made here, so no new transaction is started for it.
    final BackgroundCheckFailureReasonDtls reason = failureReason(key);
    start();
    final BackgroundCheckFailureReasonKey reasonKey =
      facade.createBackgroundCheckFailureReason(reason);
    start();
    // Read back for the same reason as the check: the update needs the reason's current version.
    final BackgroundCheckFailureReasonDtls readReason =
      facade.viewBackgroundCheckFailureReason(reasonKey);
    readReason.failureReason = "Minor record found";
    start();
    facade.updateBackgroundCheckFailureReason(readReason);
    start();
    final ProviderBackgroundCheckSummaryDetails view = facade.viewBackgroundCheck(key);
    assertChanged(view);

    // One KeyVersionDetails serves both cancels: first the reason's ID and version, later the
    // check's.
    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = reasonKey.backgroundCheckFailureReasonID;
    start();
    // The version is read just before the cancel, after the update above has replaced the one read
    // earlier.
    cancel.version = facade.viewBackgroundCheckFailureReason(reasonKey).versionNo;
    start();
    facade.cancelBackgroundCheckFailureReason(cancel);
    start();
    final ProviderBackgroundCheckSummaryDetails withoutReason = facade.viewBackgroundCheck(key);
    // A cancelled reason no longer shows on the check's view, so the count falls from 1 to 0.
    assertEquals(0, withoutReason.backgroundCheckFailureReasonsList
      .backgroundCheckFailureReason.size());
    cancel.id = key.providerBackgroundCheckID;
    // The check's version comes from the view taken after the reason was cancelled, so it already
    // reflects the check's own update earlier in the test.
    cancel.version =
      withoutReason.providerBackgroundCheckDetails.providerBackgroundCheckDtls.versionNo;
    start();
    facade.cancelBackgroundCheck(cancel);
    start();
    // The cancelled check drops out of the provider's list, which held only this one check.
    assertEquals(0, facade.listBackgroundChecks(providerKey).providerBackgroundCheckDetails
      .size());
  }

  /**
   * Record a provider group member's check and failure reason, modify and view both, cancel the
   * reason and the check.
   */
  @Test
  public void providerGroupMemberCheck() throws Exception {
    ContractFixture.user();
    final ProviderGroupEnrollmentDetails group = new ProviderGroupEnrollmentDetails();
    group.name = "Care Group";
    start();
    // The new group's concernRoleID stands as its ID, both for adding the member and for the group
    // key below.
    final long groupID = ProviderGroupFactory.newInstance().enrollProviderGroup(group)
      .concernRoleID;
    final long memberID = member(groupID, true);
    final ProviderBackgroundCheck facade = ProviderBackgroundCheckFactory.newInstance();
    final ProviderGroupKey groupKey = new ProviderGroupKey();
    groupKey.providerGroupConcernRoleID = groupID;
    start();
    assertEquals(1, facade.listProviderMembersByProviderGroup(groupKey)
      .providerMemberSummaryDetailsList.size());
    start();
    final ProviderBackgroundCheckKey key = facade.createProviderGroupBackgroundCheck(
      check(memberID));
    // Here the reason is added before the check is modified, the reverse of the order in the
    // provider test.
    final BackgroundCheckFailureReasonDtls reason = failureReason(key);
    start();
    final BackgroundCheckFailureReasonKey reasonKey =
      facade.createProviderGroupBackGroundCheckFailureReason(reason);
    start();
    final BackgroundCheckFailureReasonDtls readReason =
      facade.viewProviderGroupBackgroundCheckFailureReason(reasonKey);
    readReason.failureReason = "Minor record found";
    start();
    facade.updateProviderGroupBackgroundCheckFailureReason(readReason);
    start();
    // The check is read after the reason's update, so its version is the current one when the
    // check is updated.
    final ProviderBackgroundCheckDtls modify = facade.viewProviderGroupBackgoundCheck(key)
      .providerBackgroundCheckDetails.providerBackgroundCheckDtls;
    modify.result = "BCR2";
    modify.receiptDate = Date.getCurrentDate();
    start();
    facade.updateProviderGroupBackgroundCheck(modify);
    start();
    final ProviderBackgroundCheckSummaryDetails view = facade.viewProviderGroupBackgoundCheck(key);
    // The group view gives the member's name alongside the changed result and reason.
    assertEquals("Jane Carer", view.providerBackgroundCheckDetails.providerMemberName);
    assertChanged(view);

    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = reasonKey.backgroundCheckFailureReasonID;
    start();
    cancel.version = facade.viewProviderGroupBackgroundCheckFailureReason(reasonKey).versionNo;
    start();
    facade.cancelProviderGroupBackgroundCheckFailureReason(cancel);
    start();
    final ProviderBackgroundCheckSummaryDetails withoutReason =
      facade.viewProviderGroupBackgoundCheck(key);
    assertEquals(0, withoutReason.backgroundCheckFailureReasonsList
      .backgroundCheckFailureReason.size());
    cancel.id = key.providerBackgroundCheckID;
    cancel.version =
      withoutReason.providerBackgroundCheckDetails.providerBackgroundCheckDtls.versionNo;
    start();
    // As with the provider, the check's cancel uses the version read after its reason was
    // cancelled.
    facade.cancelProviderGroupBackgroundCheck(cancel);
    start();
    assertEquals(0, facade.listProviderGroupBackgroundChecks(groupKey)
      .providerBackgroundCheckDetails.size());
  }

  /** A check received before it was requested, and a stale modification, are refused. */
  @Test
  public void refusals() throws Exception {
    final long providerID = ContractFixture.provider("Acme Care");
    final long memberID = member(providerID, false);
    final ProviderBackgroundCheck facade = ProviderBackgroundCheckFactory.newInstance();
    final ProviderBackgroundCheckDtls backwards = check(memberID);
    // The request date is today, so a receipt date of yesterday falls one day before it.
    backwards.receiptDate = Date.getCurrentDate().addDays(-1);
    try {
      start();
      facade.createBackgroundCheck(backwards);
      fail("a check received before it was requested was recorded");
    } catch (final InformationalException e) {
      // The message is lowercased first, so "date" in any case passes.
      assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains("date"));
    }
    start();
    // A valid check, made from a fresh copy that has no receipt date.
    final ProviderBackgroundCheckKey key = facade.createBackgroundCheck(check(memberID));
    start();
    final ProviderBackgroundCheckDtls stale = facade.viewBackgroundCheck(key)
      .providerBackgroundCheckDetails.providerBackgroundCheckDtls;
    start();
    // The first update with the copy just read succeeds, and leaves that copy's version number
    // behind the stored one.
    facade.updateBackgroundCheck(stale);
    try {
      start();
      // The same copy again: its version no longer matches, so it must be refused with a message
      // mentioning "changed"; any exception type is accepted here, unlike the
      // InformationalException expected above.
      facade.updateBackgroundCheck(stale);
      fail("a check changed since it was read was modified");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains("changed"));
    }
  }
}
