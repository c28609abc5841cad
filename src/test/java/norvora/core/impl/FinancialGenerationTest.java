/*
 * Drives the financial processing of a paid service invoice line through the evidence controller,
 * facades and payslip batch, then checks the stored line items, payslip, liabilities, reassessment
 * results and batch output, plus a placement payment found by client. Each test builds its data
 * through InvoiceFixture or PlaceFixture and calls start() before each controller, facade or batch
 * step. The rollback after each test discards what the test stored. The private helpers walk the
 * stored chain from an invoice line to its case, the case's instruction line items and correction
 * cases, and an instruction's payslip. The static authorization field is set by paidLine and read
 * later in the same test, so that helper must run first.
 */
package norvora.core.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import norvora.core.facade.fact.ProductDeliveryFactory;
import norvora.core.facade.struct.ListOverUnderPaymentKey;
import norvora.core.facade.struct.ListParticipantFinancialsKey;
import norvora.core.facade.struct.ReassessmentResultDetails;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.CaseRelationshipFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.InstructionLineItemFactory;
import norvora.core.fact.PaymentInstructionFactory;
import norvora.core.fact.PaymentInstrumentFactory;
import norvora.core.fact.PayslipInstructionFactory;
import norvora.core.fact.ProductDeliveryApprovalFactory;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.struct.CaseIDAndStatusKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.fact.EvidenceControllerFactory;
import norvora.core.sl.infrastructure.impl.EIEvidenceModifyDtls;
import norvora.core.sl.infrastructure.impl.EvidenceControllerInterface;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.BatchProcessingDate;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.core.struct.CaseRelationshipRelatedCaseIDKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.PaymentInstructionKey;
import norvora.core.struct.PaymentInstrumentKey;
import norvora.core.struct.PayslipInstructionKey;
import norvora.core.struct.ProductDeliveryApprovalKey;
import norvora.cpm.facade.fact.ProviderFinancialFactory;
import norvora.cpm.facade.struct.ViewFinancialTransactionDetail;
import norvora.cpm.facade.struct.ViewFinancialTransactionKey;
import norvora.cpm.sl.entity.struct.ProviderFinancialDetail;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.fact.GenerateCPMPayslipsFactory;
import norvora.cpm.facade.struct.ReassessmentResults;
import norvora.financial.impl.FinancialAPI;
import norvora.financial.impl.InvoiceFixture;
import norvora.financial.impl.InvoicePaymentEvidence;
import norvora.financial.impl.InvoicePaymentEvidenceDAO;
import norvora.financial.impl.PaymentProcessingImpl;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.message.FINANCIALPAYSLIPS;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.util.dataaccess.Store;
import norvora.util.exception.AppException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The financial processing that follows the reassessment of a payment case, on the case of an
 * approved invoice line: the payment issued once (line item, financial and payment instruction,
 * instrument, payslip pending issue), a lower amount due later recovered as a liability by the
 * overpayment case opened for it once approved, and the payslip batch issuing the pending
 * payslip; the overpayment listed as the result of the reassessment; the evidence removed, what
 * was still paid owed back.
 */
public class FinancialGenerationTest {

  /**
   * Rolls the store back after every test; the payslip test relies on it to undo what the batch
   * did while its commits were suppressed.
   */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * The tests call this again before each controller, facade or batch step rather than once per
   * test, while the fixture calls, entity reads and inserts between those steps run without a
   * fresh call.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** The client's authorization of the last line paid. */
  private static ServiceAuthorization authorization;

  /** An approved (paid) invoice line of a new provider. */
  private static ServiceInvoiceLineItem paidLine(final InvoiceFixture data) throws Exception {
    // Kept in the static field so a later step of the same test can list reassessment results by
    // this authorization; each call replaces the previous value.
    authorization = data.authorize();
    // submit and approve each take the line's version number, so the line is read again after
    // submit and its current version is passed to approve; the reread after approve returns the
    // line as stored after approval.
    ServiceInvoiceLineItem line = data.addLine(data.invoice());
    line.submit(line.getVersionNo());
    line = InvoiceFixture.reread(line);
    line.approve(line.getVersionNo());
    return InvoiceFixture.reread(line);
  }

