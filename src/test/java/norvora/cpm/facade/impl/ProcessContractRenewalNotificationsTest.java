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

  /** A live contract ending within the notice days gets a renewal letter; one in edit none. */
  @Test
  public void notifiesLiveContractsAboutToEnd() throws Exception {
    ContractFixture.user();
    ContractFixture.contractProduct();

    final long providerID = ContractFixture.provider("Ending Provider");
    final long offeringID = ContractFixture.providerOffering(providerID, "Ending Care");
    final FlatRateContractDetails ending = ContractFixture.contract(providerID,
      String.valueOf(offeringID));
    ending.endDate = Date.getCurrentDate().addDays(10);
    start();
    final long live = FlatRateContractFactory.newInstance().createProviderFlatRateContract(
      ending).contractVersionKey.contractVersionID;
    ContractFixture.generate(live);
    ContractFixture.activate(live);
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
    assertEquals(1, letters.searchByContractVersion(contracts.get(live), "TIC14").size());
    assertEquals(0, letters.searchByContractVersion(contracts.get(edited), "TIC14").size());
    final List<String> printed = XMLPrintStream.getPrintedDocuments();
    final String letter = printed.get(printed.size() - 1);
    assertTrue(letter, letter.contains("Contract renewal") && letter.contains("Dear Ending Provider,")
      && letter.contains(" to " + ending.endDate));
  }
}
