package norvora.cpm.sl.impl;

import static org.junit.Assert.assertEquals;

import norvora.cpm.sl.fact.WMPaymentProcessingFactory;
import norvora.cpm.sl.struct.WMPaymentProcessingDtls;
import norvora.cpm.sl.struct.WMPaymentProcessingKey;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.NotFoundIndicator;
import norvora.util.workflow.impl.WorkflowService;
import org.junit.After;
import org.junit.Test;

/**
 * The deferred PROCESSPAYMENTS process, started as the approval of a roster line item starts it:
 * it processes its payment work record and removes it, so that each record is handled once.
 */
public class FinancialProcessingTest {

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static long workRecord(final String paymentType, final long relatedID)
    throws Exception {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final WMPaymentProcessingDtls dtls = new WMPaymentProcessingDtls();
    dtls.paymentType = paymentType;
    dtls.relatedPaymentID = relatedID;
    WMPaymentProcessingFactory.newInstance().insert(dtls);
    return dtls.wmPaymentProcessingID;
  }

  private static boolean stored(final long id) throws Exception {
    final WMPaymentProcessingKey key = new WMPaymentProcessingKey();
    key.wmPaymentProcessingID = id;
    final NotFoundIndicator notFound = new NotFoundIndicator();
    WMPaymentProcessingFactory.newInstance().read(notFound, key);
    return !notFound.isNotFound();
  }

  @Test
  public void processesAndRemovesItsWorkRecord() throws Exception {
    final long done = workRecord("PTY5", 1L);
    final WorkflowService.ProcessInstance process =
      WorkflowService.startProcess("PROCESSPAYMENTS", done);
    assertEquals("{norvora.cpm.sl.intf.FinancialProcessing.processPayments=null}",
      process.results.toString());
    assertEquals(false, stored(done));
  }
}
