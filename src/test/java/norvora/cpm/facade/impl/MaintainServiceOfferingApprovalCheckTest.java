/*
 * Exercises the approval check facade for three kinds of owner: a service offering, a user and an
 * organisation unit. Each test creates a check, views it, modifies it with the version number it
 * just read, and lists it. The user and organisation-unit tests also check which combinations of
 * offering and all-offerings flag are refused. refusedAnyCase asserts that a call throws and that
 * its message holds given words regardless of case. Every facade call follows a fresh start(), and
 * Store.rollback after each test discards all rows.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import norvora.cpm.facade.fact.MaintainServiceOfferingApprovalCheckFactory;
import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.intf.MaintainServiceOfferingApprovalCheck;
import norvora.cpm.facade.struct.ApprovalCheckDetails;
import norvora.cpm.facade.struct.ApprovalCheckKey;
import norvora.cpm.facade.struct.CreateApprovalCheckDetails;
import norvora.cpm.facade.struct.ModifyApprovalCheckDetails;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.facade.struct.ViewApprovalCheckKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Tests of the service offering approval check pages ({@link MaintainServiceOfferingApprovalCheck}).
 */
public class MaintainServiceOfferingApprovalCheckTest {

  /**
   * JUnit makes a new instance for each test, so each test gets its own facade.
   */
  private final MaintainServiceOfferingApprovalCheck facade =
    MaintainServiceOfferingApprovalCheckFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    // Runs even when a test fails, so no rows carry over to the next test.
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Starts its own transaction, creates an offering from the shared test helper and returns only
   * its ID.
   */
  private static long offering(final String name) throws Exception {
    start();
    return MaintainServiceOfferingFactory.newInstance().createServiceOffering(
      MaintainServiceOfferingTest.offering(name)).serviceOfferingID;
  }

