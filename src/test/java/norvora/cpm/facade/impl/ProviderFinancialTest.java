/*
 * Tests the provider financial facade in two areas. The first is placement payment frequencies.
 * The second is the payments, instructions and liabilities that appear for a provider once an
 * invoice line is paid, a flat rate contract is activated or terminated, a placement is made, or
 * an attendance roster is filled in. Invoice, contract, placement and roster data come from
 * fixtures, and paidProvider approves one invoice line and returns the payment instrument that the
 * payment-type lists take as their key. start opens a new online transaction before each facade
 * call, and rollBack undoes every test's writes once it ends.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.facade.struct.ListParticipantFinancialsKey;
import norvora.core.fact.PaymentInstructionFactory;
import norvora.core.struct.PaymentInstructionKey;
import norvora.core.struct.PaymentInstrumentKey;
import norvora.cpm.facade.fact.ProviderFinancialFactory;
import norvora.cpm.facade.intf.ProviderFinancial;
import norvora.cpm.facade.struct.PlacementFrequencyDetails;
import norvora.cpm.facade.struct.PlacementFrequencyDetailsList;
import norvora.cpm.facade.struct.ProviderFinancialInstructionDetail;
import norvora.cpm.facade.struct.RetrievePaymentHistoryDetailsList;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.financial.impl.InvoiceFixture;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The placement payment frequencies page: create, list (latest first), view and modify, and the
 * refusal of a stale version; and the financial instructions, payment instruments and
 * liabilities of a provider, as the payment of an approved invoice line makes them; the payments
 * of a payment instrument's provider by kind (vouchers, placements, attendances, flat rate
 * contracts) and the payment pages of a line item, contract, placement and attendance. The
 * payments listed for a provider are tested with its invoices
 * (norvora.financial.impl.ServiceInvoiceTest).
 */
public class ProviderFinancialTest {

  /**
   * JUnit 4 makes a new instance of the class for each test, so each test gets its own facade.
   */
  private final ProviderFinancial facade = ProviderFinancialFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  private void create(final String pattern, final Date effective) throws Exception {
    final PlacementFrequencyDetails details = new PlacementFrequencyDetails();
    details.frequencyPattern = pattern;
    details.effectiveDate = effective;
    start();
    // The pattern is passed through as given; the tests only compare it back.
    facade.createPlacementPaymentFrequency(details);
  }

