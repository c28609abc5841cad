/*
 * Drives the service delivery facade page by page against the store. Deliveries come from
 * ServiceDeliveryFixture, providers from ContractFixture and invoices from InvoiceFixture. Tests
 * walk a delivery through listing, viewing, editing, submission, approval or rejection,
 * completion, cancellation, evaluation, provider choice and payment, reading status codes back
 * after each step. Helpers open a fresh online transaction before each facade call and read the
 * current version just before a call that needs one, since each change raises it. Product delivery
 * tests also read the delivery's own case to check that edits, submission, cancellation and
 * completion reach it. Tests that switch the program user or the current date put them back in
 * finally blocks, and the store is rolled back after every test.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import norvora.attachmentlink.struct.AttachmentLinkDetails;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.fact.UsersFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRole_eoCaseIDKey;
import norvora.core.sl.fact.CaseUserRoleFactory;
import norvora.core.sl.struct.ApprovalRequestKey;
import norvora.core.sl.struct.CaseParticipantRoleDetails;
import norvora.core.sl.struct.RejectionDetails;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseID;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.UsersDtls;
import norvora.core.struct.UsersKey;
import norvora.cpm.facade.fact.MaintainServiceOfferingEvaluationCriterionFactory;
import norvora.cpm.facade.fact.ProviderOfferingFactory;
import norvora.cpm.facade.struct.CreateServiceOfferingEvaluationCriterionDetails;
import norvora.cpm.facade.struct.EvaluationCriteriaData;
import norvora.cpm.facade.struct.ListProviderDetailsKey;
import norvora.cpm.facade.struct.ProviderTypeSelectionDetails;
import norvora.cpm.facade.struct.ServiceDeliveryApprovalRequestDetailsList;
import norvora.cpm.facade.struct.ServiceDeliveryCompleteDetails;
import norvora.cpm.facade.struct.ServiceDeliveryNoteDetails;
import norvora.cpm.facade.struct.ServiceDeliveryVersionKey;
import norvora.cpm.facade.struct.ServiceEvaluationDetails;
import norvora.cpm.facade.struct.ServiceEvaluationOverviewDetails;
import norvora.cpm.facade.struct.VersionNoKey;
import norvora.cpm.facade.struct.ViewServiceDeliveryStatusHistoryDetailsList;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.facade.fact.ServiceDeliveryFactory;
import norvora.cpm.facade.fact.ServiceInvoiceFactory;
import norvora.cpm.facade.struct.PaymentInformationDetailsList;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
import norvora.financial.impl.InvoiceFixture;
import norvora.financial.impl.ServiceInvoice;
import norvora.cpm.facade.intf.ServiceDelivery;
import norvora.cpm.facade.struct.ServiceDeliveryDetailsForModify;
import norvora.cpm.facade.struct.ServiceDeliveryListDetailsList;
import norvora.cpm.facade.struct.ServiceDeliveryModifyDetails;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.facade.struct.ViewServiceDeliveryDetails;
import norvora.cpm.sl.struct.ServiceDeliveryKey;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Blob;
import norvora.util.type.Money;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Tests of the service delivery pages through {@link ServiceDelivery}.
 */
public class ServiceDeliveryTest {

