/*
 * Exercises the service invoice facade end to end against an InvoiceFixture: each test calls
 * setUp, builds invoices and line items through the invoice and line helpers, and then drives
 * facade calls while asserting the statuses, amounts and messages that come back. Nearly every
 * facade call is preceded by start(), which opens a fresh online transaction, and rollBack undoes
 * the store after each test. Calls that need a version number take their key from versioned, which
 * reads the line's current version first. Expected refusals go through refused, which passes only
 * if the call throws with a message containing the given words.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.impl.EnvVars;
import norvora.cpm.facade.fact.ServiceInvoiceFactory;
import norvora.cpm.facade.struct.SILIDetail;
import norvora.cpm.facade.struct.ServiceInvoiceDetails;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemDetails;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemList;
import norvora.cpm.facade.struct.ServiceInvoiceSearchKey;
import norvora.cpm.facade.struct.ServiceInvoiceSummaryDetails;
import norvora.cpm.facade.struct.UpdateServiceInvoiceLineItemDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.financial.impl.InvoiceFixture;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The service invoice facade as the invoice pages use it: an invoice entered, viewed, changed,
 * searched and cancelled; a line item added, viewed, listed, changed, submitted, approved and
 * paid; the other search, entry, view, history, client and processing pages of invoices and
 * line items; and the refusals of the rules the pages rest on.
 */
public class ServiceInvoiceTest {

  /**
   * Built fresh by setUp for each test; supplies the provider, client, case and service offering
   * references, plus authorize(), which creates a service authorization that submitted lines can
   * match.
   */
  private InvoiceFixture data;
  /**
   * Created by setUp inside the transaction it opens, and shared by the helpers and the tests.
   */
  private norvora.cpm.facade.intf.ServiceInvoice facade;

  /**
   * Runs after every test, so exact counts such as the two invoices asserted at the end assume
   * that no records from other tests remain.
   */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    // Opens a new online transaction; later calls on the facade run in whichever transaction was
    // opened most recently.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Like Runnable, but allowed to throw checked exceptions, so lambdas over facade methods that
   * declare Exception can be handed to refused.
   */
  private interface Call {
    void run() throws Exception;
  }

  /** Makes a call in a new transaction and checks it is refused with a message holding words. */
  private static void refused(final Call call, final String words) {
    try {
      // The refused call gets its own transaction rather than running in whatever transaction the
      // test left open.
      start();
      call.run();
      // fail throws an AssertionError, which is not an Exception, so the catch below does not
      // swallow it and the test fails when nothing was refused.
      fail("not refused: " + words);
    } catch (final Exception e) {
      // The actual message is passed as the assertion text, so a refusal with different wording
      // shows what was said.
      assertTrue(e.getMessage(), e.getMessage().contains(words));
    }
  }

  private void setUp() throws Exception {
    data = new InvoiceFixture();
    start();
    facade = ServiceInvoiceFactory.newInstance();
  }

  /** Enters an invoice of the fixture's provider received today. */
  private ServiceInvoiceKey invoice() throws Exception {
    final ServiceInvoiceDtls dtls = new ServiceInvoiceDtls();
    // The facade resolves this reference to the provider; the first test checks that originatorID
    // equals the fixture's providerID, and refusals shows that an unknown reference is rejected.
    dtls.originatorReferenceNo = data.providerRef;
    dtls.receiptDate = Date.getCurrentDate();
    dtls.externalReferenceNo = "EXT-1";
    start();
    // Each call creates a separate invoice, so a test that calls this twice gets two invoices for
    // the same provider.
    return facade.createServiceInvoice(dtls);
  }

  /** Adds a line of 2 units at 25.00 of today's service to the fixture's client. */
  private ServiceInvoiceLineItemKey line(final ServiceInvoiceKey invoice) throws Exception {
    final ServiceInvoiceLineItemDtls dtls = new ServiceInvoiceLineItemDtls();
    dtls.serviceInvoiceID = invoice.serviceInvoiceID;
    dtls.serviceID = data.serviceOfferingID;
    dtls.providerReferenceNo = data.providerRef;
    dtls.clientReferenceNo = data.clientRef;
    // The case is referenced by its ID written as a decimal string.
    dtls.caseReferenceNo = String.valueOf(data.caseID);
    dtls.serviceDateFrom = Date.getCurrentDate();
    dtls.serviceDateTo = Date.getCurrentDate();
    dtls.noOfUnits = 2;
    dtls.unitAmount = new Money(25);
    // The amount matches 2 × 25.00; the tests that change units keep the 25.00 rate, giving 3 →
    // 75, 4 → 100 and 12 → 300.
    dtls.amountInvoiced = new Money(50);
    start();
    return facade.createServiceInvoiceLineItem(dtls);
  }

