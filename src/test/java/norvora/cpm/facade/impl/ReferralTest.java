/*
 * Drives the referral facade against the store, with every facade call made in a freshly started
 * online transaction and every write undone by the rollback after each test, so no test sees
 * another's data. The fixtures set up a case with one participant and a referral service offering.
 * create and followUpReferral build a referral of that case's client: the first submits it, the
 * second hands it back so the test can choose when to submit. The tests then take referrals
 * through listing, reading, modification, attachments, providers, cancellation, follow-up workflow
 * and validation. They check the structs the facade returns and, for follow-ups, the processes
 * that the workflow service records as started.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.attachmentlink.struct.AttachmentLinkDetails;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.cpm.facade.fact.ProviderOfferingFactory;
import norvora.cpm.facade.fact.ReferralFactory;
import norvora.cpm.facade.intf.Referral;
import norvora.cpm.facade.struct.CancelReferralKey;
import norvora.cpm.facade.struct.ListReferralsKey;
import norvora.cpm.facade.struct.ReadDetailsForProviderSearchKey;
import norvora.cpm.facade.struct.ReadReferralDetails;
import norvora.cpm.facade.struct.ReferralDetails;
import norvora.cpm.facade.struct.UpdateProviderDetails;
import norvora.cpm.facade.struct.UpdateReferralDetails;
import norvora.cpm.facade.struct.VersionNoKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.struct.ReferralKey;
import norvora.cpm.sl.struct.ReferralRoleKey;
import norvora.servicedelivery.facade.struct.ServiceSearchKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import norvora.util.type.Date;
import norvora.util.workflow.impl.WorkflowService;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the referral facade.
 */
