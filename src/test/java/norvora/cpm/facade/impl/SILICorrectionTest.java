/*
 * Each test builds a paid line with paidLine, which also creates the facade that every test calls.
 * Corrections of that line are then made through the facade's two sets of operations: the
 * SILI-named ones and the service-invoice-line-item-named ones. dtls and details build correction
 * data from the shared line, and versionKey reads the current version number before each change.
 * leaves runs a status change and checks the correction's status afterwards. Two tests go on to
 * run the liability and payment correction batches and check the provider's liabilities,
 * transactions and payments. Every test is rolled back at the end.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.SILICorrectionFactory;
import norvora.cpm.facade.struct.SILIClientDetails;
import norvora.cpm.facade.struct.SILIClientDetailsList;
import norvora.cpm.facade.struct.SILICorrectionAndClientKey;
import norvora.cpm.facade.struct.SILICorrectionDetails;
import norvora.cpm.facade.struct.SILICorrectionVersionKey;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemCorrectionDetails;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.struct.SILICorrectionDtls;
import norvora.cpm.sl.struct.SILICorrectionKey;
import norvora.financial.impl.InvoiceFixture;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemCorrectionDAO;
import norvora.financial.impl.ServiceInvoiceLineItemCorrectionStatusEntry;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The SILI correction facade: corrections of a paid service invoice line item made, changed,
 * viewed, listed and moved through submission, approval, denial and cancellation, with their
 * clients and history.
 */
public class SILICorrectionTest {

  /**
   * Set by paidLine and reread after changes, since each change to the line gives it a new
   * version.
   */
  private ServiceInvoiceLineItem line;
  private norvora.cpm.facade.intf.SILICorrection facade;

  @After
  public void rollBack() {
    // Undoes each test's writes, including the batch runs', so the next starts from the fixtures
    // alone.
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** An authorized, invoiced and paid line of 2 units at 25.00. */
  private void paidLine() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    data.authorize();
    line = data.addLine(data.invoice());
    // Submitted and then approved, each with the version number current at that moment, rereading
    // between the two.
    line.submit(line.getVersionNo());
    line = InvoiceFixture.reread(line);
    line.approve(line.getVersionNo());
    line = InvoiceFixture.reread(line);
    // The transaction started here is the one the test's first facade call runs in.
    start();
    facade = SILICorrectionFactory.newInstance();
  }

  /** Correction details of the line to the units given. */
  private SILICorrectionDtls dtls(final int units) {
    final SILICorrectionDtls dtls = new SILICorrectionDtls();
    dtls.serviceInvoiceLineItemID = line.getID();
    dtls.reason = "Miscounted units";
    dtls.saRefNo = line.getServiceAuthorizationReferenceNumber();
    dtls.serviceFromDate = line.getServiceDateFrom();
    dtls.serviceToDate = line.getServiceDateTo();
    dtls.numberOfUnits = units;
    dtls.unitAmount = line.getUnitAmount();
    // Priced at the line's unit amount of 25.00, so 3 units give 75.00; the value checked in the
    // line-item-page test.
    dtls.amountInvoiced = new Money(25 * units);
    return dtls;
  }

  /**
   * Wraps dtls in the struct that the line-item-page operations take.
   */
  private ServiceInvoiceLineItemCorrectionDetails details(final int units) {
    final ServiceInvoiceLineItemCorrectionDetails details =
      new ServiceInvoiceLineItemCorrectionDetails();
    details.details.assign(dtls(units));
    return details;
  }

  private static SILICorrectionKey key(final long id) {
    final SILICorrectionKey key = new SILICorrectionKey();
    key.siliCorrectionID = id;
    return key;
  }

  /**
   * Starts a transaction and reads the current version, so the facade call that follows runs in
   * that same transaction with a fresh version number.
   */
  private SILICorrectionVersionKey versionKey(final SILICorrectionKey key) throws Exception {
    start();
    final SILICorrectionVersionKey versionKey = new SILICorrectionVersionKey();
    versionKey.SILICorrectionID = key.siliCorrectionID;
    versionKey.versionNo = facade.viewSILICorrection(key).details.versionNo;
    return versionKey;
  }

  /**
   * A Runnable that may throw checked exceptions, so facade calls can be passed as lambdas.
   */
  private interface Call {
    void run() throws Exception;
  }