  /**
   * JUnit makes a new instance for each test, so each test gets its own facade.
   */
  private final ServiceDelivery facade = ServiceDeliveryFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    // Runs after every test, whether it passed or failed, so one test's rows never reach the next.
    Store.rollback();
  }

  /**
   * Every facade call here runs in its own online transaction, opened just before the call.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** A page's call, refused with an exception of the type whose message holds the words. */
  private static void refused(final Class<? extends Exception> type, final String words,
    final ThrowingRunnable call) {
    // This opens the transaction the call runs in. assertThrows fails the test if nothing is
    // thrown or the type does not match; a subtype of the given type also passes. It returns the
    // exception so its message can be checked for the words.
    start();
    final Exception e = assertThrows(type, call);
    assertTrue(e.getMessage(), e.getMessage().contains(words));
  }

  /**
   * Wraps a delivery ID in the key that most facade reads take.
   */
  private static ServiceDeliveryKey key(final long id) {
    final ServiceDeliveryKey key = new ServiceDeliveryKey();
    key.serviceDeliveryID = id;
    return key;
  }

  /** The case's list, the view, the edit page and its save, read back. */
  @Test
  public void listViewAndEdit() throws Exception {
    // The delivery is dated five days ahead. The fixture also sets the case ID read next.
    final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate().addDays(5));
    final CaseID caseID = new CaseID();
    caseID.caseID = ServiceDeliveryFixture.caseID;

    start();
    final ServiceDeliveryListDetailsList list = facade.listServiceDeliveries(caseID);
    assertEquals(1, list.listDetails.size());
    assertEquals("Counselling", list.listDetails.get(0).serviceOfferingName);
    assertEquals("Mary Client", list.listDetails.get(0).serviceRecipientList);
    // SDS1 is the status a new delivery is listed with, and the other tests move on from it.
    assertEquals("SDS1", list.listDetails.get(0).status);

    start();
    final ViewServiceDeliveryDetails view = facade.viewServiceDelivery(key(id));
    assertEquals("Needs support at home", view.serviceDeliveryDtls.reason);
    assertEquals("System Administrator", view.ownerFullname);
    assertTrue(view.statusOpenInd);

    start();
    final ServiceDeliveryDetailsForModify edit = facade.readServiceDeliveryDetailsForEdit(key(id));
    assertTrue(edit.serviceRecipientsModifiableInd);
    final ServiceDeliveryModifyDetails modify = new ServiceDeliveryModifyDetails();
    // The recipients are marked modifiable and passed back unchanged from the edit page, so the
    // edit keeps them.
    modify.serviceRecipientsModifiable = true;
    modify.details.recipientIDString = edit.recipientIDString;
    modify.details.loggedOnUserOwnerInd = true;
    // assign copies every field read for the edit, including the version, and then two fields are
    // changed. A copy holding an older version is refused, as staleEditRefused shows.
    modify.details.serviceDeliveryDtls.assign(edit.serviceDeliveryDetails.serviceDeliveryDtls);
    modify.details.serviceDeliveryDtls.reason = "Needs support twice a week";
    modify.details.serviceDeliveryDtls.unitsAuthorized = 8;
    start();
    assertEquals(id, facade.editServiceDelivery(modify).key.serviceDeliveryID);

    start();
    final ViewServiceDeliveryDetails changed = facade.viewServiceDelivery(key(id));
    assertEquals("Needs support twice a week", changed.serviceDeliveryDtls.reason);
    assertEquals(8, changed.serviceDeliveryDtls.unitsAuthorized);
    start();
    // getVersionNo gives the same version as the view, which the versionKey helper relies on.
    assertEquals(changed.serviceDeliveryDtls.versionNo, facade.getVersionNo(key(id)).versionNo);
    start();
    assertTrue(facade.readContextPanelDetails(key(id)).xmlPanelData.contains("Mary Client"));
    start();
    assertEquals("SDT4", facade.getServiceDeliveryTypeAndNomineeType(key(id))
      .serviceDeliveryType);
    final ServiceOfferingKey offering = new ServiceOfferingKey();
    offering.key.key.serviceOfferingID = ServiceDeliveryFixture.serviceOfferingID;
    start();
    // The fixture's case gives one participant in the list for this service.
    assertEquals(1, facade.getParticipantsCaseRolesAndServiceConfigurations(caseID, offering)
      .participantsList.list.size());
  }

  /**
   * Reads the version in its own transaction just before it is used, so it reflects every change
   * made earlier in the test. A version taken earlier would be old after the next change.
   */
  private ServiceDeliveryVersionKey versionKey(final long id) throws Exception {
    final ServiceDeliveryVersionKey key = new ServiceDeliveryVersionKey();
    key.key.serviceDeliveryID = id;
    start();
    key.versionNoKey.versionNo = facade.getVersionNo(key(id)).versionNo;
    return key;
  }

  /**
   * Reads the status code in a fresh transaction.
   */
  private String status(final long id) throws Exception {
    start();
    return facade.viewServiceDelivery(key(id)).serviceDeliveryDtls.status;
  }

  /**
   * Submits at the current version. In these tests the status reached is SDS3 after rate has set a
   * rate, SDS2 for a delivery dated ahead with no rate, and SDS4 for one dated today.
   */
  private void submit(final long id) throws Exception {
    final VersionNoKey version = versionKey(id).versionNoKey;
    start();
    facade.submit(key(id), version);
  }

  /** Lets the fixture's service be completed by hand. */
  private static void manualCompletion() throws Exception {
    // Changes the service's delivery configuration directly through the DAOs, outside any facade,
    // and saves it at the version just read. Without this step, complete is refused with "cannot
    // be completed", as wrongStateRefused shows.
    start();
    final norvora.serviceoffering.impl.ServiceDeliveryConfiguration configuration =
      GuiceWrapper.getInjector().getInstance(
        norvora.serviceoffering.impl.ServiceDeliveryConfigurationDAO.class).readByServiceOffering(
          GuiceWrapper.getInjector().getInstance(
            norvora.serviceoffering.impl.ServiceOfferingDAO.class).get(
              ServiceDeliveryFixture.serviceOfferingID));
    configuration.setManualSDCompletionEnabledInd(true);
    configuration.modify(configuration.getVersionNo());
  }

  /** Sets an authorized rate through the edit page, so that a submission needs approval. */
  private void rate(final long id, final double amount) throws Exception {
    // Sets the rate through the edit page, so the change passes the page's checks and raises the
    // version. Callers must read the version again after this call.
    start();
    final ServiceDeliveryDetailsForModify edit = facade.readServiceDeliveryDetailsForEdit(key(id));
    final ServiceDeliveryModifyDetails modify = new ServiceDeliveryModifyDetails();
    modify.details.loggedOnUserOwnerInd = true;
    modify.details.serviceDeliveryDtls.assign(edit.serviceDeliveryDetails.serviceDeliveryDtls);
    modify.details.serviceDeliveryDtls.authorizedRate = new Money(amount);
    start();
    facade.editServiceDelivery(modify);
  }

  /** A provider type added and removed, then a provider of the service found and added. */
  @Test
  public void providerSelection() throws Exception {
    final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate().addDays(5));
    final ProviderTypeSelectionDetails type = new ProviderTypeSelectionDetails();
    // PTN4 is the provider type code that is set and then read back from the delivery.
    type.providerType = "PTN4";
    // Each change below takes a version read just before it, because each change raises the
    // version.
    final ServiceDeliveryVersionKey typeKey = versionKey(id);
    start();
    facade.addProviderType(type, typeKey);
    start();
    assertEquals("PTN4", facade.viewServiceDelivery(key(id)).serviceDeliveryDtls.providerType);
    final ServiceDeliveryVersionKey removeKey = versionKey(id);
    start();
    // The type is removed before the provider is added. With a provider in place, adding a type is
    // refused at the end of the test.
    facade.removeProviderTypeSelection(removeKey);

    final long providerID = ContractFixture.provider("Bright Counselling");
    final ProviderOfferingDtls offering = new ProviderOfferingDtls();
    offering.providerConcernRoleID = providerID;
    offering.serviceOfferingID = ServiceDeliveryFixture.serviceOfferingID;
    offering.startDate = Date.getCurrentDate();
    start();
    // The provider must offer the fixture's service in order to be found by the search below.
    ProviderOfferingFactory.newInstance().createProviderOffering(offering);
    final ListProviderDetailsKey search = new ListProviderDetailsKey();
    // A lower-case part of the name still finds the provider, so the search matches part of a name
    // regardless of case.
    search.providerName = "bright";
    start();
    assertEquals("Bright Counselling", facade.getProviderSearchCriteriaAndProvidersList(key(id),
      search).providers.providerDetails.get(0).providerName);

    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = providerID;
    final ServiceDeliveryVersionKey providerKey = versionKey(id);
    start();
    facade.addProvider(provider, providerKey);
    start();
    final ViewServiceDeliveryDetails view = facade.viewServiceDelivery(key(id));
    assertEquals("Bright Counselling", view.providerDetails.providerName);
    // After the provider is added, the provider type is empty.
    assertEquals("", view.serviceDeliveryDtls.providerType);

    // A provider and a provider type are not both given.
    final ServiceDeliveryVersionKey bothKey = versionKey(id);
    // With a provider set, adding a type is refused as an InformationalException.
    refused(InformationalException.class, "both provider and provider type",
      () -> facade.addProviderType(type, bothKey));
  }

  /**
   * A rated delivery submitted awaits approval; it is rejected back to open (the request keeps
   * the reason and comments), submitted again and approved; its approval requests and status
   * history show each step; an unknown request is refused.
   */
  @Test
  public void submitRejectAndApprove() throws Exception {
    final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate().addDays(5));
    // A rate of 30 makes the submission reach SDS3, not the SDS2 seen in wrongStateRefused without
    // a rate.
    rate(id, 30);
    submit(id);
    assertEquals("SDS3", status(id));
    start();
    // The approval task details name the delivery they belong to.
    assertEquals(id, facade.readApprovalTaskDetails(key(id)).serviceDeliveryID);

    final RejectionDetails rejection = new RejectionDetails();
    rejection.rejectionReason = "Rate too high";
    rejection.comments = "Use the agreed rate";
    final ServiceDeliveryVersionKey rejectKey = versionKey(id);
    start();
    // Rejection sends the delivery back to SDS1, so it can be submitted again.
    facade.reject(rejection, rejectKey);
    assertEquals("SDS1", status(id));

    submit(id);
    final ServiceDeliveryVersionKey approveKey = versionKey(id);
    start();
    facade.approve(approveKey);
    assertEquals("SDS2", status(id));

    start();
    final ServiceDeliveryApprovalRequestDetailsList requests = facade.listApprovalRequests(key(id));
    // There are two requests, one for each submission and in that order: the rejected one has
    // decision SDS1 and the approved one SDS2.
    assertEquals(2, requests.details.size());
    assertEquals("SDS1", requests.details.get(0).decision);
    assertEquals("SDS2", requests.details.get(1).decision);
    final ApprovalRequestKey requestKey = new ApprovalRequestKey();
    requestKey.approvalRequestID = requests.details.get(0).approvalRequestID;
    start();
    final norvora.cpm.facade.struct.ServiceDeliveryApprovalRequestViewDetails rejected =
      facade.viewApprovalRequest(requestKey);
    assertTrue(rejected.rejectedStatusInd);
    assertEquals("Rate too high", rejected.rejectionReason);
    assertEquals("Use the agreed rate", rejected.rejectionComments);
    requestKey.approvalRequestID = requests.details.get(1).approvalRequestID;
    start();
    assertEquals("SDS2", facade.viewApprovalRequest(requestKey).status);
    start();
    final ViewServiceDeliveryStatusHistoryDetailsList history =
      facade.viewServiceDeliveryStatusHistory(key(id));
    // There are five history entries, one for each status the delivery held in turn: SDS1, SDS3,
    // SDS1, SDS3 and SDS2.
    assertEquals(5, history.details.size());

    // -1 is used as an ID that names no request, so the view is refused as not found.
    requestKey.approvalRequestID = -1L;
    refused(AppException.class, "could not be found", () -> facade.viewApprovalRequest(requestKey));
  }

  /**
   * Approval of an open delivery, a second submission, completion where the service does not
   * allow it and cancellation of a completed delivery are refused.
   */
  @Test
  public void wrongStateRefused() throws Exception {
    final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate().addDays(5));
    // Nothing has changed the delivery yet, so this version is current, and the refusal comes from
    // the delivery being open.
    final ServiceDeliveryVersionKey approveKey = versionKey(id);
    refused(AppException.class, "not awaiting approval", () -> facade.approve(approveKey));
    submit(id);
    // Without a rate, submission goes straight to SDS2 with no approval step.
    assertEquals("SDS2", status(id));
    // submit reads the current version inside the lambda, so this refusal comes from the status
    // and not from an old version.
    refused(AppException.class, "is not open", () -> submit(id));
    final ServiceDeliveryCompleteDetails complete = new ServiceDeliveryCompleteDetails();
    complete.key.serviceDeliveryID = id;
    complete.outcome = "AOA2";
    // The details carry no version yet, and refused checks only the completion message.
    refused(AppException.class, "cannot be completed", () -> facade.complete(complete));
    manualCompletion();
    // After manual completion is enabled, the current version is set and the completion goes
    // through.
    complete.versionNoKey.versionNo = versionKey(id).versionNoKey.versionNo;
    start();
    facade.complete(complete);
    final ServiceDeliveryVersionKey cancelKey = versionKey(id);
    // A completed delivery cannot be cancelled.
    refused(InformationalException.class, "cannot be cancelled",
      () -> facade.cancelServiceDelivery(cancelKey));
  }

  /** A stale version of the edit page is refused. */
  @Test
  public void staleEditRefused() throws Exception {
    final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate().addDays(5));
    start();
    // The edit page is read first and then rate changes the delivery, so the copy built below
    // carries a version that is now old.
    final ServiceDeliveryDetailsForModify edit = facade.readServiceDeliveryDetailsForEdit(key(id));
    rate(id, 10);
    final ServiceDeliveryModifyDetails modify = new ServiceDeliveryModifyDetails();
    modify.details.loggedOnUserOwnerInd = true;
    modify.details.serviceDeliveryDtls.assign(edit.serviceDeliveryDetails.serviceDeliveryDtls);
    modify.details.serviceDeliveryDtls.reason = "Changed meanwhile";
    // The save is refused with a message saying the delivery has changed.
    refused(InformationalException.class, "changed", () -> facade.editServiceDelivery(modify));
  }

  /** A comment added and read back; the delivery started, completed and its completion edited. */
  @Test
  public void commentCompleteAndEditCompletion() throws Exception {
    final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate());
    final ServiceDeliveryNoteDetails note = new ServiceDeliveryNoteDetails();
    note.key.serviceDeliveryID = id;
    // The note takes the full version key, that is, the ID and the version together.
    note.versionNoKey = versionKey(id);
    note.notesText = "Called the client";
    start();
    facade.addComment(note);
    start();
    assertTrue(facade.viewNoteHistoryDetails(key(id)).noteHistory.contains("Called the client"));

    // Dated today, the delivery reaches SDS4 on submission, not the SDS2 of a delivery dated
    // ahead.
    submit(id);
    assertEquals("SDS4", status(id));
    manualCompletion();
    start();
    // readCompletionDetails fills in the key and the version, so only the outcome and comments are
    // set here.
    final ServiceDeliveryCompleteDetails complete = facade.readCompletionDetails(key(id));
    complete.outcome = "AOA2";
    complete.comments = "Goals met";
    start();
    facade.complete(complete);
    assertEquals("SDS5", status(id));

    start();
    final ServiceDeliveryCompleteDetails edit = facade.readCompletionDetails(key(id));
    assertEquals("Goals met", edit.comments);
    edit.comments = "Goals met early";
    start();
    // Editing the completion changes the comments but leaves the status at SDS5.
    facade.editCompletionDetails(edit);
    start();
    assertEquals("Goals met early", facade.readCompletionDetails(key(id)).comments);
    assertEquals("SDS5", status(id));
  }

  /** An open delivery cancelled. */
  @Test
  public void cancel() throws Exception {
    final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate().addDays(5));
    final ServiceDeliveryVersionKey cancelKey = versionKey(id);
    start();
    // Cancelling an open delivery gives SDS6.
    facade.cancelServiceDelivery(cancelKey);
    assertEquals("SDS6", status(id));
  }

  /** The service's criteria listed, the delivery evaluated, viewed, changed and cancelled. */
  @Test
  public void evaluation() throws Exception {
    final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate());
    final CreateServiceOfferingEvaluationCriterionDetails criterion =
      new CreateServiceOfferingEvaluationCriterionDetails();
    criterion.serviceOfferingID = ServiceDeliveryFixture.serviceOfferingID;
    // The criterion has response type SRDT1. The answers SRV1 and SRV2 read back below as Yes and
    // No in the overview.
    criterion.details.dtls.criterion = "Courtesy";
    criterion.details.dtls.responseType = "SRDT1";
    start();
    MaintainServiceOfferingEvaluationCriterionFactory.newInstance()
      .createEvaluationCriterionForServiceOffering(criterion);

    start();
    final EvaluationCriteriaData criteria = facade.listEvaluationCriteriaAndScores(key(id));
    assertTrue(criteria.evaluationCriteriaExist);
    final ServiceEvaluationDetails evaluate = new ServiceEvaluationDetails();
    // The criteria list comes as XML, and a score attribute is spliced into each
    // EvaluationCriterion element in the way the page's widget would send it. Here there is one
    // criterion.
    evaluate.widget = criteria.evaluationCriteriaAndScoresXML.replace(
      "<EvaluationCriterion ", "<EvaluationCriterion SDEvaluationCurrentScore=\"SRV1\" ");
    evaluate.dtls.comments = "Polite staff";
    final ServiceDeliveryVersionKey evaluateKey = versionKey(id);
    start();
    facade.evaluateService(evaluate, evaluateKey);

    start();
    final ServiceEvaluationOverviewDetails overview = facade.viewServiceEvaluationOverview(key(id));
    assertEquals("Polite staff", overview.dtls.comments);
    assertEquals("Yes", overview.criterionSummaryList.summaryDtls.get(0).rating);

    start();
    final ServiceEvaluationDetails update = new ServiceEvaluationDetails();
    // The evaluation is read for modify, so the update carries its ID and version.
    update.dtls.assign(facade.readServiceEvaluationForModify(key(id)).dtls);
    update.widget = evaluate.widget.replace("SRV1", "SRV2");
    start();
    facade.updateServiceEvaluation(update);
    start();
    assertEquals("No", facade.viewServiceEvaluationOverview(key(id)).criterionSummaryList
      .summaryDtls.get(0).rating);

    // A response of another criterion type is refused.
    update.dtls.versionNo++;
    // SRV5 is not among the answers for this criterion's response type.
    update.widget = evaluate.widget.replace("SRV1", "SRV5");
    refused(AppException.class, "not a response", () -> facade.updateServiceEvaluation(update));

    start();
    // The delete read supplies what the cancel needs. After the cancel, the overview gives an
    // evaluation ID of 0.
    facade.cancelServiceEvaluation(facade.readServiceEvaluationForDelete(key(id)));
    start();
    assertEquals(0L, facade.viewServiceEvaluationOverview(key(id)).dtls
      .serviceDeliveryEvaluationID);
  }

  /** An attachment added and listed; the delivery's financial lists read once it is approved. */
  @Test
  public void attachmentsAndFinancialLists() throws Exception {
    final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate());
    final AttachmentLinkDetails attachment = new AttachmentLinkDetails();
    attachment.attachmentLinkDtls.relatedObjectID = id;
    attachment.attachmentLinkDtls.description = "Referral letter";
    attachment.attachmentName = "letter.txt";
    // Only the attachment's name is checked back, not its contents.
    attachment.attachmentContents = new Blob("Dear team".getBytes());
    start();
    facade.createAttachment(attachment);
    start();
    assertEquals("letter.txt", facade.listAttachments(key(id)).dtls.get(0).attachmentName);

    // Submitting allows the financial lists to be read. With nothing recorded, each checked list
    // is empty, and the last two are only called to show they do not fail.
    submit(id);
    start();
    assertEquals(0, facade.listAttendance(key(id)).attendanceDetails.size());
    start();
    assertEquals(0, facade.listInvoices(key(id)).dtlsList.size());
    start();
    assertEquals(0, facade.listPayments(key(id)).payments.size());
    start();
    facade.listReassessmentResults(key(id));
    start();
    facade.listTransactions(key(id));
  }

  /** Only the line items of the delivery's case that are not yet processed are listed. */
  @Test
  public void unprocessedLineItemsListed() throws Exception {
    final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate());
    start();
    final norvora.core.sl.entity.struct.CaseParticipantRoleKey roleKey =
      new norvora.core.sl.entity.struct.CaseParticipantRoleKey();
    roleKey.caseParticipantRoleID = ServiceDeliveryFixture.caseParticipantRoleID;
    final long clientID = norvora.core.sl.entity.fact.CaseParticipantRoleFactory.newInstance()
      .read(roleKey).participantRoleID;
    long unprocessedID = 0L;
    // Both items share the case, client and amount, and differ only in status, ILS2 then ILS1. The
    // ID kept is the second item's, and only that item is listed, so ILS2 items are left out.
    for (final String status : new String[] {"ILS2", "ILS1"}) {
      final norvora.core.struct.InstructionLineItemDtls item =
        new norvora.core.struct.InstructionLineItemDtls();
      item.caseID = ServiceDeliveryFixture.caseID;
      item.concernRoleID = clientID;
      item.amount = new Money(40);
      // The whole amount is still unprocessed.
      item.unprocessedAmount = item.amount;
      item.statusCode = status;
      item.instructLineItemCategory = "ILC1";
      item.dueDate = Date.getCurrentDate();
      // insert sets the item's ID on the struct, and that ID is read next.
      norvora.core.fact.InstructionLineItemFactory.newInstance().insert(item);
      unprocessedID = item.instructLineItemID;
    }

    start();
    final norvora.core.facade.struct.UnprocessedILIDetailsList list =
      facade.listUnprocessedILIs(key(id));
    assertEquals(1, list.dtls.size());
    assertEquals(unprocessedID, list.dtls.get(0).instructLineItemID);
    assertEquals("Mary Client", list.dtls.get(0).concernRoleName);
    assertEquals(new Money(40), list.dtls.get(0).unprocessedAmount);
  }

  /** The service delivery pages may maintain a case that exists, and refuse one that does not. */
  @Test
  public void maintainCaseSecurity() throws Exception {
    ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate());
    final norvora.core.struct.CaseSecurityCheckKey key =
      new norvora.core.struct.CaseSecurityCheckKey();
    key.caseID = ServiceDeliveryFixture.caseID;
    start();
    ServiceDeliveryFactory.newInstance().checkMaintainCaseSecurity(key);
    // Adding 999999 to the fixture's case ID gives an ID used here as a case that does not exist,
    // and the check then fails.
    key.caseID = ServiceDeliveryFixture.caseID + 999999L;
    // Any exception type passes, and only the message is checked.
    refused(Exception.class, "Case security check access rights",
      () -> ServiceDeliveryFactory.newInstance().checkMaintainCaseSecurity(key));
  }

  private static norvora.core.struct.CaseHeaderDtls productDeliveryCase(final long id)
    throws Exception {
    // Reads the header of the case the fixture made for the product delivery. It opens no
    // transaction, so it runs in whichever transaction is still open.
    final norvora.core.struct.CaseHeaderKey key = new norvora.core.struct.CaseHeaderKey();
    key.caseID = ServiceDeliveryFixture.productDeliveryCase(id);
    return norvora.core.fact.CaseHeaderFactory.newInstance().read(key);
  }

  /** A product delivery's new cover period, saved on the edit page, becomes its case's dates. */
  @Test
  public void productDeliveryEditMovesCaseDates() throws Exception {
    final long id = ServiceDeliveryFixture.productDelivery(Date.getCurrentDate().addDays(5));
    start();
    final ServiceDeliveryDetailsForModify edit = facade.readServiceDeliveryDetailsForEdit(key(id));
    final ServiceDeliveryModifyDetails modify = new ServiceDeliveryModifyDetails();
    modify.details.loggedOnUserOwnerInd = true;
    modify.details.serviceDeliveryDtls.assign(edit.serviceDeliveryDetails.serviceDeliveryDtls);
    // The cover period runs from today plus 10 to today plus 40 days, and the case's start date
    // and expected end date must match it.
    modify.details.serviceDeliveryDtls.coverPeriodStartDate = Date.getCurrentDate().addDays(10);
    modify.details.serviceDeliveryDtls.coverPeriodEndDate = Date.getCurrentDate().addDays(40);
    start();
    facade.editServiceDelivery(modify);
    final norvora.core.struct.CaseHeaderDtls pd = productDeliveryCase(id);
    assertEquals(Date.getCurrentDate().addDays(10), pd.startDate);
    assertEquals(Date.getCurrentDate().addDays(40), pd.expectedEndDate);
  }

  /**
   * A product delivery submitted is reassessed: found eligible over its cover period it starts,
   * and so does its case.
   */
  @Test
  public void productDeliverySubmitReassessesAndStartsCase() throws Exception {
    final long id = ServiceDeliveryFixture.productDelivery(Date.getCurrentDate());
    submit(id);
    // SDS4 is the status a delivery dated today reaches on submission.
    assertEquals("SDS4", status(id));
    final norvora.core.struct.CaseHeaderDtls pd = productDeliveryCase(id);
    // CS1 is the case status after submission.
    assertEquals("CS1", pd.statusCode);
    final norvora.core.struct.CaseIDAndStatusKey current =
      new norvora.core.struct.CaseIDAndStatusKey();
    current.caseID = pd.caseID;
    // Only the case's CDS1 decisions are searched. One is expected, running from today to today
    // plus 90 days.
    current.statusCode = "CDS1";
    final norvora.core.struct.CaseDecisionDtlsList decisions =
      norvora.core.fact.CaseDecisionFactory.newInstance().searchByCaseIDAndStatus(current);
    assertEquals(1, decisions.dtls.size());
    assertEquals(Date.getCurrentDate(), decisions.dtls.get(0).fromDate);
    assertEquals(Date.getCurrentDate().addDays(90), decisions.dtls.get(0).toDate);
  }

  /** A product delivery cancelled closes its case from today. */
  @Test
  public void productDeliveryCancelClosesCase() throws Exception {
    final long id = ServiceDeliveryFixture.productDelivery(Date.getCurrentDate().addDays(5));
    final ServiceDeliveryVersionKey cancelKey = versionKey(id);
    start();
    facade.cancelServiceDelivery(cancelKey);
    assertEquals("SDS6", status(id));
    final norvora.core.struct.CaseHeaderDtls pd = productDeliveryCase(id);
    // CS5 with today's end date shows that cancelling closes the case from today, although the
    // delivery starts in five days.
    assertEquals("CS5", pd.statusCode);
    assertEquals(Date.getCurrentDate(), pd.endDate);
  }

  /**
   * A product delivery completed puts its case into delayed processing and queues the case's
   * closure, with the status the case had.
   */
  @Test
  public void productDeliveryCompleteQueuesCaseClosure() throws Exception {
    final long id = ServiceDeliveryFixture.productDelivery(Date.getCurrentDate());
    submit(id);
    manualCompletion();
    start();
    final ServiceDeliveryCompleteDetails complete = facade.readCompletionDetails(key(id));
    complete.outcome = "AOA2";
    complete.comments = "Goals met";
    // The record of started processes is cleared first, so that get(0) below is the process
    // started by this completion.
    norvora.util.workflow.impl.WorkflowService.clearStartedProcesses();
    start();
    facade.complete(complete);
    assertEquals("SDS5", status(id));
    final norvora.core.struct.CaseHeaderDtls pd = productDeliveryCase(id);
    // CS6 is the case status while its closure is queued.
    assertEquals("CS6", pd.statusCode);
    final norvora.util.workflow.impl.WorkflowService.ProcessInstance closure =
      norvora.util.workflow.impl.WorkflowService.getStartedProcesses().get(0);
    assertEquals("DPCLOSECASE", closure.processName);
    final norvora.core.struct.WMInstanceDataKey ticket = new norvora.core.struct.WMInstanceDataKey();
    // The process's data is the ID of its instance data row. That row is read back to check the
    // case, the status the case had (CS1) and the completion comments.
    ticket.wm_instDataID = closure.data;
    final norvora.core.struct.WMInstanceDataDtls data =
      norvora.core.fact.WMInstanceDataFactory.newInstance().read(ticket);
    assertEquals(pd.caseID, data.caseID);
    assertEquals("CS1", data.caseStatus);
    assertEquals("Goals met", data.comments);
  }

  /**
   * A delivery of another product delivery type edited on its page: the new cover period becomes
   * its case's dates; then cancelled: its case closes from today.
   */
  private void editedAndCancelled(final String type) throws Exception {
    // Runs the same edit and cancel steps as the product delivery tests above, for the delivery
    // type given.
    final long id = ServiceDeliveryFixture.productDelivery(Date.getCurrentDate().addDays(5), type);
    start();
    final ServiceDeliveryDetailsForModify edit = facade.readServiceDeliveryDetailsForEdit(key(id));
    final ServiceDeliveryModifyDetails modify = new ServiceDeliveryModifyDetails();
    modify.details.loggedOnUserOwnerInd = true;
    modify.details.serviceDeliveryDtls.assign(edit.serviceDeliveryDetails.serviceDeliveryDtls);
    modify.details.serviceDeliveryDtls.coverPeriodStartDate = Date.getCurrentDate().addDays(10);
    modify.details.serviceDeliveryDtls.coverPeriodEndDate = Date.getCurrentDate().addDays(40);
    start();
    facade.editServiceDelivery(modify);
    // productDeliveryCase is read twice, each time in the transaction left open by the edit.
    assertEquals(Date.getCurrentDate().addDays(10), productDeliveryCase(id).startDate);
    assertEquals(Date.getCurrentDate().addDays(40), productDeliveryCase(id).expectedEndDate);

    final ServiceDeliveryVersionKey cancelKey = versionKey(id);
    start();
    facade.cancelServiceDelivery(cancelKey);
    assertEquals("SDS6", status(id));
    final norvora.core.struct.CaseHeaderDtls pd = productDeliveryCase(id);
    assertEquals("CS5", pd.statusCode);
    assertEquals(Date.getCurrentDate(), pd.endDate);
  }

  /**
   * A product delivery edited to a new owner and to another client of the case as its only
   * recipient: its case takes the new owner and the new client as its primary client, and the
   * old client's role on its case is cancelled.
   */
  @Test
  public void productDeliveryEditMovesCaseOwnerAndClient() throws Exception {
    final long id = ServiceDeliveryFixture.productDelivery(Date.getCurrentDate());
    // The caseworker user is made a subordinate and given sensitivity 1 before being named as the
    // new owner below.
    UserAdminTest.subordinate("jsmith");
    final UsersKey caseworker = new UsersKey();
    caseworker.userName = "jsmith";
    final UsersDtls user = UsersFactory.newInstance().read(caseworker);
    user.sensitivity = "1";
    UsersFactory.newInstance().modify(caseworker, user);
    final ConcernRoleDtls son = new ConcernRoleDtls();
    son.concernRoleName = "Tom Client";
    // A second client is made: a concern role with a person row, joined to the fixture's case as
    // CPRT1.
    son.concernRoleType = "CRT4";
    son.registrationDate = Date.getCurrentDate();
    son.startDate = Date.getCurrentDate();
    ConcernRoleFactory.newInstance().insert(son);
    final PersonDtls person = new PersonDtls();
    person.concernRoleID = son.concernRoleID;
    // The date of birth is 5000 days before today.
    person.dateOfBirth = Date.getCurrentDate().addDays(-5000);
    PersonFactory.newInstance().insert(person);
    final CaseParticipantRoleDetails member = new CaseParticipantRoleDetails();
    member.dtls.caseID = ServiceDeliveryFixture.caseID;
    member.dtls.participantRoleID = son.concernRoleID;
    member.dtls.typeCode = "CPRT1";
    norvora.core.sl.fact.CaseParticipantRoleFactory.newInstance().insertCaseParticipantRole(
      member);
    // The case's current primary client is kept, so that its role can be found after the edit.
    final long maryID = productDeliveryCase(id).concernRoleID;

    start();
    final ServiceDeliveryDetailsForModify edit = facade.readServiceDeliveryDetailsForEdit(key(id));
    final ServiceDeliveryModifyDetails modify = new ServiceDeliveryModifyDetails();
    modify.serviceRecipientsModifiable = true;
    // The recipient string holds only the new member's case participant role ID, so the old client
    // is no longer a recipient.
    modify.details.recipientIDString = "" + member.dtls.caseParticipantRoleID;
    modify.details.systemOwnerUsername = "jsmith";
    modify.details.serviceDeliveryDtls.assign(edit.serviceDeliveryDetails.serviceDeliveryDtls);
    start();
    facade.editServiceDelivery(modify);

    final CaseHeaderDtls pd = productDeliveryCase(id);
    assertEquals(son.concernRoleID, pd.concernRoleID);
    final CaseHeaderKey pdKey = new CaseHeaderKey();
    pdKey.caseID = pd.caseID;
    assertEquals("jsmith",
      CaseUserRoleFactory.newInstance().readOwner(pdKey).userName);
    final CaseParticipantRole_eoCaseIDKey roles = new CaseParticipantRole_eoCaseIDKey();
    roles.caseID = pd.caseID;
    boolean maryCancelled = false;
    // The old client's CPRT2 role is looked for among all the case's roles, and the flag is true
    // only if that role is RST2. If no such role exists, the flag stays false and the test fails.
    for (final CaseParticipantRoleDtls role
      : norvora.core.sl.entity.fact.CaseParticipantRoleFactory.newInstance()
        .searchByCaseID(roles).dtls) {
      if (role.participantRoleID == maryID && "CPRT2".equals(role.typeCode)) {
        maryCancelled = "RST2".equals(role.recordStatus);
      }
    }
    assertTrue(maryCancelled);
  }

  /** A product delivery with invoicing (SDT1) edited and cancelled. */
  @Test
  public void productDeliveryWithInvoicingEditedAndCancelled() throws Exception {
    editedAndCancelled("SDT1");
  }

  /** A service delivery with eligibility (SDT3) edited and cancelled. */
  @Test
  public void serviceDeliveryWithEligibilityEditedAndCancelled() throws Exception {
    editedAndCancelled("SDT3");
  }

  /**
   * A delivery by a provider evaluated: the criterion's score is summed for the service's
   * performance measure that the criterion feeds, and its outcome recorded from the measure's
   * score outcomes.
   */
  @Test
  public void evaluationByProviderScoresPerformanceMeasure() throws Exception {
    final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate());
    // The provider is given an offering of the service before it is added to the delivery.
    final long providerID = ContractFixture.provider("Bright Counselling");
    final ProviderOfferingDtls offering = new ProviderOfferingDtls();
    offering.providerConcernRoleID = providerID;
    offering.serviceOfferingID = ServiceDeliveryFixture.serviceOfferingID;
    offering.startDate = Date.getCurrentDate();
    start();
    ProviderOfferingFactory.newInstance().createProviderOffering(offering);
    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = providerID;
    final ServiceDeliveryVersionKey providerKey = versionKey(id);
    start();
    facade.addProvider(provider, providerKey);

    final norvora.cpm.facade.intf.MaintainSOPerformanceMeasure measures =
      norvora.cpm.facade.fact.MaintainSOPerformanceMeasureFactory.newInstance();
    final norvora.cpm.facade.struct.SOPerformanceMeasureDetails measure =
      new norvora.cpm.facade.struct.SOPerformanceMeasureDetails();
    measure.serviceOfferingID = ServiceDeliveryFixture.serviceOfferingID;
    // The measure built by PerformanceMeasureTest.measure is linked to the service. Its link ID
    // ties the score outcome and the criterion to it.
    measure.details.assign(PerformanceMeasureTest.measure("PMN3", "PMA3"));
    start();
    final long linkID = measures.createSOPerformanceMeasure(measure).key.soPerformanceMeasureLinkID;
    final norvora.cpm.facade.struct.ScoreOutcomeDetails outcome =
      new norvora.cpm.facade.struct.ScoreOutcomeDetails();
    outcome.soPerformanceMeasureLinkID = linkID;
    // Scores from 0 to 10 give outcome SO1.
    outcome.minimumScore = 0;
    outcome.maximumScore = 10;
    outcome.outcome = "SO1";
    start();
    measures.addScoreOutcome(outcome);
    final CreateServiceOfferingEvaluationCriterionDetails criterion =
      new CreateServiceOfferingEvaluationCriterionDetails();
    criterion.serviceOfferingID = ServiceDeliveryFixture.serviceOfferingID;
    criterion.details.dtls.criterion = "Courtesy";
    criterion.details.dtls.responseType = "SRDT1";
    start();
    final long criterionID = MaintainServiceOfferingEvaluationCriterionFactory.newInstance()
      .createEvaluationCriterionForServiceOffering(criterion).key.soEvaluationCriterionID;
    final norvora.cpm.facade.struct.AddEvaluationCriteriaDetails feeds =
      new norvora.cpm.facade.struct.AddEvaluationCriteriaDetails();
    feeds.soPerformanceMeasureLinkID = linkID;
    // The criteria list string has the form ID|name.
    feeds.evaluationCriteriaIDList = criterionID + "|Courtesy";
    start();
    measures.addEvaluationCriteria(feeds);

    start();
    final ServiceEvaluationDetails evaluate = new ServiceEvaluationDetails();
    // SRV1 answers the one criterion. The evaluation must then record one outcome, for the linked
    // measure, with code SDEO1.
    evaluate.widget = facade.listEvaluationCriteriaAndScores(key(id))
      .evaluationCriteriaAndScoresXML.replace("<EvaluationCriterion ",
        "<EvaluationCriterion SDEvaluationCurrentScore=\"SRV1\" ");
    final ServiceDeliveryVersionKey evaluateKey = versionKey(id);
    start();
    facade.evaluateService(evaluate, evaluateKey);

    start();
    final long evaluationID = facade.viewServiceEvaluationOverview(key(id)).dtls
      .serviceDeliveryEvaluationID;
    final java.util.List<norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluationOutcome>
      outcomes = GuiceWrapper.getInjector().getInstance(
        norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluationOutcomeDAO.class)
        .searchByServiceDeliveryEvaluation(GuiceWrapper.getInjector().getInstance(
          norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluationDAO.class)
          .get(evaluationID));
    assertEquals(1, outcomes.size());
    assertEquals(linkID, outcomes.get(0).getSOPerformanceMeasure().getID().longValue());
    assertEquals("SDEO1", outcomes.get(0).getOutcome().getCode());
  }

  /**
   * A delivery by a provider, with no rate of its own, authorizes the service; the provider's
   * invoice line for it, submitted and approved, is paid at the provider's rate and listed as the
   * delivery's payment, with its case nominee.
   */
  @Test
  public void paidInvoiceLineListedAsPayment() throws Exception {
    // paidDelivery pays the invoice fixture's line for today. The amount, units, client and
    // provider names checked below come from that fixture.
    final long id = paidDelivery();

    start();
    final PaymentInformationDetailsList payments = facade.listPayments(key(id));
    assertEquals(1, payments.payments.size());
    assertEquals(new Money(50), payments.payments.get(0).amountPaid);
    assertEquals(2, payments.payments.get(0).numberOfUnits);
    assertEquals("Ann Lee", payments.payments.get(0).clientName);
    assertEquals("Pine House", payments.payments.get(0).providerName);
    assertTrue(payments.payments.get(0).caseNomineeIDOpt != 0L);
    assertEquals("Pine House", payments.payments.get(0).caseNomineeNameOpt);
  }

  /** Makes jsmith, of sensitivity 1, a subordinate of the user, and the program user. */
  private static void actAsCaseworker() throws Exception {
    // ContractFixture.user runs first. The caseworker user is then set up and made the program
    // user, so later calls run as that user until the program user is set back to null.
    ContractFixture.user();
    UserAdminTest.subordinate("jsmith");
    final UsersKey caseworker = new UsersKey();
    caseworker.userName = "jsmith";
    final UsersDtls user = UsersFactory.newInstance().read(caseworker);
    user.sensitivity = "1";
    UsersFactory.newInstance().modify(caseworker, user);
    TransactionInfo.setProgramUser("jsmith");
  }

  /**
   * A rated delivery submitted by a caseworker, its owner, may be approved from its page by the
   * owner's supervisor: the holder of the position the owner's position reports to.
   */
  @Test
  public void ownersSupervisorMayApprove() throws Exception {
    actAsCaseworker();
    try {
      final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate().addDays(5));
      rate(id, 30);
      submit(id);
      // Back as the default program user, the delivery's menu is loaded.
      TransactionInfo.setProgramUser(null);
      start();
      // The menu loader is asked about the Approve and Reject items for this delivery, and both
      // must be enabled for the current user.
      final norvora.util.tab.impl.MenuState menu =
        new norvora.servicedelivery.tab.impl.PDServiceDeliveryMenuLoader().loadMenuState(
          new norvora.util.tab.impl.MenuState(),
          java.util.Collections.singletonMap("serviceDeliveryID", "" + id),
          new String[] {"Approve", "Reject"});
      assertTrue(menu.toString(), menu.isEnabled("Approve") && menu.isEnabled("Reject"));
    } finally {
      // Reset in finally, so that a failing assertion does not leave later tests running as the
      // caseworker user.
      TransactionInfo.setProgramUser(null);
    }
  }

  /**
   * A delivery with a supervisor may not be approved by another user, such as its owner; its
   * supervisor approves it.
   */
  @Test
  public void onlyTheSupervisorMayApprove() throws Exception {
    actAsCaseworker();
    try {
      final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate().addDays(5));
      rate(id, 30);
      start();
      final norvora.servicedelivery.impl.ServiceDelivery delivery = GuiceWrapper.getInjector()
        .getInstance(norvora.servicedelivery.impl.ServiceDeliveryDAO.class).get(id);
      // The supervisor is set on the domain object directly and saved at the version just read,
      // which rate has already raised.
      delivery.setSupervisor("SYSTEM");
      delivery.modify(delivery.getVersionNo());
      submit(id);
      final ServiceDeliveryVersionKey approveKey = versionKey(id);
      // Still running as the caseworker user, the approval is refused.
      refused(AppException.class, "approval not authorized", () -> facade.approve(approveKey));
      // As the default program user, the same version key approves, so the refusal left the
      // version unchanged.
      TransactionInfo.setProgramUser(null);
      start();
      facade.approve(approveKey);
      assertEquals("SDS2", status(id));
    } finally {
      TransactionInfo.setProgramUser(null);
    }
  }

  /**
   * The view gives the provider's contact details: its primary address and email address as well
   * as its phone number.
   */
  @Test
  public void viewGivesProviderAddressAndEmail() throws Exception {
    final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate().addDays(5));
    final norvora.cpm.facade.struct.ProviderEnrollmentDetails enrol =
      new norvora.cpm.facade.struct.ProviderEnrollmentDetails();
    enrol.providerName = "Oak Counselling";
    // The address data string is later compared whole with the view's provider address.
    enrol.addressData = "AET2=1 Oak Road\nAET1=Springfield";
    start();
    final long providerID = norvora.cpm.facade.fact.ProviderFactory.newInstance()
      .createProviderEnrollment(enrol).concernRoleID;
    final norvora.core.struct.EmailAddressDtls email = new norvora.core.struct.EmailAddressDtls();
    email.emailAddress = "office@oak.example";
    // The email address is inserted first and then made the provider's primary email address.
    norvora.core.fact.EmailAddressFactory.newInstance().insert(email);
    final norvora.core.struct.ConcernRoleKey roleKey = new norvora.core.struct.ConcernRoleKey();
    roleKey.concernRoleID = providerID;
    final norvora.core.struct.ConcernRoleDtls role =
      norvora.core.fact.ConcernRoleFactory.newInstance().read(roleKey);
    role.primaryEmailAddressID = email.emailAddressID;
    norvora.core.fact.ConcernRoleFactory.newInstance().modify(roleKey, role);
    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = providerID;
    final ServiceDeliveryVersionKey providerKey = versionKey(id);
    start();
    facade.addProvider(provider, providerKey);

    start();
    final ViewServiceDeliveryDetails view = facade.viewServiceDelivery(key(id));
    assertEquals(enrol.addressData, view.providerDetails.address);
    assertEquals("office@oak.example", view.providerDetails.emailAddress);
  }

  /** An address's street and city give each of its street lines, in order, then the city. */
  @Test
  public void streetAndCityKeepEveryAddressLine() throws Exception {
    final norvora.core.struct.AddressDtls address = new norvora.core.struct.AddressDtls();
    // Worked example: the lines AET2, AET3 and AET1 give "1 Oak Road, Flat 2, Springfield", the
    // street lines in their order and then the city.
    address.addressData = "AET2=1 Oak Road\nAET3=Flat 2\nAET1=Springfield";
    start();
    norvora.core.fact.AddressFactory.newInstance().insert(address);
    assertEquals("1 Oak Road, Flat 2, Springfield", GuiceWrapper.getInjector()
      .getInstance(norvora.piwrapper.impl.AddressDAO.class).get(address.addressID)
      .getStreetAndCityDetails());
  }

  /**
   * A delivery of the invoice fixture's service by its provider, submitted, whose provider's
   * invoice line for today is paid.
   */
  private long paidDelivery() throws Exception {
    // Builds a fresh InvoiceFixture.
    return paidDelivery(new InvoiceFixture());
  }

  /**
   * One fixture instance is passed on, so the delivery and the paid line share its provider, case
   * and service.
   */
  private long paidDelivery(final InvoiceFixture data) throws Exception {
    final long id = submittedDelivery(data);
    payLine(data);
    return id;
  }

  /** A delivery of the invoice fixture's service by its provider, submitted. */
  private long submittedDelivery(final InvoiceFixture data) throws Exception {
    // The provider is added before submission, so the submitted delivery names it.
    final long id = ServiceDeliveryFixture.serviceDelivery(data);
    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = data.providerID;
    final ServiceDeliveryVersionKey providerKey = versionKey(id);
    start();
    facade.addProvider(provider, providerKey);
    submit(id);
    return id;
  }

  /** The provider's invoice line for today, submitted and approved. */
  private static void payLine(final InvoiceFixture data) throws Exception {
    // Adds a line to the fixture's invoice, submits the invoice for processing, then approves the
    // line at its current version. The tests show that the line is dated by the current date, so a
    // call under another date pays that day instead.
    final ServiceInvoice invoice = data.invoice();
    final ServiceInvoiceKey invoiceKey = new ServiceInvoiceKey();
    invoiceKey.serviceInvoiceID = invoice.getID();
    final ServiceInvoiceLineItemKey lineKey = new ServiceInvoiceLineItemKey();
    lineKey.key.serviceInvoiceLineItemID = data.addLine(invoice).getID();
    start();
    ServiceInvoiceFactory.newInstance().submitServiceInvoiceForProcessing(invoiceKey);
    start();
    // The version is read after the invoice's submission, and the approval runs in the same
    // transaction.
    lineKey.versionNo = ServiceInvoiceFactory.newInstance().viewServiceInvoiceLineItem(lineKey.key)
      .details.versionNo;
    ServiceInvoiceFactory.newInstance().approveServiceInvoiceLineItem(lineKey);
  }

  /**
   * Two lines of a delivery's client for one day are submitted together at its rates: the first
   * approved is paid, and the second is held as its duplicate.
   */
  @Test
  public void linesOfADaySubmittedTogetherAndTheSecondHeldAsDuplicate() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    submittedDelivery(data);
    final ServiceInvoice invoice = data.invoice();
    final ServiceInvoiceLineItemKey first = new ServiceInvoiceLineItemKey();
    // Two lines from the same fixture are added for the same day and client.
    first.key.serviceInvoiceLineItemID = data.addLine(invoice).getID();
    final ServiceInvoiceLineItemKey second = new ServiceInvoiceLineItemKey();
    second.key.serviceInvoiceLineItemID = data.addLine(invoice).getID();
    final ServiceInvoiceKey invoiceKey = new ServiceInvoiceKey();
    invoiceKey.serviceInvoiceID = invoice.getID();
    start();
    ServiceInvoiceFactory.newInstance().submitServiceInvoiceForProcessing(invoiceKey);
    // Each line is approved at its current version in its own transaction. The first is then paid
    // 50, and the second is flagged with an approval exception task.
    for (final ServiceInvoiceLineItemKey line : Arrays.asList(first, second)) {
      start();
      line.versionNo = ServiceInvoiceFactory.newInstance().viewServiceInvoiceLineItem(line.key)
        .details.versionNo;
      ServiceInvoiceFactory.newInstance().approveServiceInvoiceLineItem(line);
    }
    start();
    assertEquals(new Money(50), ServiceInvoiceFactory.newInstance().viewServiceInvoiceLineItem(
      first.key).amountPaid);
    assertTrue(ServiceInvoiceFactory.newInstance().viewServiceInvoiceLineItem(second.key)
      .approvalExceptionTaskInd);
  }

  /**
   * The lines paid for a delivery on two days are its payments, latest first, each dated by its
   * instruction, and its invoices, each with its invoice, service, case, client and amount paid.
   */
  @Test
  public void paidLinesListedAsPaymentsAndInvoices() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    final long id = paidDelivery(data);
    final Date tomorrow = Date.getCurrentDate().addDays(1);
    // Date.getCurrentDate reads this property, so payLine now pays a line dated tomorrow.
    System.setProperty(Date.kCurrentDateProperty, tomorrow.toString());
    try {
      payLine(data);
      start();
      final PaymentInformationDetailsList payments = facade.listPayments(key(id));
      assertEquals(2, payments.payments.size());
      assertEquals(tomorrow, payments.payments.get(0).paymentDate);
      // Latest first: tomorrow's payment, then today's.
      assertEquals(tomorrow.addDays(-1), payments.payments.get(1).paymentDate);
      start();
      final norvora.cpm.facade.struct.ServiceInvoiceLineItemDetails invoice =
        facade.listInvoices(key(id)).dtlsList.get(0);
      assertTrue(invoice.details.serviceInvoiceID != 0L);
      assertEquals(data.serviceOfferingID, invoice.details.serviceID);
      assertEquals(data.caseID, invoice.details.caseID);
      assertTrue(invoice.details.clientID != 0L);
      assertEquals("Home Care", invoice.dtls.service);
      // The description joins the client's name and the service's name with " - ".
      assertEquals("Ann Lee - Home Care", invoice.desc.description);
      assertEquals(new Money(50), invoice.dtls.amountPaid);
    } finally {
      // Cleared in finally so that later tests see the real date.
      System.clearProperty(Date.kCurrentDateProperty);
    }
  }

  /**
   * The edit page's save gives back the warnings the change raised: an in progress delivery's end
   * date moved into the period paid for warns of it.
   */
  @Test
  public void editGivesDeliveryWarnings() throws Exception {
    final long id = paidDelivery();
    start();
    final ServiceDeliveryDetailsForModify edit = facade.readServiceDeliveryDetailsForEdit(key(id));
    final ServiceDeliveryModifyDetails modify = new ServiceDeliveryModifyDetails();
    modify.details.loggedOnUserOwnerInd = true;
    modify.details.serviceDeliveryDtls.assign(edit.serviceDeliveryDetails.serviceDeliveryDtls);
    // The end date is moved to today, inside the period already paid by the line for today. The
    // save returns one informational instead of being refused.
    modify.details.serviceDeliveryDtls.coverPeriodEndDate = Date.getCurrentDate();
    start();
    final norvora.cpm.facade.struct.ServiceDeliveryCreateKey saved =
      facade.editServiceDelivery(modify);
    assertEquals(1, saved.informationals.dtls.size());
    assertTrue(saved.informationals.dtls.get(0).informationMsgTxt,
      saved.informationals.dtls.get(0).informationMsgTxt.contains("paid for"));
  }

  /** The provider chosen is removed: the delivery names none, and a provider type may be added. */
  @Test
  public void providerRemoved() throws Exception {
    final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate().addDays(5));
    final long providerID = ContractFixture.provider("Bright Counselling");
    final ProviderOfferingDtls offering = new ProviderOfferingDtls();
    offering.providerConcernRoleID = providerID;
    offering.serviceOfferingID = ServiceDeliveryFixture.serviceOfferingID;
    offering.startDate = Date.getCurrentDate();
    start();
    ProviderOfferingFactory.newInstance().createProviderOffering(offering);
    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = providerID;
    final ServiceDeliveryVersionKey addKey = versionKey(id);
    start();
    facade.addProvider(provider, addKey);
    start();
    assertEquals(providerID, facade.viewServiceDelivery(key(id)).serviceDeliveryDtls.providerID);

    final ServiceDeliveryVersionKey removeKey = versionKey(id);
    start();
    facade.removeProvider(removeKey);
    start();
    final ViewServiceDeliveryDetails view = facade.viewServiceDelivery(key(id));
    // After the removal the provider ID is 0 and the name is empty. A provider type can then be
    // added without the refusal seen in providerSelection.
    assertEquals(0L, view.serviceDeliveryDtls.providerID);
    assertEquals("", view.providerDetails.providerName);
    final ProviderTypeSelectionDetails type = new ProviderTypeSelectionDetails();
    type.providerType = "PTN4";
    final ServiceDeliveryVersionKey typeKey = versionKey(id);
    start();
    facade.addProviderType(type, typeKey);
    start();
    assertEquals("PTN4", facade.viewServiceDelivery(key(id)).serviceDeliveryDtls.providerType);
  }

  /** An outcome of a delivery's evaluation gives that evaluation. */
  @Test
  public void evaluationOutcomeGivesItsEvaluation() throws Exception {
    final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate());
    final CreateServiceOfferingEvaluationCriterionDetails criterion =
      new CreateServiceOfferingEvaluationCriterionDetails();
    criterion.serviceOfferingID = ServiceDeliveryFixture.serviceOfferingID;
    criterion.details.dtls.criterion = "Courtesy";
    criterion.details.dtls.responseType = "SRDT1";
    start();
    MaintainServiceOfferingEvaluationCriterionFactory.newInstance()
      .createEvaluationCriterionForServiceOffering(criterion);
    start();
    final ServiceEvaluationDetails evaluate = new ServiceEvaluationDetails();
    evaluate.widget = facade.listEvaluationCriteriaAndScores(key(id))
      .evaluationCriteriaAndScoresXML.replace("<EvaluationCriterion ",
        "<EvaluationCriterion SDEvaluationCurrentScore=\"SRV1\" ");
    evaluate.dtls.comments = "Polite staff";
    final ServiceDeliveryVersionKey evaluateKey = versionKey(id);
    start();
    facade.evaluateService(evaluate, evaluateKey);

    start();
    // An outcome is built through its DAO and linked to the evaluation just made, found by the ID
    // the overview gives.
    final norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluationOutcome outcome =
      GuiceWrapper.getInjector().getInstance(
        norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluationOutcomeDAO.class)
        .newInstance();
    outcome.setServiceDeliveryEvaluation(GuiceWrapper.getInjector().getInstance(
      norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluationDAO.class).get(
        facade.viewServiceEvaluationOverview(key(id)).dtls.serviceDeliveryEvaluationID));
    // The score and the outcome code are set before insert.
    outcome.setScore(1);
    outcome.setOutcome(norvora.codetable.impl.SERVICEDELEVALOUTCOMEEntry.SUCCESS);
    outcome.insert();
    // getServiceEvaluation returns the linked evaluation, which is recognised here by its
    // comments.
    assertEquals("Polite staff", outcome.getServiceEvaluation().getComments());
  }
}
