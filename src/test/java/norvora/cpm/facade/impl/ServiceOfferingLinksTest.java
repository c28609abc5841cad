/*
 * Covers three facades that attach records to a service offering: contract text, expected outcomes
 * and good causes. Contract text is created, read, modified and removed directly on one offering.
 * Outcomes and good causes are created on a first offering and then attached to a second by ID.
 * The unassociated list of the second offering supplies the ID, and the tab-list field of an add
 * struct carries it. Each facade call runs in a fresh online transaction, and the store is rolled
 * back after each test.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;

import norvora.cpm.facade.fact.MaintainServiceOfferingContractTextFactory;
import norvora.cpm.facade.fact.MaintainServiceOfferingExpectedOutcomesFactory;
import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.fact.MaintainServiceOfferingGoodCausesFactory;
import norvora.cpm.facade.intf.MaintainServiceOfferingContractText;
import norvora.cpm.facade.intf.MaintainServiceOfferingExpectedOutcomes;
import norvora.cpm.facade.intf.MaintainServiceOfferingGoodCauses;
import norvora.cpm.facade.struct.AddExistingGoodCauseDetails;
import norvora.cpm.facade.struct.AddExistingOutcomeDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ServiceOfferingContractTextDetails;
import norvora.cpm.facade.struct.ServiceOfferingContractTextKey;
import norvora.cpm.facade.struct.ServiceOfferingGoodCauseDetails;
import norvora.cpm.facade.struct.ServiceOfferingOutcomeDetails;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the facades that attach contract texts, expected outcomes and good causes to a
 * service offering.
 */