  /**
   * Builds the facade's versioned key by reading the line's current versionNo; because it is
   * called inline as an argument, it reads the version at the moment of use, after any earlier
   * change to the line.
   */
  private norvora.cpm.facade.struct.ServiceInvoiceLineItemKey versioned(
    final ServiceInvoiceLineItemKey key) throws Exception {
    final norvora.cpm.facade.struct.ServiceInvoiceLineItemKey versioned =
      new norvora.cpm.facade.struct.ServiceInvoiceLineItemKey();
    versioned.key.serviceInvoiceLineItemID = key.serviceInvoiceLineItemID;
    // Java evaluates arguments before the call, so in code like start();
    // facade.approve...(versioned(key)) the facade call runs in the transaction opened here.
    start();
    versioned.versionNo = facade.viewServiceInvoiceLineItem(key).details.versionNo;
    return versioned;
  }

  @Test
  public void invoiceEnteredViewedChangedSearchedCancelled() throws Exception {
    setUp();
    final ServiceInvoiceKey key = invoice();
    start();
    // A new invoice comes back with its originator name resolved from the fixture provider and
    // derived status SIDS1.
    ServiceInvoiceDetails view = facade.viewServiceInvoice(key);
    assertEquals("Pine House", view.serviceInvoiceDtls.originatorName);
    assertEquals(data.providerID, view.serviceInvoiceDtls.originatorID);
    assertEquals("SIDS1", view.serviceInvoiceDerivedStatus);

    // The struct from the view is reused for the update because it already carries the invoice's
    // current version number.
    view.serviceInvoiceDtls.comments = "checked";
    start();
    facade.updateServiceInvoice(view.serviceInvoiceDtls);
    start();
    assertEquals("checked", facade.viewServiceInvoice(key).serviceInvoiceDtls.comments);

    final ServiceInvoiceSearchKey search = new ServiceInvoiceSearchKey();
    search.referenceNo = view.serviceInvoiceDtls.referenceNo;
    // Sets the received-invoices flag to the code RIR1 alongside the reference number; the first
    // match must be the invoice just created.
    search.returnInvoicesReceived = "RIR1";
    start();
    final ServiceInvoiceSummaryDetails found = facade.searchServiceInvoiceDetails(search)
      .summaryDetailsList.get(0);
    assertEquals(key.serviceInvoiceID, found.serviceInvoiceID);
    assertEquals("EXT-1", found.externalReferenceNo);
    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = data.providerID;
    start();
    assertEquals(1, facade.retrieveServiceInvoicesDetailsForProvider(provider)
      .summaryDetailsList.size());

    final norvora.cpm.facade.struct.ServiceInvoiceKey cancel =
      new norvora.cpm.facade.struct.ServiceInvoiceKey();
    cancel.key.serviceInvoiceID = key.serviceInvoiceID;
    start();
    // The version is read and the cancel is made in the same transaction, so the cancel carries
    // the version the invoice has at that moment.
    cancel.versionNo = facade.viewServiceInvoice(key).serviceInvoiceDtls.versionNo;
    facade.cancelServiceInvoice(cancel);
    start();
    // After cancellation the derived status changes from SIDS1 to SIDS4.
    assertEquals("SIDS4", facade.viewServiceInvoice(key).serviceInvoiceDerivedStatus);
  }

  @Test
  public void lineAddedChangedSubmittedApprovedAndPaid() throws Exception {
    setUp();
    // Without an authorization, submission reports no matching authorization; the unmatched-lines
    // test shows this.
    data.authorize();
    final ServiceInvoiceKey invoice = invoice();
    final ServiceInvoiceLineItemKey key = line(invoice);
    start();
    ServiceInvoiceLineItemDetails view = facade.viewServiceInvoiceLineItem(key);
    assertEquals("SILIS1", view.details.status);
    assertEquals("Ann Lee", view.clientName);
    assertEquals("Home Care", view.dtls.service);
    start();
    assertEquals(1, facade.listAllOpenServiceInvoiceLineItems(invoice).details.size());
    start();
    assertEquals(1, facade.listClientDetailsForServiceInvoiceLineItem(key).clientDetails.size());

    final UpdateServiceInvoiceLineItemDetails change = new UpdateServiceInvoiceLineItemDetails();
    // Copies every field of the viewed line, including its version, and then changes only the
    // units and amount: 3 × 25.00 = 75.00.
    change.details.assign(view.details);
    change.details.noOfUnits = 3;
    change.details.amountInvoiced = new Money(75);
    start();
    facade.updateServiceInvoiceLineItem(change);

    start();
    // Submitting the whole invoice moves its open line from SILIS1 to SILIS2 and links it to the
    // fixture's authorization, as the next assertions check.
    facade.submitServiceInvoiceForProcessing(invoice);
    start();
    view = facade.viewServiceInvoiceLineItem(key);
    assertEquals("SILIS2", view.details.status);
    assertEquals(3, view.details.noOfUnits);
    assertTrue(view.serviceAuthorizationID != 0);

    start();
    facade.approveServiceInvoiceLineItem(versioned(key));
    start();
    final SILIDetail detail = facade.listAllSubmittedServiceInvoiceLineItems(invoice).details
      .get(0);
    assertEquals("SILIS4", detail.status);
    // The amount paid is the updated 75.00, not the 50.00 the line was created with.
    assertEquals(new Money(75), detail.amountPaid);
    start();
    assertTrue(facade.viewServiceInvoiceLineItemTransanctions(key).details.size() > 0);
    start();
    // Creation, the update and the processing steps have each left history or correction entries;
    // the test requires at least three.
    assertTrue(facade.viewSILIAndCorrectionHistory(key).details.size() >= 3);
    start();
    // With its only line paid, the invoice's derived status reads SIDS3.
    assertEquals("SIDS3", facade.viewServiceInvoiceBySILI(key).serviceInvoiceDerivedStatus);
  }

