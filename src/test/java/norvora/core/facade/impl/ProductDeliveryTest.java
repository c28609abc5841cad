/*
 * Drives case deductions through the product delivery facade and checks the stored
 * CaseDeductionItem rows after each step. Each test builds its data with a new InvoiceFixture, and
 * the deduction helper finds the row by case, third party and status, so every check reads the row
 * again rather than trusting the details passed in. Lifecycle calls need the version number from
 * the latest read, and the refusal checks match words in the exception messages. The @After method
 * calls Store.rollback after every test.
 */
package norvora.core.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertThrows;

import norvora.core.facade.fact.ProductDeliveryFactory;
import norvora.core.facade.struct.CancelDeductionKey;
import norvora.core.facade.struct.CreateDeductionDetails1;
import norvora.core.facade.struct.DeductionItemKeyVersionNo;
import norvora.core.facade.struct.ModifyCaseDeductionItemDetails;
import norvora.core.facade.struct.ModifyThirdPartyDeductionDetails;
import norvora.core.facade.struct.ThirdPartyVariableDeductionDetails1;
import norvora.core.fact.CaseDeductionItemFactory;
import norvora.core.struct.CaseDeductionItemDtls;
import norvora.core.struct.CaseIDThirdPartyIDStatusDate;
import norvora.financial.impl.InvoiceFixture;
import norvora.util.exception.AppException;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * The deductions of a case as the provider deduction process applies them: made, changed,
 * deactivated, activated and cancelled, for the client or a third party; refused with a rate
 * not above zero, an end before the start or a stale version.
 */
public class ProductDeliveryTest {

  @After
  public void rollBack() {
    norvora.util.dataaccess.Store.rollback();
  }

  /**
   * Returns the first row the search finds for the case, third-party concern role and status code
   * RST1; tests pass 0L as the third party for a deduction made without one and the provider's ID
   * for a third-party deduction.
   */
  private static CaseDeductionItemDtls deduction(final long caseID, final long thirdPartyID)
    throws Exception {
    final CaseIDThirdPartyIDStatusDate key = new CaseIDThirdPartyIDStatusDate();
    key.caseID = caseID;
    key.statusCode = "RST1";
    key.thirdPartyConcernRoleID = thirdPartyID;
    InvoiceFixture.start();
    return CaseDeductionItemFactory.newInstance().searchByCaseIDThirdPartyIDStatusDate(key).dtls
      .get(0);
  }

  /** A call refused with an exception of the type whose message holds the words. */
  private static void refused(final Class<? extends Exception> type, final String words,
    final ThrowingRunnable call) {
    // assertThrows fails the test when the call returns normally or throws another type; the
    // message check then ties the refusal to its reason.
    final Exception e = assertThrows(type, call);
    assertTrue(e.getMessage(), e.getMessage().contains(words));
  }

  @Test
  public void caseDeductionLifecycle() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    final CreateDeductionDetails1 create = new CreateDeductionDetails1();
    create.caseID = data.caseID;
    create.deductionName = "Rent";
    create.concernRoleID = data.providerID;
    create.rate = 10;
    create.priority = 1;
    InvoiceFixture.start();
    ProductDeliveryFactory.newInstance().createVariableDeduction1(create);
    CaseDeductionItemDtls item = deduction(data.caseID, 0L);
    assertEquals("BS1", item.businessStatus);

    final ModifyCaseDeductionItemDetails modify = new ModifyCaseDeductionItemDetails();
    modify.deductionDtls.caseDeductionItemID = item.caseDeductionItemID;
    // The version just read goes with the change; each later step reads the item again first,
    // because a write can move the version on and an old one is refused, as the cancel step shows.
    modify.deductionDtls.versionNo = item.versionNo;
    modify.deductionDtls.endDate = item.startDate.addDays(90);
    modify.modifyDtls.rate = 12.5;
    modify.modifyDtls.priority = 2;
    ProductDeliveryFactory.newInstance().modifyCaseDeductionItem(modify);
    item = deduction(data.caseID, 0L);
    assertEquals(12.5, item.rate, 0.001);
    assertEquals(item.startDate.addDays(90), item.endDate);

    final DeductionItemKeyVersionNo key = new DeductionItemKeyVersionNo();
    key.caseDeductionItemID = item.caseDeductionItemID;
    key.versionNo = item.versionNo;
    ProductDeliveryFactory.newInstance().deactivateDeduction(key);
    item = deduction(data.caseID, 0L);
    assertEquals("BS2", item.businessStatus);
    key.versionNo = item.versionNo;
    ProductDeliveryFactory.newInstance().activateDeduction(key);
    item = deduction(data.caseID, 0L);
    assertEquals("BS1", item.businessStatus);
    // The version here is current, so this refusal can only be for the status, not for a stale
    // version.
    key.versionNo = item.versionNo;
    refused(norvora.util.exception.AppException.class, "already active",
      () -> ProductDeliveryFactory.newInstance().activateDeduction(key));

