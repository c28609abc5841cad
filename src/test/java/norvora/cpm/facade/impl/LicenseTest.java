/*
 * Uses the licence facade the way the licence pages do, exercising create, view, modify and list
 * for a new provider's licences, along with status moves and their history, renewal, linked
 * service offerings, training requirements of a licence type with the approval check, and
 * attachments. One facade instance serves every call in a test; a new online transaction is
 * started before each call, and the store is rolled back after each test. Helpers enrol a provider
 * and create a licence with a fixed type, issuer and dates, and two helpers assert that a call
 * throws a given type whose message holds given words. Moves that change a licence take the
 * version number just read, and a number read before another change is refused.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import norvora.attachmentlink.struct.AttachmentLinkDetails;
import norvora.attachmentlink.struct.ListAttachmentLinkDetails;
import norvora.cpm.facade.fact.LicenseFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.intf.License;
import norvora.cpm.facade.struct.LicenseAndStatusHistoryKey;
import norvora.cpm.facade.struct.LicenseIDProviderKey;
import norvora.cpm.facade.struct.LicenseProviderAndVersionNumberKey;
import norvora.cpm.facade.struct.LicenseRejectionKey;
import norvora.cpm.facade.struct.LicenseRenewalSummaryDetails;
import norvora.cpm.facade.struct.LicenseServiceOfferingLinkVersionNumberKey;
import norvora.cpm.facade.struct.LicenseServiceOfferingsSummaryDetails;
import norvora.cpm.facade.struct.LicenseServiceOfferingsSummaryDetailsList;
import norvora.cpm.facade.struct.LicenseStatusHistorySummaryDetailsList;
import norvora.cpm.facade.struct.LicenseSummaryDetails;
import norvora.cpm.facade.struct.LicenseSuspensionKey;
import norvora.cpm.facade.struct.LicenseTrainingRequirementDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.TrainingRemovalDetails;
import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementKey;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementReadmultiKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderStatusUpdateDetails;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderMember;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.provider.impl.TrainingTypeEntry;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.struct.ConcernRoleDtls;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.training.impl.Training;
import norvora.training.impl.TrainingDAO;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * The licences of a provider, as the licence pages use the {@link License} facade.
 */
public class LicenseTest {

  /**
   * JUnit 4 makes a new test instance for each test method, so each test gets its own facade
   * instance.
   */
  private final License facade = LicenseFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Enrols a provider named Sunny Days Care through the provider facade and returns its concern
   * role ID; the licence's page context description later contains that name.
   */
  private static long provider() throws Exception {
    final ProviderEnrollmentDetails details = new ProviderEnrollmentDetails();
    details.providerName = "Sunny Days Care";
    start();
    return ProviderFactory.newInstance().createProviderEnrollment(details).concernRoleID;
  }

  /**
   * Creates a licence of type LT2 from issuer LI2 with 12 places, issued ten days before today and
   * expiring 355 days after it, so the issue date comes before the expiry. The number may be
   * empty: createViewModifyAndList passes an empty one and still reads back a non-empty number.
   */
  private LicenseKey createLicense(final long providerID, final String number)
    throws Exception {
    final LicenseSummaryDetails details = new LicenseSummaryDetails();
    details.dtls.providerConcernRoleID = providerID;
    details.dtls.issuer = "LI2";
    details.dtls.licenseNumber = number;
    details.dtls.licenseType = "LT2";
    details.dtls.dateIssued = Date.getCurrentDate().addDays(-10);
    details.dtls.expirationDate = Date.getCurrentDate().addDays(355);
    details.dtls.maximumPlaces = 12;
    start();
    return facade.createLicense(details);
  }

  private LicenseSummaryDetails view(final LicenseKey key) throws Exception {
    start();
    return facade.viewLicense(key);
  }

  /** A call refused with an exception of the type whose message holds the words. */
  private static void refused(final Class<? extends Exception> type, final String words,
    final ThrowingRunnable call) {
    // assertThrows runs the call and fails unless it throws the given type or a subtype of it; the
    // message must then hold the words exactly, case included, and is shown if it does not.
    final Exception e = assertThrows(type, call);
    assertTrue(e.getMessage(), e.getMessage().contains(words));
  }