  @Test
  public void pendingLinesApprovedInBulkAndUnitsChecked() throws Exception {
    setUp();
    data.authorize();
    final ServiceInvoiceKey invoice = invoice();
    final ServiceInvoiceLineItemKey first = line(invoice);
    start();
    // Reads back the first line's full details so they can be resubmitted as an identical second
    // line.
    final ServiceInvoiceLineItemDtls same = facade.viewServiceInvoiceLineItem(first).details;
    // The flag marks the copy as an intended duplicate; the duplicate test below shows that an
    // identical line without it is held at approval.
    same.allowDuplicateSILI = true;
    start();
    final ServiceInvoiceLineItemKey second = facade.createServiceInvoiceLineItem(same);
    same.allowDuplicateSILI = false;
    // The third line asks for 12 units at 25.00 = 300.00, above the 10 units that the fixture
    // authorization allows according to the message below.
    same.noOfUnits = 12;
    same.amountInvoiced = new Money(300);
    start();
    final ServiceInvoiceLineItemKey tooMany = facade.createServiceInvoiceLineItem(same);

    start();
    // Submission does not refuse the over-limit line; it reports the check as an information
    // message in its result.
    final String message = facade.submitServiceInvoiceForProcessing(invoice).dtls.get(0)
      .informationMsgTxt;
    assertTrue(message, message.contains("greater than authorized: 12, 10"));
    start();
    // The same check run on the single line gives the full message text, with the invoiced units
    // first and the authorized units second.
    assertEquals("Service invoice number of units greater than authorized: 12, 10.",
      facade.validateSILIUnitsInvoiced(versioned(tooMany)).dtls.get(0).messageTest);

    final ServiceInvoiceLineItemList selection = new ServiceInvoiceLineItemList();
    // Bulk selections are line IDs joined by tab characters; here only the two lines within the
    // authorized units are chosen.
    selection.ServiceInvoiceLineItemIDList = first.serviceInvoiceLineItemID + "\t"
      + second.serviceInvoiceLineItemID;
    start();
    facade.validateSelectionForBulkApproval(selection);
    // Runs in the same transaction as the validation above it, with no start() between them.
    facade.bulkApproveServiceInvoiceLineItems(selection);
    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = data.providerID;
    start();
    final norvora.cpm.facade.struct.ProviderSILItemDetailsList items =
      facade.retrieveSILIDetailsForProvider(provider, invoice);
    assertEquals("SILIS4", items.details.get(0).status);
    assertEquals("SILIS4", items.details.get(1).status);
    // Results come in creation order: the two bulk-approved lines are paid, and the over-limit
    // line is still at SILIS1 after submission.
    assertEquals("SILIS1", items.details.get(2).status);
    // Total paid is 50.00 + 50.00 = 100.00 for the two approved lines; the over-limit line adds
    // nothing.
    assertEquals(new Money(100), items.totalAmountPaid);
  }

  @Test
  public void duplicateHeldAtApprovalThenApprovedAsDuplicate() throws Exception {
    setUp();
    data.authorize();
    final ServiceInvoiceKey invoice = invoice();
    final ServiceInvoiceLineItemKey first = line(invoice);
    // Both lines are identical and neither sets allowDuplicateSILI; creating the second is not
    // refused.
    final ServiceInvoiceLineItemKey duplicate = line(invoice);
    start();
    facade.submitServiceInvoiceForProcessing(invoice);
    start();
    facade.approveServiceInvoiceLineItem(versioned(first));
    start();
    // The second approval does not pay: the line stays SILIS2 and is flagged with an approval
    // exception task.
    facade.approveServiceInvoiceLineItem(versioned(duplicate));
    start();
    ServiceInvoiceLineItemDetails view = facade.viewServiceInvoiceLineItem(duplicate);
    assertEquals("SILIS2", view.details.status);
    assertTrue(view.approvalExceptionTaskInd);

    start();
    // Approving it explicitly as a duplicate pays the full 50.00.
    facade.approveDuplicateSILI(versioned(duplicate));
    start();
    view = facade.viewServiceInvoiceLineItem(duplicate);
    assertEquals("SILIS4", view.details.status);
    assertEquals(new Money(50), view.amountPaid);
  }