public class ServiceOfferingLinksTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Creates an offering from the MaintainServiceOfferingTest helper in its own transaction and
   * returns its key.
   */
  private static ServiceOfferingKey offering(final String name) throws Exception {
    start();
    return MaintainServiceOfferingFactory.newInstance().createServiceOffering(
      MaintainServiceOfferingTest.offering(name));
  }

  /** Contract text: create, list, read, modify and remove. */
  @Test
  public void contractText() throws Exception {
    final MaintainServiceOfferingContractText facade =
      MaintainServiceOfferingContractTextFactory.newInstance();
    final ServiceOfferingKey offering = offering("Home Care");
    final ServiceOfferingContractTextDetails details = new ServiceOfferingContractTextDetails();
    details.serviceOfferingID = offering.serviceOfferingID;
    details.dtls.contractText = "Care is given at home.";
    details.dtls.languageCode = "LAN1";
    start();
    facade.createContractTextForServiceOffering(details);

    final norvora.cpm.facade.struct.ServiceOfferingKey listKey =
      new norvora.cpm.facade.struct.ServiceOfferingKey();
    // The facade's offering key wraps the entity key twice, so the ID sits two levels down.
    listKey.key.key.serviceOfferingID = offering.serviceOfferingID;
    start();
    final ServiceOfferingContractTextDetails listed =
      facade.listServiceOfferingContractText(listKey).details.get(0);
    assertEquals("Care is given at home.", listed.dtls.contractText);

    final ServiceOfferingContractTextKey key = new ServiceOfferingContractTextKey();
    // The contract text ID is taken from the listed entry.
    key.key.contractTextID = listed.dtls.contractTextID;
    start();
    final ServiceOfferingContractTextDetails read = facade.readContractTextForServiceOffering(key);
    read.dtls.contractText = "Care is given at the client's home.";
    start();
    // The read details are changed and sent back whole.
    facade.modifyContractTextForServiceOffering(read);
    start();
    assertEquals("Care is given at the client's home.",
      facade.readContractTextForServiceOffering(key).dtls.contractText);

    final KeyVersionDetails remove = new KeyVersionDetails();
    // Removal is keyed by the contract text ID. After it, the offering lists no contract text.
    remove.id = listed.dtls.contractTextID;
    start();
    facade.removeContractTextFromServiceOffering(remove);
    start();
    assertEquals(0, facade.listServiceOfferingContractText(listKey).details.size());
  }

  /** Expected outcomes: create one, add an existing one, list both, remove one. */
  @Test
  public void expectedOutcomes() throws Exception {
    final MaintainServiceOfferingExpectedOutcomes facade =
      MaintainServiceOfferingExpectedOutcomesFactory.newInstance();
    // Two offerings are used. The outcome is created on the first, so it shows up as unassociated
    // for the second.
    final ServiceOfferingKey first = offering("Home Care");
    final ServiceOfferingKey second = offering("Day Care");
    final ServiceOfferingOutcomeDetails outcome = new ServiceOfferingOutcomeDetails();
    outcome.serviceOfferingID = first.serviceOfferingID;
    outcome.dtls.name = "ON1";
    start();
    facade.createServiceOfferingExpectedOutcome(outcome);

    start();
    final ServiceOfferingOutcomeDetails unlinked =
      facade.listUnassociatedOutcomesForServiceOffering(second).dtls.get(0);
    assertEquals("ON1", unlinked.dtls.name);
    final AddExistingOutcomeDetails add = new AddExistingOutcomeDetails();
    add.serviceOfferingID = second.serviceOfferingID;
    // The tab list carries a single outcome ID.
    add.outcomeTabList = String.valueOf(unlinked.dtls.outcomeID);
    start();
    facade.addExistingOutcomeToServiceOffering(add);
    start();
    final ServiceOfferingOutcomeDetails linked =
      facade.listExpectedOutcomesForServiceOffering(second).dtls.get(0);
    assertEquals(unlinked.dtls.outcomeID, linked.dtls.outcomeID);
    start();
    // Once linked, the outcome no longer shows as unassociated for the second offering.
    assertEquals(0, facade.listUnassociatedOutcomesForServiceOffering(second).dtls.size());

    final KeyVersionDetails remove = new KeyVersionDetails();
    // Removal uses the link's own ID and version, not the outcome ID, so only the link to the
    // second offering is removed.
    remove.id = linked.outcomeLinkID;
    remove.version = linked.outcomeLinkVersionNo;
    start();
    facade.removeOutcomeFromServiceOffering(remove);
    start();
    assertEquals(0, facade.listExpectedOutcomesForServiceOffering(second).dtls.size());
  }

  /** Good causes: create one, add an existing one, list both, remove one. */
  @Test
  public void goodCauses() throws Exception {
    final MaintainServiceOfferingGoodCauses facade =
      MaintainServiceOfferingGoodCausesFactory.newInstance();
    // This uses the same two-offering pattern as the outcomes: a good cause is created on the
    // first and linked to the second.
    final ServiceOfferingKey first = offering("Home Care");
    final ServiceOfferingKey second = offering("Day Care");
    final ServiceOfferingGoodCauseDetails cause = new ServiceOfferingGoodCauseDetails();
    cause.serviceOfferingID = first.serviceOfferingID;
    cause.dtls.name = "GN1";
    start();
    facade.createServiceOfferingGoodCause(cause);

    start();
    final ServiceOfferingGoodCauseDetails unlinked =
      facade.listUnassociatedGoodCausesForServiceOffering(second).dtlsList.get(0);
    final AddExistingGoodCauseDetails add = new AddExistingGoodCauseDetails();
    add.serviceOfferingID = second.serviceOfferingID;
    // The tab list carries the single good cause ID taken from the unassociated list.
    add.goodCauseTabList = String.valueOf(unlinked.dtls.goodCauseID);
    start();
    facade.addExistingGoodCauseToServiceOffering(add);
    start();
    final ServiceOfferingGoodCauseDetails linked =
      facade.listGoodCausesForServiceOffering(second).dtlsList.get(0);
    assertEquals("GN1", linked.dtls.name);

    final KeyVersionDetails remove = new KeyVersionDetails();
    // As with outcomes, the link ID and link version identify what is removed.
    remove.id = linked.goodCauseLinkID;
    remove.version = linked.goodCauseLinkVersionNo;
    start();
    facade.removeGoodCauseFromServiceOffering(remove);
    start();
    // No good causes remain listed for the second offering after the link is removed.
    assertEquals(0, facade.listGoodCausesForServiceOffering(second).dtlsList.size());
  }
}