  private static long caseOf(final ServiceInvoiceLineItem line) throws Exception {
    return PaymentProcessingImpl.newInstance().getProductDeliveryForSILI(line).caseID;
  }

  private static java.util.List<InstructionLineItemDtls> items(final long caseID)
    throws Exception {
    // Callers take get(0) from this list, so they depend on the search order whenever a case has
    // more than one item.
    final CaseHeaderKey key = new CaseHeaderKey();
    key.caseID = caseID;
    return InstructionLineItemFactory.newInstance().searchByCaseID(key).dtls;
  }

  /** The n-th case opened to settle an over- or underpayment of a case. */
  private static long correctionCase(final long caseID, final int n) throws Exception {
    // Takes the n-th case, in result order, whose relationship names the given case as related:
    // index 0 after the lowered amount, index 1 after the evidence removal; a missing index
    // throws.
    final CaseRelationshipRelatedCaseIDKey key = new CaseRelationshipRelatedCaseIDKey();
    key.relatedCaseID = caseID;
    return CaseRelationshipFactory.newInstance().searchByRelatedCaseID(key).dtls.get(n).caseID;
  }

  /** The payslip instruction of a payment instruction, through its instrument. */
  private static PayslipInstructionKey payslip(final long finInstructionID) throws Exception {
    // Two reads: the payment instruction gives its instrument ID, and the instrument gives the
    // payslip instruction ID, the only field set in the returned key.
    final PaymentInstructionKey instructionKey = new PaymentInstructionKey();
    instructionKey.finInstructionID = finInstructionID;
    final PaymentInstrumentKey instrumentKey = new PaymentInstrumentKey();
    instrumentKey.pmtInstrumentID = PaymentInstructionFactory.newInstance().read(instructionKey)
      .pmtInstrumentID;
    final PayslipInstructionKey payslipKey = new PayslipInstructionKey();
    payslipKey.pslipInstructionID = PaymentInstrumentFactory.newInstance().read(instrumentKey)
      .pslipInstructionID;
    return payslipKey;
  }

  @Test
  public void paymentIssuedOnceThenOverpaymentRecoveredAsLiability() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    final ServiceInvoiceLineItem line = paidLine(data);
    final long caseID = caseOf(line);

    // The fixture's line pays 50.00, giving exactly one item of that amount on its case; the codes
    // are compared as stored, and the payslip status is the one it has before any batch run, which
    // the payslip test checks afterwards.
    InstructionLineItemDtls item = items(caseID).get(0);
    assertEquals(1, items(caseID).size());
    assertEquals(new Money(50), item.amount);
    assertEquals("ILS2", item.statusCode);
    assertEquals("ILT3", item.instructionLineItemType);
    final PayslipInstructionKey payslipKey = payslip(item.finInstructionID);
    assertEquals("PIS1", PayslipInstructionFactory.newInstance().read(payslipKey).statusCode);

    // applying the case's changes again finds nothing more to pay
    final CaseKey caseKey = new CaseKey();
    caseKey.caseID = caseID;
    // Applying all changes again with no evidence changed must leave the count at one, so the paid
    // line is not paid a second time.
    final EvidenceControllerInterface controller =
      (EvidenceControllerInterface) EvidenceControllerFactory.newInstance();
    start();
    controller.applyAllChanges(caseKey);
    assertEquals(1, items(caseID).size());