  @Test
  public void unmatchedLinesReportedDeniedDeletedAndCancelRefused() throws Exception {
    setUp();
    // No authorize() call here, so none of the three lines can be matched at submission.
    final ServiceInvoiceKey invoice = invoice();
    final ServiceInvoiceLineItemKey key = line(invoice);
    final ServiceInvoiceLineItemKey deniedInView = line(invoice);
    final ServiceInvoiceLineItemKey deletedInView = line(invoice);
    start();
    final String message = facade.submitServiceInvoiceForProcessing(invoice).dtls.get(0)
      .informationMsgTxt;
    assertTrue(message, message.contains("no matching service authorization"));
    start();
    // The unmatched line is flagged for exception processing instead of moving forward.
    assertTrue(facade.viewServiceInvoiceLineItem(key).excprocInd);

    start();
    facade.denyServiceInvoiceLineItem(versioned(key));
    start();
    assertEquals("SILIS5", facade.viewServiceInvoiceLineItem(key).details.status);
    // A denied line counts as not open, so it cannot be cancelled.
    refused(() -> facade.cancelServiceInvoiceLineItem(versioned(key)), "is not open");

    start();
    facade.denySILIForProcessingInView(versioned(deniedInView));
    start();
    assertEquals("SILIS5", facade.viewServiceInvoiceLineItem(deniedInView).details.status);
    start();
    facade.deleteSILIInView(versioned(deletedInView));
    start();
    // Deleting from the view leaves the line in place with status SILIS6 instead of removing it.
    assertEquals("SILIS6", facade.viewServiceInvoiceLineItem(deletedInView).details.status);
  }

  @Test
  public void refusals() throws Exception {
    setUp();
    final ServiceInvoiceDtls unknown = new ServiceInvoiceDtls();
    unknown.originatorReferenceNo = "999999";
    unknown.receiptDate = Date.getCurrentDate();
    // Refused before any invoice is created, because the reference matches no originator.
    refused(() -> facade.createServiceInvoice(unknown),
      "no matching originator for reference number: 999999");

    final ServiceInvoiceKey invoice = invoice();
    start();
    final ServiceInvoiceDtls stale = facade.viewServiceInvoice(invoice).serviceInvoiceDtls;
    stale.comments = "first";
    // Runs in the transaction opened at 302; after it the stored invoice has a newer version than
    // the one stale still holds.
    facade.updateServiceInvoice(stale);
    // The second update sends the version read before the first update, so it is refused as a
    // concurrent change.
    refused(() -> facade.updateServiceInvoice(stale), "was changed by another user");

    final ServiceInvoiceLineItemKey key = line(invoice);
    final ServiceInvoiceLineItemKey other = line(invoice);
    final ServiceInvoiceLineItemList selection = new ServiceInvoiceLineItemList();
    selection.ServiceInvoiceLineItemIDList = String.valueOf(key.serviceInvoiceLineItemID);
    // The line has never been submitted, so it cannot be selected for bulk approval.
    refused(() -> facade.validateSelectionForBulkApproval(selection), "not pending approval");

    final norvora.cpm.facade.struct.SILIClientDetails client =
      new norvora.cpm.facade.struct.SILIClientDetails();
    client.serviceInvoiceLineItemID = key.serviceInvoiceLineItemID;
    client.clientFirstName = "Bob";
    // A first name alone is not enough: either a client reference or the other identifying details
    // are needed.
    refused(() -> facade.addClientToServiceInvoiceLineItem(client),
      "either client reference number or other details must be specified");
    client.clientFirstName = "";
    client.clientReferenceNo = data.clientRef;
    start();
    facade.addClientToServiceInvoiceLineItem(client);
    // The same client reference added a second time to the same line is rejected.
    refused(() -> facade.addClientToServiceInvoiceLineItem(client), "the client already exists");
    final norvora.cpm.facade.struct.SILIAndClientKey remove =
      new norvora.cpm.facade.struct.SILIAndClientKey();
    start();
    for (final norvora.cpm.facade.struct.SILIClientDetails each : facade
      .listClientDetailsForServiceInvoiceLineItem(key).clientDetails) {
      // Takes the highest client ID on the first line, which belongs to that line.
      remove.siliClientID = Math.max(remove.siliClientID, each.siliClientID);
    }
    // Pairs that client with the other line, which the client does not belong to, so the removal
    // finds no matching line item.
    remove.serviceInvoiceLineItemID = other.serviceInvoiceLineItemID;
    refused(() -> facade.removeClientFromServiceInvoiceLineItem(remove),
      "no matching service invoice line item");

    // A cancelled line can be neither changed, nor given or rid of a client, nor submitted.
    start();
    facade.cancelServiceInvoiceLineItem(versioned(key));
    final UpdateServiceInvoiceLineItemDetails change = new UpdateServiceInvoiceLineItemDetails();
    start();
    // The view is read after cancellation, so the change carries the cancelled line's current
    // version; the refusal comes from its status, not from its version.
    change.details.assign(facade.viewServiceInvoiceLineItem(key).details);
    refused(() -> facade.updateServiceInvoiceLineItem(change),
      "is not open; it cannot be modified");
    // The remove key now points at the cancelled line, which still holds the client chosen above.
    remove.serviceInvoiceLineItemID = key.serviceInvoiceLineItemID;
    refused(() -> facade.removeClientFromServiceInvoiceLineItem(remove),
      "is not open client cannot be removed");
    client.clientReferenceNo = "";
    client.clientFirstName = "Bob";
    client.clientLastName = "Ray";
    // Full client details are given here, so the refusal comes from the line's status and not from
    // missing details.
    client.clientDOB = Date.getDate("2000-02-02");
    refused(() -> facade.addClientToServiceInvoiceLineItem(client),
      "is not open client cannot be added");
    refused(() -> facade.submitServiceInvoiceLineItemForProcessing(versioned(key)), "is not open");
  }

