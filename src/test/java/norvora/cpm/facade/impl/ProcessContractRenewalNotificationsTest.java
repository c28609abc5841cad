/*
 * Checks that the contract renewal batch writes a renewal letter only for activated contracts
 * ending soon, and that the letter text shows either the contract's total or its regular payment.
 * The test builds three contracts under one provider: two are generated and activated, and one is
 * only created. It then runs the batch in a new transaction and checks two things: the
 * communication links stored against each contract version, and the last documents sent to the XML
 * print stream.
 */
package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.ContractFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import norvora.cpm.facade.fact.FlatRateContractFactory;
import norvora.cpm.facade.fact.ProcessContractRenewalNotificationsFactory;
import norvora.cpm.facade.struct.FlatRateContractDetails;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.provider.impl.CommunicationCVLinkDAO;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.xml.impl.XMLPrintStream;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the batch process that reminds providers of contracts about to end.
 */
public class ProcessContractRenewalNotificationsTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * A live contract ending within the notice days gets a renewal letter with its total or its
   * regular amount; one in edit none.
   */
  @Test
  public void notifiesLiveContractsAboutToEnd() throws Exception {
    ContractFixture.user();
    ContractFixture.contractProduct();

    final long providerID = ContractFixture.provider("Ending Provider");
    final long offeringID = ContractFixture.providerOffering(providerID, "Ending Care");
    final FlatRateContractDetails ending = ContractFixture.contract(providerID,
      String.valueOf(offeringID));
    // The end date is ten days from today. The second and in-edit contracts copy this date, so all
    // three differ only in status and amounts.
    ending.endDate = Date.getCurrentDate().addDays(10);
    // start() is called before every facade call in this test, so each creation, the batch and the
    // reads run in a fresh transaction.
    start();
    final long live = FlatRateContractFactory.newInstance().createProviderFlatRateContract(
      ending).contractVersionKey.contractVersionID;
    ContractFixture.generate(live);
    ContractFixture.activate(live);
    // The same details object is reused for a second contract. Its total is set to zero and a
    // regular payment of 100 is set, so its letter should state the regular amount instead of a
    // total.
    ending.name = "Regular contract";
    ending.totalContractAmt = norvora.util.type.Money.kZeroMoney;
    ending.regularPaymentAmt = new norvora.util.type.Money(100);
    start();
    final long regular = FlatRateContractFactory.newInstance().createProviderFlatRateContract(
      ending).contractVersionKey.contractVersionID;
    ContractFixture.generate(regular);
    ContractFixture.activate(regular);
    // This contract is created but never generated or activated. It therefore stays in edit, and
    // the batch must skip it.
    final FlatRateContractDetails inEdit = ContractFixture.contract(providerID, "");
    inEdit.name = "Contract in edit";
    inEdit.endDate = ending.endDate;
    start();
    final long edited = FlatRateContractFactory.newInstance().createProviderFlatRateContract(
      inEdit).contractVersionKey.contractVersionID;

    start();
    ProcessContractRenewalNotificationsFactory.newInstance().processContractRenewalNotifications();

    final ContractVersionDAO contracts =
      GuiceWrapper.getInjector().getInstance(ContractVersionDAO.class);
    final CommunicationCVLinkDAO letters =
      GuiceWrapper.getInjector().getInstance(CommunicationCVLinkDAO.class);
    start();
    // Only the first live contract and the in-edit contract are checked through their
    // communication links. The regular contract is checked through the printed text below.
    assertEquals(1, letters.searchByContractVersion(contracts.get(live), "TIC14").size());
    assertEquals(0, letters.searchByContractVersion(contracts.get(edited), "TIC14").size());
    final List<String> printed = XMLPrintStream.getPrintedDocuments();
    // The two letters are taken as the last two printed documents and joined. The asserts then do
    // not depend on which letter printed first.
    final String printedLetters = printed.get(printed.size() - 2) + printed.get(printed.size() - 1);
    // The first contract's total of 1200.00 comes from the fixture's details, because the zero
    // total was set only after that contract was created.
    assertTrue(printedLetters, printedLetters.contains("Contract renewal")
      && printedLetters.contains("Dear Ending Provider,")
      && printedLetters.contains(" to " + ending.endDate + ". Its total amount is 1200.00.\n")
      && printedLetters.contains(" to " + ending.endDate + ". It is paid in amounts of 100.00.\n"));
  }
}