    // 30.00 due instead of the 50.00 paid: 20.00 owed back
    final ServiceInvoiceLineItemKey lineKey = new ServiceInvoiceLineItemKey();
    lineKey.serviceInvoiceLineItemID = line.getID();
    final InvoicePaymentEvidenceDAO evidenceDAO = InvoiceFixture.get(
      InvoicePaymentEvidenceDAO.class);
    // The line's first evidence record, whose ID addresses the record to modify together with the
    // evidence type code; next() throws if the line has none.
    final InvoicePaymentEvidence evidence = evidenceDAO.searchByServiceInvoiceLineItem(lineKey)
      .iterator().next();
    // A new evidence object for the same line with the lower amount; it is handed over as the
    // modification and is not inserted itself.
    final InvoicePaymentEvidence lower = evidenceDAO.newInstance();
    lower.setPaymentAmount(new Money(30));
    lower.setSILI(line);
    final EIEvidenceKey evidenceKey = new EIEvidenceKey();
    evidenceKey.evidenceID = evidence.getID();
    evidenceKey.evidenceType = "CEV3";
    final EIEvidenceModifyDtls modify = new EIEvidenceModifyDtls();
    modify.descriptor.receivedDate = Date.getCurrentDate();
    modify.evidenceObject = lower;
    // Modify and apply run after a single start(); applyAllChanges then reassesses the case with
    // 30.00 due against the 50.00 paid.
    start();
    controller.modifyEvidence(evidenceKey, modify);
    controller.applyAllChanges(caseKey);

    // recovered by the overpayment case opened for it, once the case is approved
    assertEquals(1, items(caseID).size());
    // The original case still has one item, because the 20.00 is charged on the first correction
    // case, whose line item exists only after that case is approved.
    final ProductDeliveryApprovalKey approval = new ProductDeliveryApprovalKey();
    approval.caseID = correctionCase(caseID, 0);
    start();
    ProductDeliveryApprovalFactory.newInstance().approve(approval);
    // 50.00 paid minus 30.00 due gives the 20.00 on the correction case's first item.
    item = items(approval.caseID).get(0);
    assertEquals(new Money(20), item.amount);
    assertEquals("CD2", item.creditDebitType);
    // The provider's first liability has the same 20.00 and the correction item's financial
    // instruction, tying the liability to the recovery.
    final ListParticipantFinancialsKey provider = new ListParticipantFinancialsKey();
    provider.concernRoleID = data.providerID;
    start();
    final ProviderFinancialDetail liability = ProviderFinancialFactory.newInstance()
      .listProviderLiabilities(provider).dtls.get(0);
    assertEquals(new Money(20), liability.amount);
    assertEquals("FIT2", liability.typeCode);
    assertEquals(item.finInstructionID, liability.finInstructionID);

    // the reassessment result: 20.00 overpaid on the line
    final ListOverUnderPaymentKey caseResults = new ListOverUnderPaymentKey();
    // Results are listed by the original case, not the correction case; the related reference is
    // the invoice line ID as text.
    caseResults.getAllOverUnderPaymentsIn.caseID = caseID;
    start();
    final ReassessmentResultDetails result = ProductDeliveryFactory.newInstance()
      .listReassessmentResults(caseResults).dtlsList.get(0);
    assertEquals(line.getID().toString(), result.relatedReference);
    assertTrue(result.overpaymentInd);
    assertEquals(new Money(20), result.amount);
    assertEquals(item.finInstructionID, result.finInstructionID);
    assertEquals("Pine House", result.nomineeName);
    start();
    // Reached instead through the authorization saved by paidLine, the first result names the
    // original case and the same 20.00.
    final ReassessmentResults authorized = InvoiceFixture.get(FinancialAPI.class)
      .listReassessmentResults(authorization).details.get(0);
    assertEquals(caseID, authorized.caseID);
    assertEquals(new Money(20), authorized.details.amount);

    // the liability's line item, shown as the correction of an invoice payment
    final ViewFinancialTransactionKey transaction = new ViewFinancialTransactionKey();
    // The lookup pairs the liability's financial instruction with a line item type code, the same
    // code the original payment item carried; the reference is trimmed before comparing, so
    // padding in the stored value does not fail the check.
    transaction.financialInstructionID = liability.finInstructionID;
    transaction.iliType = "ILT3";
    start();
    final ViewFinancialTransactionDetail correction = ProviderFinancialFactory.newInstance()
      .viewFinancialTransactionForProvider(transaction).dtls.get(0);
    assertEquals(new Money(20), correction.amount);
    assertEquals(line.getID().toString(), correction.relatedReference.trim());
    assertEquals("SILI", correction.paymentTypeCode);