  @Test
  public void invoicesSearchedAndListedForProvider() throws Exception {
    setUp();
    final ServiceInvoiceKey invoice = invoice();
    line(invoice);
    // The entity-level search key is used here, searching by originator reference alone.
    final norvora.cpm.sl.entity.struct.SearchServiceInvoiceKey search =
      new norvora.cpm.sl.entity.struct.SearchServiceInvoiceKey();
    search.originatorReferenceNo = data.providerRef;
    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = data.providerID;
    start();
    assertEquals(invoice.serviceInvoiceID,
      facade.searchServiceInvoice(search).summaryDetailsList.get(0).serviceInvoiceID);
    start();
    assertEquals(1, facade.searchServiceInvoicesForProvider(search, provider)
      .summaryDetailsList.size());
    start();
    assertEquals(1, facade.searchServiceInvoicesDetailsForProvider(search, provider)
      .summaryDetailsList.size());
    final ServiceInvoiceSearchKey received = new ServiceInvoiceSearchKey();
    received.returnInvoicesReceived = "RIR1";
    start();
    assertEquals(1, facade.searchServiceInvoiceDetailsForProvider(received, provider)
      .summaryDetailsList.size());
    start();
    assertEquals(1, facade.retrieveServiceInvoicesForProvider(provider).summaryDetailsList.size());
    start();
    // One line of 2 × 25.00 gives a total invoiced of 50.00 for the provider's invoice.
    assertEquals(new Money(50), facade.retrieveSILItemsForProvider(provider, invoice)
      .totalAmountInvoiced);
  }

