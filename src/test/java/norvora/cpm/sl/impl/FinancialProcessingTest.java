/*
 * Exercises the PROCESSPAYMENTS workflow by inserting a WMPaymentProcessing work record that
 * points at a paid roster line item and starting the process with that record's ID. The asserts
 * run right after startProcess returns, so they expect the process to have finished by then. On
 * success, the work record is gone and one attendance payment evidence exists for the line. On
 * failure, the record is kept and neither evidence nor a delivery pattern is left behind. System
 * properties set by a test are cleared in finally blocks, so later tests see the default settings.
 */
package norvora.cpm.sl.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import norvora.codetable.CASE_APPROVAL_CHECK;
import norvora.codetable.RECORDSTATUS;
import norvora.attendance.impl.PRLITransaction;
import norvora.attendance.impl.PRLITransactionDAO;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.core.fact.ProductDeliveryPatternFactory;
import norvora.core.impl.EnvVars;
import norvora.core.sl.entity.fact.CaseApprovalCheckFactory;
import norvora.core.sl.entity.struct.CaseApprovalCheckDtls;
import norvora.core.struct.ProductDeliveryPatternByProductIDKey;
import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.sl.fact.WMPaymentProcessingFactory;
import norvora.financial.impl.AttendancePaymentEvidence;
import norvora.financial.impl.AttendancePaymentEvidenceDAO;
import norvora.codetable.impl.PRLITRANSACTIONSTATUSEntry;
import norvora.provider.impl.PRLITransactionTypeEntry;
import norvora.cpm.sl.struct.WMPaymentProcessingDtls;
import norvora.cpm.sl.struct.WMPaymentProcessingKey;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateTime;
import norvora.util.type.Money;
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

  /**
   * Inserts a work record in a new online transaction and returns the ID that the insert filled
   * in; relatedPaymentID holds the roster line item ID the process works on.
   */
  static long workRecord(final String paymentType, final long relatedID)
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
    // read with a NotFoundIndicator reports a missing record through the indicator instead of
    // throwing, so stored returns false once the process has removed the record.
    WMPaymentProcessingFactory.newInstance().read(notFound, key);
    return !notFound.isNotFound();
  }

  /**
   * A registered client's line item on a roster, with the amount determined for it paid to the
   * client: 45.00.
   */
  static long paidLineItem(final String providerName) throws Exception {
    // The roster gets a registered client, whose ID becomes the payee, and a single line item.
    final RosterFixture fixture = RosterFixture.withRoster(providerName);
    final long clientID = fixture.addRegisteredClient("Mia", 5, 8);
    final long lineItemID = fixture.lineItemID();
    final PRLITransaction paid =
      GuiceWrapper.getInjector().getInstance(PRLITransactionDAO.class).newInstance();
    paid.setProviderRosterLineItem(GuiceWrapper.getInjector().getInstance(
      ProviderRosterLineItemDAO.class).get(lineItemID));
    paid.setAmount(new Money(45.0));
    paid.setTransactionType(PRLITransactionTypeEntry.PAID);
    paid.setTransactionStatus(PRLITRANSACTIONSTATUSEntry.ACTIVE);
    paid.setPayeeID(clientID);
    paid.setCreationDateTime(DateTime.getCurrentDateTime());
    // The PAID, ACTIVE transaction of 45.0 is inserted directly, giving the process an amount to
    // record as evidence.
    paid.insert();
    return lineItemID;
  }

  private static Set<AttendancePaymentEvidence> evidence(final long lineItemID) {
    final ProviderRosterLineItemKey key = new ProviderRosterLineItemKey();
    key.providerRosterLineItemID = lineItemID;
    return GuiceWrapper.getInjector().getInstance(AttendancePaymentEvidenceDAO.class)
      .searchByProviderRosterLineItem(key);
  }

  @Test
  public void attendancePaymentRecordsItsEvidenceForTheRosterLineItem() throws Exception {
    final long lineItemID = paidLineItem("Birch Hall");

    final long work = workRecord("PTY3", lineItemID);
    // Runs the process for the one work record of payment type PTY3.
    WorkflowService.startProcess("PROCESSPAYMENTS", work);

    // A successful run deletes its work record, so it is handled only once.
    assertEquals(false, stored(work));
    final Set<AttendancePaymentEvidence> evidence = evidence(lineItemID);
    assertEquals(1, evidence.size());
    // The evidence amount equals the 45.0 of the paid transaction, compared with a tolerance of
    // 0.001.
    assertEquals(45.0, evidence.iterator().next().getPaymentAmount().getValue(), 0.001);
  }

  @Test
  public void attendancePaymentThatFailsKeepsItsWorkRecordAndUndoesItsWork() throws Exception {
    final long lineItemID = paidLineItem("Alder Hall");
    // The product provider of the settings has no location, so no delivery case can be made for
    // the payee.
    System.setProperty(EnvVars.ENV_PRODUCT_PROVIDER_ID, "99");
    try {
      final long work = workRecord("PTY3", lineItemID);
      final WorkflowService.ProcessInstance process =
        WorkflowService.startProcess("PROCESSPAYMENTS", work);

      // The process results report the failure, while the assertions that follow check that
      // nothing is left half-done.
      assertTrue(process.results.toString(), process.results.toString().contains("failed"));
      // The work record is kept after the failure, so the payment can be processed again later.
      assertEquals(true, stored(work));
      assertEquals(0, evidence(lineItemID).size());
      final ProductDeliveryPatternByProductIDKey patterns =
        new ProductDeliveryPatternByProductIDKey();
      patterns.productID = 3; // the installed provider attendance product (data/Product.tsv)
      // No delivery pattern is left for the product, showing that the work done before the failure
      // was undone.
      assertEquals(0, ProductDeliveryPatternFactory.newInstance().searchByProductID(patterns)
        .dtls.size());
    } finally {
      // Cleared even when an assertion fails, so the setting does not leak into other tests.
      System.clearProperty(EnvVars.ENV_PRODUCT_PROVIDER_ID);
    }
  }

  /**
   * With the submitter's approval as supervisor set off, a case approval check of the submitting
   * user that selects no case for manual approval approves the attendance payment case, so the
   * payment is made.
   */
  @Test
  public void attendancePaymentCaseApprovedByTheSubmittersApprovalCheck() throws Exception {
    System.setProperty(EnvVars.ENV_PRODUCTDELIVERYAPPROVAL_AUTOMATICSUPERVISORCASEAPPROVAL, "NO");
    try {
      final long lineItemID = paidLineItem("Cedar Hall");
      final CaseApprovalCheckDtls check = new CaseApprovalCheckDtls();
      check.typeCode = CASE_APPROVAL_CHECK.USER;
      check.statusCode = RECORDSTATUS.NORMAL;
      check.userName = TransactionInfo.getProgramUser();
      // A percentage of 0 is what makes the check select no case for manual approval.
      check.percentage = 0;
      // The check is inserted before the work record, so it is already in place when the process
      // approves the payment case.
      CaseApprovalCheckFactory.newInstance().insert(check);

      final long work = workRecord("PTY3", lineItemID);
      WorkflowService.startProcess("PROCESSPAYMENTS", work);

      assertEquals(false, stored(work));
      // One evidence record shows the case was approved and the payment was made.
      assertEquals(1, evidence(lineItemID).size());
    } finally {
      System.clearProperty(EnvVars.ENV_PRODUCTDELIVERYAPPROVAL_AUTOMATICSUPERVISORCASEAPPROVAL);
    }
  }
}