    final CancelDeductionKey cancel = new CancelDeductionKey();
    cancel.caseDeductionItemID = item.caseDeductionItemID;
    // One below the current version makes the cancel stale; a RecordChangedException is expected,
    // and any other exception type escapes the catch and fails the test.
    cancel.versionNo = item.versionNo - 1;
    try {
      ProductDeliveryFactory.newInstance().cancelDeduction(cancel);
      fail("stale version");
    } catch (final norvora.util.exception.RecordChangedException e) {
      // refused
    }
    cancel.versionNo = item.versionNo;
    InvoiceFixture.start();
    ProductDeliveryFactory.newInstance().cancelDeduction(cancel);
    final norvora.core.struct.CaseDeductionItemKey itemKey =
      new norvora.core.struct.CaseDeductionItemKey();
    itemKey.caseDeductionItemID = item.caseDeductionItemID;
    // Reads the row by its key rather than through the helper, because the helper searches only
    // status RST1 and the cancelled row is expected with RST2.
    assertEquals("RST2", CaseDeductionItemFactory.newInstance().read(itemKey).statusCode);
  }

  @Test
  public void thirdPartyDeductionMadeAndChanged() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    final ThirdPartyVariableDeductionDetails1 create = new ThirdPartyVariableDeductionDetails1();
    create.deductionDtls.caseID = data.caseID;
    create.deductionDtls.deductionName = "Utility";
    create.deductionDtls.rate = 5;
    create.thirdPartyDtls.thirdPartyConcernRoleID = data.providerID;
    create.thirdPartyDtls.customerAccName = "Pine House";
    create.thirdPartyDtls.customerAccNumber = "A-1";
    InvoiceFixture.start();
    ProductDeliveryFactory.newInstance().createThirdPartyVariableDeduction1(create);
    // The helper is given the provider's ID here, so it finds only the deduction made with this
    // third party.
    CaseDeductionItemDtls item = deduction(data.caseID, data.providerID);
    assertEquals("A-1", item.customerAccNumber);

    final ModifyThirdPartyDeductionDetails modify = new ModifyThirdPartyDeductionDetails();
    modify.deductionDtls.caseDeductionItemID = item.caseDeductionItemID;
    modify.deductionDtls.versionNo = item.versionNo;
    modify.modifyDtls.rate = 6;
    modify.thirdPartyDtls.thirdPartyConcernRoleID = data.providerID;
    modify.thirdPartyDtls.customerAccName = "Pine House Ltd";
    modify.thirdPartyDtls.customerAccNumber = "A-2";
    // The rate and the account name and number change in one call, and all three are checked on a
    // fresh read.
    ProductDeliveryFactory.newInstance().modifyThirdPartyDeductionItem(modify);
    item = deduction(data.caseID, data.providerID);
    assertEquals(6, item.rate, 0.001);
    assertEquals("A-2", item.customerAccNumber);
    assertEquals("Pine House Ltd", item.customerAccName);
  }

  @Test
  public void deductionRefusals() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    final CreateDeductionDetails1 create = new CreateDeductionDetails1();
    create.caseID = data.caseID;
    create.deductionName = "Rent";
    InvoiceFixture.start();
    // The rate is not set on the first call, so it must be refused for the rate; the second call
    // sets a rate and an end date one day before the start, leaving only the date rule to refuse
    // it.
    refused(AppException.class, "rate of a deduction must be above zero",
      () -> ProductDeliveryFactory.newInstance().createVariableDeduction1(create));
    create.rate = 10;
    create.startDate = Date.getCurrentDate();
    create.endDate = Date.getCurrentDate().addDays(-1);
    refused(AppException.class, "must not be before its start date",
      () -> ProductDeliveryFactory.newInstance().createVariableDeduction1(create));
  }

  @Test
  public void financialInstructionsOfACase() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    data.authorize();
    norvora.financial.impl.ServiceInvoiceLineItem line = data.addLine(data.invoice());
    // Each of submit and approve is given the version from the latest read of the line item.
    line.submit(line.getVersionNo());
    line = InvoiceFixture.reread(line);
    line.approve(line.getVersionNo());
    final norvora.core.facade.struct.ListCaseFinancialsKey key =
      new norvora.core.facade.struct.ListCaseFinancialsKey();
    key.caseID = norvora.financial.impl.PaymentProcessingImpl.newInstance()
      .getProductDeliveryForSILI(InvoiceFixture.reread(line)).caseID;
    InvoiceFixture.start();
    final norvora.core.struct.FinancialInstructionCaseDetails1 instruction =
      ProductDeliveryFactory.newInstance().listCaseFinancialInstruction(key).dtls.dtlsList.get(0)
        .finInstructDtls;
    // Only the first instruction listed for the case is checked, for an amount of 50.
    assertEquals(new norvora.util.type.Money(50), instruction.amount);
  }
}