  @Test
  public void lineEnteredOnTheNewPagesViewedChangedAndItsHistoryRead() throws Exception {
    setUp();
    final ServiceInvoiceKey invoice = invoice();
    final ServiceInvoiceLineItemKey first = line(invoice);
    start();
    final ServiceInvoiceLineItemDtls dtls = facade.viewServiceInvoiceLineItem(first).details;
    // Marked as a duplicate so that the two copies made below from the same details are allowed
    // alongside the first line.
    dtls.allowDuplicateSILI = true;
    start();
    final ServiceInvoiceLineItemKey key = facade.createNewServiceInvoiceLineItem(dtls);
    final norvora.cpm.facade.struct.SILIDetails sili =
      new norvora.cpm.facade.struct.SILIDetails();
    // A third line, built from the same details and added through createNewSILI.
    sili.details.assign(dtls);
    start();
    facade.createNewSILI(sili);
    start();
    // The first line plus the two copies gives three lines, all still open.
    assertEquals(3, facade.listAllServiceInvoiceLineItems(invoice).details.size());
    start();
    assertEquals(3, facade.listOpenServiceInvoiceLineItems(invoice).dtlsList.size());
    start();
    assertEquals("Ann Lee", facade.retrieveServiceInvoiceLineItem(key).clientName);
    start();
    assertEquals("SILIS1", facade.viewServiceInvoiceLineItemInsertion(key).dtls.details.status);
    start();
    final norvora.cpm.facade.struct.SILIDetails view = facade.viewSILI(key);
    // The client details come back as a single string that includes the surname.
    assertTrue(view.clientDetails, view.clientDetails.contains("Lee"));

    final UpdateServiceInvoiceLineItemDetails change = new UpdateServiceInvoiceLineItemDetails();
    change.details.assign(view.details);
    change.details.noOfUnits = 3;
    change.details.amountInvoiced = new Money(75);
    start();
    facade.updateEPServiceInvoiceLineItem(change);
    final norvora.cpm.facade.struct.UpdateSILIDetails again =
      new norvora.cpm.facade.struct.UpdateSILIDetails();
    start();
    // A fresh view is taken because the update above changed the line's version; the second update
    // sets 4 × 25.00 = 100.00.
    again.details.assign(facade.viewSILI(key).details);
    again.details.noOfUnits = 4;
    again.details.amountInvoiced = new Money(100);
    facade.updateSILI(again);

    start();
    final norvora.cpm.facade.struct.ServiceInvoiceLineItemHistoryList history =
      facade.viewServiceInvoiceLineItemHistory(key);
    assertTrue(history.dtlsList.size() >= 2);
    final norvora.cpm.sl.entity.struct.SILIHistoryKey past =
      new norvora.cpm.sl.entity.struct.SILIHistoryKey();
    // The last history entry is read as the state before both updates, with the original 2 units.
    past.siliHistoryID = history.dtlsList.get(history.dtlsList.size() - 1).dtls.siliHistoryID;
    start();
    assertEquals(2, facade.viewServiceInvoiceLineItemModifications(past).details.noOfUnits);
    start();
    final SILIDetail then = facade.viewSILIAndCorrectionModifications(past);
    assertEquals(2, then.siliDetails.noOfUnits);
    // A history record is reported as not editable.
    assertTrue(!then.siliEditableInd);
    start();
    assertEquals(4, facade.viewServiceInvoiceLineItem(key).details.noOfUnits);
    start();
    // No correction has been made to this line, so none is reported.
    assertTrue(!facade.retrieveSILICorrectionDetails(versioned(key)).hasCorrection);
  }

  @Test
  public void clientAddedToLineAndRemoved() throws Exception {
    setUp();
    final ServiceInvoiceLineItemKey key = line(invoice());
    final norvora.cpm.facade.struct.SILIClientDetails client =
      new norvora.cpm.facade.struct.SILIClientDetails();
    client.serviceInvoiceLineItemID = key.serviceInvoiceLineItemID;
    client.clientFirstName = "Bob";
    client.clientLastName = "Ray";
    client.clientDOB = Date.getDate("2000-02-02");
    start();
    facade.addClientToServiceInvoiceLineItem(client);
    final UpdateServiceInvoiceLineItemDetails change = new UpdateServiceInvoiceLineItemDetails();
    start();
    change.details.assign(facade.viewServiceInvoiceLineItem(key).details);
    // The unchanged line is updated so that a history record holding both clients is written.
    facade.updateServiceInvoiceLineItem(change);
    final norvora.cpm.sl.entity.struct.SILIHistoryKey latest =
      new norvora.cpm.sl.entity.struct.SILIHistoryKey();
    start();
    // The first history entry is taken as the latest one, and its client list includes the added
    // client.
    latest.siliHistoryID = facade.viewServiceInvoiceLineItemHistory(key).dtlsList.get(0).dtls
      .siliHistoryID;
    start();
    assertEquals("Ray", facade.listClientsForServiceInvoiceLineItemHistory(latest).clientDetails
      .get(0).clientLastName);
    start();
    norvora.cpm.facade.struct.SILIClientDetailsList clients =
      facade.listClientDetailsForServiceInvoiceLineItem(key);
    // With the fixture client and the added client, the line reports multiple clients.
    assertTrue(clients.multipleClientInd);
    final norvora.cpm.facade.struct.SILIAndClientKey remove =
      new norvora.cpm.facade.struct.SILIAndClientKey();
    remove.serviceInvoiceLineItemID = key.serviceInvoiceLineItemID;
    for (final norvora.cpm.facade.struct.SILIClientDetails each : clients.clientDetails) {
      // The added client is found by surname to get its ID; the fixture client must remain after
      // removal.
      if (each.clientLastName.equals("Ray")) {
        remove.siliClientID = each.siliClientID;
      }
    }
    start();
    facade.removeClientFromServiceInvoiceLineItem(remove);
    start();
    clients = facade.listClientDetailsForServiceInvoiceLineItem(key);
    assertEquals(1, clients.clientDetails.size());
    assertEquals("Lee", clients.clientDetails.get(0).clientLastName);
  }

