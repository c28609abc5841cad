/*
 * Raises the project's events, or starts deferred processing, against minimal stored records. It
 * then checks which workflow process started and what its functions returned, reading the results
 * map of that process, where each key is the function's qualified name. ownedProvider builds a
 * provider owned by "powner" and records providerID, which the line-item and home-study helpers
 * read, so it must run first. start clears the list of started processes, so each check sees only
 * what the latest call began. Teardown rolls back the store and resets the program user.
 */
package norvora.cpm.workflowprocesses.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import norvora.core.fact.UsersFactory;
import norvora.core.sl.entity.fact.RosterFactory;
import norvora.core.sl.entity.fact.RosterLineItemFactory;
import norvora.core.sl.entity.struct.RosterDtls;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.sl.struct.AllocationTargetList;
import norvora.core.struct.UsersDtls;
import norvora.cpm.facade.fact.HomeStudyFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.HomeStudyDetails;
import norvora.cpm.facade.struct.HomeStudyKey;
import norvora.cpm.facade.struct.HomeStudyVersionedKey;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.sl.entity.fact.PRLICorrectionFactory;
import norvora.cpm.sl.entity.fact.ProviderRosterLineItemFactory;
import norvora.cpm.sl.entity.fact.ServiceInvoiceFactory;
import norvora.cpm.sl.entity.fact.ServiceInvoiceLineItemFactory;
import norvora.cpm.sl.entity.fact.TaxonomyTermFactory;
import norvora.cpm.sl.entity.struct.PRLICorrectionDtls;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermDtls;
import norvora.cpm.sl.fact.ReferralFactory;
import norvora.cpm.sl.fact.SILICorrectionFactory;
import norvora.cpm.sl.fact.WMPaymentProcessingFactory;
import norvora.cpm.sl.struct.ReferralDtls;
import norvora.cpm.sl.struct.SILICorrectionDtls;
import norvora.cpm.sl.struct.WMPaymentProcessingDtls;
import norvora.cpm.sl.struct.WMPaymentProcessingKey;
import norvora.events.PROVIDERMANAGEMENT;
import norvora.events.REFERRAL;
import norvora.events.ROSTER;
import norvora.events.SERVICEINVOICE;
import norvora.util.dataaccess.Store;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.events.struct.EventKey;
import norvora.util.fact.DeferredProcessingFactory;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.NotFoundIndicator;
import norvora.util.workflow.impl.WorkflowService;
import org.junit.After;
import org.junit.Test;

/**
 * The workflow processes of workflows.tsv, started as the project starts them (its events, or
 * deferred processing), each reaching the project's functions: the reference numbers they read
 * and the user each task is allocated to.
 */
public class WorkflowProcessesTest {

  /**
   * Prefix of result keys; a full key is this prefix followed by the function's method name, as in
   * kInvoice + "readSILIRefAndInvoiceID".
   */
  private static final String kInvoice =
    "norvora.cpm.workflowprocesses.financial.intf.ServiceInvoiceWorkflowAllocation.";

  private static final String kRoster =
    "norvora.cpm.workflowprocesses.attendancetracking.intf.RosterWorkflowAllocation.";

  private static final String kHomeStudy =
    "norvora.cpm.workflowprocesses.homestudy.intf.HomeStudyApproval.";

  /**
   * Prefix shared by the allocation strategies, whose results user() reads.
   */
  private static final String kAllocation =
    "norvora.cpm.workflowprocesses.intf.WorkflowAllocationFunction.";

  /**
   * Set by ownedProvider; zero until it runs, so tests that need a provider call it first.
   */
  private long providerID;