  /** Makes a call and checks that it leaves the correction in the status given. */
  private void leaves(final SILICorrectionKey key, final ServiceInvoiceLineItemCorrectionStatusEntry
    status, final Call call) throws Exception {
    // The call runs first, so its versionKey read happens just before the change; the status is
    // then read in a new transaction.
    call.run();
    assertEquals(status.getCode(), status(key));
  }

  private String status(final SILICorrectionKey key) throws Exception {
    start();
    return facade.viewSILICorrection(key).details.recordStatus;
  }

  private SILIClientDetails client(final SILICorrectionKey key) {
    final SILIClientDetails client = new SILIClientDetails();
    client.siliCorrectionID = key.siliCorrectionID;
    client.clientReferenceNo = line.getClientReferenceNumber();
    // Only the client reference is taken from the line; the names are empty and the date of birth
    // is the zero date.
    client.clientFirstName = "";
    client.clientLastName = "";
    client.clientDOB = norvora.util.type.Date.kZeroDate;
    return client;
  }

  /** The ID of the client added to the correction (the correction's own client has none). */
  private static long addedClientID(final SILIClientDetailsList clients) {
    for (final SILIClientDetails client : clients.clientDetails) {
      // The correction's own client details come back with an ID of 0, so the first nonzero ID is
      // the added client.
      if (client.siliCorrectionClientID != 0) {
        return client.siliCorrectionClientID;
      }
    }
    return 0;
  }

  @Test
  public void correctionMadeViewedChangedListedAndCancelled() throws Exception {
    paidLine();
    // Runs in the transaction that paidLine left started.
    final SILICorrectionKey key = facade.createSILICorrection(dtls(3));
    assertEquals(ServiceInvoiceLineItemCorrectionStatusEntry.OPEN.getCode(), status(key));
    start();
    final SILICorrectionDetails details = facade.viewSILICorrection(key);
    assertEquals(3, details.details.numberOfUnits);
    assertEquals("Home Care", details.nameDetails.serviceName);
    assertEquals(line.getProviderReferenceNumber(), details.details.providerRefNo);
    assertTrue(details.details.referenceNo.length() > 0);

    final SILICorrectionDtls dtls = dtls(4);
    dtls.siliCorrectionID = key.siliCorrectionID;
    // versionKey starts the transaction that the modification then runs in.
    dtls.versionNo = versionKey(key).versionNo;
    facade.modifySILICorrection(dtls);
    start();
    assertEquals(4, facade.viewSILICorrection(key).details.numberOfUnits);
    final ServiceInvoiceLineItemKey lineKey = new ServiceInvoiceLineItemKey();
    lineKey.serviceInvoiceLineItemID = line.getID();
    start();
    assertEquals(key.siliCorrectionID,
      facade.listSILICorrections(lineKey).dtlsList.get(0).details.siliCorrectionID);

    start();
    assertEquals(line.getClientReferenceNumber(),
      facade.listClientsForSILICorrection(key).clientDetails.get(0).clientReferenceNo);
    start();
    facade.addClientToSILICorrection(client(key));
    start();
    // The correction's own client details come first, then the clients added to it.
    final SILIClientDetailsList clients = facade.listClientsForSILICorrection(key);
    assertEquals(2, clients.clientDetails.size());
    final SILICorrectionAndClientKey clientKey = new SILICorrectionAndClientKey();
    clientKey.siliCorrectionID = key.siliCorrectionID;
    clientKey.siliCorrectionClientID = addedClientID(clients);
    assertTrue(clientKey.siliCorrectionClientID != 0);
    start();
    // The correction carries client details of its own, so its last added client may go.
    facade.removeClientFromSILICorrection(clientKey);
    start();
    // Once it is removed, no added client rows remain for the correction.
    assertEquals(0, InvoiceFixture.get(norvora.financial.impl.SILICorrectionClientDAO.class)
      .searchByServiceInvoiceLineItemCorrection(InvoiceFixture.get(
        ServiceInvoiceLineItemCorrectionDAO.class).get(key.siliCorrectionID)).size());

    leaves(key, ServiceInvoiceLineItemCorrectionStatusEntry.CANCELED,
      () -> facade.cancelSILICorrection(versionKey(key)));
  }