  @Test
  public void lineSubmittedAloneAndItsTransactionRead() throws Exception {
    setUp();
    final norvora.serviceauthorization.impl.ServiceAuthorization authorization =
      data.authorize();
    final ServiceInvoiceKey invoice = invoice();
    final ServiceInvoiceLineItemKey key = line(invoice);
    start();
    // A matched single line submits with no messages returned.
    assertEquals(0, facade.submitServiceInvoiceLineItemForProcessing(versioned(key)).dtls
      .size());
    start();
    assertEquals(0, facade.confirmSubmitForProcessing().msgList.dtls.size());
    start();
    assertEquals("SILIS2", facade.listSubmittedServiceInvoiceLineItems(invoice).dtlsList.get(0)
      .details.status);
    final ServiceInvoiceLineItemKey other = line(invoice);
    start();
    // A second line is submitted through the view variant and reaches the same SILIS2 status.
    facade.submitSILIForProcessingInView(versioned(other));
    start();
    assertEquals("SILIS2", facade.viewServiceInvoiceLineItem(other).details.status);

    start();
    facade.approveServiceInvoiceLineItem(versioned(key));
    start();
    final norvora.cpm.facade.struct.ServiceInvoiceLineItemTransactionDetails paid =
      facade.viewSILITransactionsForProvider(key).details.get(0);
    // The first transaction recorded for the paid line is the 50.00 payment.
    assertEquals(new Money(50), paid.amount);
    final norvora.cpm.sl.entity.struct.SILITransactionKey transaction =
      new norvora.cpm.sl.entity.struct.SILITransactionKey();
    transaction.siliTransactionID = paid.sILITransactionID;
    start();
    final norvora.cpm.facade.struct.SILITransactionDetails read =
      facade.viewServiceInvoiceLineItemTransanction(transaction);
    assertEquals(key.serviceInvoiceLineItemID, read.serviceInvoiceLineItemID);
    final norvora.cpm.facade.struct.ResolveSILIAdjustmentFactorKey factor =
      new norvora.cpm.facade.struct.ResolveSILIAdjustmentFactorKey();
    factor.serviceInvoiceLineItemID = key.serviceInvoiceLineItemID;
    factor.sILITransactionID = paid.sILITransactionID;
    // Resolving the adjustment factor for this transaction and reason code links it to the
    // fixture's authorization.
    factor.adjustmentReason = "SILIAR7";
    start();
    assertEquals(authorization.getID().longValue(),
      facade.resolveSILIAdjustmentFactor(factor).relatedID);
  }

  @Test
  public void linesOfAnInvoiceApprovedDeniedAndCancelledTogether() throws Exception {
    setUp();
    data.authorize();
    final ServiceInvoiceKey invoice = invoice();
    final ServiceInvoiceLineItemKey denied = line(invoice);
    final ServiceInvoiceLineItemKey approved = line(invoice);
    final ServiceInvoiceLineItemKey cancelled = line(invoice);
    final ServiceInvoiceLineItemList selection = new ServiceInvoiceLineItemList();
    // Only the line named denied is selected, so it is the only one submitted here.
    selection.ServiceInvoiceLineItemIDList = String.valueOf(denied.serviceInvoiceLineItemID);
    start();
    facade.submitServiceInvoiceLineItemsForProcessing(selection);
    start();
    assertEquals("SILIS2", facade.viewServiceInvoiceLineItem(denied).details.status);
    start();
    // Denies the pending line of the invoice; the other two lines were never submitted and are
    // still open.
    facade.denyServiceInvoiceLineItems(invoice);
    start();
    assertEquals("SILIS5", facade.viewServiceInvoiceLineItem(denied).details.status);

    start();
    // Marked as a duplicate so that approving it is not held back by the identical lines on the
    // invoice.
    facade.allowDuplicateServiceInvoiceLineItem(versioned(approved));
    start();
    assertTrue(facade.viewServiceInvoiceLineItem(approved).details.allowDuplicateSILI);
    start();
    facade.submitServiceInvoiceLineItemForProcessing(versioned(approved));
    start();
    // Approves the invoice's pending lines; only the line just submitted is pending.
    facade.approveServiceInvoiceLineItems(invoice);
    start();
    assertEquals("SILIS4", facade.viewServiceInvoiceLineItem(approved).details.status);

    start();
    // Cancels the lines that are still open; the paid line keeps SILIS4, as the last assertion
    // checks.
    facade.cancelServiceInvoiceLineItems(invoice);
    start();
    assertEquals("SILIS6", facade.viewServiceInvoiceLineItem(cancelled).details.status);
    assertEquals("SILIS4", facade.viewServiceInvoiceLineItem(approved).details.status);
  }