  /** Starts a call, with no process started yet. */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    // Without this, processes from an earlier call would still be listed, and raise's one-process
    // assertion would fail.
    WorkflowService.clearStartedProcesses();
  }

  /** A provider owned by the user who enrols it, powner. */
  private void ownedProvider() throws Exception {
    start();
    // The user creating the provider becomes its owner (the administrator is SYSTEM).
    TransactionInfo.setProgramUser("powner");
    final UsersDtls user = new UsersDtls();
    user.userName = "powner";
    user.fullName = "Pat Owner";
    // The user record is inserted before enrolment, so an owner named "powner" exists when the
    // provider is created under that program user.
    UsersFactory.newInstance().insert(user);
    final ProviderEnrollmentDetails provider = new ProviderEnrollmentDetails();
    provider.providerName = "Elm House";
    provider.providerCategory = "CPMPCN1";
    provider.providerType = "CPMPTN2";
    provider.phoneNumber = "5551234";
    providerID = ProviderFactory.newInstance().createProviderEnrollment(provider).concernRoleID;
    // Clears processes that enrolment may start, so they do not count towards raise's
    // single-process check.
    WorkflowService.clearStartedProcesses();
  }

  @After
  public void rollBack() {
    Store.rollback();
    // Resets the program user, so "powner" does not carry into the next test.
    TransactionInfo.setProgramUser(null);
  }

  /** Raises an event; returns the results of the one process it started, by function. */
  private static Map<String, Object> raise(final EventKey key, final long data,
    final String process) throws Exception {
    final Event event = new Event();
    event.eventKey = key;
    event.primaryEventData = data;
    EventService.raiseEvent(event);
    // Exactly one process must start; an event that starts none or several fails here, before the
    // name check.
    assertEquals(1, WorkflowService.getStartedProcesses().size());
    final WorkflowService.ProcessInstance started = WorkflowService.getStartedProcesses().get(0);
    assertEquals(process, started.processName);
    return started.results;
  }

  private static String user(final Object allocation) {
    // Reads only the first allocation target and casts the result, so a result that is not an
    // AllocationTargetList fails with a ClassCastException.
    return ((AllocationTargetList) allocation).dtls.get(0).name;
  }

  /**
   * Both inserts fill in generated IDs, which are read back to link the line to the invoice; the
   * line's reference "SILI-9" is what the invoice functions report.
   */
  private long invoiceLineItem() throws Exception {
    final ServiceInvoiceDtls invoice = new ServiceInvoiceDtls();
    invoice.referenceNo = "SI-9";
    ServiceInvoiceFactory.newInstance().insert(invoice);
    final ServiceInvoiceLineItemDtls lineItem = new ServiceInvoiceLineItemDtls();
    lineItem.serviceInvoiceID = invoice.serviceInvoiceID;
    lineItem.referenceNo = "SILI-9";
    lineItem.providerID = providerID;
    ServiceInvoiceLineItemFactory.newInstance().insert(lineItem);
    return lineItem.serviceInvoiceLineItemID;
  }

  /**
   * Builds the roster, its line and the provider's line in that order, each linked by the ID the
   * previous insert filled in. The returned ID is the one PRLI events carry, while "RLI-4" sits on
   * the roster line.
   */
  private long rosterLineItem() throws Exception {
    final RosterDtls roster = new RosterDtls();
    roster.concernRoleID = providerID;
    RosterFactory.newInstance().insert(roster);
    final RosterLineItemDtls lineItem = new RosterLineItemDtls();
    lineItem.rosterID = roster.rosterID;
    lineItem.referenceNo = "RLI-4";
    RosterLineItemFactory.newInstance().insert(lineItem);
    final ProviderRosterLineItemDtls providerLineItem = new ProviderRosterLineItemDtls();
    providerLineItem.rosterLineItemID = lineItem.rosterLineItemID;
    ProviderRosterLineItemFactory.newInstance().insert(providerLineItem);
    return providerLineItem.providerRosterLineItemID;
  }

  @Test
  public void invoiceLineItemSubmissionGoesToTheProviderOwner() throws Exception {
    ownedProvider();
    final long id = invoiceLineItem();
    final Map<String, Object> results =
      raise(SERVICEINVOICE.SILI_SUBMITTED, id, "SILISUBMISSION");
    assertTrue(results.get(kInvoice + "readSILIRefAndInvoiceID").toString()
      .contains("referenceNumber=SILI-9"));
    // The provider has no home study, so the submission falls to the owner.
    assertEquals("powner",
      user(results.get(kAllocation + "siliSubmissionProcessingAllocationStrategy")));
  }

  /** A submission goes to the assessor of the provider's latest home study, not the owner. */
  @Test
  public void invoiceLineItemSubmissionGoesToTheLatestHomeStudyAssessor() throws Exception {
    ownedProvider();
    homeStudy("hsnew", Date.getCurrentDate());
    // The study initiated 10 days back is created second, yet "hsnew" is expected, so the choice
    // follows the initiation date, not creation order.
    homeStudy("hsold", Date.getCurrentDate().addDays(-10));
    final Map<String, Object> results =
      raise(SERVICEINVOICE.SILI_SUBMITTED, invoiceLineItem(), "SILISUBMISSION");
    assertEquals("hsnew",
      user(results.get(kAllocation + "siliSubmissionProcessingAllocationStrategy")));
  }

  /**
   * Creates a home study for providerID with the given assessor and initiation date; returns its
   * key.
   */
  private HomeStudyKey homeStudy(final String assessor, final Date initiated) throws Exception {
    final HomeStudyDetails details = new HomeStudyDetails();
    details.homeStudyDtls.providerConcernRoleID = providerID;
    details.homeStudyDtls.homeStudyType = "HST1";
    details.homeStudyDtls.assessorName = assessor;
    details.homeStudyDtls.dateInitiated = initiated;
    return HomeStudyFactory.newInstance().createHomeStudy(details);
  }

  /**
   * Submitting a home study starts its approval, whose provider functions get the home study's
   * provider (what the first function returned), and allocates it to the owner's supervisor (the
   * owner, who has none).
   */
  @Test
  public void homeStudySubmissionStartsItsApproval() throws Exception {
    ownedProvider();
    final HomeStudyVersionedKey key = new HomeStudyVersionedKey();
    key.key.homeStudyID = homeStudy("hsnew", Date.getCurrentDate()).key.homeStudyID;
    // Version 1 is the version of the newly created home study.
    key.versionNo = 1;
    HomeStudyFactory.newInstance().submitHomeStudy(key);
    // Submission starts the process directly, not through raise, so the first started process is
    // read here.
    final WorkflowService.ProcessInstance started = WorkflowService.getStartedProcesses().get(0);
    assertEquals("HOMESTUDYAPPROVAL", started.processName);
    final String provider =
      started.results.get(kHomeStudy + "getProviderAndProviderOwnerDetails").toString();
    // Checks both the provider's name and its owner in the returned details' text.
    assertTrue(provider, provider.contains("providerName=Elm House")
      && provider.endsWith("owner=powner}"));
    assertEquals("powner", user(started.results.get(kAllocation + "providerSupervisorStrategy")));
  }

  @Test
  public void invoiceLineItemExceptionTask() throws Exception {
    ownedProvider();
    final long id = invoiceLineItem();
    final Map<String, Object> results =
      raise(SERVICEINVOICE.CREATE_EXCEPTION_TASK, id, "SILIEXCEPTIONPROCESSING");
    assertTrue(results.get(kInvoice + "readExceptionTaskDetailsAndInvoiceIDForSILI").toString()
      .contains("referenceNumber=SILI-9"));
    assertEquals("powner",
      user(results.get(kAllocation + "siliExceptionProcessingAllocationStrategy")));
  }

  @Test
  public void invoiceLineItemCorrectionApproval() throws Exception {
    ownedProvider();
    final SILICorrectionDtls correction = new SILICorrectionDtls();
    correction.serviceInvoiceLineItemID = invoiceLineItem();
    correction.referenceNo = "SILIC-2";
    // The insert fills siliCorrectionID, which the event carries; the correction's own reference
    // "SILIC-2" is expected, not the line's.
    SILICorrectionFactory.newInstance().insert(correction);
    final Map<String, Object> results = raise(SERVICEINVOICE.SILI_CORRECTION_SUBMITTED,
      correction.siliCorrectionID, "SILICORRECTIONAPPROVAL");
    assertEquals("ReferenceNumber{referenceNumber=SILIC-2}",
      results.get(kInvoice + "readReferenceNumberForSILICorrection").toString());
  }

  @Test
  public void rosterLineItemSubmissionGoesToTheProviderOwner() throws Exception {
    ownedProvider();
    final Map<String, Object> results =
      raise(ROSTER.PRLI_SUBMITTED, rosterLineItem(), "PRLISUBMISSION");
    assertEquals("ReferenceNumber{referenceNumber=RLI-4}",
      results.get(kRoster + "readReferenceNumberForPRLI").toString());
    assertEquals("powner",
      user(results.get(kAllocation + "prliSubmissionTaskAllocationStrategy")));
  }

  @Test
  public void rosterLineItemExceptionTask() throws Exception {
    ownedProvider();
    final Map<String, Object> results =
      raise(ROSTER.CREATE_EXCEPTION_TASK, rosterLineItem(), "PRLIEXCEPTIONPROCESSING");
    assertTrue(results.get(kRoster + "readExceptionTaskDetailsForPRLI").toString()
      .contains("referenceNumber=RLI-4"));
    assertEquals("powner",
      user(results.get(kAllocation + "prliExceptionProcessingAllocationStrategy")));
  }

  @Test
  public void rosterLineItemCorrectionCarriesTheLineItemReference() throws Exception {
    ownedProvider();
    final PRLICorrectionDtls correction = new PRLICorrectionDtls();
    correction.providerRosterLineItemID = rosterLineItem();
    // The correction is given no reference of its own, and the expected "RLI-4" is the roster
    // line's.
    PRLICorrectionFactory.newInstance().insert(correction);
    final Map<String, Object> results = raise(ROSTER.PRLI_CORRECTION_SUBMITTED,
      correction.prliCorrectionID, "PRLICORRECTIONAPPROVAL");
    assertEquals("ReferenceNumber{referenceNumber=RLI-4}",
      results.get(kRoster + "readReferenceNumberForPRLICorrection").toString());
  }

  @Test
  public void taxonomyTermUpdateGoesToTheAdministrator() throws Exception {
    // No provider is needed here, so only a call is started.
    start();
    final TaxonomyTermDtls term = new TaxonomyTermDtls();
    term.code = "BD-1800";
    TaxonomyTermFactory.newInstance().insert(term);
    final Map<String, Object> results = raise(PROVIDERMANAGEMENT.TAXONOMY_TERM_UPDATE,
      term.taxonomyTermID, "TAXONOMYTERMUPDATE");
    // With no owner involved, the task goes to the administrator, SYSTEM.
    assertEquals("SYSTEM", user(results.get(kAllocation + "taxonomyUpdateTaskAllocationStrategy")));
    // an unknown term gets no task
    start();
    // No term with ID 999 was inserted, so the allocation result is a message containing "No
    // record".
    assertTrue(raise(PROVIDERMANAGEMENT.TAXONOMY_TERM_UPDATE, 999L, "TAXONOMYTERMUPDATE")
      .get(kAllocation + "taxonomyUpdateTaskAllocationStrategy").toString().contains("No record"));
  }

  @Test
  public void referralFollowUpAlertIsPastItsWarningDate() throws Exception {
    start();
    final ReferralDtls referral = new ReferralDtls();
    referral.referralDate = Date.getCurrentDate().addDays(-3);
    // A referral made 3 days ago with a 2-day warning passed its warning date yesterday, which
    // gives pastCreateFollowUpWarningDate=true below.
    referral.followUpWarningDays = "2";
    ReferralFactory.newInstance().insert(referral);
    final Map<String, Object> results = raise(REFERRAL.REFERRAL_INITIATEFOLLOWUPALERTPROCESS,
      referral.referralID, "REFERRALFOLLOWUPALERT");
    // Escalation comes 5 days after the 2-day warning: 4 days (in seconds) after today.
    assertEquals("FollowUpAlertDetails{followUpWarningDays=0, followUpEscalationDays=345600, "
      + "pastCreateFollowUpWarningDate=true, pastCreateFollowUpEscalationDate=false}",
      results.get("norvora.referral.workflowprocesses.intf.Referral.getFollwoUpAlertDetails")
        .toString());
  }

  @Test
  public void deferredPaymentProcessingUsesUpItsWorkRecord() throws Exception {
    ownedProvider();
    final WMPaymentProcessingDtls work = new WMPaymentProcessingDtls();
    work.paymentType = "PTY5";
    work.relatedPaymentID = invoiceLineItem();
    // The work record ties a payment type to the invoice line's ID; deferred processing receives
    // only the record's ID.
    WMPaymentProcessingFactory.newInstance().insert(work);
    DeferredProcessingFactory.newInstance().startProcess("PROCESSPAYMENTS",
      work.wmPaymentProcessingID);
    // The started process records a null result for processPayments.
    assertEquals(null, WorkflowService.getStartedProcesses().get(0).results
      .get("norvora.cpm.sl.intf.FinancialProcessing.processPayments"));
    final WMPaymentProcessingKey key = new WMPaymentProcessingKey();
    key.wmPaymentProcessingID = work.wmPaymentProcessingID;
    final NotFoundIndicator notFound = new NotFoundIndicator();
    // Reading with a not-found indicator reports a missing record through the indicator; here the
    // record must have been removed by the processing.
    WMPaymentProcessingFactory.newInstance().read(notFound, key);
    assertTrue(notFound.isNotFound());
  }
}