  @Test
  public void correctionOnTheLinePagesMadeViewedChangedAndCancelled() throws Exception {
    paidLine();
    final SILICorrectionKey key = facade.createServiceInvoiceLineItemCorrection(details(3));
    assertEquals(ServiceInvoiceLineItemCorrectionStatusEntry.OPEN.getCode(), status(key));
    try {
      start();
      // A second correction is refused while the first is still open; caught as any Exception.
      facade.createServiceInvoiceLineItemCorrection(details(4));
      fail("a second open correction");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("open correction already exists"));
    }
    start();
    final ServiceInvoiceLineItemCorrectionDetails view =
      facade.viewServiceInvoiceLineItemCorrection(key);
    assertEquals(new Money(75), view.details.amountInvoiced);
    // The client details come from the invoice fixture's client.
    assertEquals("Ann Lee", view.clientDetails);

    final ServiceInvoiceLineItemCorrectionDetails details = details(5);
    details.details.siliCorrectionID = key.siliCorrectionID;
    details.details.versionNo = versionKey(key).versionNo;
    facade.modifyServiceInvoiceLineItemCorrection(details);
    start();
    assertEquals(5, facade.viewSILICorrection(key).details.numberOfUnits);
    start();
    facade.addClientToServiceInvoiceLineItemCorrection(client(key));
    start();
    assertEquals(2, facade.listClientsForSILICorrection(key).clientDetails.size());