public class ReferralTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    // Runs after every test, so each test starts from the fixtures alone; nothing in this class
    // commits.
    Store.rollback();
  }

  /**
   * Called before each facade or factory call below, so every call runs in a transaction of its
   * own rather than one left over from the previous call.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** A referral of the fixture's case client to a referral service; returns its key. */
  private static ReferralKey create(final Referral facade) throws Exception {
    // The fixture's caseID and caseParticipantRoleID read below are used only after this call.
    ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate());
    final ReferralDetails details = new ReferralDetails();
    details.serviceReferralRoleDetails.serviceID = ServiceDeliveryFixture.referralOffering(
      "Family Therapy");
    details.referralLinkDetails.relatedObjectID = ServiceDeliveryFixture.caseID;
    details.referralDtls.reason = "Needs counselling";
    details.referralDtls.sensitivity = "1";
    details.loggedOnUserOwnerInd = true;
    // The clients are passed as a string of IDs; with one client it is just that participant role
    // ID's decimal text.
    details.clientStringList = String.valueOf(ServiceDeliveryFixture.caseParticipantRoleID);
    // The transaction is started only after the fixture setup, right before the create call it
    // serves.
    start();
    return facade.createReferralForCase(details);
  }

  /** The details of a referral of the fixture's case client to a provider, with a follow-up. */
  private static ReferralDetails followUpReferral() throws Exception {
    ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate());
    final ReferralDetails details = new ReferralDetails();
    details.serviceReferralRoleDetails.serviceID = ServiceDeliveryFixture.referralOffering(
      "Family Therapy");
    // The provider offering links the provider to the referral service, so the provider can be
    // named on the referral.
    final ProviderOfferingDtls offering = new ProviderOfferingDtls();
    offering.providerConcernRoleID = ContractFixture.provider("Acme Care");
    offering.serviceOfferingID = details.serviceReferralRoleDetails.serviceID;
    offering.startDate = Date.getCurrentDate();
    // The offering is created in its own transaction, and callers start another before submitting
    // these details.
    start();
    ProviderOfferingFactory.newInstance().createProviderOffering(offering);
    details.providerReferralRoleDetails.providerID = offering.providerConcernRoleID;
    details.referralLinkDetails.relatedObjectID = ServiceDeliveryFixture.caseID;
    details.referralDtls.reason = "Needs counselling";
    details.referralDtls.followUpRequiredInd = true;
    // The warning period is given as text, here seven days.
    details.referralDtls.followUpWarningDays = "7";
    details.loggedOnUserOwnerInd = true;
    details.clientStringList = String.valueOf(ServiceDeliveryFixture.caseParticipantRoleID);
    // Returned unsubmitted, so a test can change the follow-up setting before calling
    // createReferralForCase.
    return details;
  }

  /** Create, list, view, modify, attach a document, and cancel a referral of a case. */
  @Test
  public void referralOfCase() throws Exception {
    final Referral facade = ReferralFactory.newInstance();
    final ReferralKey key = create(facade);
    final ListReferralsKey caseKey = new ListReferralsKey();
    caseKey.relatedObjectID = ServiceDeliveryFixture.caseID;
    start();
    // The fixture's case has only this referral, so it is the first one listed.
    assertEquals("Family Therapy",
      facade.listReferralsForCase(caseKey).referralDtls.get(0).serviceName);
    start();
    final ReadReferralDetails read = facade.readReferralDetails(key);
    assertEquals("Needs counselling", read.referralDtls.reason);
    // A newly created referral with no provider has exactly one notification document.
    assertEquals(1, read.notificationDocumentDetailsList.notificationDocumentDetails.size());
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = ServiceDeliveryFixture.caseID;
    start();
    // At least the referred client is listed; the fixture's case may carry more.
    assertTrue(facade.listClientsForCase(caseHeaderKey).list.size() >= 1);
    start();
    // The context panel name begins with the service name and may carry more text after it.
    assertTrue(facade.readContextPanelDetails(key).name.startsWith("Family Therapy"));

    // Built from the details just read, with only the reason changed and the same clients kept
    // selected.
    final UpdateReferralDetails modify = new UpdateReferralDetails();
    modify.referralDtls.assign(read.referralDtls);
    modify.referralDtls.reason = "Needs family counselling";
    modify.clientStringList = read.selectedClients;
    start();
    facade.updateReferral(modify);
    start();
    assertEquals("Needs family counselling", facade.readReferralDetails(key).referralDtls.reason);

    final AttachmentLinkDetails attachment = new AttachmentLinkDetails();
    // The attachment is tied to the referral through the referral's ID as its related object.
    attachment.attachmentLinkDtls.relatedObjectID = key.referralID;
    attachment.attachmentLinkDtls.description = "Assessment";
    attachment.attachmentLinkDtls.sensitivityCode = "1";
    attachment.attachmentName = "assessment.txt";
    attachment.attachmentContents = new Blob("text".getBytes());
    start();
    facade.createAttachment(attachment);
    start();
    assertEquals("Assessment", facade.listAttachments(key).dtls.get(0).attachmentLinkDtls
      .description);

    final CancelReferralKey cancel = new CancelReferralKey();
    cancel.referralID = key.referralID;
    start();
    // Read after the modification and the attachment, so the cancellation carries the version
    // number current at that point.
    cancel.versionNo = facade.readVersionNo(key).versionNo;
    start();
    facade.cancelReferral(cancel);
    start();
    // A cancelled referral is no longer listed for its case.
    assertEquals(0, facade.listReferralsForCase(caseKey).referralDtls.size());
  }

  /**
   * Choose a provider of the service for a referral, find it on the search (a notification
   * letter to the provider is added; the clients for update are read), then remove it.
   */
  @Test
  public void providerOfReferral() throws Exception {
    final Referral facade = ReferralFactory.newInstance();
    final ReferralKey key = create(facade);
    start();
    // Before any provider is chosen there is a single notification letter.
    assertEquals(1, facade.listNotificationLetters(key).notificationDocumentDetails.size());
    final long providerID = ContractFixture.provider("Acme Care");
    start();
    final ReadDetailsForProviderSearchKey search = new ReadDetailsForProviderSearchKey();
    search.referralID = key.referralID;
    // Lower case against the name "Acme Care"; the later assertion shows the search still finds
    // it.
    search.providerName = "acme";
    start();
    // This first search is used only for the referral's service offering ID, since no offering
    // links the provider to the service yet.
    final long serviceOfferingID = facade.readProviderSearchCriteriaProviderListForUpdate(search)
      .serviceOfferingID;
    final ProviderOfferingDtls offering = new ProviderOfferingDtls();
    offering.providerConcernRoleID = providerID;
    offering.serviceOfferingID = serviceOfferingID;
    offering.startDate = Date.getCurrentDate();
    start();
    // Only once this offering exists does the same search return the provider.
    ProviderOfferingFactory.newInstance().createProviderOffering(offering);
    start();
    assertEquals("Acme Care", facade.readProviderSearchCriteriaProviderListForUpdate(search)
      .searchedProviderDetails.providerDetails.get(0).providerName);

    final UpdateProviderDetails provider = new UpdateProviderDetails();
    provider.referralID = key.referralID;
    provider.providerReferralRoleDetails.providerID = providerID;
    start();
    // The version number is read in its own transaction just before the update that needs it.
    provider.versionNo = facade.readVersionNo(key).versionNo;
    start();
    facade.updateProvider(provider);
    start();
    assertEquals("Acme Care", facade.readReferralDetails(key).providerName);
    start();
    final java.util.List<norvora.cpm.facade.struct.NotificationDocumentDetails> letters =
      facade.listNotificationLetters(key).notificationDocumentDetails;
    // Choosing a provider adds a second letter, addressed to the provider, after the one made when
    // the referral was created.
    assertEquals(2, letters.size());
    assertEquals("Acme Care", letters.get(1).concernRoleName);
    assertEquals("RNT2", letters.get(1).documentType);
    start();
    assertTrue(facade.listClientsForUpdate(key).list.size() >= 1);

    start();
    final ReferralRoleKey roleKey = new ReferralRoleKey();
    final VersionNoKey version = new VersionNoKey();
    // The role ID and the version number come from two separate reads, each in its own
    // transaction.
    roleKey.referralRoleID = facade.readProviderDetailsForRemove(key).providerReferralRoleID;
    start();
    version.versionNo = facade.readProviderDetailsForRemove(key).versionNo;
    start();
    facade.removeProvider(roleKey, version);
    start();
    // Once the provider is removed, the read returns a role ID of 0.
    assertEquals(0L, facade.readProviderDetailsForRemove(key).providerReferralRoleID);
  }

  /**
   * A provider representative chosen for a referral is its provider: the referral shows the
   * representative's name and marks it as a representative, and its role can be removed.
   */
  @Test
  public void providerRepresentativeOfReferral() throws Exception {
    final Referral facade = ReferralFactory.newInstance();
    final ReferralKey key = create(facade);
    final ConcernRoleDtls representative = new ConcernRoleDtls();
    representative.concernRoleName = "Jane Advocate";
    representative.concernRoleType = "CRT2";
    representative.registrationDate = Date.getCurrentDate();
    representative.startDate = Date.getCurrentDate();
    start();
    // representative.concernRoleID is read after this insert and used as the referral's provider
    // ID.
    ConcernRoleFactory.newInstance().insert(representative);

    final UpdateProviderDetails provider = new UpdateProviderDetails();
    provider.referralID = key.referralID;
    provider.providerReferralRoleDetails.providerID = representative.concernRoleID;
    // The provider type code sent with the ID is what the assertions below show as a
    // representative rather than a provider.
    provider.providerReferralRoleDetails.providerType = "RRRT4";
    start();
    provider.versionNo = facade.readVersionNo(key).versionNo;
    start();
    facade.updateProvider(provider);
    start();
    final ReadReferralDetails read = facade.readReferralDetails(key);
    assertEquals("Jane Advocate", read.providerName);
    assertTrue(read.providerRepresentativeInd);
    assertFalse(read.providerCPMInd);

    start();
    final ReferralRoleKey roleKey = new ReferralRoleKey();
    final VersionNoKey version = new VersionNoKey();
    roleKey.referralRoleID = facade.readProviderDetailsForRemove(key).providerReferralRoleID;
    // Unlike providerOfReferral, both reads share the one transaction started above.
    version.versionNo = facade.readProviderDetailsForRemove(key).versionNo;
    start();
    facade.removeProvider(roleKey, version);
    start();
    // With the provider removed, the referral no longer shows its provider tab.
    assertFalse(facade.readReferralDetails(key).displayProviderTabInd);
  }

  /**
   * A referral to a provider with a follow-up starts the follow-up alert process when the referral
   * follow-up setting is YES, and not when it is NO.
   */
  @Test
  public void followUpAlertStartedWhenTheSettingIsYes() throws Exception {
    final Referral facade = ReferralFactory.newInstance();
    final ReferralDetails details = followUpReferral();
    // The count before any referral is submitted, compared against the counts after.
    final int before = WorkflowService.getStartedProcesses().size();
    start();
    facade.createReferralForCase(details);
    // With the setting unset, creating the follow-up referral starts no process.
    assertEquals(before, WorkflowService.getStartedProcesses().size());
    // The setting is read as a system property; the finally block clears it so later tests run
    // without it.
    System.setProperty(norvora.core.impl.EnvVars.ENV_REFERRAL_FOLLOW_UP_REQUIRED, "YES");
    try {
      start();
      // The same details are submitted a second time, now with the setting at YES.
      final ReferralKey key = facade.createReferralForCase(details);
      final java.util.List<WorkflowService.ProcessInstance> started =
        WorkflowService.getStartedProcesses();
      // The newest started process is the last in the list.
      assertEquals("REFERRALFOLLOWUPALERT", started.get(started.size() - 1).processName);
      // The process data carries the new referral's ID.
      assertEquals(key.referralID, started.get(started.size() - 1).data);
    } finally {
      System.clearProperty(norvora.core.impl.EnvVars.ENV_REFERRAL_FOLLOW_UP_REQUIRED);
    }
  }

  /** A referral without a reason, and a service search with neither name nor keywords, refused. */
  @Test
  public void refusals() throws Exception {
    final Referral facade = ReferralFactory.newInstance();
    // Only a service name is given: no reason, case or client.
    final ReferralDetails details = new ReferralDetails();
    details.serviceReferralRoleDetails.serviceName = "Respite";
    // Sets up the user, since no case fixture runs in this test.
    ContractFixture.user();
    try {
      start();
      facade.createReferralForCase(details);
      fail("a referral without a reason was created");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("Reason mandatory"));
    }
    try {
      start();
      // An empty search key gives neither a service name nor keywords.
      facade.searchReferralServices(new ServiceSearchKey());
      fail("a search without criteria ran");
    } catch (final InformationalException e) {
      // Lower-cased so the check matches the word whatever its case.
      assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains("keyword"));
    }
  }

  /**
   * The referral services are listed by name; those indexed with a term and offered by an
   * approved provider are listed by the term.
   */
  @Test
  public void referralServicesListedAndByTerm() throws Exception {
    ContractFixture.user();
    final Referral facade = ReferralFactory.newInstance();
    // No provider offers this service yet, but it is still listed by name below.
    final long serviceOfferingID = ServiceDeliveryFixture.referralOffering("Family Therapy");
    start();
    final norvora.cpm.facade.struct.ServiceOfferingDetailsList all =
      facade.listAllReferralServiceOfferings();
    assertTrue(all.displaySearchResultsInd);
    assertEquals("Family Therapy", all.serviceOfferingDtlsList.dtls.get(0).name);

    final long providerID = ContractFixture.provider("Acme Care");
    final norvora.cpm.sl.entity.struct.ProviderStatusUpdateDetails approve =
      new norvora.cpm.sl.entity.struct.ProviderStatusUpdateDetails();
    approve.providerConcernRoleID = providerID;
    // A newly created provider is approved from version number 1.
    approve.versionNo = 1;
    start();
    // The provider is approved before its offering is indexed, since only approved providers'
    // offerings are listed by term.
    norvora.cpm.facade.fact.ProviderFactory.newInstance().approveProvider(approve);
    final ProviderOfferingDtls offering = new ProviderOfferingDtls();
    offering.providerConcernRoleID = providerID;
    offering.serviceOfferingID = serviceOfferingID;
    offering.startDate = Date.getCurrentDate();
    start();
    final norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkDtls link =
      new norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkDtls();
    link.providerOfferingID = ProviderOfferingFactory.newInstance().createProviderOffering(
      offering).providerOfferingID;
    // The offering is indexed under taxonomy ID 42, given as a string of IDs.
    link.taxonomyIDs = "42";
    norvora.cpm.sl.entity.fact.POTaxonomyIndexLinkFactory.newInstance().insert(link);
    final norvora.cpm.facade.struct.ListServicesByTermKey1 term =
      new norvora.cpm.facade.struct.ListServicesByTermKey1();
    term.taxonomyIDs = "42";
    start();
    assertEquals("Family Therapy", facade.listReferralServicesByTerm(term).services.get(0).name);
    // An ID under which nothing is indexed lists no services.
    term.taxonomyIDs = "43";
    start();
    assertEquals(0, facade.listReferralServicesByTerm(term).services.size());
  }

  /**
   * A referral of a case to a service that is not registered keeps the service name entered,
   * listed and read as the referral's service.
   */
  @Test
  public void referralToUnregisteredService() throws Exception {
    ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate());
    final ReferralDetails details = new ReferralDetails();
    // A service name without a service ID, so no registered offering is named.
    details.serviceReferralRoleDetails.serviceName = "Respite";
    details.referralLinkDetails.relatedObjectID = ServiceDeliveryFixture.caseID;
    details.referralDtls.reason = "Needs a break";
    details.loggedOnUserOwnerInd = true;
    details.clientStringList = String.valueOf(ServiceDeliveryFixture.caseParticipantRoleID);
    final Referral facade = ReferralFactory.newInstance();
    start();
    final ReferralKey key = facade.createReferralForCase(details);
    final ListReferralsKey caseKey = new ListReferralsKey();
    caseKey.relatedObjectID = ServiceDeliveryFixture.caseID;
    start();
    // The listing shows the name entered, since no service record supplies one.
    assertEquals("Respite", facade.listReferralsForCase(caseKey).referralDtls.get(0).serviceName);
    start();
    assertTrue(facade.readContextPanelDetails(key).name.startsWith("Respite"));
  }

  /** A referral whose follow-up is already required, when modified, starts no second follow-up
   * alert. */
  @Test
  public void modifyKeepingFollowUpStartsNoSecondAlert() throws Exception {
    final Referral facade = ReferralFactory.newInstance();
    final ReferralDetails details = followUpReferral();
    System.setProperty(norvora.core.impl.EnvVars.ENV_REFERRAL_FOLLOW_UP_REQUIRED, "YES");
    try {
      start();
      final ReferralKey key = facade.createReferralForCase(details);
      // The count after creation, which includes the follow-up alert that creation started.
      final int started = WorkflowService.getStartedProcesses().size();
      start();
      final ReadReferralDetails read = facade.readReferralDetails(key);
      final UpdateReferralDetails modify = new UpdateReferralDetails();
      modify.referralDtls.assign(read.referralDtls);
      modify.referralDtls.reason = "Needs family counselling";
      modify.clientStringList = read.selectedClients;
      start();
      facade.updateReferral(modify);
      // The modification keeps the follow-up required and starts no further process.
      assertEquals(started, WorkflowService.getStartedProcesses().size());
    } finally {
      System.clearProperty(norvora.core.impl.EnvVars.ENV_REFERRAL_FOLLOW_UP_REQUIRED);
    }
  }
}