  /**
   * A call refused with an exception of the type whose message holds the words (given in lower
   * case), in any case.
   */
  private static void refusedAnyCase(final Class<? extends Exception> type, final String words,
    final ThrowingRunnable call) {
    final Exception e = assertThrows(type, call);
    // Only the message is lower-cased, so the words must already be lower case; "date", for
    // example, matches a message holding "Date".
    assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains(words));
  }

  @Test
  public void createViewModifyAndList() throws Exception {
    final long providerID = provider();
    start();
    // The create page proposes a licence number; the test requires only that it is not empty.
    final String proposed = facade.readLicenseCreateDetails().licenseNumber;
    assertFalse(proposed.isEmpty());
    final LicenseKey key = createLicense(providerID, "");

    final LicenseSummaryDetails read = view(key);
    assertEquals("LT2", read.dtls.licenseType);
    // A new licence reads with status LS1, and its page context description names the provider.
    assertEquals("LS1", read.dtls.licenseStatus);
    assertFalse(read.dtls.licenseNumber.isEmpty());
    assertTrue(read.pageContextDescription, read.pageContextDescription.contains("Sunny Days Care"));

    read.dtls.maximumPlaces = 20;
    read.dtls.comments = "extra room";
    start();
    facade.modifyLicense(read);
    assertEquals(20, view(key).dtls.maximumPlaces);

    final ProviderConcernRoleKey providerKey = new ProviderConcernRoleKey();
    providerKey.providerConcernRoleID = providerID;
    start();
    assertEquals(1, facade.listLicenses(providerKey).licenseSummaryDetails.size());
    start();
    // The provider's listing marks the new licence with suspendInd set, which suspendLicense later
    // accepts.
    assertTrue(facade.listLicensesForProvider(providerKey).licenseDetails.get(0).suspendInd);
    start();
    // The test expects three licence types and six non-compliance reasons to be available.
    assertEquals(3, facade.listLicenseType().details.size());
    start();
    assertEquals(6, facade.listNonComplianceReasons().reasonList.size());
  }

  @Test
  public void modifyRefusesAStaleVersionAndAnExpiryBeforeIssue() throws Exception {
    final LicenseKey key = createLicense(provider(), "L-100");
    // Two reads of the same version: modifying the second changes the stored version, so the first
    // one becomes stale and its modify is refused.
    final LicenseSummaryDetails stale = view(key);
    final LicenseSummaryDetails current = view(key);
    current.dtls.comments = "first";
    start();
    facade.modifyLicense(current);
    start();
    refused(InformationalException.class, "changed by another user",
      () -> facade.modifyLicense(stale));

    final LicenseSummaryDetails wrongDates = view(key);
    // An expiry one day before the issue date is refused, with a message that mentions the date in
    // some case.
    wrongDates.dtls.expirationDate = wrongDates.dtls.dateIssued.addDays(-1);
    start();
    refusedAnyCase(InformationalException.class, "date", () -> facade.modifyLicense(wrongDates));
  }

  @Test
  public void suspendApproveRejectCancelWithStatusHistory() throws Exception {
    final LicenseKey key = createLicense(provider(), "L-200");
    final LicenseSuspensionKey suspension = new LicenseSuspensionKey();
    suspension.licenseID = key.licenseID;
    // Reason code LSR1, which the view and the history later show as Safety Violation.
    suspension.suspensionReason = "LSR1";
    suspension.comments = "smoke alarm missing";
    suspension.versionNo = view(key).dtls.versionNo;
    start();
    facade.suspendLicense(suspension);
    // Suspending moves the licence to LS3; the suspension comments go into the status history, not
    // onto the licence, whose comments then read as empty.
    assertEquals("LS3", view(key).dtls.licenseStatus);
    assertEquals("", view(key).dtls.comments);
    assertEquals("Safety Violation", view(key).suspensionReason);

    suspension.versionNo = view(key).dtls.versionNo;
    start();
    // A second suspension with the current version is still refused because the licence is already
    // suspended, and the message holds "Suspended".
    refused(InformationalException.class, "Suspended", () -> facade.suspendLicense(suspension));

    final LicenseProviderAndVersionNumberKey approval = new LicenseProviderAndVersionNumberKey();
    approval.licenseID = key.licenseID;
    // Approval, rejection and cancellation each read the version just before, since every move
    // changes it.
    approval.versionNo = view(key).dtls.versionNo;
    start();
    facade.approveLicense(approval);

    final LicenseRejectionKey rejection = new LicenseRejectionKey();
    rejection.licenseID = key.licenseID;
    // Reason code LRR2, which the history later shows as Failed Inspection.
    rejection.rejectionReason = "LRR2";
    rejection.versionNo = view(key).dtls.versionNo;
    start();
    facade.rejectLicense(rejection);

    final LicenseProviderAndVersionNumberKey cancel = new LicenseProviderAndVersionNumberKey();
    cancel.licenseID = key.licenseID;
    cancel.versionNo = view(key).dtls.versionNo;
    cancel.comments = "home closed";
    start();
    facade.cancelLicense(cancel);
    // Cancelling leaves the licence at LS2.
    assertEquals("LS2", view(key).dtls.licenseStatus);

    start();
    final LicenseStatusHistorySummaryDetailsList history = facade.listLicenseStatusHistory(key);
    // approved (created), suspended, approved, rejected, cancelled; latest first
    assertEquals(5, history.detailsList.size());
    // Index 0 is the cancellation with its comments, index 1 the rejection with its reason, and
    // index 3 the suspension with its reason and comments.
    assertEquals("LS2", history.detailsList.get(0).dtls.licenseStatus);
    assertEquals("home closed", history.detailsList.get(0).dtls.comments);
    assertEquals("Failed Inspection", history.detailsList.get(1).reason);
    assertEquals("Safety Violation", history.detailsList.get(3).reason);
    assertEquals("smoke alarm missing", history.detailsList.get(3).dtls.comments);

    final LicenseAndStatusHistoryKey historyKey = new LicenseAndStatusHistoryKey();
    historyKey.licenseID = key.licenseID;
    // Reads a single entry by its history ID; the rejection entry at index 1 has status LS4.
    historyKey.licenseStatusHistoryID = history.detailsList.get(1).dtls.licenseStatusHistoryID;
    start();
    assertEquals("LS4", facade.viewLicenseStatusHistory(historyKey).dtls.licenseStatus);
    start();
    // The detailed listing holds the same five entries.
    assertEquals(5, facade.listLicenseStatusHistoryDetails(key).licenseStatusHistoryDetails.size());
  }

  @Test
  public void renewOnceThenRefused() throws Exception {
    final long providerID = provider();
    final LicenseKey key = createLicense(providerID, "L-300");
    final LicenseRenewalSummaryDetails renewal = new LicenseRenewalSummaryDetails();
    renewal.licenseID = key.licenseID;
    renewal.renewalDate = Date.getCurrentDate();
    renewal.expirationDate = Date.getCurrentDate().addDays(730);
    // A renewal from today for 730 days, marked as not compliant and given a reason.
    renewal.renewalCompliantInd = false;
    renewal.reasonsForNonCompliance = "late inspection";
    start();
    // renewLicense returns the key of a new licence. The old licence gets renewedInd set and keeps
    // the renewal details, while the new licence keeps number L-300 and takes the new expiry.
    final LicenseKey renewed = facade.renewLicense(renewal);

    assertTrue(view(key).dtls.renewedInd);
    assertEquals("late inspection", view(key).licenseRenewalDetails.reasonsForNonCompliance);
    assertEquals("L-300", view(renewed).dtls.licenseNumber);
    assertEquals(Date.getCurrentDate().addDays(730), view(renewed).dtls.expirationDate);
    start();
    // Renewing the same licence again is refused with a message that names its number.
    refused(InformationalException.class, "L-300 has already been renewed",
      () -> facade.renewLicense(renewal));
  }

  @Test
  public void serviceOfferingsAddListDeleteAndRefusedOnceTheProviderIsClosed() throws Exception {
    final long providerID = provider();
    final LicenseKey key = createLicense(providerID, "L-400");
    start();
    // Builds a service offering directly through its DAO, starting today with kZeroDate as the end
    // of its range, because the test needs only its ID.
    final ServiceOffering offering = GuiceWrapper.getInjector().getInstance(
      ServiceOfferingDAO.class).newInstance();
    offering.setName("Respite Care");
    offering.setUnitOfMeasure(UnitOfMeasureEntry.get("UOM2"));
    offering.setDateRange(new DateRange(Date.getCurrentDate(), Date.kZeroDate));
    offering.insert();
    final long serviceOfferingID = offering.getID();

    final LicenseServiceOfferingsSummaryDetails add = new LicenseServiceOfferingsSummaryDetails();
    add.licenseID = key.licenseID;
    // The IDs are sent as one tab-separated string; giving the same ID twice still produces a
    // single link, as the list below shows.
    add.serviceOfferingIDs = serviceOfferingID + "\t" + serviceOfferingID;
    start();
    facade.addLicenseServiceOfferings(add);

    final LicenseIDProviderKey listKey = new LicenseIDProviderKey();
    listKey.licenseID = key.licenseID;
    listKey.providerConcernRoleID = providerID;
    start();
    LicenseServiceOfferingsSummaryDetailsList list = facade.listLicenseServiceOfferings(listKey);
    assertEquals(1, list.serviceOfferingSummaryDetails.size());
    assertEquals("Respite Care", list.serviceOfferingSummaryDetails.get(0).name);

    final LicenseServiceOfferingLinkVersionNumberKey delete = new LicenseServiceOfferingLinkVersionNumberKey();
    // Deleting a link needs the link ID and version taken from the listing.
    delete.licenseServiceOfferingLinkID = list.serviceOfferingSummaryDetails.get(0).licenseServiceOfferingLinkID;
    delete.versionNo = list.serviceOfferingSummaryDetails.get(0).versionNo;
    start();
    facade.deleteServiceOfferingLink(delete);
    start();
    list = facade.listLicenseServiceOfferings(listKey);
    assertEquals(0, list.serviceOfferingSummaryDetails.size());

    // the license of a closed provider takes no more service offerings
    final ProviderStatusUpdateDetails close = new ProviderStatusUpdateDetails();
    close.providerConcernRoleID = providerID;
    start();
    // The close takes the provider's current version, read through its DAO inside the transaction
    // just started.
    close.versionNo = GuiceWrapper.getInjector().getInstance(ProviderDAO.class).get(providerID)
      .getVersionNo();
    ProviderFactory.newInstance().closeProvider(close);
    start();
    // Once the provider is closed, the same request that was accepted earlier is refused.
    refused(InformationalException.class, "Provider closed cannot update details",
      () -> facade.addLicenseServiceOfferings(add));
  }

  @Test
  public void trainingRequirementsOfALicenseTypeAndApprovalCriteria() throws Exception {
    start();
    final TrainingDAO trainingDAO = GuiceWrapper.getInjector().getInstance(TrainingDAO.class);
    final Training training = trainingDAO.newInstance();
    training.setName("Child First Aid");
    training.setTrainingType(TrainingTypeEntry.get("TTY1"));
    training.setDateRange(new DateRange(Date.getCurrentDate(), Date.kZeroDate));
    // A training of type TTY1 is made through its DAO and then required for licence type LT2 with
    // completion TC1.
    training.insert();

    final LicenseTrainingRequirementDetails details = new LicenseTrainingRequirementDetails();
    details.dtls.trainingID = training.getID();
    details.dtls.licenseType = "LT2";
    details.dtls.completion = "TC1";
    start();
    final LicenseTrainingRequirementKey key = facade.createTrainingRequirementForLicenseType(details);

    final long providerID = provider();
    final ConcernRoleDtls person = new ConcernRoleDtls();
    person.concernRoleName = "Mia Patel";
    start();
    ConcernRoleFactory.newInstance().insert(person);
    final ProviderMember member = (ProviderMember) GuiceWrapper.getInjector().getInstance(
      ProviderPartyDAO.class).newInstance();
    member.setProvider(GuiceWrapper.getInjector().getInstance(ProviderDAO.class).get(providerID));
    member.setParty(GuiceWrapper.getInjector().getInstance(ConcernRoleDAO.class).get(
      person.concernRoleID));
    member.setDateRange(new DateRange(Date.getCurrentDate(), Date.kZeroDate));
    // The person becomes a member of the provider from today, so the approval check below looks at
    // this member.
    member.insert();
    final LicenseKey licenseKey = createLicense(providerID, "L-500");
    final LicenseProviderAndVersionNumberKey check = new LicenseProviderAndVersionNumberKey();
    check.licenseID = licenseKey.licenseID;
    start();
    final InformationalMessageList warnings = facade.checkLicenseApprovalCriteria(check);
    // With completion TC1, the check returns a single warning that names both the member and the
    // training.
    assertEquals(1, warnings.dtls.size());
    assertTrue(warnings.dtls.get(0).messageTest,
      warnings.dtls.get(0).messageTest.contains("Mia Patel")
        && warnings.dtls.get(0).messageTest.contains("Child First Aid"));

    start();
    final LicenseTrainingRequirementDetails read = facade.viewTrainingRequirementForLicenseType(key);
    assertEquals("Child First Aid", read.trainingName);
    read.dtls.completion = "TC2";
    start();
    facade.modifyTrainingRequirementForLicenseType(read);
    final LicenseTrainingRequirementReadmultiKey typeKey = new LicenseTrainingRequirementReadmultiKey();
    typeKey.licenseType = "LT2";
    start();
    assertEquals("TC2", facade.listTrainingRequirementForLicenseType(typeKey).details.get(0).dtls.completion);
    start();
    // After completion is changed to TC2, the same check returns no warnings.
    assertEquals(0, facade.checkLicenseApprovalCriteria(check).dtls.size());

    final TrainingRemovalDetails removal = new TrainingRemovalDetails();
    removal.keyVesrion.id = key.licenseTrainingRequirementID;
    start();
    // Removal takes the requirement ID and the version read just before, together with reason
    // TRR2.
    removal.keyVesrion.version = facade.viewTrainingRequirementForLicenseType(key).dtls.versionNo;
    removal.removalReason = "TRR2";
    start();
    facade.removeTrainingRequirementFromLicenseType(removal);
    start();
    final LicenseTrainingRequirementDetails removed = facade.viewTrainingRequirementForLicenseType(key);
    // A removed requirement can still be read, with status TRS2 and the reason that was given.
    assertEquals("TRS2", removed.dtls.status);
    assertEquals("TRR2", removed.dtls.removalReason);
  }

  @Test
  public void attachADocumentAndList() throws Exception {
    // Attaches a three-byte document to the licence by its ID; the listing returns it with its
    // name and description.
    final LicenseKey key = createLicense(provider(), "L-600");
    final AttachmentLinkDetails attachment = new AttachmentLinkDetails();
    attachment.attachmentLinkDtls.relatedObjectID = key.licenseID;
    attachment.attachmentLinkDtls.description = "scan of the licence";
    attachment.attachmentLinkDtls.sensitivityCode = "1";
    attachment.attachmentName = "licence.pdf";
    attachment.attachmentContents = new Blob(new byte[] {1, 2, 3});
    start();
    facade.createLicenseAttachment(attachment);
    start();
    final ListAttachmentLinkDetails list = facade.listLicenseAttachment(key);
    assertEquals(1, list.dtls.size());
    assertEquals("licence.pdf", list.dtls.get(0).attachmentName);
    assertEquals("scan of the licence", list.dtls.get(0).attachmentLinkDtls.description);
  }

  /** The add page of a license's service offerings offers the provider's active offerings. */
  @Test
  public void activeServiceOfferingsOfTheProvider() throws Exception {
    final long providerID = provider();
    // ContractFixture adds one offering for the provider, so the list of active offerings holds
    // just that one.
    ContractFixture.providerOffering(providerID, "Meals on Wheels");
    final norvora.cpm.sl.entity.struct.ProviderKey key =
      new norvora.cpm.sl.entity.struct.ProviderKey();
    key.providerConcernRoleID = providerID;
    start();
    final norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList list =
      facade.listActiveServiceOfferingsByProvider(key);
    assertEquals(1, list.providerOfferingSummaryDetails.size());
    assertEquals("Meals on Wheels", list.providerOfferingSummaryDetails.get(0).name);
  }
}
