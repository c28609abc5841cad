/*
 * Exercises the facade that links performance measures to a service offering. It covers creating a
 * measure for an offering, scoring bands of outcomes, linking the offering's evaluation criteria,
 * adding an existing measure by search and save, and removing links. Offerings come from
 * MaintainServiceOfferingTest.offering and measures from PerformanceMeasureTest.measure. Every
 * facade call is preceded by start(), and the keys and version numbers read from one call are
 * passed to the next. Deleted records stay readable with status "RST2", which the tests check in
 * place of their absence, and Store.rollback after each test discards all rows.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.MaintainSOPerformanceMeasureFactory;
import norvora.cpm.facade.fact.MaintainServiceOfferingEvaluationCriterionFactory;
import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.intf.MaintainSOPerformanceMeasure;
import norvora.cpm.facade.fact.MaintainPerformanceMeasureFactory;
import norvora.cpm.facade.struct.AddEvaluationCriteriaDetails;
import norvora.cpm.facade.struct.AddPerformanceMeasureDetails;
import norvora.cpm.facade.struct.SOPerformanceMeasureListDetails;
import norvora.cpm.facade.struct.ScoreOutcomeKey;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.util.exception.InformationalException;
import norvora.cpm.facade.struct.CreateServiceOfferingEvaluationCriterionDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.SOPerformanceMeasureDetails;
import norvora.cpm.facade.struct.SOPerformanceMeasureKey;
import norvora.cpm.facade.struct.ScoreOutcomeDetails;
import norvora.cpm.facade.struct.ViewSOPerformanceMeasureDetails;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the facade of a service offering's performance measures.
 */
public class MaintainSOPerformanceMeasureTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Called before each facade call below, so every call follows a freshly started online
   * transaction.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * An offering's measures: create one, score outcomes and criteria and delete them, add an
   * existing measure.
   */
  @Test
  public void serviceOfferingMeasures() throws Exception {
    // The facade is made before the first transaction starts; only its calls follow start().
    final MaintainSOPerformanceMeasure facade = MaintainSOPerformanceMeasureFactory.newInstance();
    start();
    final long offeringID = MaintainServiceOfferingFactory.newInstance().createServiceOffering(
      MaintainServiceOfferingTest.offering("Home Care")).serviceOfferingID;

    final SOPerformanceMeasureDetails create = new SOPerformanceMeasureDetails();
    create.serviceOfferingID = offeringID;
    // assign copies the helper's measure details, named "PMN3", into the create request.
    create.details.assign(PerformanceMeasureTest.measure("PMN3", "PMA3"));
    start();
    // Returns the key of the new offering-measure link, whose link ID ties outcomes and criteria
    // to this measure.
    final SOPerformanceMeasureKey key = facade.createSOPerformanceMeasure(create);

    final ScoreOutcomeDetails outcome = new ScoreOutcomeDetails();
    outcome.soPerformanceMeasureLinkID = key.key.soPerformanceMeasureLinkID;
    // A score band from 5 to 10, mapped to outcome code "SO1".
    outcome.minimumScore = 5;
    outcome.maximumScore = 10;
    outcome.outcome = "SO1";
    start();
    final ScoreOutcomeKey outcomeKey = facade.addScoreOutcome(outcome);
    start();
    final ScoreOutcomeDetails readOutcome = facade.viewScoreOutcome(outcomeKey);
    // The maximum is raised from 10 to 12 on the record just read, so the version it carries is
    // current.
    readOutcome.maximumScore = 12;
    start();
    facade.modifyScoreOutcome(readOutcome);
    start();
    // There is only one outcome on the link, so index 0 is the one changed.
    assertEquals(12, facade.listScoreOutcome(key).details.get(0).maximumScore);

    final CreateServiceOfferingEvaluationCriterionDetails criterion =
      new CreateServiceOfferingEvaluationCriterionDetails();
    criterion.serviceOfferingID = offeringID;
    // A criterion of the offering, not yet linked to the measure.
    criterion.details.dtls.criterion = "Courtesy";
    criterion.details.dtls.responseType = "SRDT1";
    start();
    final long soCriterionID = MaintainServiceOfferingEvaluationCriterionFactory.newInstance()
      .createEvaluationCriterionForServiceOffering(criterion).key.soEvaluationCriterionID;
    start();
    // Lists the offering's criteria that can still be added to this measure, which is only the one
    // just created.
    assertEquals(1, facade.listEvaluationCriteriaForPerformanceMeasure(key).details.size());
    final AddEvaluationCriteriaDetails addCriteria = new AddEvaluationCriteriaDetails();
    addCriteria.soPerformanceMeasureLinkID = key.key.soPerformanceMeasureLinkID;
    // Each entry is a criterion ID followed by "|" and its name.
    addCriteria.evaluationCriteriaIDList = soCriterionID + "|Courtesy";
    start();
    facade.addEvaluationCriteria(addCriteria);

    start();
    final ViewSOPerformanceMeasureDetails view = facade.viewServiceOfferingPerformanceMeasure(key);
    assertEquals("PMN3", view.details.details.measure);
    assertEquals(1, view.outcomeList.details.size());
    // The view now holds the one outcome and the one criterion link.
    assertEquals(1, view.criteriaDetailsList.size());
    start();
    // Once linked, the criterion is no longer offered for adding, so the list is empty.
    assertEquals(0, facade.listEvaluationCriteriaForPerformanceMeasure(key).details.size());

    final KeyVersionDetails deleteOutcome = new KeyVersionDetails();
    // Deletions take the ID and version from the view read above.
    deleteOutcome.id = view.outcomeList.details.get(0).scoreOutcomeID;
    deleteOutcome.version = view.outcomeList.details.get(0).versionNo;
    start();
    facade.deleteScoreOutcome(deleteOutcome);
    final KeyVersionDetails deleteCriterion = new KeyVersionDetails();
    deleteCriterion.id = view.criteriaDetailsList.get(0).secDetails.soPerformMsrEvalCrtLnkID;
    deleteCriterion.version = view.criteriaDetailsList.get(0).secDetails.versionNo;
    start();
    facade.deleteEvaluationCriteria(deleteCriterion);
    start();
    final ViewSOPerformanceMeasureDetails deleted =
      facade.viewServiceOfferingPerformanceMeasure(key);
    // Both records are still returned after deletion, now with status "RST2".
    assertEquals("RST2", deleted.outcomeList.details.get(0).recordStatus);
    assertEquals("RST2", deleted.criteriaDetailsList.get(0).secDetails.status);

    start();
    final long existing = MaintainPerformanceMeasureFactory.newInstance()
      .createPerformanceMeasure(PerformanceMeasureTest.measure("PMN11", "PMA1")).key.performanceMeasureID;
    final AddPerformanceMeasureDetails search = new AddPerformanceMeasureDetails();
    search.resourceID = offeringID;
    search.type = "PMT3";
    // "Search" returns candidate measures of type "PMT3", and the one just created comes first.
    search.actionString = "Search";
    start();
    assertEquals(existing,
      facade.addPerformanceMeasureToServiceOffering(search).detailsList.get(0).performanceMeasureID);
    search.actionString = "Save";
    // "Save" adds the measures whose IDs are in the tab list, here just one.
    search.performanceMeasureTabList = String.valueOf(existing);
    start();
    facade.addPerformanceMeasureToServiceOffering(search);

    final ServiceOfferingKey offering = new ServiceOfferingKey();
    offering.key.key.serviceOfferingID = offeringID;
    start();
    // Two measures: the one created for the offering and the one added by save.
    assertEquals(2, facade.listServiceOfferingPerformanceMeasure(offering).details.size());

    // An empty selection with "Save" is refused with an InformationalException whose message says
    // at least one must be chosen.
    search.performanceMeasureTabList = "";
    start();
    try {
      facade.addPerformanceMeasureToServiceOffering(search);
      fail("adding no measure is refused");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains("at least one"));
    }
  }

  /** Remove a measure from an offering: the link and its score outcomes are cancelled. */
  @Test
  public void deleteServiceOfferingMeasure() throws Exception {
    final MaintainSOPerformanceMeasure facade = MaintainSOPerformanceMeasureFactory.newInstance();
    start();
    final long offeringID = MaintainServiceOfferingFactory.newInstance().createServiceOffering(
      MaintainServiceOfferingTest.offering("Home Care")).serviceOfferingID;
    final SOPerformanceMeasureDetails create = new SOPerformanceMeasureDetails();
    create.serviceOfferingID = offeringID;
    create.details.assign(PerformanceMeasureTest.measure("PMN3", "PMA3"));
    start();
    final SOPerformanceMeasureKey key = facade.createSOPerformanceMeasure(create);
    final ScoreOutcomeDetails outcome = new ScoreOutcomeDetails();
    outcome.soPerformanceMeasureLinkID = key.key.soPerformanceMeasureLinkID;
    outcome.minimumScore = 5;
    outcome.maximumScore = 10;
    outcome.outcome = "SO1";
    start();
    facade.addScoreOutcome(outcome);

    start();
    final ViewSOPerformanceMeasureDetails view = facade.viewServiceOfferingPerformanceMeasure(key);
    final KeyVersionDetails delete = new KeyVersionDetails();
    delete.id = key.key.soPerformanceMeasureLinkID;
    // The link's version is read from the view taken after the outcome was added.
    delete.version = view.details.details.versionNo;
    start();
    // Deletion returns the key of the link it cancelled.
    assertEquals(key.key.soPerformanceMeasureLinkID,
      facade.deleteServiceOfferingPerformanceMeasure(delete).key.soPerformanceMeasureLinkID);

    start();
    final ViewSOPerformanceMeasureDetails deleted = facade.viewServiceOfferingPerformanceMeasure(key);
    assertEquals("RST2", deleted.details.details.status);
    // The outcome on the link is cancelled along with the link.
    assertEquals("RST2", deleted.outcomeList.details.get(0).recordStatus);
    final ServiceOfferingKey offering = new ServiceOfferingKey();
    offering.key.key.serviceOfferingID = offeringID;
    start();
    final SOPerformanceMeasureListDetails listed =
      facade.listServiceOfferingPerformanceMeasure(offering).details.get(0);
    assertEquals("RST2", listed.performanceMeausreDetails.status);
    // A cancelled link is listed with status "RST2" and with displayLinkInd off.
    assertFalse(listed.displayLinkInd);
  }
  /**
   * The view gives the link's version, so a page can remove the link after its measure was
   * changed.
   */
  @Test
  public void viewGivesLinkVersionAfterMeasureChange() throws Exception {
    final MaintainSOPerformanceMeasure facade = MaintainSOPerformanceMeasureFactory.newInstance();
    start();
    final long offeringID = MaintainServiceOfferingFactory.newInstance().createServiceOffering(
      MaintainServiceOfferingTest.offering("Home Care")).serviceOfferingID;
    final SOPerformanceMeasureDetails create = new SOPerformanceMeasureDetails();
    create.serviceOfferingID = offeringID;
    create.details.assign(PerformanceMeasureTest.measure("PMN3", "PMA3"));
    start();
    final SOPerformanceMeasureKey key = facade.createSOPerformanceMeasure(create);

    final norvora.cpm.facade.intf.MaintainPerformanceMeasure measures =
      MaintainPerformanceMeasureFactory.newInstance();
    final norvora.cpm.facade.struct.PerformanceMeasureKey measureKey =
      new norvora.cpm.facade.struct.PerformanceMeasureKey();
    start();
    // The measure's own ID is taken from the link's view.
    measureKey.key.performanceMeasureID =
      facade.viewServiceOfferingPerformanceMeasure(key).details.details.performanceMeasureID;
    start();
    final norvora.cpm.facade.struct.PerformanceMeasureDetails measure =
      measures.viewPerformanceMeasure(measureKey);
    // The measure itself is changed, not the link, before the view is read again.
    measure.comments = "changed";
    start();
    measures.updatePerformanceMeasure(measure);

    start();
    final ViewSOPerformanceMeasureDetails view = facade.viewServiceOfferingPerformanceMeasure(key);
    final KeyVersionDetails delete = new KeyVersionDetails();
    delete.id = key.key.soPerformanceMeasureLinkID;
    // This version is read after the measure change; the test passes only if it is the link's
    // version, which the deletion then accepts.
    delete.version = view.details.details.versionNo;
    start();
    facade.deleteServiceOfferingPerformanceMeasure(delete);
    start();
    // The link is cancelled even though its measure was changed after the link was made.
    assertEquals("RST2", facade.viewServiceOfferingPerformanceMeasure(key).details.details.status);
  }
}