  /**
   * A call refused with an exception of the type whose message holds the words (given in lower
   * case), in any case.
   */
  private static void refusedAnyCase(final Class<? extends Exception> type, final String words,
    final ThrowingRunnable call) {
    // assertThrows fails unless the call throws the given type, and it returns that exception.
    final Exception e = assertThrows(type, call);
    // The message is lowered before the check, so the words must be given in lower case; the
    // message itself is the failure text.
    assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains(words));
  }

  /** An offering's check: create, view, modify, list and cancel. */
  @Test
  public void offeringApprovalCheck() throws Exception {
    final long offeringID = offering("Home Care");
    final CreateApprovalCheckDetails create = new CreateApprovalCheckDetails();
    create.serviceOfferingID = offeringID;
    // A percentage of 40, read back from the view below.
    create.percentage = 40;
    start();
    final ApprovalCheckKey key = facade.createServiceOfferingApprovalCheck(create);

    start();
    final ApprovalCheckDetails view = facade.viewServiceOfferingApprovalCheck(key);
    // The view also carries the offering's name, not just the check.
    assertEquals("Home Care", view.serviceOfferingName);
    assertEquals(40, view.approvalCheckDtls.percentage);

    final ModifyApprovalCheckDetails modify = new ModifyApprovalCheckDetails();
    modify.approvalCheckID = key.approvalCheckID;
    // The modify carries the version read from the view.
    modify.versionNo = view.approvalCheckDtls.versionNo;
    modify.approvalCheckDtls.percentage = 60;
    modify.approvalCheckDtls.comments = "Raised";
    start();
    facade.modifyServiceOfferingApprovalCheck(modify);

    final ServiceOfferingKey offeringKey = new ServiceOfferingKey();
    offeringKey.key.key.serviceOfferingID = offeringID;
    start();
    final ApprovalCheckDetails listed =
      facade.listServiceOfferingApprovalChecks(offeringKey).approvalCheckDtls.get(0);
    assertEquals(60, listed.approvalCheckDtls.percentage);

    final ViewApprovalCheckKey cancel = new ViewApprovalCheckKey();
    cancel.approvalCheckID = key.approvalCheckID;
    // Cancelling uses the version from the list, which was read after the modify.
    cancel.versionNo = listed.approvalCheckDtls.versionNo;
    start();
    facade.deleteServiceOfferingApprovalCheck(cancel);
    start();
    // A cancelled check is still viewable, with status "RST2".
    assertEquals("RST2", facade.viewServiceOfferingApprovalCheck(key).approvalCheckDtls.recordStatus);
  }

  /** A user's check: created for all offerings, listed; both or neither choice is refused. */
  @Test
  public void userApprovalCheck() throws Exception {
    final norvora.core.struct.UsersDtls worker = new norvora.core.struct.UsersDtls();
    worker.userName = "caseworker";
    worker.firstname = "Casey";
    worker.surname = "Worker";
    worker.fullName = "Casey Worker";
    start();
    // The user is inserted first, since the check below is created by user name.
    norvora.core.fact.UsersFactory.newInstance().insert(worker);
    final CreateApprovalCheckDetails create = new CreateApprovalCheckDetails();
    create.userName = "caseworker";
    // The check applies to all offerings, so no offering ID is given.
    create.appliesToAllInd = true;
    create.percentage = 20;
    start();
    final ApprovalCheckKey key = facade.createServiceOfferingApprovalCheckForUser(create);
    start();
    assertEquals(20, facade.viewServiceOfferingApprovalCheckForUser(key).approvalCheckDtls.percentage);
    final ViewApprovalCheckKey user = new ViewApprovalCheckKey();
    user.userName = "caseworker";
    start();
    assertEquals(1, facade.listServiceOfferingApprovalChecksForUser(user).approvalCheckDtls.size());
    final ModifyApprovalCheckDetails modify = new ModifyApprovalCheckDetails();
    modify.approvalCheckID = key.approvalCheckID;
    start();
    // The version is read in its own transaction just before the modify.
    modify.versionNo = facade.viewServiceOfferingApprovalCheckForUser(key).approvalCheckDtls
      .versionNo;
    modify.approvalCheckDtls.percentage = 25;
    start();
    facade.modifyServiceOfferingApprovalCheckForUser(modify);
    start();
    assertEquals(25, facade.viewServiceOfferingApprovalCheckForUser(key).approvalCheckDtls.percentage);

    // An offering together with the all-offerings flag is refused.
    create.serviceOfferingID = offering("Day Care");
    start();
    refusedAnyCase(InformationalException.class, "applies to all",
      () -> facade.createServiceOfferingApprovalCheckForUser(create));
    // Clearing both, so there is no offering and no flag, is refused too.
    create.serviceOfferingID = 0;
    create.appliesToAllInd = false;
    start();
    refusedAnyCase(InformationalException.class, "applies to all",
      () -> facade.createServiceOfferingApprovalCheckForUser(create));
  }

  /**
   * An organisation unit's check of an offering: create, view, modify and list; neither all
   * offerings nor one offering is refused.
   */
  @Test
  public void organisationUnitApprovalCheck() throws Exception {
    final CreateApprovalCheckDetails create = new CreateApprovalCheckDetails();
    // Unit 1 with one offering; the view below shows both back.
    create.organisationUnitID = 1;
    create.serviceOfferingID = offering("Night Care");
    create.percentage = 30;
    start();
    final ApprovalCheckKey key = facade.createServiceOfferingApprovalCheckForOrganisationUnit(
      create);
    start();
    final ApprovalCheckDetails view =
      facade.viewServiceOfferingApprovalCheckForOrganisationUnit(key);
    assertEquals("Night Care", view.serviceOfferingName);
    assertEquals(1, view.approvalCheckDtls.organisationUnitID);

    final ModifyApprovalCheckDetails modify = new ModifyApprovalCheckDetails();
    modify.approvalCheckID = key.approvalCheckID;
    modify.versionNo = view.approvalCheckDtls.versionNo;
    modify.approvalCheckDtls.percentage = 35;
    start();
    facade.modifyServiceOfferingApprovalCheckForOrganisationUnit(modify);
    final ViewApprovalCheckKey unit = new ViewApprovalCheckKey();
    unit.organisationUnitID = 1;
    start();
    assertEquals(35, facade.listServiceOfferingApprovalChecksForOrganisationUnit(unit)
      .approvalCheckDtls.get(0).approvalCheckDtls.percentage);

    // With no offering and the all-offerings flag never set, the unit's check is refused.
    create.serviceOfferingID = 0;
    start();
    refusedAnyCase(InformationalException.class, "applies to all",
      () -> facade.createServiceOfferingApprovalCheckForOrganisationUnit(create));
  }

  /** A check for a cancelled user is refused: only an active user can be given one. */
  @Test
  public void cancelledUserApprovalCheck() throws Exception {
    final norvora.core.struct.UsersDtls leaver = new norvora.core.struct.UsersDtls();
    leaver.userName = "leaver";
    leaver.fullName = "Lee Leaver";
    // Status "RST2" marks this user as cancelled, and the refusal below names an active user.
    leaver.statusCode = "RST2";
    start();
    norvora.core.fact.UsersFactory.newInstance().insert(leaver);
    final CreateApprovalCheckDetails create = new CreateApprovalCheckDetails();
    create.userName = "leaver";
    create.appliesToAllInd = true;
    create.percentage = 20;
    start();
    refusedAnyCase(InformationalException.class, "active user",
      () -> facade.createServiceOfferingApprovalCheckForUser(create));
  }
}
