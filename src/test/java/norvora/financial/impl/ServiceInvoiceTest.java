package norvora.financial.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.ProviderFinancialFactory;
import norvora.cpm.facade.struct.RetrievePaymentHistoryDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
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

  private static ProcessInstance lastProcess() {
    final java.util.List<ProcessInstance> started = WorkflowService.getStartedProcesses();
    return started.get(started.size() - 1);
  }

  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage().contains(words));
  }

  @Test
  public void lineSubmittedApprovedAndPaid() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    data.authorize();
    final ServiceInvoice invoice = data.invoice();
    assertEquals("Pine House", invoice.getOriginatorName());
    assertTrue(invoice.getReferenceNo().length() > 0);
    ServiceInvoiceLineItem line = data.addLine(invoice);
    assertEquals(ServiceInvoiceLineItemStatusEntry.OPEN, line.getStatus());

    line.submit(line.getVersionNo());
    line = InvoiceFixture.reread(line);
    assertEquals(ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL, line.getStatus());
    assertEquals("SILISUBMISSION", lastProcess().processName);
    assertEquals(line.getID().longValue(), lastProcess().data);

    line.approve(line.getVersionNo());
    line = InvoiceFixture.reread(line);
    assertEquals(ServiceInvoiceLineItemStatusEntry.COMPLETE, line.getStatus());
    assertEquals(new Money(50), line.getAmountPaid());

    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = data.providerID;
    final RetrievePaymentHistoryDetails payment = ProviderFinancialFactory.newInstance()
      .listPaymentsForProvider(provider).paymentHistoryDetails.get(0);
    assertEquals(line.getID().longValue(), payment.serviceInvoiceLineItemID);
    assertEquals(new Money(50), payment.amount);
    assertEquals("Ann Lee", payment.clientName);
    final norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey lineKey =
      new norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey();
    lineKey.serviceInvoiceLineItemID = line.getID();
    InvoiceFixture.start();
    assertEquals(invoice.getReferenceNo(), ProviderFinancialFactory.newInstance()
      .viewPaymentItemForInvoiceBasedPayment(lineKey,
        new norvora.core.struct.InstructionLineItemKey()).serviceInvoiceRefNo);
  }

  @Test
  public void unauthorizedLineGoesToExceptionProcessing() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    ServiceInvoiceLineItem line = data.addLine(data.invoice());
    try {
      line.submit(line.getVersionNo());
      fail("a line no authorization covers");
    } catch (final Exception e) {
      assertRefused(e, "no matching service authorization");
    }
    assertEquals("SILIEXCEPTIONPROCESSING", lastProcess().processName);
    assertTrue(lastProcess().results.toString(),
      lastProcess().results.toString().contains("no matching service authorization"));
    line = InvoiceFixture.reread(line);
    try {
      line.approve(line.getVersionNo());
      fail("a line in exception processing");
    } catch (final Exception e) {
      assertRefused(e, "exception task is present");
    }
  }

  @Test
  public void refusals() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    final ServiceInvoice unknown = InvoiceFixture.get(ServiceInvoiceDAO.class).newInstance();
    unknown.setReceiptDate(norvora.util.type.Date.getCurrentDate());
    unknown.setOriginatorReferenceNo("999999");
    try {
      unknown.insert();
      fail("an originator nobody has");
    } catch (final Exception e) {
      assertRefused(e, "no matching originator for reference number: 999999");
    }

    data.authorize();
    final ServiceInvoice invoice = data.invoice();
    ServiceInvoiceLineItem line = data.addLine(invoice);
    line.submit(line.getVersionNo());
    line = InvoiceFixture.reread(line);
    try {
      line.submit(line.getVersionNo());
      fail("a second submission");
    } catch (final Exception e) {
      assertRefused(e, "is not open");
    }
    InvoiceFixture.start();
    line.deny(line.getVersionNo());
    assertEquals(ServiceInvoiceLineItemStatusEntry.DENIED, InvoiceFixture.reread(line).getStatus());

    InvoiceFixture.start();
    invoice.cancel(invoice.getVersionNo());
    try {
      data.addLine(InvoiceFixture.get(ServiceInvoiceDAO.class).get(invoice.getID()));
      fail("a line on a cancelled invoice");
    } catch (final Exception e) {
      assertRefused(e, "cannot be added to a service invoice that is Cancelled");
    }
  }
}