  @Test
  public void createListViewModifyFrequencies() throws Exception {
    create("100100016", Date.getCurrentDate());
    // The second frequency starts 30 days after the first, and it comes first in the list below,
    // ahead of today's.
    create("200100001", Date.getCurrentDate().addDays(30));

    start();
    final PlacementFrequencyDetailsList list = facade.listPlacementPaymentFrequency();
    assertEquals(2, list.detailsList.size());
    assertEquals("200100001", list.detailsList.get(0).frequencyPattern);

    start();
    // The list entry itself serves as the key to view, so index 1 gives today's frequency with its
    // pattern and effective date.
    final PlacementFrequencyDetails view = facade.viewPlacementFrequency(list.detailsList.get(1));
    assertEquals("100100016", view.frequencyPattern);
    assertEquals(Date.getCurrentDate(), view.effectiveDate);

    view.frequencyPattern = "100200016";
    start();
    // The view holds the version just read, so this first modify succeeds.
    facade.modifyPlacementPaymentFrequency(view);
    start();
    assertEquals("100200016", facade.viewPlacementFrequency(view).frequencyPattern);
    try {
      start();
      // Sending the same details a second time carries the version that the first modify replaced,
      // so they are refused.
      facade.modifyPlacementPaymentFrequency(view);
      fail("a stale version");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("changed by another user"));
    }
  }

  /** The provider of an invoice line approved and paid; returns the payment's instrument. */
  private static PaymentInstrumentKey paidProvider(final InvoiceFixture data) throws Exception {
    data.authorize();
    ServiceInvoiceLineItem line = data.addLine(data.invoice());
    // submit and approve each take the version number the line holds at the time of the call.
    line.submit(line.getVersionNo());
    // Re-read so that approve gets the version as it stands after submit, not the one held before
    // it.
    line = InvoiceFixture.reread(line);
    line.approve(line.getVersionNo());
    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = data.providerID;
    final PaymentInstructionKey instructionKey = new PaymentInstructionKey();
    start();
    // After approval the provider has a financial instruction, and the first one listed is taken
    // as this payment's.
    instructionKey.finInstructionID = ProviderFinancialFactory.newInstance()
      .listFinancialTransactions(provider).dtls.get(0).finInstructionID;
    final PaymentInstrumentKey instrument = new PaymentInstrumentKey();
    // The payment instruction read by that ID names the instrument the payment went out on.
    instrument.pmtInstrumentID = PaymentInstructionFactory.newInstance().read(instructionKey)
      .pmtInstrumentID;
    return instrument;
  }

  @Test
  public void voucherPaymentListedAndItsTransactionViewed() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    final PaymentInstrumentKey instrument = paidProvider(data);
    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = data.providerID;
    start();
    final ProviderFinancialInstructionDetail payment = facade.listFinancialTransactions(provider)
      .dtls.get(0);
    // The approved line pays 50, listed with type FIT1 and delivery method MOD1 against the
    // provider.
    assertEquals(new Money(50), payment.amount);
    assertEquals("FIT1", payment.typeCode);
    assertEquals("MOD1", payment.deliveryMethodType);
    assertEquals(data.providerID, payment.concernRoleID);
    final ListParticipantFinancialsKey participant = new ListParticipantFinancialsKey();
    participant.concernRoleID = data.providerID;
    start();
    // The paid invoice leaves the provider with no liability.
    assertEquals(0, facade.listProviderLiabilities(participant).dtls.size());

    start();
    // Listed by instrument, not by provider: the voucher list gives the 50 paid, and the
    // service-invoice list below gives the same line item.
    final RetrievePaymentHistoryDetailsList vouchers = facade.listILIPaymentDetailsForProvider(
      instrument);
    assertEquals(new Money(50), vouchers.paymentHistoryDetails.get(0).amount);
    start();
    assertEquals(vouchers.paymentHistoryDetails.get(0).serviceInvoiceLineItemID,
      facade.listSIPaymentTypeForProvider(instrument).paymentHistoryDetails.get(0)
        .serviceInvoiceLineItemID);
    // The page context joins the provider name and the provider's reference with " - ".
    assertEquals("Pine House - " + data.providerRef, vouchers.pageContextDescription);
    start();
    // The invoice payment brings no placement or attendance payments onto the same instrument.
    assertEquals(0, facade.listPlacementPaymentTypeForProvider(instrument).paymentHistoryDetails
      .size());
    start();
    assertEquals(0, facade.listAttendancePaymentTypeForProvider(instrument)
      .paymentHistoryDetails.size());

    final norvora.cpm.facade.struct.ViewFinancialTransactionDetailKey key =
      new norvora.cpm.facade.struct.ViewFinancialTransactionDetailKey();
    // The transaction page is keyed by the line item ID as a string, and gives the amount, client
    // and service of that line.
    key.relatedReference = String.valueOf(vouchers.paymentHistoryDetails.get(0)
      .serviceInvoiceLineItemID);
    start();
    final norvora.cpm.facade.struct.ViewSILIPaymentDetails transaction = facade
      .viewSILIPaymentTransaction(key);
    assertEquals(new Money(50), transaction.amountPaid);
    assertEquals("Ann Lee", transaction.clientName);
    assertEquals("Home Care", transaction.serviceName);
  }

  /**
   * The payments are listed from the instruction line items paid: the first payment of a 1,200.00
   * contract paid monthly with its amount, date and line item (its page without a line item gives
   * what was paid), the provider's financial instructions with their line item type and due date,
   * and its invoice payment with its instruction and payment instrument.
   */
  @Test
  public void flatRateContractListedAsPaymentAndViewed() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    final PaymentInstrumentKey instrument = paidProvider(data);
    ContractFixture.user();
    ContractFixture.contractProduct();
    // The contract is for the provider whose invoice was paid, and its payment is listed below
    // under that payment's instrument.
    final long contractVersionID = ContractFixture.flatRateContract(data.providerID,
      ContractFixture.providerOffering(data.providerID, "Respite"));
    ContractFixture.generate(contractVersionID);
    // Generated, then activated; after that the first payment is listed for today with a nonzero
    // instruction line item ID.
    ContractFixture.activate(contractVersionID);
    start();
    final norvora.cpm.facade.struct.RetrieveContractDetails listed = facade
      .listFRCPaymentTypeForProvider(instrument).contractDetails.get(0);
    assertEquals(contractVersionID, listed.contractVersionID);
    assertEquals(new Money(100), listed.amount);
    assertEquals(Date.getCurrentDate(), listed.paymentDate);
    assertTrue(listed.instructionLineItemID != 0L);

    final norvora.cpm.sl.entity.struct.ContractVersionKey contract =
      new norvora.cpm.sl.entity.struct.ContractVersionKey();
    contract.contractVersionID = contractVersionID;
    start();
    final norvora.cpm.facade.struct.ViewContractPaymentDetails view = facade
      .viewPaymentItemForContractBasedPayment(contract,
        new norvora.core.struct.InstructionLineItemKey());
    assertEquals("Respite contract", view.contractName);
    assertEquals("Pine House", view.providerName);
    assertEquals("Respite", view.serviceName);
    assertEquals(new Money(100), view.amount);
    final norvora.cpm.facade.struct.ViewFinancialTransactionDetailKey key =
      new norvora.cpm.facade.struct.ViewFinancialTransactionDetailKey();
    // The contract transaction page is keyed by the contract version ID as a string.
    key.relatedReference = String.valueOf(contractVersionID);
    start();
    assertEquals("Respite contract", facade.viewFRContractPaymentTransaction(key).contractName);

    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = data.providerID;
    start();
    final java.util.List<ProviderFinancialInstructionDetail> instructions = facade
      .listFinancialTransactions(provider).dtls;
    // There are two instructions: the ILT3 one first, whose ID matches the invoice payment's
    // below, and then an ILT2 one due today.
    assertEquals("ILT3", instructions.get(0).instructionLineItemType);
    assertEquals("ILT2", instructions.get(1).instructionLineItemType);
    assertEquals(Date.getCurrentDate(), instructions.get(1).dueDate);
    start();
    final norvora.cpm.facade.struct.RetrievePaymentHistoryDetails invoicePayment = facade
      .listPaymentsForProvider(provider).paymentHistoryDetails.get(0);
    assertEquals(instructions.get(0).finInstructionID, invoicePayment.finInstructionID);
    // The invoice payment sits on the same instrument that paidProvider returned.
    assertEquals(instrument.pmtInstrumentID, invoicePayment.pmtInstrumentID);
  }

  @Test
  public void contractTerminatedOnItsFirstDayOwesItsPaymentBack() throws Exception {
    ContractFixture.user();
    ContractFixture.contractProduct();
    final long providerID = ContractFixture.provider("Oak House");
    final long contractVersionID = ContractFixture.flatRateContract(providerID,
      ContractFixture.providerOffering(providerID, "Respite"));
    ContractFixture.generate(contractVersionID);
    ContractFixture.activate(contractVersionID);
    final norvora.cpm.facade.struct.TerminateContractDetails terminate =
      new norvora.cpm.facade.struct.TerminateContractDetails();
    terminate.contractVersionID = contractVersionID;
    terminate.terminationReason = "CTR1";
    terminate.versionNo = ContractFixture.versionNo(contractVersionID);
    start();
    // Terminated on the same day it was activated, with the version number read from the fixture.
    norvora.cpm.facade.fact.ContractManagementFactory.newInstance().terminateContract(terminate);
    // the overpayment case opened for it is approved and activated by the liability batch
    start();
    norvora.cpm.sl.fact.ActivateCPMLiabilityCasesFactory.newInstance().approveAndActivateCPMCases(
      new norvora.core.struct.BatchProcessingDate());

    final ListParticipantFinancialsKey participant = new ListParticipantFinancialsKey();
    participant.concernRoleID = providerID;
    start();
    final norvora.cpm.sl.entity.struct.ProviderFinancialDetail liability = facade
      .listProviderLiabilities(participant).dtls.get(0);
    // The liability equals the 100 that the contract's first payment paid out.
    assertEquals(new Money(100), liability.amount);
    final norvora.cpm.facade.struct.ViewFinancialTransactionKey transaction =
      new norvora.cpm.facade.struct.ViewFinancialTransactionKey();
    transaction.financialInstructionID = liability.finInstructionID;
    // The instruction together with item type ILT2 keys the transaction view, which reports the
    // payment as CONTRACT.
    transaction.iliType = "ILT2";
    start();
    assertEquals("CONTRACT", facade.viewFinancialTransactionForProvider(transaction).dtls.get(0)
      .paymentTypeCode);
  }

  @Test
  public void placementPaymentViewed() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();
    // The placement is created while the current-date property holds a date 60 days back; the
    // finally block clears the property even if creation throws, so the rest of this test and
    // later tests read the real date.
    System.setProperty(Date.kCurrentDateProperty, Date.getCurrentDate().addDays(-60).toString());
    final long placementID;
    try {
      start();
      // The range starts at the current date-time and ends at the zero date-time, which the view
      // below reports as a zero serviceDateTo.
      placementID = norvora.util.persistence.GuiceWrapper.getInjector().getInstance(
        norvora.place.impl.PlacementAPI.class).createPlacement(fixture.clientRoleID,
          fixture.serviceOfferingID, fixture.providerID, fixture.firstPlace,
          new norvora.util.type.DateTimeRange(norvora.util.type.DateTime.getCurrentDateTime(),
            norvora.util.type.DateTime.kZeroDateTime), new Money(30), false, "Placed", false)
        .getID();
      TransactionInfo.getInformationalManager().failOperation();
    } finally {
      System.clearProperty(Date.kCurrentDateProperty);
    }
    final norvora.cpm.sl.entity.struct.PlacementKey placement =
      new norvora.cpm.sl.entity.struct.PlacementKey();
    placement.placementID = placementID;
    start();
    final norvora.cpm.facade.struct.ViewPaymentHistoryDetails view = facade
      .viewPaymentItemForUtilizationBasedPayment(placement,
        new norvora.core.struct.InstructionLineItemKey());
    // With an empty instruction line item key, the page gives the placement's client and service
    // and a zero amount.
    assertEquals("Tom Hale", view.clientName);
    assertEquals("Foster Care", view.serviceName);
    assertTrue(view.serviceDateTo.isZero());
    assertEquals(Money.kZeroMoney, view.amount);
    final norvora.cpm.facade.struct.ViewFinancialTransactionDetailKey key =
      new norvora.cpm.facade.struct.ViewFinancialTransactionDetailKey();
    // The placement transaction page is keyed by the placement ID as a string.
    key.relatedReference = String.valueOf(placementID);
    start();
    final norvora.cpm.facade.struct.ViewPlacementPaymentDetails transaction = facade
      .viewPlacementPaymentTransaction(key);
    assertEquals("Oak Hollow", transaction.providerName);
    assertEquals("Tom Hale", transaction.clientName);
  }

  @Test
  public void attendancePaymentViewed() throws Exception {
    final norvora.cpm.eua.facade.impl.RosterFixture fixture =
      norvora.cpm.eua.facade.impl.RosterFixture.withRoster("Larch Row");
    // The 9 here is the number of units that the transaction page below reports.
    fixture.addClient("Fay", 9, 8);
    final long lineItemID = fixture.lineItemID();
    // done is called once the roster data is in, before any facade call reads it.
    norvora.cpm.eua.facade.impl.RosterFixture.done();
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey lineItem =
      new norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey();
    lineItem.providerRosterLineItemID = lineItemID;
    start();
    final norvora.cpm.facade.struct.ViewAttendancePaymentHistoryDetails view = facade
      .viewPaymentItemForAttendanceBasedPayment(lineItem,
        new norvora.core.struct.InstructionLineItemKey());
    assertEquals("Larch Row", view.providerName);
    assertEquals(fixture.providerID, view.concernRoleID);
    // As with the placement, an empty instruction line item key gives a zero amount.
    assertEquals(Money.kZeroMoney, view.amount);
    final norvora.cpm.facade.struct.ViewFinancialTransactionDetailKey key =
      new norvora.cpm.facade.struct.ViewFinancialTransactionDetailKey();
    key.relatedReference = String.valueOf(lineItemID);
    start();
    final norvora.cpm.facade.struct.ViewAttendancePaymentDetails transaction = facade
      .viewAttendancePaymentTransaction(key);
    assertEquals(lineItemID, transaction.providerRosterLineItemID);
    // The transaction page is keyed by the roster line item ID as a string, and gives the same
    // client that the view gave.
    assertEquals(9, transaction.noOfUnits);
    assertEquals(view.clientName, transaction.clientName);
  }
}