    // the line's evidence removed: the 30.00 still paid is owed back too
    final CaseIDAndStatusKey active = new CaseIDAndStatusKey();
    // The case's first active evidence descriptor is removed; with nothing due any more, the 30.00
    // still paid after the 20.00 recovery is owed back on the second correction case, at index 1.
    active.caseID = caseID;
    active.statusCode = CoreCodes.kEvidenceActive;
    final EvidenceDescriptorKey descriptor = new EvidenceDescriptorKey();
    descriptor.evidenceDescriptorID = EvidenceDescriptorFactory.newInstance()
      .searchByCaseIDAndStatus(active).dtls.get(0).evidenceDescriptorID;
    start();
    controller.removeEvidence(descriptor);
    controller.applyAllChanges(caseKey);
    assertEquals(new Money(30), items(correctionCase(caseID, 1)).get(0).amount);
    assertEquals("CD2", items(correctionCase(caseID, 1)).get(0).creditDebitType);
    start();
    // The result list has grown from one entry to two after the removal.
    assertEquals(2, ProductDeliveryFactory.newInstance().listReassessmentResults(caseResults)
      .dtlsList.size());
  }

  /** The store's control of the unit of work, committing or not. */
  private static final class Control implements TransactionInfo.Control {

    /**
     * When false, commit() does nothing, so what the batch commits stays in the test's unit of
     * work; begin() does nothing in either case.
     */
    private final boolean commits;

    Control(final boolean commits) {
      this.commits = commits;
    }

    @Override
    public void begin() {
    }

    @Override
    public void commit() {
      if (commits) {
        Store.commit();
      }
    }
  }

  @Test
  public void payslipBatchIssuesThePendingPayslip() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    // the payslip goes to the provider's address
    final AddressDtls address = new AddressDtls();
    // Elements are code=value pairs, one per line; the insert gives address.addressID, which
    // becomes the provider's primary address.
    address.addressData = "AET2=1 Mill Lane\nAET1=Springfield";
    AddressFactory.newInstance().insert(address);
    final ConcernRoleKey providerKey = new ConcernRoleKey();
    providerKey.concernRoleID = data.providerID;
    final ConcernRoleDtls provider = ConcernRoleFactory.newInstance().read(providerKey);
    provider.primaryAddressID = address.addressID;
    // The provider is changed before paidLine, so the payment and its payslip are made after the
    // address is in place.
    ConcernRoleFactory.newInstance().modify(providerKey, provider);
    final ServiceInvoiceLineItem line = paidLine(data);
    final InstructionLineItemDtls item = items(caseOf(line)).get(0);
    final PayslipInstructionKey payslipKey = payslip(item.finInstructionID);

    start();
    // the batch's commits stay in the test's unit of work, which the test rolls back
    TransactionInfo.setControl(new Control(false));
    try {
      GenerateCPMPayslipsFactory.newInstance().generateCPMPayslips(new BatchProcessingDate());
    } finally {
      TransactionInfo.setControl(new Control(true));
    }
    // The batch moves the payslip found through the payment from the status checked after approval
    // to this one.
    assertEquals("PIS2", PayslipInstructionFactory.newInstance().read(payslipKey).statusCode);
    // the total paid is written after the header's label
    final NorvoraBatch file = new NorvoraBatch();
    // The output file ID is the text of a message, obtained through AppException.getMessage;
    // setFileName then fills outputFilename from it.
    file.outputFileID = new AppException(FINANCIALPAYSLIPS.INF_INVOICE_PAYSLIP_ID).getMessage();
    file.setFileName();
    // The trailing underscore and digits are cut to a prefix, e.g. "name_123" becomes "name_", so
    // any file the batch wrote under that ID matches whatever number it received.
    final String prefix = new File(file.outputFilename).getName().replaceAll("_[0-9]+$", "_");
    // The newest matching file in the output directory wins; with >= a file listed later wins a
    // tie, and if nothing matches newest stays null and the read below fails the test.
    File newest = null;
    for (final File each : new File(file.outputFilename).getParentFile().listFiles()) {
      if (each.getName().startsWith(prefix)
        && (newest == null || each.lastModified() >= newest.lastModified())) {
        newest = each;
      }
    }
    // matches() must cover the whole text, so the pattern is wrapped in .*, and (?s) lets the dot
    // cross line breaks; only a digit right after the label is required.
    assertTrue(new String(Files.readAllBytes(newest.toPath()), StandardCharsets.UTF_8)
      .matches("(?s).*Total Amount Paid: [0-9].*"));
  }

  /** A client's paid placement is found by the client alone, with no case given. */
  @Test
  public void placementPaymentFoundByClientWithNoCase() throws Exception {
    final norvora.cpm.facade.impl.PlaceFixture place = norvora.cpm.facade.impl.PlaceFixture.make();
    start();
    // The placement's amount is 30.00 and its range runs from now to the zero date time; the
    // returned ID becomes the reference of the case decision objective below.
    final long placementID = InvoiceFixture.get(norvora.place.impl.PlacementAPI.class)
      .createPlacement(place.clientRoleID, place.serviceOfferingID, place.providerID,
        place.firstPlace, new norvora.util.type.DateTimeRange(norvora.util.type.DateTime
          .getCurrentDateTime(), norvora.util.type.DateTime.kZeroDateTime), new Money(30), true,
        "Paid placement", false).getID();
    final norvora.serviceoffering.impl.ServiceOffering service = InvoiceFixture.get(
      norvora.serviceoffering.impl.ServiceOfferingDAO.class).get(place.serviceOfferingID);
    // The offering is flagged for placement payment and saved with its current version number.
    service.setPlacementPaymentInd(true);
    service.modify(service.getVersionNo());
    // the placement's payment of 30.00 to the provider
    final norvora.core.struct.CaseDecisionObjectiveDtls objective =
      new norvora.core.struct.CaseDecisionObjectiveDtls();
    // The payment reaches the placement only through stored records: the objective's related
    // reference is the placement ID as text, the component joins that objective to financial
    // component 1, and the 30.00 line item to the provider names the same component.
    objective.relatedReference = String.valueOf(placementID);
    norvora.core.fact.CaseDecisionObjectiveFactory.newInstance().insert(objective);
    final norvora.core.struct.CaseDecisionFinancialCompDtls component =
      new norvora.core.struct.CaseDecisionFinancialCompDtls();
    component.caseDecisionObjectiveID = objective.caseDecisionObjectiveID;
    component.financialCompID = 1;
    norvora.core.fact.CaseDecisionFinancialCompFactory.newInstance().insert(component);
    final InstructionLineItemDtls paid = new InstructionLineItemDtls();
    paid.financialCompID = 1;
    paid.amount = new Money(30);
    paid.concernRoleID = place.providerID;
    InstructionLineItemFactory.newInstance().insert(paid);

    final norvora.core.sl.entity.struct.CaseParticipantRoleKey role =
      new norvora.core.sl.entity.struct.CaseParticipantRoleKey();
    role.caseParticipantRoleID = place.clientRoleID;
    // The client is the participant role behind the placement's case participant role, since the
    // lookup takes a client and not a case role.
    final long clientID = norvora.core.sl.entity.fact.CaseParticipantRoleFactory.newInstance()
      .read(role).participantRoleID;
    start();
    final java.util.Set<norvora.financial.impl.PaymentInformation> found = InvoiceFixture.get(
      FinancialAPI.class).retrievePaymentInformation(0L, clientID, null);
    assertEquals(1, found.size());
    assertEquals(new Money(30), found.iterator().next().getAmountPaid());
  }
}
