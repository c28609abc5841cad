/*
 * Drives the home study facade through the calls its pages make, against a store that is rolled
 * back after each test so no record outlives its test. Helpers create a home study for a provider
 * made by ContractFixture, read it back, and pair its ID with the version number stored at that
 * moment, which each status move in these tests must send. A new online transaction is started
 * before each facade call, and the read helper starts its own, so a move whose argument is built
 * by that helper runs in the transaction the helper opened. Tests check statuses by code, the
 * status history, refused moves and the provider's view of that history.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.HomeStudyFactory;
import norvora.cpm.facade.struct.HomeStudyDetails;
import norvora.cpm.facade.struct.HomeStudyKey;
import norvora.cpm.facade.struct.HomeStudyRejectKey;
import norvora.cpm.facade.struct.HomeStudySearchByProviderKey;
import norvora.cpm.facade.struct.HomeStudyStatusHistoryDetails;
import norvora.cpm.facade.struct.HomeStudyStatusHistoryDetailsList;
import norvora.cpm.facade.struct.HomeStudyVersionedKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the home study facade: the page's create, view, list and status moves.
 */
public class HomeStudyTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    // Discards every write the test made, so each test starts from the same store and its counts,
    // such as one home study for the provider, hold.
    Store.rollback();
  }

  /**
   * Each facade call here runs in a fresh online transaction; the helpers below call this
   * themselves, so their callers need not.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Creates a home study for the provider with type HST1 and the purpose "First placement", and
   * returns its key; the tests expect it to read back with status HSS1.
   */
  private HomeStudyKey create(final long providerID) throws Exception {
    final HomeStudyDetails details = new HomeStudyDetails();
    details.homeStudyDtls.providerConcernRoleID = providerID;
    details.homeStudyDtls.homeStudyType = "HST1";
    details.homeStudyDtls.purpose = "First placement";
    start();
    return HomeStudyFactory.newInstance().createHomeStudy(details);
  }

  private HomeStudyDetails view(final HomeStudyKey key) throws Exception {
    start();
    return HomeStudyFactory.newInstance().viewHomeStudy(key);
  }

  /**
   * Builds the key that a status move needs from the home study's ID and the version read at call
   * time. A key or version number taken before a move therefore goes stale once that move changes
   * the version, which refusedMoves relies on to provoke the refusal.
   */
  private HomeStudyVersionedKey versioned(final HomeStudyKey key) throws Exception {
    final HomeStudyVersionedKey versioned = new HomeStudyVersionedKey();
    versioned.key.homeStudyID = key.key.homeStudyID;
    versioned.versionNo = view(key).homeStudyDtls.versionNo;
    return versioned;
  }

  /** Create, view, list by provider, submit and approve a home study. */
  @Test
  public void createViewListSubmitApprove() throws Exception {
    final long providerID = ContractFixture.provider("Home Study Provider");
    final HomeStudyKey key = create(providerID);

    final HomeStudyDetails read = view(key);
    assertEquals("First placement", read.homeStudyDtls.purpose);
    assertEquals("HSS1", read.homeStudyDtls.status);
    // A newly created home study shows the resource manager links, and its assessor's full name
    // reads as System Administrator.
    assertTrue(read.showResourceManagerLinks);
    start();
    assertEquals("System Administrator", HomeStudyFactory.newInstance()
      .getHomeStudyAssessorDetails(key).fullName);

    final HomeStudySearchByProviderKey search = new HomeStudySearchByProviderKey();
    search.key.providerConcernRoleID = providerID;
    start();
    // The provider has only the home study just created, so listByProvider returns exactly one
    // entry.
    assertEquals(1, HomeStudyFactory.newInstance().listByProvider(search).dtls.dtls.size());

    start();
    // Each move reads the current version first; the status goes from HSS1 to HSS2 on submit and
    // to HSS3 on approve.
    HomeStudyFactory.newInstance().submitHomeStudy(versioned(key));
    assertEquals("HSS2", view(key).homeStudyDtls.status);
    start();
    HomeStudyFactory.newInstance().approveHomeStudy(versioned(key));
    assertEquals("HSS3", view(key).homeStudyDtls.status);
    start();
    // Three history entries, one for each of the creation, the submission and the approval.
    assertEquals(3, HomeStudyFactory.newInstance().listHomeStudyStatusHistory(key).detailsList
      .size());
  }

  /**
   * Modify a home study and list it with its assessor; a rejection marks it rejected with the
   * reason in its history, and it can be submitted again; then delete (cancel) an open one.
   */
  @Test
  public void modifyRejectDelete() throws Exception {
    final long providerID = ContractFixture.provider("Home Study Provider");
    final HomeStudyKey key = create(providerID);
    final HomeStudyDetails read = view(key);
    // The details just read still carry the current version, so this modify is accepted and the
    // new recommendation is what the listing below shows.
    read.homeStudyDtls.finalRecommendation = "Approve for two children";
    start();
    HomeStudyFactory.newInstance().modifyHomeStudy(read);
    final HomeStudySearchByProviderKey search = new HomeStudySearchByProviderKey();
    search.key.providerConcernRoleID = providerID;
    start();
    // The provider listing gives version details together with the assessor's full name, and its
    // first entry shows the modified recommendation.
    final norvora.cpm.facade.struct.HomeStudyVersionDetails listed = HomeStudyFactory
      .newInstance().listHomeStudiesForProvider(search).homeStudyVersionDetails.get(0);
    assertEquals("Approve for two children", listed.homeStudyDetails.finalRecommendation);
    assertEquals("System Administrator", listed.assessorFullName);

    start();
    HomeStudyFactory.newInstance().submitHomeStudy(versioned(key));
    final HomeStudyRejectKey reject = new HomeStudyRejectKey();
    reject.key.homeStudyID = key.key.homeStudyID;
    reject.returnedReason = "Missing references";
    // The version is read after the submit, so it is current when rejectHomeStudy runs and the
    // rejection is accepted.
    reject.versionNo = versioned(key).versionNo;
    start();
    HomeStudyFactory.newInstance().rejectHomeStudy(reject);
    assertEquals("HSS4", view(key).homeStudyDtls.status);
    start();
    // The rejection is the first entry of the history, which lists the latest move first and keeps
    // the returned reason.
    assertEquals("Missing references", HomeStudyFactory.newInstance()
      .listHomeStudyStatusHistory(key).detailsList.get(0).reason);
    start();
    // A rejected home study (HSS4) can be submitted again, which brings it back to HSS2.
    HomeStudyFactory.newInstance().submitHomeStudy(versioned(key));
    assertEquals("HSS2", view(key).homeStudyDtls.status);

    final HomeStudyKey open = create(providerID);
    start();
    // Deleting a second, unsubmitted home study leaves its record readable with status HSS5.
    HomeStudyFactory.newInstance().deleteHomeStudy(versioned(open));
    assertEquals("HSS5", view(open).homeStudyDtls.status);
  }

  /** Approving an open home study, and rejecting with a stale version, are refused. */
  @Test
  public void refusedMoves() throws Exception {
    final HomeStudyKey key = create(ContractFixture.provider("Home Study Provider"));
    try {
      final HomeStudyVersionedKey versioned = versioned(key);
      start();
      // Approving a home study still at its first status is refused; the message names the move
      // from 'Open' to 'Approved'.
      HomeStudyFactory.newInstance().approveHomeStudy(versioned);
      fail("an open home study was approved");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("from 'Open' to 'Approved'"));
    }
    final HomeStudyRejectKey reject = new HomeStudyRejectKey();
    reject.key.homeStudyID = key.key.homeStudyID;
    reject.returnedReason = "Missing references";
    // This version is read before the submit below, and the submit changes the stored version, so
    // the rejection carries a stale number and is refused.
    reject.versionNo = versioned(key).versionNo;
    start();
    HomeStudyFactory.newInstance().submitHomeStudy(versioned(key));
    try {
      start();
      HomeStudyFactory.newInstance().rejectHomeStudy(reject);
      fail("a stale version was accepted");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("changed by another user"));
    }
  }

  /**
   * The provider's page lists a home study's moves latest first (the rejection with its
   * returned reason), with the full name of the user who made each.
   */
  @Test
  public void statusHistoryForProvider() throws Exception {
    final HomeStudyKey key = create(ContractFixture.provider("Home Study Provider"));
    start();
    HomeStudyFactory.newInstance().submitHomeStudy(versioned(key));
    final HomeStudyRejectKey reject = new HomeStudyRejectKey();
    reject.key.homeStudyID = key.key.homeStudyID;
    reject.returnedReason = "Missing references";
    reject.versionNo = versioned(key).versionNo;
    start();
    HomeStudyFactory.newInstance().rejectHomeStudy(reject);

    start();
    final HomeStudyStatusHistoryDetailsList history =
      HomeStudyFactory.newInstance().listHomeStudyStatusHistoryForProvider(key);
    // Three entries, latest first: the rejection, the submission and the creation.
    assertEquals(3, history.homeStudyStatusHistoryDetails.size());
    final HomeStudyStatusHistoryDetails latest = history.homeStudyStatusHistoryDetails.get(0);
    assertEquals("HSS4", latest.statusHistoryDetails.homeStudyStatus);
    assertEquals("Missing references", latest.reason);
    assertEquals("System Administrator", latest.createdByFullName);
    assertEquals("HSS2",
      history.homeStudyStatusHistoryDetails.get(1).statusHistoryDetails.homeStudyStatus);
    // The creation entry carries no reason, which reads as an empty string.
    assertEquals("", history.homeStudyStatusHistoryDetails.get(2).reason);
  }
}