  /** SILIDetail: "The version number belongs to the correction, not to the line item itself." */
  @Test
  public void lineListedWithItsCorrectionsVersionNumber() throws Exception {
    setUp();
    data.authorize();
    final ServiceInvoiceKey invoice = invoice();
    final ServiceInvoiceLineItemKey key = line(invoice);
    start();
    // The line has to be submitted and approved before the correction below is made for it as a
    // paid line.
    facade.submitServiceInvoiceLineItemForProcessing(versioned(key));
    start();
    facade.approveServiceInvoiceLineItem(versioned(key));
    final norvora.cpm.sl.struct.SILICorrectionDtls correction =
      new norvora.cpm.sl.struct.SILICorrectionDtls();
    start();
    final ServiceInvoiceLineItemDtls paid = facade.viewServiceInvoiceLineItem(key).details;
    correction.serviceInvoiceLineItemID = key.serviceInvoiceLineItemID;
    correction.reason = "Miscounted units";
    correction.serviceFromDate = paid.serviceDateFrom;
    correction.serviceToDate = paid.serviceDateTo;
    correction.numberOfUnits = 3;
    correction.unitAmount = paid.unitAmount;
    // The correction asks for 3 units at the line's 25.00 unit amount, totalling 75.00.
    correction.amountInvoiced = new Money(75);
    final norvora.cpm.facade.intf.SILICorrection corrections =
      norvora.cpm.facade.fact.SILICorrectionFactory.newInstance();
    start();
    final norvora.cpm.sl.struct.SILICorrectionKey made =
      corrections.createSILICorrection(correction);
    start();
    final int correctionVersion = corrections.viewSILICorrection(made).details.versionNo;
    start();
    final SILIDetail listed = facade.listAllServiceInvoiceLineItems(invoice).details.get(0);
    assertTrue(listed.siliDetails.versionNo != correctionVersion);
    // The listed version is the correction's, while the nested line details keep the line's own,
    // different version.
    assertEquals(correctionVersion, listed.versionNo);
  }

  /** SILIDetail.desc: "the client name and service name of the Service Invoice Line Item". */
  @Test
  public void lineDescribedByItsClientAndService() throws Exception {
    setUp();
    final ServiceInvoiceKey invoice = invoice();
    final ServiceInvoiceLineItemKey key = line(invoice);
    start();
    final SILIDetail listed = facade.listAllServiceInvoiceLineItems(invoice).details.get(0);
    // The description begins with the client's name followed by " - ", with the service name after
    // that.
    assertTrue(listed.desc.description, listed.desc.description.startsWith("Ann Lee - "));
  }

  /** A search by payee reference finds only the invoice whose line is for that payee. */
  @Test
  public void invoiceSearchedByPayeeReference() throws Exception {
    setUp();
    final ServiceInvoiceKey invoice = invoice();
    final ServiceInvoiceLineItemKey key = line(invoice);
    // A second invoice with no lines, which a search by payee reference must not return.
    invoice();
    start();
    final UpdateServiceInvoiceLineItemDetails change = new UpdateServiceInvoiceLineItemDetails();
    change.details.assign(facade.viewServiceInvoiceLineItem(key).details);
    // The payee reference is set on the line, not on the invoice.
    change.details.payeeReferenceNo = "PAYEE-7";
    facade.updateServiceInvoiceLineItem(change);

    final ServiceInvoiceSearchKey search = new ServiceInvoiceSearchKey();
    search.payeeReferenceNo = "PAYEE-7";
    // The search of the invoice entity, as run when dynamic SQL is switched off.
    System.setProperty(EnvVars.ENV_DYNAMIC_SQL_ENABLED, "false");
    try {
      start();
      final java.util.List<ServiceInvoiceSummaryDetails> found =
        facade.searchServiceInvoiceDetails(search).summaryDetailsList;
      assertEquals(1, found.size());
      assertEquals(invoice.serviceInvoiceID, found.get(0).serviceInvoiceID);
    } finally {
      System.clearProperty(EnvVars.ENV_DYNAMIC_SQL_ENABLED);
    }
  }

  @Test
  public void invoiceSearchedByItsStatusAlone() throws Exception {
    setUp();
    final ServiceInvoiceKey key = invoice();
    final ServiceInvoiceSearchKey search = new ServiceInvoiceSearchKey();
    search.status = "SIDS1";
    start();
    // anyMatch is used because other invoices with the same status may also be returned.
    assertTrue(facade.searchServiceInvoiceDetails(search).summaryDetailsList.stream()
      .anyMatch(found -> found.serviceInvoiceID == key.serviceInvoiceID));
  }

  /** A provider's invoices searched with no other criteria are all listed. */
  @Test
  public void invoicesOfProviderSearchedWithNoOtherCriteria() throws Exception {
    setUp();
    invoice();
    invoice();
    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = data.providerID;
    start();
    // An empty search key adds no criteria, so both invoices of the provider are returned.
    assertEquals(2, facade.searchServiceInvoiceDetailsForProvider(new ServiceInvoiceSearchKey(),
      provider).summaryDetailsList.size());
  }
}
