/*
 * Tests service invoices and their line items on data from InvoiceFixture, which supplies the
 * provider, the client, the authorization, the invoices and lines, and helpers that reread a line
 * and open a transaction. Each test writes through the store, and rollBack undoes it afterwards so
 * that tests never see each other's rows. Workflow checks read whichever process WorkflowService
 * started last, so they depend on which call ran just before. Refusals are checked by the words in
 * their messages, through refused.
 */
package norvora.financial.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.ProviderFinancialFactory;
import norvora.cpm.facade.struct.RetrievePaymentHistoryDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.dataaccess.Store;
import norvora.util.type.Money;
import norvora.util.workflow.impl.WorkflowService;
import norvora.util.workflow.impl.WorkflowService.ProcessInstance;
import org.junit.After;
import org.junit.Test;

/**
 * A provider's service invoice and its line items: the line matched to the client's case and
 * authorization, submitted for approval, approved and paid; an unmatched line sent to exception
 * processing; and the refusals of an invoice without a known originator, a second submission, and
 * a line added to a cancelled invoice.
 */
public class ServiceInvoiceTest {

  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Takes the last entry of the started-process list; if no process has started, get(-1) throws
   * IndexOutOfBoundsException.
   */
  private static ProcessInstance lastProcess() {
    final java.util.List<ProcessInstance> started = WorkflowService.getStartedProcesses();
    return started.get(started.size() - 1);
  }

  /**
   * Unlike Runnable, this lets the lambdas passed to refused throw checked exceptions.
   */
  private interface Call {
    void run() throws Exception;
  }

  /** Makes a call and checks it is refused with a message holding the words given. */
  private static void refused(final Call call, final String words) {
    // fail throws AssertionError, which is not an Exception, so a call that is not refused escapes
    // the catch and fails the test; a refusal with a null message fails with a
    // NullPointerException instead.
    try {
      call.run();
      fail("not refused: " + words);
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains(words));
    }
  }

  @Test
  public void lineSubmittedApprovedAndPaid() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    // The authorization must exist before the line is submitted, or the submission goes to
    // exception processing, as refusals shows.
    data.authorize();
    final ServiceInvoice invoice = data.invoice();
    assertEquals("Pine House", invoice.getOriginatorName());
    assertTrue(invoice.getReferenceNo().length() > 0);
    ServiceInvoiceLineItem line = data.addLine(invoice);
    assertEquals(ServiceInvoiceLineItemStatusEntry.OPEN, line.getStatus());

    // Each step passes the version number just read; the local object is stale after the call, so
    // it is reread before the next step.
    line.submit(line.getVersionNo());
    line = InvoiceFixture.reread(line);
    assertEquals(ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL, line.getStatus());
    // Submission starts the SILISUBMISSION workflow with the line's ID as its data.
    assertEquals("SILISUBMISSION", lastProcess().processName);
    assertEquals(line.getID().longValue(), lastProcess().data);

    line.approve(line.getVersionNo());
    line = InvoiceFixture.reread(line);
    assertEquals(ServiceInvoiceLineItemStatusEntry.COMPLETE, line.getStatus());
    assertEquals(new Money(50), line.getAmountPaid());

    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = data.providerID;
    // The first payment-history entry is taken as this line's payment, since this is the only line
    // the test approves.
    final RetrievePaymentHistoryDetails payment = ProviderFinancialFactory.newInstance()
      .listPaymentsForProvider(provider).paymentHistoryDetails.get(0);
    assertEquals(line.getID().longValue(), payment.serviceInvoiceLineItemID);
    assertEquals(new Money(50), payment.amount);
    assertEquals("Ann Lee", payment.clientName);
    final norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey lineKey =
      new norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey();
    lineKey.serviceInvoiceLineItemID = line.getID();
    InvoiceFixture.start();
    // The view is given only the line key and an empty instruction line key, and still finds the
    // invoice's reference number.
    assertEquals(invoice.getReferenceNo(), ProviderFinancialFactory.newInstance()
      .viewPaymentItemForInvoiceBasedPayment(lineKey,
        new norvora.core.struct.InstructionLineItemKey()).serviceInvoiceRefNo);
  }

  @Test
  public void refusals() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    // This invoice is refused at insert because its originator reference number matches no
    // originator.
    final ServiceInvoice unknown = InvoiceFixture.get(ServiceInvoiceDAO.class).newInstance();
    unknown.setReceiptDate(norvora.util.type.Date.getCurrentDate());
    unknown.setOriginatorReferenceNo("999999");
    refused(() -> unknown.insert(), "no matching originator for reference number: 999999");

    // A line no authorization covers goes to exception processing, and cannot be approved.
    final ServiceInvoiceLineItem unauthorized = data.addLine(data.invoice());
    // No authorization exists yet, so the submission is refused, yet it still starts
    // SILEXCEPTIONPROCESSING, whose results record the reason.
    refused(() -> unauthorized.submit(unauthorized.getVersionNo()),
      "no matching service authorization");
    assertEquals("SILIEXCEPTIONPROCESSING", lastProcess().processName);
    assertTrue(lastProcess().results.toString(),
      lastProcess().results.toString().contains("no matching service authorization"));
    final ServiceInvoiceLineItem held = InvoiceFixture.reread(unauthorized);
    // While that exception task is present, approval is refused.
    refused(() -> held.approve(held.getVersionNo()), "exception task is present");

    data.authorize();
    final ServiceInvoice invoice = data.invoice();
    final ServiceInvoiceLineItem open = data.addLine(invoice);
    open.submit(open.getVersionNo());
    final ServiceInvoiceLineItem line = InvoiceFixture.reread(open);
    // After the first submission the line is pending approval, so a second submission is refused
    // as not open.
    refused(() -> line.submit(line.getVersionNo()), "is not open");
    InvoiceFixture.start();
    line.deny(line.getVersionNo());
    assertEquals(ServiceInvoiceLineItemStatusEntry.DENIED, InvoiceFixture.reread(line).getStatus());

    InvoiceFixture.start();
    invoice.cancel(invoice.getVersionNo());
    // The invoice is fetched again from the DAO after cancelling, so the new line is added to the
    // stored, cancelled invoice.
    refused(() -> data.addLine(InvoiceFixture.get(ServiceInvoiceDAO.class).get(invoice.getID())),
      "cannot be added to a service invoice that is Cancelled");
  }

  /** The invoices of an originator, searched by its ID alone. */
  private static java.util.Set<ServiceInvoice> originatedBy(final long originatorID) {
    // Only originatorID and the true flag beside it are set; every other filter is an empty
    // string, a zero date, a zero ID or false.
    return InvoiceFixture.get(ServiceInvoiceDAO.class).searchServiceInvoiceDetails("", "",
      norvora.util.type.Date.kZeroDate, norvora.util.type.Date.kZeroDate, "", "", false, false,
      false, false, false, false, false, 0L, true, originatorID, false, "", 0L, false, "", false,
      "", false);
  }

  @Test
  public void invoicesSearchedByOriginatorOnly() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    final ServiceInvoice invoice = data.invoice();
    assertEquals(invoice.getID(), originatedBy(data.providerID).iterator().next().getID());
    // The client originated no invoice, so searching by its ID finds none, which shows the filter
    // uses the originator.
    assertEquals(0, originatedBy(data.clientRoleID).size());
  }
}