    leaves(key, ServiceInvoiceLineItemCorrectionStatusEntry.CANCELED,
      () -> facade.cancelServiceInvoiceLineItemCorrection(versionKey(key)));
  }

  @Test
  public void correctionsSubmittedAndApproved() throws Exception {
    paidLine();
    final SILICorrectionKey key = facade.createSILICorrection(dtls(3));
    leaves(key, ServiceInvoiceLineItemCorrectionStatusEntry.PENDINGAPPROVAL,
      () -> facade.submitSILICorrectionForApproval(versionKey(key)));
    leaves(key, ServiceInvoiceLineItemCorrectionStatusEntry.APPROVED,
      () -> facade.approveSILICorrection(versionKey(key)));

    start();
    // Created this way, the correction goes straight to pending approval, with no submit step.
    final SILICorrectionKey made = facade.createNewServiceInvoiceLineItemCorrection(details(4));
    assertEquals(ServiceInvoiceLineItemCorrectionStatusEntry.PENDINGAPPROVAL.getCode(),
      status(made));
    leaves(made, ServiceInvoiceLineItemCorrectionStatusEntry.APPROVED,
      () -> facade.approveServiceInvoiceLineItemCorrection(versionKey(made)));
  }

  /**
   * An approved correction of the paid line, 2 units to 1, is carried to the line, whose payment
   * is reassessed: the 25.00 overpaid is owed back by the provider once the liability batch has
   * approved and activated the overpayment case opened for it, and is not listed as paid; the
   * approval is announced.
   */
  @Test
  public void approvedCorrectionChangesTheLineAndItsPayment() throws Exception {
    paidLine();
    // One unit at 25.00 against the 50.00 paid for two.
    final SILICorrectionKey key = facade.createNewServiceInvoiceLineItemCorrection(details(1));
    facade.approveServiceInvoiceLineItemCorrection(versionKey(key));

    line = InvoiceFixture.reread(line);
    assertEquals(1, line.getNumberOfUnits());
    // After reassessment the line is paid for the one unit it now has.
    assertEquals(new Money(25), line.getAmountPaid());
    final norvora.core.facade.struct.ListParticipantFinancialsKey provider =
      new norvora.core.facade.struct.ListParticipantFinancialsKey();
    provider.concernRoleID = line.getProvider().getID();
    start();
    // The liability batch approves and activates the overpayment case, after which the provider's
    // liability is listed.
    norvora.cpm.sl.fact.ActivateCPMLiabilityCasesFactory.newInstance().approveAndActivateCPMCases(
      new norvora.core.struct.BatchProcessingDate());
    start();
    // 50.00 paid less the 25.00 now due leaves 25.00 owed back.
    assertEquals(new Money(25), norvora.cpm.facade.fact.ProviderFinancialFactory.newInstance()
      .listProviderLiabilities(provider).dtls.get(0).amount);
    final norvora.cpm.sl.entity.struct.ProviderKey providerKey =
      new norvora.cpm.sl.entity.struct.ProviderKey();
    providerKey.providerConcernRoleID = provider.concernRoleID;
    start();
    final java.util.List<norvora.cpm.facade.struct.RetrievePaymentHistoryDetails> paid =
      norvora.cpm.facade.fact.ProviderFinancialFactory.newInstance().listPaymentsForProvider(
        providerKey).paymentHistoryDetails;
    assertEquals(1, paid.size());
    // Only the original 50.00 is listed as paid; the overpayment does not add a payment.
    assertEquals(new Money(50), paid.get(0).amount);
    final java.util.List<norvora.util.events.struct.Event> events =
      norvora.util.events.impl.EventService.getRaisedEvents();
    // The approval event is the last one raised, and it carries the correction's ID.
    assertEquals("SILICORRECTIONAPPROVED", events.get(events.size() - 1).eventKey.eventType);
    assertEquals(key.siliCorrectionID, events.get(events.size() - 1).primaryEventData);
  }

  /**
   * An approved correction of the paid line, 2 units to 3, opens a payment correction case, which
   * the payment correction batch processes: the 25.00 underpaid is paid to the provider, and
   * listed as paid, by its own instruction, once paid.
   */
  @Test
  public void underpaymentPaidByThePaymentCorrectionBatch() throws Exception {
    paidLine();
    // Three units at 25.00 is 75.00, against 50.00 paid: 25.00 underpaid.
    final SILICorrectionKey key = facade.createNewServiceInvoiceLineItemCorrection(details(3));
    facade.approveServiceInvoiceLineItemCorrection(versionKey(key));
    final norvora.cpm.sl.entity.struct.ProviderKey provider =
      new norvora.cpm.sl.entity.struct.ProviderKey();
    provider.providerConcernRoleID = line.getProvider().getID();
    final norvora.cpm.facade.intf.ProviderFinancial financial =
      norvora.cpm.facade.fact.ProviderFinancialFactory.newInstance();
    start();
    // Before the batch there is only the original payment's transaction.
    assertEquals(1, financial.listFinancialTransactions(provider).dtls.size());
    start();
    assertEquals(1, financial.listPaymentsForProvider(provider).paymentHistoryDetails.size());
    start();
    norvora.cpm.sl.fact.ActivateProviderPaymentCorrectionCasesFactory.newInstance()
      .processPaymentCorrectionCases(new norvora.core.struct.BatchProcessingDate());

    start();
    final java.util.List<norvora.cpm.facade.struct.ProviderFinancialInstructionDetail> payments =
      financial.listFinancialTransactions(provider).dtls;
    // The batch adds a second transaction of 25.00.
    assertEquals(2, payments.size());
    assertEquals(new Money(25), payments.get(1).amount);
    assertEquals("FIT1", payments.get(1).typeCode);
    start();
    final java.util.List<norvora.cpm.facade.struct.RetrievePaymentHistoryDetails> paid =
      financial.listPaymentsForProvider(provider).paymentHistoryDetails;
    assertEquals(2, paid.size());
    // The two payments add up to 50.00 + 25.00 = 75.00 and come from different instructions.
    assertEquals(new Money(75), paid.get(0).amount.add(paid.get(1).amount));
    assertTrue(paid.get(0).finInstructionID != paid.get(1).finInstructionID);
  }

  @Test
  public void correctionsSubmittedAndDenied() throws Exception {
    paidLine();
    final SILICorrectionKey key = facade.createServiceInvoiceLineItemCorrection(details(3));
    leaves(key, ServiceInvoiceLineItemCorrectionStatusEntry.PENDINGAPPROVAL,
      () -> facade.submitServiceInvoiceLineItemCorrectionForApproval(versionKey(key)));
    start();
    // Creation and submission each leave a history entry.
    assertEquals(2, facade.listSILICorrectionHistory(key).historyList.size());
    leaves(key, ServiceInvoiceLineItemCorrectionStatusEntry.DENIED,
      () -> facade.denySILICorrection(versionKey(key)));

    start();
    final SILICorrectionKey made = facade.createNewServiceInvoiceLineItemCorrection(details(4));
    leaves(made, ServiceInvoiceLineItemCorrectionStatusEntry.DENIED,
      () -> facade.denyServiceInvoiceLineItemCorrection(versionKey(made)));
  }

  @Test
  public void correctionKeepsTheClientDateOfBirthGiven() throws Exception {
    paidLine();
    final SILICorrectionDtls dtls = dtls(3);
    dtls.clientRefNo = line.getClientReferenceNumber();
    // The date of birth is given here instead of the zero date that client() uses.
    dtls.clientDOB = norvora.util.type.Date.getDate("1990-01-01");
    final SILICorrectionKey key = facade.createSILICorrection(dtls);
    start();
    assertEquals(dtls.clientDOB, facade.viewSILICorrection(key).details.clientDOB);
  }
}
