package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
 * paid; and the refusals of the rules the pages rest on.
 */
public class ServiceInvoiceTest {

  private InvoiceFixture data;
  private norvora.cpm.facade.intf.ServiceInvoice facade;

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage().contains(words));
  }

  private void setUp() throws Exception {
    data = new InvoiceFixture();
    start();
    facade = ServiceInvoiceFactory.newInstance();
  }

  /** Enters an invoice of the fixture's provider received today. */
  private ServiceInvoiceKey invoice() throws Exception {
    final ServiceInvoiceDtls dtls = new ServiceInvoiceDtls();
    dtls.originatorReferenceNo = data.providerRef;
    dtls.receiptDate = Date.getCurrentDate();
    dtls.externalReferenceNo = "EXT-1";
    start();
    return facade.createServiceInvoice(dtls);
  }

  /** Adds a line of 2 units at 25.00 of today's service to the fixture's client. */
  private ServiceInvoiceLineItemKey line(final ServiceInvoiceKey invoice) throws Exception {
    final ServiceInvoiceLineItemDtls dtls = new ServiceInvoiceLineItemDtls();
    dtls.serviceInvoiceID = invoice.serviceInvoiceID;
    dtls.serviceID = data.serviceOfferingID;
    dtls.providerReferenceNo = data.providerRef;
    dtls.clientReferenceNo = data.clientRef;
    dtls.caseReferenceNo = String.valueOf(data.caseID);
    dtls.serviceDateFrom = Date.getCurrentDate();
    dtls.serviceDateTo = Date.getCurrentDate();
    dtls.noOfUnits = 2;
    dtls.unitAmount = new Money(25);
    dtls.amountInvoiced = new Money(50);
    start();
    return facade.createServiceInvoiceLineItem(dtls);
  }

  private norvora.cpm.facade.struct.ServiceInvoiceLineItemKey versioned(
    final ServiceInvoiceLineItemKey key) throws Exception {
    final norvora.cpm.facade.struct.ServiceInvoiceLineItemKey versioned =
      new norvora.cpm.facade.struct.ServiceInvoiceLineItemKey();
    versioned.key.serviceInvoiceLineItemID = key.serviceInvoiceLineItemID;
    start();
    versioned.versionNo = facade.viewServiceInvoiceLineItem(key).details.versionNo;
    return versioned;
  }

  @Test
  public void invoiceEnteredViewedChangedSearchedCancelled() throws Exception {
    setUp();
    final ServiceInvoiceKey key = invoice();
    start();
    ServiceInvoiceDetails view = facade.viewServiceInvoice(key);
    assertEquals("Pine House", view.serviceInvoiceDtls.originatorName);
    assertEquals(data.providerID, view.serviceInvoiceDtls.originatorID);
    assertEquals("SIDS1", view.serviceInvoiceDerivedStatus);

    view.serviceInvoiceDtls.comments = "checked";
    start();
    facade.updateServiceInvoice(view.serviceInvoiceDtls);
    start();
    assertEquals("checked", facade.viewServiceInvoice(key).serviceInvoiceDtls.comments);

    final ServiceInvoiceSearchKey search = new ServiceInvoiceSearchKey();
    search.referenceNo = view.serviceInvoiceDtls.referenceNo;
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
    cancel.versionNo = facade.viewServiceInvoice(key).serviceInvoiceDtls.versionNo;
    facade.cancelServiceInvoice(cancel);
    start();
    assertEquals("SIDS4", facade.viewServiceInvoice(key).serviceInvoiceDerivedStatus);
  }

  @Test
  public void lineAddedChangedSubmittedApprovedAndPaid() throws Exception {
    setUp();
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
    change.details.assign(view.details);
    change.details.noOfUnits = 3;
    change.details.amountInvoiced = new Money(75);
    start();
    facade.updateServiceInvoiceLineItem(change);

    start();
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
    assertEquals(new Money(75), detail.amountPaid);
    start();
    assertTrue(facade.viewServiceInvoiceLineItemTransanctions(key).details.size() > 0);
    start();
    assertTrue(facade.viewSILIAndCorrectionHistory(key).details.size() >= 3);
    start();
    assertEquals("SIDS3", facade.viewServiceInvoiceBySILI(key).serviceInvoiceDerivedStatus);
  }

  @Test
  public void pendingLinesApprovedInBulkAndUnitsChecked() throws Exception {
    setUp();
    data.authorize();
    final ServiceInvoiceKey invoice = invoice();
    final ServiceInvoiceLineItemKey first = line(invoice);
    start();
    final ServiceInvoiceLineItemDtls same = facade.viewServiceInvoiceLineItem(first).details;
    same.allowDuplicateSILI = true;
    start();
    final ServiceInvoiceLineItemKey second = facade.createServiceInvoiceLineItem(same);
    same.allowDuplicateSILI = false;
    same.noOfUnits = 12;
    same.amountInvoiced = new Money(300);
    start();
    final ServiceInvoiceLineItemKey tooMany = facade.createServiceInvoiceLineItem(same);

    start();
    final String message = facade.submitServiceInvoiceForProcessing(invoice).dtls.get(0)
      .informationMsgTxt;
    assertTrue(message, message.contains("greater than authorized: 12, 10"));
    start();
    assertEquals("Service invoice number of units greater than authorized: 12, 10.",
      facade.validateSILIUnitsInvoiced(versioned(tooMany)).dtls.get(0).messageTest);

    final ServiceInvoiceLineItemList selection = new ServiceInvoiceLineItemList();
    selection.ServiceInvoiceLineItemIDList = first.serviceInvoiceLineItemID + "\t"
      + second.serviceInvoiceLineItemID;
    start();
    facade.validateSelectionForBulkApproval(selection);
    facade.bulkApproveServiceInvoiceLineItems(selection);
    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = data.providerID;
    start();
    final norvora.cpm.facade.struct.ProviderSILItemDetailsList items =
      facade.retrieveSILIDetailsForProvider(provider, invoice);
    assertEquals("SILIS4", items.details.get(0).status);
    assertEquals("SILIS4", items.details.get(1).status);
    assertEquals("SILIS1", items.details.get(2).status);
    assertEquals(new Money(100), items.totalAmountPaid);
  }

  @Test
  public void duplicateHeldAtApprovalThenApprovedAsDuplicate() throws Exception {
    setUp();
    data.authorize();
    final ServiceInvoiceKey invoice = invoice();
    final ServiceInvoiceLineItemKey first = line(invoice);
    final ServiceInvoiceLineItemKey duplicate = line(invoice);
    start();
    facade.submitServiceInvoiceForProcessing(invoice);
    start();
    facade.approveServiceInvoiceLineItem(versioned(first));
    start();
    facade.approveServiceInvoiceLineItem(versioned(duplicate));
    start();
    ServiceInvoiceLineItemDetails view = facade.viewServiceInvoiceLineItem(duplicate);
    assertEquals("SILIS2", view.details.status);
    assertTrue(view.approvalExceptionTaskInd);

    start();
    facade.approveDuplicateSILI(versioned(duplicate));
    start();
    view = facade.viewServiceInvoiceLineItem(duplicate);
    assertEquals("SILIS4", view.details.status);
    assertEquals(new Money(50), view.amountPaid);
  }

  @Test
  public void unmatchedLineReportedDeniedAndCancelled() throws Exception {
    setUp();
    final ServiceInvoiceKey invoice = invoice();
    final ServiceInvoiceLineItemKey key = line(invoice);
    start();
    final String message = facade.submitServiceInvoiceForProcessing(invoice).dtls.get(0)
      .informationMsgTxt;
    assertTrue(message, message.contains("no matching service authorization"));
    start();
    assertTrue(facade.viewServiceInvoiceLineItem(key).excprocInd);

    start();
    facade.denyServiceInvoiceLineItem(versioned(key));
    start();
    assertEquals("SILIS5", facade.viewServiceInvoiceLineItem(key).details.status);
    try {
      facade.cancelServiceInvoiceLineItem(versioned(key));
      fail("a denied line cancelled");
    } catch (final Exception e) {
      assertRefused(e, "is not open");
    }
  }

  @Test
  public void refusals() throws Exception {
    setUp();
    final ServiceInvoiceDtls unknown = new ServiceInvoiceDtls();
    unknown.originatorReferenceNo = "999999";
    unknown.receiptDate = Date.getCurrentDate();
    try {
      facade.createServiceInvoice(unknown);
      fail("an originator nobody has");
    } catch (final Exception e) {
      assertRefused(e, "no matching originator for reference number: 999999");
    }

    final ServiceInvoiceKey invoice = invoice();
    start();
    final ServiceInvoiceDtls stale = facade.viewServiceInvoice(invoice).serviceInvoiceDtls;
    stale.comments = "first";
    facade.updateServiceInvoice(stale);
    try {
      start();
      facade.updateServiceInvoice(stale);
      fail("a change over a stale version");
    } catch (final Exception e) {
      assertRefused(e, "was changed by another user");
    }

    final ServiceInvoiceLineItemKey key = line(invoice);
    final ServiceInvoiceLineItemList selection = new ServiceInvoiceLineItemList();
    selection.ServiceInvoiceLineItemIDList = String.valueOf(key.serviceInvoiceLineItemID);
    try {
      start();
      facade.validateSelectionForBulkApproval(selection);
      fail("an open line selected for approval");
    } catch (final Exception e) {
      assertRefused(e, "not pending approval");
    }
    start();
    facade.cancelServiceInvoiceLineItem(versioned(key));
    final UpdateServiceInvoiceLineItemDetails change = new UpdateServiceInvoiceLineItemDetails();
    start();
    change.details.assign(facade.viewServiceInvoiceLineItem(key).details);
    try {
      facade.updateServiceInvoiceLineItem(change);
      fail("a cancelled line changed");
    } catch (final Exception e) {
      assertRefused(e, "is not open; it cannot be modified");
    }
  }
}
